/*
 * Gates features on the current user's state, read fresh each call from AppManager's UserInfo. The
 * checkLogin variants return true when logged in; otherwise they show a login prompt and return
 * false. The right checks compare status strings to fixed codes. showDialogLoginNow builds a
 * custom login dialog and keeps it in the static mAlertDialog, which it dismisses and replaces on
 * each call and which setLoginDismissDialog can close after login. The two notice methods run an
 * ordered chain of checks, show the first unmet one on a NoticeView with a type code, and hide the
 * view when all pass.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.CustomDialogOnClickListenter;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;
import com.meltatro.app.ui.user.company.CompanyInfoDetailsActiivty;
import com.meltatro.app.view.NoticeView;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.checkClick;

/**
 * 检查用户登录状态及各项权限
 */
public class CheckRightUtils {

    /**
     * Holds the one login dialog shared by all callers. It is static so that a new prompt can
     * dismiss the previous one and login completion can close it. It keeps its reference until a
     * button handler clears it.
     */
    static AlertDialog mAlertDialog;


    /**
     * 弹出登录框
     */
    public static boolean checkLogin(Context context){
        // Delegates with an empty callback, so the cancel or confirm result is ignored, but
        // confirming still opens the login screen.
        return checkLogin(context, new IT<String>() {
            @Override
            public void onIT(String value) {

            }
        });
    }

    /**
     * 弹出登录框
     */
    public static boolean checkLogin(Context context, IT<String> value) {

        // Read on every call, so the result follows the latest login state held by AppManager.
        boolean islogin = AppManager.getInstance().getUserInfo().isLogin;

        if (!islogin) {
            // Type 0 keeps the layout's default wording. The method returns false at once and does
            // not wait for the user's choice; the outcome only arrives through value.
            showDialogLoginNow(context, new CustomDialogOnClickListenter() {
                @Override
                public void onCancel() {
                    if (null!=value){
                        value.onIT("取消");
                    }
                }

                @Override
                public void onConfirm() {
                    // context is cast to Activity before the login screen is started, so callers
                    // must pass an Activity. The callback receives its label only after navigation
                    // has been requested.
                    IntentUtils.getInstance((Activity) context).setLoginAty().startActivity();
                    if (null!=value){
                        value.onIT("确定");
                    }
                }
            }, 0);
            return false;
        }

        return true;

    }

    /**
     * 弹出登录框
     */
    public static boolean checkLogin(Context context, String  msg) {

        boolean islogin = AppManager.getInstance().getUserInfo().isLogin;
        if (!islogin) {
             // Uses the shared DialogUtils prompt instead of the custom layout. Its callback runs
             // on the login/register button and forwards msg as the to_login extra, even when msg
             // is null.
             new DialogUtils(context, "温馨提示", "您当前是游客身份,请先登录或注册！", new DialogUtils.IT() {
            @Override
            public void onT(Object objects) {
                IntentUtils.getInstance((Activity)context).setLoginAty().setString("to_login",msg).startActivity();
            }
        }, "取消", "登录/注册", "#6a6a6a", "#ff1c24",false).show();

            return false;
        }

        return true;

    }

    /**
     * 弹出登录框
     */
    public static boolean checkLoginZhiCai(Context context, String  msg) {

        boolean islogin = AppManager.getInstance().getUserInfo().isLogin;
        if (!islogin) {
            new DialogUtils(context, "温馨提示", "您当前是游客身份,请先登录或注册！", new DialogUtils.IT() {
                @Override
                public void onT(Object objects) {
                    // Builds the Intent directly, so any Context can start it. The to_login extra
                    // is omitted when msg is null or empty.
                    Intent loginsAty=new Intent(context, LoginActivity.class);
                    if (!TextUtils.isEmpty(msg)){
                        loginsAty.putExtra("to_login",msg);
                    }
                    context.startActivity(loginsAty);
                }
            }, "取消", "登录/注册", "#6a6a6a", "#ff1c24",false).show();

            return false;
        }

        return true;

    }


    /**
     * 登录过期, 弹出重新登录框
     */
    public static void checkLoginZhiCaiValidate(Context context, String  msg) {
        // Shows the expired-login prompt unconditionally: it never checks isLogin and returns
        // nothing. The confirm button opens login with the same optional to_login extra.
        AppManager.getInstance().deleteUmengAlias();
        DialogUtils dialogUtils=new DialogUtils(context, "登录提示", "您的登录已过期,请重新登录再试~", new DialogUtils.IT() {
            @Override
            public void onT(Object objects) {
                Intent loginsAty=new Intent(context, LoginActivity.class);
                if (!TextUtils.isEmpty(msg)){
                    loginsAty.putExtra("to_login",msg);
                }
                context.startActivity(loginsAty);
            }
        }, "取消", "请登录", "#6a6a6a", "#ff1c24",false);
        AppManager.getInstance().deleteUmengAlias();
        dialogUtils.show();

    }




