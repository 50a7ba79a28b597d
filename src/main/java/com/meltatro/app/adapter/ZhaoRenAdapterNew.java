/*
 * Binds worker profile entries into cards showing the avatar, a type flag, a free-top marker, the
 * name and ethnicity, certification badges, address, description, trade, years of work and work
 * status. The type flag is chosen from each item's own type, not from mType. Tapping a card opens
 * the resume detail screen with the item's userId, but only when the login check passes.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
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
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class ZhaoRenAdapterNew extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {
    public ZhaoRenAdapterNew(int item, List<EmployWorkBean.DataBean.ListBean> data) {
        super(item, data);
    }

    private int mType = 0;

    @Override
    protected void convert(BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean item) {
        LinearLayout root = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkLogin gates the navigation; when it returns false no screen is started
                // here.
                if (CheckRightUtils.checkLogin(mContext)) {
                    Intent intent = new Intent(mContext, EmployZhoaHuoResumeDetailsActivity.class);
                    intent.putExtra("user_id", item.userId);
                    mContext.startActivity(intent);
                }
            }
        });


        RelativeLayout flagContainer = helper.getView(R.id.flag_container_re);
        TextView textView = helper.getView(R.id.text);
        SimpleDraweeView header = helper.getView(R.id.header);
        // Prefixing "" turns a null imageUrl into "null" instead of throwing; values starting with
        // http load as they are, and others are treated as a path and prefixed with the site host.
        if (("" + item.imageUrl).startsWith("http")) {
            ImageLoadUtils.loadImage(header, "" + item.imageUrl);
        } else {
            ImageLoadUtils.loadImage(header, "https://www.host.example" + item.imageUrl);
        }
        //0个人2班组1施工队
        if (item.type == 0) {
            flagContainer.setBackgroundColor(Color.parseColor("#E3Ebff"));
            textView.setText("个人");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (item.type == 2) {
            flagContainer.setBackgroundColor(Color.parseColor("#55eeb83d"));
            textView.setText("班组");
            textView.setTextColor(Color.parseColor("#EEB83D"));
        } else if (item.type == 1) {
            flagContainer.setBackgroundColor(Color.parseColor("#555ccfa2"));
            textView.setText("施工队");
            textView.setTextColor(Color.parseColor("#5CCFA2"));
        } else {
            // Any type other than 0, 1 or 2 is shown as 个人.
            flagContainer.setBackgroundColor(Color.parseColor("#E3Ebff"));
            textView.setText("个人");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        }

        // The free marker is shown only when freeTop is exactly "1"; otherwise it is removed from
        // the layout.
        if (TextUtils.equals(item.freeTop, "1")) {
            helper.setGone(R.id.free, true);

        } else {
            helper.setGone(R.id.free, false);
        }

        // Concatenating with "" shows a null contacts value as the text "null"; the same holds for
        // the four fields bound below.
        helper.setText(R.id.name, "" + item.contacts);

        // An empty ethnicity makes the view INVISIBLE, so it keeps its space, unlike the GONE used
        // for the badges.
        if (TigerUtils.isEmpty(item.famousRace)) {
            helper.setVisible(R.id.age_and, false);
        } else {
            helper.setVisible(R.id.age_and, true);
            // 族 is appended only when missing: "汉" becomes "汉族" and "汉族" stays as it is.
            if (item.famousRace.endsWith("族")) {
                helper.setText(R.id.age_and, item.famousRace);
            } else {
                helper.setText(R.id.age_and, "" + item.famousRace + "族");
            }
        }
        // Each badge is shown only when its field equals "3": skillAuth for user_iden and
        // userStatus for user_iden_name.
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


        //0:找活中1:干活中
        if (TextUtils.equals(item.workStatus, "0")) {
            helper.setText(R.id.statue, "找活中");
        } else {
            // Any workStatus other than "0", null included, shows 干活中.
            helper.setText(R.id.statue, "干活中");
        }

    }


    public void setType(int types) {
        mType = types;
    }
}
