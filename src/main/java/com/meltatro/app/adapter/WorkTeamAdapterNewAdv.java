/*
 * Binds a mixed list of advertisement rows and listing cards, choosing the layout from each item's
 * type: 1 for listings and 0 for ads. Listing rows are drawn in a viewed or unviewed colour
 * scheme, looked up in ScanHistoryUtils under a page key and the item id. Tapping a listing passes
 * the item to the registered listener; for a logged-in user it also records the view and recolours
 * the row at once. The page key comes from the hosting activity on the first bind and is reused
 * after that.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.BaseCCAty;

import java.util.List;

public class WorkTeamAdapterNewAdv extends BaseMultiItemQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Optional tap callback; while it is null, taps do nothing, and that includes the
     * viewed-history update.
     */
    private OnWorkTeamClickedListner listner;
    /**
     * Page key for the scan history, filled lazily on the first bind from the host activity's page
     * name, or set to adapter when that name is empty.
     */
    String name;
    public interface OnWorkTeamClickedListner {
        void onWorkClicked(EmployWorkBean.DataBean.ListBean resumeBean);
    }

    public void setOnWorkTeamClickedListner(OnWorkTeamClickedListner listner) {
        this.listner = listner;
    }

    public void setType(int type) {


    }

    /**
     * Registers the two layouts by item type; each item's type decides which layout is inflated
     * and which branch of convert runs.
     */
    public WorkTeamAdapterNewAdv(List<EmployWorkBean.DataBean.ListBean> data) {
        super(data);
        // 1 内容  0 广告
        addItemType(1, R.layout.item_zhao_ren_employ_layout_view_new);
        addItemType(0, R.layout.item_advertise);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean item) {
        // The lookup runs only while the key is still empty, so it normally runs once. An
        // exception inside it is caught and leaves name unchanged, so the next bind tries again.
        if(TextUtils.isEmpty(name)){
            try {
                if (mContext instanceof BaseActivity) {
                    name = ((BaseActivity) mContext).getActivityPageName();
                } else if (mContext instanceof BaseCCAty) {
                    name = ((BaseCCAty) mContext).getActivityPageName();
                }
                if (TextUtils.isEmpty(name)) {
                    name = "adapter";
                }
            } catch (Exception e){

            }

        }
        // Reads the type of the item at this holder's position: 0 binds only the ad image, and
        // anything else binds a full listing card.
        if (getDefItemViewType(helper.getLayoutPosition()) == 0) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.banner_image);
            // Ad images that start with http are passed as item.image directly; any other value
            // gets the fixed host prefix in front of getImage's result.
            if (("" + item.getImage()).startsWith("http")) {
                // 数据绑定
                ImageLoadUtils.loadImage(simpleDraweeView, item.image);
            } else {
                // 数据绑定
                ImageLoadUtils.loadImage(simpleDraweeView, "https://www.app.example" + item.getImage());
            }
        } else {
            // 添加数据
            LinearLayout rootView = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // Same 10dp side and 7.5dp top and bottom margins as the plain listing card; the cast
            // assumes the row root is the RecyclerView item view.
            params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listner != null) {
                        listner.onWorkClicked(item);
                        // The listener is called first. Only for a logged-in user is the id stored
                        // in the scan history, and the row is then switched to the viewed colours
                        // right away without waiting for a rebind.
                        if(CheckRightUtils.checkLogin(mContext)) {
                            ScanHistoryUtils.updataScanHistory(name, item.id);
                            helper.setTextColor(R.id.name,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.address,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.work_type,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.statue_start,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.desc,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                            helper.setTextColor(R.id.statue,mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5));
                            helper.setTextColor(R.id.workyear,mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5));
                        }
                    }
                }
            });
            RelativeLayout re = helper.getView(R.id.flag_container_re);
            // Both branches set every coloured view, so a recycled holder never keeps the viewed
            // colours of an earlier item; the viewed scheme here matches the one applied on tap.
            if(ScanHistoryUtils.isScaned(name,item.id)){
                helper.setTextColor(R.id.name,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.address,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.work_type,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.statue_start,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.desc,mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.statue,mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5));
                helper.setTextColor(R.id.workyear,mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5));
            } else {
                helper.setTextColor(R.id.name,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                helper.setTextColor(R.id.address,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                helper.setTextColor(R.id.work_type,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                helper.setTextColor(R.id.statue_start,mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                helper.setTextColor(R.id.statue,mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                helper.setTextColor(R.id.workyear,mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                helper.setTextColor(R.id.desc,mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));

            }
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.header);
            // A null imageUrl becomes the text null and then gets the prefix like any other
            // relative path.
            if (("" + item.imageUrl).startsWith("http")) {
                // 数据绑定
                ImageLoadUtils.loadImage(simpleDraweeView, "" + item.imageUrl);
            } else {
                // 数据绑定
                ImageLoadUtils.loadImage(simpleDraweeView, "https://www.app.example" + item.imageUrl);
            }
            TextView textView = helper.getView(R.id.text);
            // 0 个人  1 施工队  2 班组
            if (item.type == 0) {
                re.setBackgroundColor(Color.parseColor("#E3Ebff"));
                textView.setText("个人");
                textView.setTextColor(mContext.getResources().getColor(R.color.c739BFF));
            } else if (item.type == 2) {
                re.setBackgroundColor(Color.parseColor("#E0EFFE"));
                textView.setText("班组");
                textView.setTextColor(mContext.getResources().getColor(R.color.c62B1F9));
            } else if (item.type == 1) {
                re.setBackgroundColor(Color.parseColor("#EDFCF6"));
                textView.setText("施工队");
                textView.setTextColor(mContext.getResources().getColor(R.color.c8DE4C2));
            } else {
                re.setBackgroundColor(Color.parseColor("#E3Ebff"));
                textView.setText("个人");
                textView.setTextColor(mContext.getResources().getColor(R.color.c739BFF));
            }
            // A freeTop of "1" shows the free marker; anything else removes it from the layout.
            if (TextUtils.equals(item.freeTop, "1")) {
                helper.setGone(R.id.free, true);
            } else {
                helper.setGone(R.id.free, false);
            }
            helper.setText(R.id.name, "" + item.contacts);
            // An empty famousRace removes the view from the layout through setGone. Otherwise the
            // 族 suffix is added only when it is missing.
            if (TigerUtils.isEmpty(item.famousRace)) {
                helper.setGone(R.id.age_and, false);
            } else {
                helper.setGone(R.id.age_and, true);
                if (item.famousRace.endsWith("族")) {
                    helper.setText(R.id.age_and, "" + item.famousRace);
                } else {
                    helper.setText(R.id.age_and, "" + item.famousRace + "族");
                }
            }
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
            // An empty or null address is replaced in the item itself, so the replace call below
            // never gets null. Commas are removed before highlighting, so A,B becomes AB.
            if (TextUtils.isEmpty(item.addrsExpect)) {
                item.addrsExpect = "";
            }
            helper.setText(R.id.address, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.addrsExpect.replace(",", ""))));
            TextView desc = helper.getView(R.id.desc);
            // Without a description, both the text and its separator are removed and the text is
            // cleared, so a recycled row shows nothing old. Otherwise the description is rendered
            // through HighLightUtils.
            if (TigerUtils.isEmpty(item.describe)) {
                helper.setGone(R.id.desc, false);
                helper.setGone(R.id.sepe, false);
                helper.setText(R.id.desc,"");
            } else {
                helper.setGone(R.id.desc, true);
                helper.setGone(R.id.sepe, true);
                helper.setText(R.id.desc, HighLightUtils.getHtmlStringText("" + item.describe));
                desc.setText(HighLightUtils.getHtmlStringText(item.describe));

            }
            // A null or empty trades value is set to an empty string in the item before
            // formatting, just as the address is.
            if (TextUtils.isEmpty(item.requiredJobs)) {
                item.requiredJobs = "";
            }
            helper.setText(R.id.work_type, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.requiredJobs)));
            // An empty workingYears shows 0 instead of blank text.
            if (TigerUtils.isEmpty(item.workingYears)) {
                helper.setText(R.id.workyear, "0");
            } else {
                helper.setText(R.id.workyear, "" + item.workingYears);
            }
            // Only a workStatus of "0" picks the first label; any other value shows the second.
            if (TextUtils.equals(item.workStatus, "0")) {
                helper.setText(R.id.statue, "找活中");
            } else {
                helper.setText(R.id.statue, "干活中");
            }
        }
    }


}
