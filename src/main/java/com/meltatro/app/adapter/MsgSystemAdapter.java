/*
 * Binds system message categories to rows showing title, time, subtitle, an unread badge and an
 * icon. A tap chooses a target screen from item.id, in some cases telling the server the category
 * was read. It then clears the local unread count and rebinds the whole list. Two categories use
 * fixed icons and convert their createDate from seconds to a formatted string; all others load
 * item.icon with Glide.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.SystemMessageBean;
import com.meltatro.app.fragment.MessageActivityDetailsActivity;
import com.meltatro.app.fragment.MessageDetailsActivity;
import com.meltatro.app.fragment.PushMessageListActivity;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;
import com.meltatro.app.ui.puchasego.MsgCenterActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.GYApplyListAty;
import com.meltatro.chat.hx.aty.GYApplyListAtyNew;
import com.meltatro.chat.hx.aty.InteractionMessListAty;

import java.util.List;

public class MsgSystemAdapter extends BaseQuickAdapter<SystemMessageBean.DataBean, BaseViewHolder> {

    public MsgSystemAdapter(int layoutResId, List<SystemMessageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SystemMessageBean.DataBean item) {
        helper.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exact id matches are tested before the contains test for the application
                // category, and any id not matched falls through to MessageDetailsActivity.
                if(TextUtils.equals(item.id,"5")){
                    Intent intent = new Intent(mContext,MessageActivityDetailsActivity.class);
                    intent.putExtra("messge_type_info_APP",item.id);
                    mContext.startActivity(intent);
                }else if(TextUtils.equals(item.id,"7")){
                    Intent intent = new Intent(mContext,ExcellentApplyActivity.class);
                    mContext.startActivity(intent);
                    // For ids 7 and 6 the numeric type sent to the server equals the string id
                    // matched above.
                    FastHttpClient.upDateMsgRead(mContext,7);
                }else if(TextUtils.equals(item.id,"6")){
                    Intent intent = new Intent(mContext,OpenPackageVipRemindActivity.class);
                    mContext.startActivity(intent);
                    FastHttpClient.upDateMsgRead(mContext,6);
                }else if(TextUtils.equals(item.id,"-1")){
                    Intent intent = new Intent(mContext, PushMessageListActivity.class);
                    intent.putExtra("messge_type_info_APP",item.id);
                    mContext.startActivity(intent);
                }else if (TextUtils.equals(item.id,"留言咨询")){
                    // The IntentUtils branches cast mContext to FragmentActivity, so the adapter
                    // must be created with such a context, otherwise the cast throws
                    // ClassCastException.
                    IntentUtils.getInstance((FragmentActivity)mContext).setClass(InteractionMessListAty.class).startActivity();
                }else if (TextUtils.equals(item.id, "-1000")) {
                    IntentUtils intentUtils = IntentUtils.getInstance((FragmentActivity) mContext).setClass(MsgCenterActivity.class);
                    // The title extra is added only when the title is exactly "业务通知"; other titles
                    // open the centre without it.
                    if (TextUtils.equals(item.title,"业务通知")) {
                        intentUtils.setString("title", item.title);
                    }
                    intentUtils.startActivity();
                }else if(item.id.contains("入库申请")){
                    // Worker identity "4" opens GYApplyListAty; any other value, including null,
                    // opens GYApplyListAtyNew.
                    if(TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity,"4")){
                        IntentUtils.getInstance((FragmentActivity)mContext).setClass(GYApplyListAty.class).startActivity();
                    }else {
                        IntentUtils.getInstance((FragmentActivity)mContext).setClass(GYApplyListAtyNew.class).startActivity();
                    }
                }else {
                    Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                    if(TextUtils.equals(item.title,"报价提醒")){
                        intent.putExtra("title",item.title);
                    }
                    intent.putExtra("messge_type_info_APP",item.id);
                    mContext.startActivity(intent);
                }

                // isRead holds the unread count. Setting it to 0 and calling notifyDataSetChanged
                // rebinds every row, which hides this row's badge.
                item.isRead = 0;
                notifyDataSetChanged();

            }
        });
        // When the title is empty, id "-1" gets the fallback label "推送提醒" and all other ids get
        // blank text; text is always set because holders are reused.
        if(TextUtils.isEmpty(item.title)){
            if(TextUtils.equals(item.id,"-1")){
                helper.setText(R.id.msg_title,"推送提醒");
            }else {
                helper.setText(R.id.msg_title, "");
            }
        }else {
            helper.setText(R.id.msg_title, "" + item.title);
        }

        if(TextUtils.isEmpty(item.createDate)){
            helper.setText(R.id.msg_time,"");
        }else {
            helper.setText(R.id.msg_time,  "" + item.createDate);
        }
        if(TextUtils.isEmpty(item.xtitle)){
            helper.setText(R.id.msg_desc,"");
        }else {
            helper.setText(R.id.msg_desc,  "" + item.xtitle);
        }
        // A count of 0 hides the badge, since false passed to setGone means gone. Counts of 100 or
        // more show "99+" and smaller counts show the number itself: for example 150 shows "99+"
        // and 42 shows "42".
        if (item.isRead == 0) {
            helper.setGone(R.id.msg_uread, false);
            helper.setText(R.id.msg_uread, "" + item.isRead);

        } else {
            helper.setGone(R.id.msg_uread, true);
            if(item.isRead >=100){
                helper.setText(R.id.msg_uread, "99" + "+");
            }else {
                helper.setText(R.id.msg_uread, "" + item.isRead);
            }
        }


        SimpleDraweeView  msgicon = helper.getView(R.id.msg_icon);

        // For these two categories the time set earlier is replaced. createDate is read as
        // seconds, and appending "000" turns it into milliseconds, so "123" becomes 123000. A
        // non-numeric value would make Long.parseLong throw NumberFormatException.
        if(TextUtils.equals(item.id,"留言咨询")){
            msgicon.setImageResource(R.mipmap.information_icon_six);
            if(!TextUtils.isEmpty(item.createDate)) {
                Long longtime = Long.parseLong(item.createDate + "000");
                String str = DateFormatUtils.long2Str(Long.valueOf(longtime), true);
                helper.setText(R.id.msg_time, "" + str);

            }else{
                helper.setText(R.id.msg_time, "");
            }
        }else if(item.id.contains("入库申请")){
            msgicon.setImageResource(R.mipmap.information_icon_sever);
            if(!TextUtils.isEmpty(item.createDate)) {
                Long longtime = Long.parseLong(item.createDate + "000");
                String str = DateFormatUtils.long2Str(Long.valueOf(longtime), true);
                helper.setText(R.id.msg_time, "" + str);

            }else{
                helper.setText(R.id.msg_time, "");
            }

        }else {
            //设置图片
            Glide.with(mContext).load(ImageUrlUtils.juggeUrl(item.icon)).thumbnail(0.01f).into(msgicon);
        }
    }
}