    /**
     * 检查用户  包月权限
     */
    public static boolean checkUserPackage() {

        String isOpenPackage=AppManager.getInstance().getUserInfo().isOpenPackage;

        PrintUtilsJava.pringtLog("checkUserPackage-->"+isOpenPackage);
        // TextUtils.equals treats null as unequal to "1", so a missing flag counts as no package.
        if(TextUtils.equals(isOpenPackage,"1")){
            return true;
        }
        return false;
    }
    /**
     * 检查员工用户权限
     */
    public static boolean checkUserRight() {

        String userStatus=AppManager.getInstance().getUserInfo().userStatus;

        PrintUtilsJava.pringtLog("checkUserRight-->"+userStatus);
        // Only the status code "3" passes. Any other value, including null or empty, yields false.
        if(TextUtils.equals(userStatus,"3")){
            return true;
        }
        return false;
    }
    /**
     * 检查公司权限
     */
    public static boolean checkCompanyRight() {

        String companyRight=AppManager.getInstance().getUserInfo().status;

        // Uses the same "3" rule as the user status, but reads the company status field.
        if(TextUtils.equals(companyRight,"3")){
            return true;
        }
        return false;
    }

    /**
     * 检查技能认证权限
     */
    public static boolean checkSkillAuthRight() {

        String skillAuthRight=AppManager.getInstance().getUserInfo().skillAuth;

        if(TextUtils.equals(skillAuthRight,"3")){
            return true;
        }
        return false;
    }

    /**
     * 是公司身份吗? 非普通求职者
     */
    public static boolean isCompanyRole() {

        String userrole=AppManager.getInstance().getUserInfo().workerIdentity;

        PrintUtilsJava.pringtLog("checkisCompanyRole-->"+userrole);
        // Any value other than "0" or "1", including null or empty, is treated as a company role.
        if(TextUtils.equals(userrole,"0")
                ||TextUtils.equals(userrole,"1")){
            return false;
        }
        return true;
    }

    /**
     * 显示登录弹窗, type 为 1 时提示登录已过期
     */
    public static void showDialogLoginNow(Context mContext, CustomDialogOnClickListenter cancle,int type) {
        // Returns at once when checkClick.isClickEvent rejects the call, so rapid repeat taps
        // cannot stack dialogs. A checkLogin caller still gets false in that case.
        if (!checkClick.isClickEvent()) {

            return;
        }

        // Dismisses any prompt still on screen before the shared reference is replaced.
        if (null != mAlertDialog) {

            mAlertDialog.dismiss();
        }
        PrintUtilsJava.pringtLog("showDialogLoginNow-->002");
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        // The window changes below come after show(), once the dialog has set up its window.
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window=mAlertDialog.getWindow();
        // Width is the screen width minus 50dp. For example, a 1080 px screen at density 3 gives
        // 1080 - 150 = 930 px. Height wraps the content.
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f, mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout draw its own shape.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_login_now);

        TextView title_desc = window.findViewById(R.id.custom_dialog_desc);
        TextView tvTitle = window.findViewById(R.id.title);
        LinearLayout two_options = window.findViewById(R.id.two_options);
        TextView custom_dialog_cancle = window.findViewById(R.id.custom_dialog_cancle);
        TextView custom_dialog_confirm = window.findViewById(R.id.custom_dialog_confirm);


        //共用1个弹窗,修改
        if(type==1){
            // Type 1 reuses the same layout for an expired session by rewriting the description
            // and confirm text. Any other type keeps the layout's own text.
            title_desc.setText("您的登录已过期,请重新登录~");
            custom_dialog_confirm.setText("去登录");
        }

