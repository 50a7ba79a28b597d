/*
 * Binds listing cards in a RecyclerView. Each row shows an avatar, a kind badge, a name, the
 * famousRace text, verification marks, an expected location, a description, trades, years of work
 * and a work status label. Row taps go to an optional listener registered with
 * setOnWorkTeamClickedListner. Every visual state is set explicitly on each bind, so a recycled
 * row never keeps an earlier item's look.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class WorkTeamAdapterNew extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Null until a listener is registered; taps are ignored while it is null.
     */
    private OnWorkTeamClickedListner listner;

    /**
     * Callback that receives the bound list item when its card is tapped.
     */
    public interface OnWorkTeamClickedListner {
        void onWorkClicked(EmployWorkBean.DataBean.ListBean resumeBean);
    }

    public void setOnWorkTeamClickedListner(OnWorkTeamClickedListner listner) {
        this.listner = listner;
    }

    public void setType(int type) {


    }

    public WorkTeamAdapterNew(int layoutResId, List<EmployWorkBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean item) {
        // 添加数据
        LinearLayout rootView = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Gives each card 10dp side margins and 7.5dp top and bottom margins, so neighbouring
        // cards sit 15dp apart.
        params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onWorkClicked(item);
                }
            }
        });
        RelativeLayout re = helper.getView(R.id.flag_container_re);
        TextView textView = helper.getView(R.id.text);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.header);
        // Adding an empty string turns a null imageUrl into the text null, so startsWith cannot
        // throw. Values that do not start with http are treated as paths on the fixed host.
        if (("" + item.imageUrl).startsWith("http")) {
            // 数据绑定
            ImageLoadUtils.loadImage(simpleDraweeView, "" + item.imageUrl);
        } else {
            // 数据绑定
            ImageLoadUtils.loadImage(simpleDraweeView, "https://www.app.example" + item.imageUrl);
        }
        // 0 个人  1 施工队  2 班组
        if (item.type == 0) {
            // Type 0 and any unknown type share one badge style and label, with the theme text
            // colour; types 1 and 2 each get their own label and colours.
            re.setBackgroundColor(Color.parseColor("#E3Ebff"));
            textView.setText("个人");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (item.type == 2) {
            re.setBackgroundColor(Color.parseColor("#55eeb83d"));
            textView.setText("班组");
            textView.setTextColor(Color.parseColor("#EEB83D"));
        } else if (item.type == 1) {
            re.setBackgroundColor(Color.parseColor("#555ccfa2"));
            textView.setText("施工队");
            textView.setTextColor(Color.parseColor("#5CCFA2"));
        } else {
            re.setBackgroundColor(Color.parseColor("#E3Ebff"));
            textView.setText("个人");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        }
        // A freeTop of "1" shows the free marker; any other value, null included, hides it through
        // setGone.
        if (TextUtils.equals(item.freeTop, "1")) {
            helper.setGone(R.id.free, true);
        } else {
            helper.setGone(R.id.free, false);
        }
        helper.setText(R.id.name, "" + item.contacts);
        // An empty famousRace leaves the view invisible but still taking space, because setVisible
        // is used here and not setGone.
        if (TigerUtils.isEmpty(item.famousRace)) {
            helper.setVisible(R.id.age_and, false);
        } else {
            helper.setVisible(R.id.age_and, true);
            // The 族 suffix is added only when it is missing, so 汉 becomes 汉族 and 汉族 stays as it
            // is.
            if (item.famousRace.endsWith("族")) {
                helper.setText(R.id.age_and, "" + item.famousRace);
            } else {
                helper.setText(R.id.age_and, "" + item.famousRace + "族");
            }
        }
        // A skillAuth of "3" shows the verification mark; any other value hides it. userStatus is
        // handled the same way below.
        if (TextUtils.equals(item.skillAuth, "3")) {
            helper.setGone(R.id.user_iden, true);
        } else {
            helper.setGone(R.id.user_iden, false);
        }
        if (TextUtils.equals(item.userStatus, "3")) {
            helper.setGone(R.id.user_iden_name, true);
        } else {
            helper.setGone(R.id.user_iden_name, false);
        }
        helper.setText(R.id.address, "" + item.addrsExpect);
        helper.setText(R.id.desc, "" + item.describe);
        helper.setText(R.id.work_type, "" + item.requiredJobs);
        helper.setText(R.id.workyear, "" + item.workingYears);
        // Only a workStatus of "0" picks the first status label; every other value, null included,
        // shows the second one.
        if (TextUtils.equals(item.workStatus, "0")) {
            helper.setText(R.id.statue, "找活中");
        } else {
            helper.setText(R.id.statue, "干活中");
        }
    }


}
