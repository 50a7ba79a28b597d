/*
 * Binds a mixed RecyclerView list of advertisement banners and worker cards, picking each row's
 * layout from the view type registered in the constructor: 0 shows one banner image, 1 a full
 * worker card. Every bind re-sets each field and re-attaches the click handlers, because holders
 * are reused across rows. Card taps and the phone button are routed out through the one
 * OnWorkTeamClickedListner set by the host. The chat button works differently: it checks the
 * logged-in user and opens chat itself. Relative image paths are joined to the same fixed host
 * used by the other adapters here.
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
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.List;

public class WorkTeamAdapterNewAdvConstruct extends BaseMultiItemQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Callbacks for a tap on the card body and on the phone button; the phone callback receives
     * the item's id, phone and isCalls strings unchanged, and this adapter places no call itself.
     */
    public interface OnWorkTeamClickedListner {
        void onWorkClicked(EmployWorkBean.DataBean.ListBean listBean);
        void onContacePhoe(String userId, String phone, String isCalls);
    }

   /**
    * Stays null until setOnWorkTeamClickedListner is called; every handler checks it, so taps
    * before then do nothing.
    */
   private OnWorkTeamClickedListner listner;

    public void setOnWorkTeamClickedListner(OnWorkTeamClickedListner listner) {
        this.listner = listner;
    }


    public WorkTeamAdapterNewAdvConstruct(List<EmployWorkBean.DataBean.ListBean> data) {
        super(data);

        // Type 1 is the worker card and type 0 the banner; convert branches on the same numbers,
        // so both places must change together.
        addItemType(1, R.layout.item_zhao_ren_employ_layout_view_new_construct);
        addItemType(0, R.layout.item_advertise);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean item) {
        // Reads the view type for the row's current position; any value other than 0 falls to the
        // worker-card branch.
        if (getDefItemViewType(helper.getLayoutPosition()) == 0) {
            //广告
            SimpleDraweeView bannerImage = helper.getView(R.id.banner_image);
            // "" + turns a null image into the text null, so startsWith never throws; URLs
            // starting with http are used as they are and anything else is treated as a path under
            // the fixed host.
            if (("" + item.getImage()).startsWith("http")) {
                ImageLoadUtils.loadImage(bannerImage, item.image);
            } else {
                ImageLoadUtils.loadImage(bannerImage, "https://www.worksite.example" + item.getImage());
            }
        } else {
            LinearLayout rootView = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // Margins of 10 dp on the sides and 7.5 dp above and below are written into the
            // existing layout params on each bind, so two stacked cards sit 7.5 + 7.5 = 15 dp
            // apart.
            rootLayoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(7.5f, mContext));
            // The handler captures this bind's item; a recycled holder gets a new handler on its
            // next bind, so a tap reports the row currently shown.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listner != null){
                        listner.onWorkClicked(item);
                    }
                }
            });
            RelativeLayout flagContainer  = helper.getView(R.id.flag_container_re);
            TextView userIdenName = helper.getView(R.id.text);

            SimpleDraweeView headerImage = helper.getView(R.id.header);
            if (("" + item.imageUrl).startsWith("http")) {
                ImageLoadUtils.loadImage(headerImage, "" + item.imageUrl);
            } else {
                ImageLoadUtils.loadImage(headerImage, "https://www.worksite.example" + item.imageUrl);
            }




            // Picks the badge label and colors from type: 0 is individual, 2 team and 1
            // construction crew, and any other value falls back to the individual style.
            if(item.type == 0){
                //个人
                flagContainer.setBackgroundColor(Color.parseColor("#E3Ebff"));
                userIdenName.setText("个人");
                userIdenName.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
            }else if(item.type == 2){
                //班组
                flagContainer.setBackgroundColor(Color.parseColor("#55eeb83d"));
                userIdenName.setText("班组");
                userIdenName.setTextColor(Color.parseColor("#EEB83D"));
            } else  if(item.type == 1){
                //施工队
                flagContainer.setBackgroundColor(Color.parseColor("#555ccfa2"));
                userIdenName.setText("施工队");
                userIdenName.setTextColor(Color.parseColor("#5CCFA2"));
            }else{
                //默认为个人
                flagContainer.setBackgroundColor(Color.parseColor("#E3Ebff"));
                userIdenName.setText("个人");
                userIdenName.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
            }

            // setGone(id, true) shows the view and false hides it as GONE, so the free tag appears
            // only when freeTop is exactly "1"; null or any other value hides it.
            if(TextUtils.equals(item.freeTop,"1")){
                helper.setGone(R.id.free, true);
            }else{
                helper.setGone(R.id.free, false);
            }

            helper.setText(R.id.name,""+item.contacts);

            // An empty famousRace hides the tag; otherwise the 族 suffix is added only when
            // missing, so "X" and "X族" both display as "X族".
            if (TigerUtils.isEmpty(item.famousRace)) {
                helper.setGone(R.id.age_and, false);
            } else {
                helper.setGone(R.id.age_and, true);
                if (item.famousRace.endsWith("族")) {
                    helper.setText(R.id.age_and, "" + item.famousRace);
                } else {
                    helper.setText(R.id.age_and, item.famousRace + "族");
                }
            }


            // skillAuth here and userStatus below are compared with the string "3"; each badge
            // shows only on that exact value.
            if(TextUtils.equals(item.skillAuth,"3")){
                helper.setGone(R.id.user_iden, true);
            }else{
                helper.setGone(R.id.user_iden, false);
            }



            if(TextUtils.equals(item.userStatus,"3")){
                helper.setGone(R.id.user_iden_name, true);
            }else{
                helper.setGone(R.id.user_iden_name, false);
            }

            View  menberContance = helper.getView(R.id.contance_phone);
            menberContance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listner != null){
                        listner.onContacePhoe(item.id, item.phone, item.isCalls);
                    }
                }
            });

            View contanceLiane = helper.getView(R.id.contance_line);
            contanceLiane.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Chat opens only for a non-empty userId that differs from the logged-in
                    // user's id, which is read from AppManager at tap time; both other cases show
                    // a toast instead.
                    if (!TextUtils.isEmpty(item.userId)) {
                        if (TextUtils.equals(item.userId, AppManager.getInstance().getUserInfo().id)) {
                            ToastUtilSingle.showShort("自己不能和自己聊天~");
                        } else {
                            HxUtils.startChatAty(mContext, item.userId);
                        }
                    } else {
                        ToastUtilSingle.showShort("没有获取到聊天id");
                    }
                }
            });

            // addrsExpect and requiredJobs go through TigerUtils.getStingText and are then
            // formatted by HighLightUtils.getHtmlStringText before display.
            helper.setText(R.id.address,HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.addrsExpect)));
            TextView desc = helper.getView(R.id.desc);
            // With no createDate the separator sepe is hidden and desc is set to an empty string,
            // so a recycled holder keeps no date from an earlier row; with a date, both are shown.
            if (TigerUtils.isEmpty(item.createDate)) {
                helper.setGone(R.id.desc, true);
                helper.setGone(R.id.sepe, false);
                helper.setText(R.id.desc, "");
            } else {
                helper.setGone(R.id.desc, true);
                helper.setGone(R.id.sepe, true);
                helper.setText(R.id.desc, HighLightUtils.getHtmlStringText("" + item.createDate));
                desc.setText(HighLightUtils.getHtmlStringText(item.createDate));
            }
            helper.setText(R.id.work_type,HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.requiredJobs)));

            // An empty workingYears shows 0 rather than a blank.
            if (TigerUtils.isEmpty(item.workingYears)) {
                helper.setText(R.id.workyear, "" + 0);
            } else {
                helper.setText(R.id.workyear, "" + item.workingYears);
            }
            // Only workStatus "0" gives the looking-for-work label; null and every other value
            // show the working label.
            if (TextUtils.equals(item.workStatus, "0")) {
                helper.setText(R.id.statue, "找活中");
            } else {
                helper.setText(R.id.statue, "干活中");
            }
        }
    }


    public void setType(int type) {


    }


}