        custom_dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses and clears the shared reference before notifying the
                // listener, so a listener that opens a new prompt starts from a null field.
                if (null!=mAlertDialog){
                    mAlertDialog.dismiss();
                    mAlertDialog = null;
                }
                if(null!=cancle) {
                    cancle.onCancel();
                }
            }
        });

        custom_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=mAlertDialog){
                    mAlertDialog.dismiss();
                    mAlertDialog = null;
                }

                if(null!=cancle)  {//跳登录
                    cancle.onConfirm();
                }
            }
        });
    }

    /**
     * 用户登录完成后,清除 dialog
     */
    public static void setLoginDismissDialog() {

        // Closes the current prompt if one exists. The field keeps its reference afterwards.
        if (null!=mAlertDialog){

            mAlertDialog.dismiss();

        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure: login (type 0), company
     * verification (1), VIP package (2), then VIP expiring within a week (5). The type code is
     * passed to NoticeView along with the text.
     */
    public static void getCheckAllNotice(Context context, NoticeView noticeView) {
        if(null==noticeView){
            return;
        }
        //没登陆, 去登陆
        boolean islogin = AppManager.getInstance().getUserInfo().isLogin;
        if (!islogin) {
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setNoticeText("您当前是游客身份,赶紧去登录注册吧!",
                    "去登录",0);
            return;

        }


        //去公司认证
        boolean isCompanyCheck = checkCompanyRight();
        if (!isCompanyCheck) {
            //公司未认证
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setNoticeText("请完善公司信息,进行企业认证","立即前往",1);
            return;
        }

        //去开通权益
        boolean isCompanyRight=CheckRightUtils.checkUserPackage();
        if (!isCompanyRight){
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setNoticeText("您的企业尚未开通VIP权益,部分权益受限!","立即开通",2);
            return;
        }

        //开通vip 的 剩余天数
        if (CheckRightUtils.checkUserPackage()){
            Integer vipRight=AppManager.getInstance().getUserInfo().packCountTz;
            // The threshold is strict. For example, 6 remaining shows the renewal notice, while 7
            // falls through and hides the view.
            if (vipRight.intValue()<7){//一周提醒
                noticeView.setVisibility(View.VISIBLE);
                noticeView.setNoticeText("您的VIP会员即将到期,请及时续费!","立即续费",5);
                return;
            }
        }

        // Reached only when every check above passes.
        noticeView.setVisibility(View.GONE);
    }


    /**
     * Job-seeker version of the same first-failure chain: login (type 0), real-name status (7),
     * resume present via requiredJobs (3), skill certification (4), then resume promotion (6). A
     * null view makes it a no-op.
     */
    public static void getCheckUserEmploytext(Context context, NoticeView view) {

        if(null==view){
            return;
        }

        UserInfo userInfo=AppManager.getInstance().getUserInfo();
        //1.1 没登陆, 去登陆
        if (!userInfo.isLogin) {
            view.setVisibility(View.VISIBLE);
            view.setNoticeText("您当前是游客身份,赶紧去登录注册吧!","去登录",0);
            return;
        }

         //1.2 userStatus 不等实名认证, 去实名认证
        if (!checkUserRight()){
             view.setVisibility(View.VISIBLE);
             view.setNoticeText("您的身份未实名,部分权益受限","前往实名",7);
             return;
         }


        //2.检查用户是否创建简历
        if (TextUtils.isEmpty(userInfo.requiredJobs)) {
            view.setVisibility(View.VISIBLE);
            view.setNoticeText("您还未创建简历,赶紧去创建简历吧!", "立即创建",3);
            return;
        }

         //3.去技能认证
        if (!checkSkillAuthRight()){
            view.setVisibility(View.VISIBLE);
            view.setNoticeText("开通职业认证,找活全免费", "立即认证",4);
            return;
        }


        //4. 检查简历置顶
        if (!TextUtils.isEmpty(userInfo.requiredJobs)&&userInfo.workCountTz>=15&&!isCompanyRole()){
            // The promotion notice needs workCountTz of at least 15 and a user who is not a
            // company role. For example, 15 shows it, while 14 falls through and hides the view.
            view.setVisibility(View.VISIBLE);
            view.setNoticeText("您的简历好久未被查阅,一键提升!","立即置顶",6);
            return;
        }

        view.setVisibility(View.GONE);

    }

    /**
     * 进入公司身份认证, 公司详细, 还是 未认证
     */
    public static void gotoCompanyIdentiyf(Context context){

        // A null, empty or "0" companyId means no company is linked yet, so the setup screen
        // opens. Any other id opens the details screen.
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)||TextUtils.equals(AppManager.getInstance().getUserInfo().companyId,"0")){
            context.startActivity(new Intent(context, CompanyInfoActivity.class));
        }else {
            //公司详情
            context.startActivity(new Intent(context, CompanyInfoDetailsActiivty.class));
        }

    }

}
