/*
 * Shows a certification reminder dialog that can route the user to a certification screen. The
 * enterprise, shop and personal presets each pass an icon, texts and a button action to
 * dialog_renzheng, which builds the dialog. The dialog it creates is kept in one field, so
 * dialog_dismiss and any later call close it. Only one dialog from an instance is meant to be
 * visible at a time.
 */
package com.meltatro.app.manger;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;

public class DialogAttestationUtils {

    /**
     * Used both to inflate the dialog layout and to start the target activities.
     */
    Context activity;

    DialogUtils.IT choiceCallback;

    public DialogAttestationUtils(Context activity)
    {
        this.activity=activity;
    }

    /**
     * The dialog most recently built by dialog_renzheng; null until the first call, so
     * dialog_dismiss checks it first.
     */
    DialogUtils utils;

    /**
     * 隐藏对话框
     */
    public void dialog_dismiss(){
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
    }

    /**
     * 弹出企业认证提醒框
     */
    public void dialog_qiye_renzheng(){
        dialog_renzheng(R.mipmap.qiyerztix_img,"企业认证提醒","请上传营业执照完成企业认证","前往认证",()->{
               IntentUtils.getInstance(activity).startSettledAty();
        });
    }

    /**
     * 弹出店铺认证提醒框
     */
    public void dialog_dianpu_renzheng(){
        dialog_renzheng(R.mipmap.dpurztix_img,"店铺认证提醒","请先入驻店铺完成营业执照认证","前往认证",()->{
                IntentUtils.getInstance(activity).startCompanyIdentifyAty();
        });
    }

    /**
     * 弹出个人认证提醒框
     */
    public void dialog_geren_renzheng(){
        // Passing -1 and empty strings leaves the icon, title, message and button text as the
        // layout defines them, because dialog_renzheng skips each setter for those values.
        dialog_renzheng(-1,"","","",new DialogUtils.Iok() {
            @Override
            public void onOk( ) {
                Intent intent = new Intent(activity, UserIdentificationActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 弹出认证提醒框
     * @param imgid 图标资源，-1 时不设置
     * @param title 标题
     * @param overdueTime 提示内容
     * @param chongshi 按钮文字
     * @param okListener 点击按钮后的回调
     */
    public void dialog_renzheng( int imgid,String title,String overdueTime,String chongshi,DialogUtils.Iok okListener){
        // Closes any dialog this instance is still showing, so repeated calls replace it rather
        // than stack.
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
        View view= View.inflate(activity, R.layout.dialog_personal_certificate,null);
        // The lambda reads the utils field when the close icon is tapped, not now; by then the
        // field holds the dialog assigned below.
        view.findViewById(R.id.delete_iv).setOnClickListener(e->{
            utils.dismiss();
        });
        ImageView imageView=view.findViewById(R.id.icon_iv);
        if(imgid!=-1){
        imageView.setImageResource(imgid);}
        TextView textView=view.findViewById(R.id.title_tv);
        if(!TextUtils.isEmpty(title)){
        textView.setText(title);}
        TextView textView1=view.findViewById(R.id.msg_tv);
        if(!TextUtils.isEmpty(overdueTime)){
        textView1.setText(overdueTime);}
        TextView textView2=view.findViewById(R.id.renzheng_tv);
        if(!TextUtils.isEmpty(chongshi)){
        textView2.setText(chongshi);}

        // Dismisses first and then runs the callback, so the next screen opens with the dialog
        // already closed; with a null okListener the button only closes it.
        textView2.setOnClickListener(e->{
                utils.dismiss();
                if(okListener!=null){
                    okListener.onOk();
                }
        });
        // Created only after every view in the layout is filled and wired, then shown at once.
        utils=new DialogUtils(activity,view,Gravity.CENTER);
        if(!utils.isShowing()){
            utils.show();
        }
    }

}
