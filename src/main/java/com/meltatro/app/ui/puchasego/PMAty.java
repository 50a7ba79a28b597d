/*
 * Shows the detail screen for one direct-purchase project, keyed by the "id" intent extra, with a
 * share action, a countdown to the project's end time and dialogs for contact details and early
 * materials. getLayoutId creates the PMControl view holder, and initView hands it to PMLogic and
 * PMDialogLogic, so initView depends on getLayoutId having run first. Login-success and payment
 * events refresh user info and then reload the details. A contact or materials tap first checks
 * login; the materials path also throttles clicks and asks the server for a permission flag that
 * picks the dialog. The countdown label is rewritten once a minute by a Handler until the end time
 * passes, and onDestroy drops any pending refresh.
 */
package com.meltatro.app.ui.puchasego;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.puchasego.control.PMControl;
import com.meltatro.app.ui.puchasego.logic.PMDialogLogic;
import com.meltatro.app.ui.puchasego.logic.PMLogic;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.base.utils.status.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PMAty extends BaseCCAty {
    /**
     * Created in getLayoutId and shared with logic and dialogLogic; it holds the views used here
     * (share_root, zhicai_title, entime).
     */
    PMControl control;
    /**
     * Public so PMUserAty can call it from its own getDetailsInfo.
     */
    public PMLogic logic;
    PMDialogLogic dialogLogic;

    public String mId;//直采项目id
    public String userId;//发布人id
    /**
     * Holds a value for other code; nothing in this class reads or writes it.
     */
    public String exchange;
    public InitTitle initTitle;

    /**
     * Raw end-time string, kept for the date part of the countdown label.
     */
    private String mEndTime;
    /**
     * End time parsed to epoch milliseconds and compared with System.currentTimeMillis() on every
     * tick.
     */
    private long mEndTimeLong;

    @Override
    public int getLayoutId() {
        // Created as a side effect of asking for the layout, before initView runs.
        control = new PMControl();
        return control.getLayoutId();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Utils.setStatusBar(this, false, false);
        initTitle = new InitTitle(this);
        initTitle.setTitle("项目详情")
                .setRightMenuImg(R.mipmap.share_530, Color.parseColor("#ff080808"))
                .clickRightMenu(v -> {
                    //小程序底部图标分享
                    try {
                        // The page path carries the project id, the current time in milliseconds
                        // and the current user's id; a null user info throws here and is caught
                        // below.
                        String page = "/pages/bidpurchase/pick_item/direct_detail?id=" + mId + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
                        // Captures the current rendering of share_root as the share thumbnail.
                        Bitmap bmp = ImageUtils.view2Bitmap(control.share_root);

                        ShareManagerNew share = new ShareManagerNew(this);
                        // The title has its ends trimmed and full-width spaces removed, then mId
                        // is appended. Any exception in building the share, including the bitmap
                        // capture, is caught and logged, so the tap shares nothing.
                        share.initShare(page, "" + ((control.zhicai_title.getText().toString().trim().replace("　", "")) + mId), "", 20, bmp);//直采详情
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setBackground(R.color.transparent);
        logic = new PMLogic(this, control);
        dialogLogic = new PMDialogLogic(this, control);
        // Read after logic exists; a missing extra leaves mId null, and getDetailsInfo then does
        // nothing.
        mId = getIntent().getStringExtra("id");
        // Dispatched virtually, so PMUserAty's override runs for that screen.
        getDetailsInfo();
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }
    /**
     * Requests details with mode 0; an empty or null mId skips the request.
     */
    public void getDetailsInfo() {
        if (!TextUtils.isEmpty(mId)) {
            logic.getDetailsInfo(mId, 0);
        }
    }

    @Override
    protected void setWindowStatusBarColor() {
        // On API 21 and above the window draws its own status bar background in the transparent
        // color; any exception is only logged.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean checkLogin() {
        if (!CheckRightUtils.checkLoginZhiCai(this, simpleName)) {
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        if (TextUtils.equals(event.messageType, "login_success_for_user_005")) {
            getUserDetailsInfo();
        } else if (TextUtils.equals(event.messageType, "TO_FIRST520")) {
            dialogLogic.dialog_dismiss();
        }
    }


    //支付成功后回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean data) {
        // Only state 1 is handled; every other payment state is ignored.
        if (data.state == 1) {
            dialogLogic.atyUtils.dialog_dismiss();
            getUserDetailsInfo();
        }
    }

    //更新UserInfo
    public void getUserDetailsInfo() {
        // The callback ignores its argument and reloads the details, so the reload waits until the
        // user-info request has called back.
        FastHttpClient.getUserDetailsInfo(this, o -> getDetailsInfo());
    }

    @OnClick({R.id.xiajia_back, R.id.get_zhicai_jianmian, R.id.get_zhicai_contact, R.id.go_info_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiajia_back:
                finish();
                break;
            case R.id.get_zhicai_jianmian://面见身份信息
                getPreEnclosureRole(1);
                break;
            case R.id.get_zhicai_contact://前期资料
                getPreEnclosureRole(2);
                break;
            case R.id.go_info_list://前往精选项目列表
                if (!TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(this, ExcellentProjectActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("获取详情出错了~");
                }
                break;
        }
    }

    //提示开通会员
    private void remindOpenPackage() {
        ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(this, "", "查看该功能需升级会员", false, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(PMAty.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //联系方式和前期资料
    public void getPreEnclosureRole(int type) {
        if (!checkLogin()) {
            return;
        }
        if (type == 1) {
            dialogLogic.dialog_getRealMeet();
            return;
        }

        // A throttled tap returns here without sending a request.
        if (!checkClick.isClickEvent()) {
            return;
        }

        RequestUtils.getPreEnclosureRole(this, data -> {
            if (data.data.flag == 1) {//全部可查看
                if (type == 2) {//前期资料
                    dialogLogic.dialog_getRealContanct();
                } else {
                    dialogLogic.dialog_getRealMeet();
                }
            } else if (data.data.flag == -5) {//无权限
                dialogLogic.dialog_noRight();
            } else if (data.data.flag == -100) {//登陆过期
                showLoginInValidate(1);
            }
        });
    }

    //计算倒计时
    public void startCountTime(String endTime) {
        // An empty or null end time returns early and leaves any earlier end time and countdown in
        // place.
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        mEndTime = endTime;
        mEndTimeLong = DateFormatUtils.str2Long(endTime, true);
        // Draws the label at once instead of waiting for the first delayed message.
        setCountDownText();
    }

    /**
     * Message code 1000 is the countdown tick posted by setCountDownText.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                setCountDownText();
            }
        }
    };

    /**
     * The label is only updated while the end time lies in the future. Each call posts the next
     * tick 60,000 ms later, so the label refreshes once a minute. Once the end time passes,
     * nothing is posted and the label keeps its last text. For example, with an end time 90
     * minutes away, the label is redrawn every minute until those 90 minutes are up, then it
     * stops.
     */
    private void setCountDownText() {
        if (mEndTimeLong > System.currentTimeMillis()) {
            String timeDiff = DateFormatUtils.getFutureDateDiff(mEndTimeLong);
            control.entime.setText("项目截止：" + TigerUtils.getYearMotheData(mEndTime) + "，剩余时间：" + TigerUtils.getStingText(timeDiff));
            mHandler.sendEmptyMessageDelayed(1000, 1000 * 60);//1分钟刷新一次
        }
    }

    @Override
    protected String setActivityPageName() {
        return "项目详情";
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected boolean needRemainPageLogin() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages cancels the pending tick, so setCountDownText cannot
        // touch the views after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
