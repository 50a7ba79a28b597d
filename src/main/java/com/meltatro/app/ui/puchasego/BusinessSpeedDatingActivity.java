/*
 * Runs the business speed-dating signup page. setLayoutId creates the BusinessSpeedDatingControl
 * that supplies the layout id and the views. initView hands that same control to three logic
 * helpers, so the control has to exist before initView runs. Taps go through onClick, which checks
 * the phone and company names and then either submits or opens the rights page. A login event, an
 * unlock event or a successful payment each end in dialog_sjsp, which puts the page back in its
 * starting state, and leaving with company names still entered shows a dialog instead of
 * finishing.
 */
package com.meltatro.app.ui.puchasego;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.puchasego.control.BusinessSpeedDatingControl;
import com.meltatro.app.ui.puchasego.logic.BusinessSpeedDatingDialogLogic;
import com.meltatro.app.ui.puchasego.logic.BusinessSpeedDatingListLogic;
import com.meltatro.app.ui.puchasego.logic.BusinessSpeedDatingLogic;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessSpeedDatingActivity extends BaseActivity{

    /**
     * Holds the page's layout id and views and is shared by every logic helper. It is created in
     * setLayoutId, not in initView.
     */
    private BusinessSpeedDatingControl control;
    private BusinessSpeedDatingLogic logic;
    private BusinessSpeedDatingListLogic listLogic;
    private BusinessSpeedDatingDialogLogic dialogLogic;

    @Override
    protected int setLayoutId() {
        control = new BusinessSpeedDatingControl();
        return control.getLayoutId();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this,false,false);
        // All three helpers get the same activity and control, so they work on one shared set of
        // views.
        logic = new BusinessSpeedDatingLogic(this,control);
        listLogic = new BusinessSpeedDatingListLogic(this,control);
        dialogLogic = new BusinessSpeedDatingDialogLogic(this,control);
    }

    /**
     * Reacts to MessageBean events on the main thread by their type string.
     * login_success_for_user_005 triggers the pull-to-refresh view, jiesuo_success shows the
     * result dialog, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "login_success_for_user_005")){
            control.smart_go_main_refresh.autoRefresh();
        }else if (TextUtils.equals(messageBean.messageType,"jiesuo_success")){
            dialog_sjsp();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(PayStateBean payStateBean) {
        // Only state 1 leads to the result dialog; every other payment state is ignored.
        if (payStateBean.state == 1) {//支付成功
            dialog_sjsp();
        }
    }

    @OnClick({R.id.back_iv,R.id.shouye_tv,R.id.chouti_ll,R.id.vip_tv,R.id.queren_tv,
              R.id.detele_iv,R.id.fenxiang_tv,R.id.zhiding_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv://返回
                onBackPressed();
                break;
            case R.id.shouye_tv://首页
                // If AtyManager has no record of ConstructMainActivity, the main screen is started
                // fresh. Otherwise AtyManager clears back to it and the string event "首页" is
                // posted for its subscribers.
                if (!AtyManager.getInstance().isActivity(new ConstructMainActivity())) {
                    IntentUtils.gotoMain(this);
                } else {
                    AtyManager.getInstance().clearActivity(new ConstructMainActivity(), false);
                    EventBus.getDefault().post("首页");
                }
                break;
            case R.id.chouti_ll://查看抽体
                // Toggles the rules panel. When it is shown, it is hidden, the label becomes
                // "查看全部规则" and the arrow turns to 180 degrees; when it is hidden, the panel is
                // shown with "收起" and rotation 0.
                if (control.zhedie_ll.getVisibility() == View.VISIBLE){
                    control.zhedie_ll.setVisibility(View.GONE);
                    control.chouti_tv.setText("查看全部规则");
                    control.chouti_iv.setRotation(180);
                }else {
                    control.zhedie_ll.setVisibility(View.VISIBLE);
                    control.chouti_tv.setText("收起");
                    control.chouti_iv.setRotation(0);
                }
                break;
            case R.id.vip_tv://VIP特权
                goIntent(OpenPackageVipRemindActivity.class);
                break;
            case R.id.queren_tv://确定提交
                // Every space is removed from the button text, so a label such as "确认 提交" still
                // matches "确认提交" below. This text decides which path the tap takes.
                String content = control.queren_tv.getText().toString().replace(" ","");
                String phone = control.phone_et.getText().toString().trim().replace(" ","");
                // An empty phone, after trimming and removing all spaces, stops the tap with a
                // toast and nothing is sent.
                if (TextUtils.isEmpty(phone)){
                    ToastUtilSingle.showShort("请输入11位真实有效的手机号！");
                    return;
                }
                // The company names come from the list helper, and an empty result stops the
                // submit before any login check.
                String names = listLogic.getNames();
                if (TextUtils.isEmpty(names)){
                    ToastUtilSingle.showShort("请输入完整的公司名称！");
                    return;
                }
                int numbers = listLogic.getNamesSzie();
                // Both submit paths run only when CheckRightUtils.checkLogin returns true.
                if (CheckRightUtils.checkLogin(this,"sdasd")){
                    // The confirm label first shows a confirmation dialog, and only that dialog's
                    // callback sends the phone and names through FastHttpClient.createMatchVip. A
                    // null response shows the failure toast, and any other response opens the
                    // result dialog.
                    if (TextUtils.equals(content, "确认提交")){
                        dialogLogic.dialog_activity_layout((o) -> {
                            FastHttpClient.createMatchVip(this,phone,names, (o1) -> {
                                if (o1 == null){
                                    ToastUtilSingle.showShort("提交失败，请稍后再试~");
                                }else {
                                    dialog_sjsp();
                                }
                            });
                        });
                    }else if (!TextUtils.isEmpty(content) && content.contains("立即申请")){
                        IntentUtils.getInstance(this).setIntage("type",5).setString("phone",phone).setString("names",names)
                                .setIntage("number",numbers).setObject("bean",logic.getSetBean().data)
                                .setClass(OpenUserRightActivity.class)
                                .startActivity();
                    }
                }
                break;
            case R.id.detele_iv://删除手机号
                control.phone_et.setText("");
                break;
            case R.id.zhiding_tv://置顶
                // Scrolls to the top and re-expands the app bar, the same two steps that
                // dialog_sjsp runs.
                control.scrollview.scrollTo(0, 0);
                control.appBarLayout.setExpanded(true);
                break;
            case R.id.fenxiang_tv://分享
                showShareWindow(control.layout_tv);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the status dialog. Its callback puts the page back at the top, triggers a refresh and
     * asks listLogic to empty its list.
     */
    private void dialog_sjsp(){
        dialogLogic.dialog_sjsp_status_layout((o) -> {
            control.scrollview.scrollTo(0, 0);
            control.appBarLayout.setExpanded(true);
            control.smart_go_main_refresh.autoRefresh();
            listLogic.setListNull();
        });
    }

    @Override
    protected void doShare(int type) {
        //分享参数变量
        String share_path = "/pages/company/app_activity/business_match",
                share_title = "商机快速速配，直达核心联系人";
        if (type == 4){//复制路径
            try {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", share_path);
                clipboardManager.setPrimaryClip(clip);
                showToast("已复制在剪切板");
            }catch (Exception e){
                PrintUtilsJava.pringtLog("已复制在剪切板--"+e.toString());
            }
        }else {
            new ShareManagerNew(this).initShare(share_path,share_title,share_path, 21, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scrolling text view when the control has one, so it does not keep scrolling
        // after the page is destroyed.
        if (control.scroll_text != null) control.scroll_text.stopScroll();
    }

    @Override
    public void onBackPressed() {
        String names = listLogic.getNames();
        if (!TextUtils.isEmpty(names)){
            dialogLogic.showUpdateDialog(names);
        }else {
            SPDataUtils.removeEditorsSaveObject(this);
            finish();
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "商机速配服务";
    }
}
