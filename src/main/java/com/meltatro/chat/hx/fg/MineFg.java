/*
 * Implements the personal-center tab shown inside ConstructMainActivity. A MineControl supplies
 * the layout and every view reference, and MineLogic, MineTypeLogic and MineBannerLogic fill those
 * views. Views are created in getLayoutId, then logic in initViews, then the other helpers and the
 * first loads in initData. Each onResume posts a "mine_event" MessageBean on the default EventBus.
 * onEventMainThread handles it by refreshing badges, visibility and user details. Taps on the
 * bound views arrive in onClick, which opens the matching screen and checks rights first for the
 * VIP and supplier-library entries.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.InviterListActivity;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.ProductManagerActivity;
import com.meltatro.app.ui.employ.UserEmployActivity;
import com.meltatro.app.ui.employ.UserSubScribleActivity;
import com.meltatro.app.ui.user.CountManagerActivity;
import com.meltatro.app.ui.user.InviteTeamAty;
import com.meltatro.app.ui.user.PointUserActivity;
import com.meltatro.app.ui.user.SettingActivity;
import com.meltatro.app.ui.user.UserCardActivity;
import com.meltatro.app.ui.user.UserCollectionActivity;
import com.meltatro.app.ui.user.UserInfoActivity;
import com.meltatro.app.ui.user.UserSupplyLibActivity;
import com.meltatro.app.ui.user.UserZhaoCaiActivity;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.MyTigerCoinAty;
import com.meltatro.chat.hx.aty.StudyListAty;
import com.meltatro.chat.hx.control.MineControl;
import com.meltatro.chat.hx.logic.MineBannerLogic;
import com.meltatro.chat.hx.logic.MineLogic;
import com.meltatro.chat.hx.logic.MineTypeLogic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFg extends BFragment<ConstructMainActivity> {


    /**
     * Created in getLayoutId, before initViews runs, so every later step can read its view fields;
     * initViews passes it to MineLogic.
     */
    protected MineControl control;

    /**
     * Created in initViews; onDestroy drops any callbacks or messages still queued on it.
     */
    public Handler handler;
    /**
     * Built in initViews and used by initData and the event handler, which returns early while it
     * is still null.
     */
    protected MineLogic logic;
    protected MineTypeLogic typeLogic;
    protected MineBannerLogic bannerLogic;


    /**
     * Created on the first "glwf_ll" result and kept, so later taps reuse the same Dialogs
     * instance.
     */
    Dialogs dialogs;

    @Override
    public int getLayoutId() {
        // The control must exist before the layout id is read, because the id comes from it and
        // the other lifecycle steps use its views.
        control = new MineControl();
        return control.getLayoutId();
    }

    @Override
    protected boolean needRegistEventBus() {
        // Answers true to the base fragment's question of whether to register on EventBus;
        // onEventMainThread receives the "mine_event" posted in onResume only if that registration
        // happens.
        return true;
    }

    @Override
    protected String setFragmentPageName() {

        // A workerIdentity of "4" selects the supplier page name; any other value, null included,
        // selects the second label.
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity,"4")) {
            return "供应商身份-个人中心";

        } else {
            return "个人商身份-个人中心";
        }
    }

    @Override
    protected void initViews(View view) {
        handler = new Handler();
        logic = new MineLogic(MineFg.this, control);
    }

    @Override
    public void initData() {
        // These helpers are created here rather than in initViews, after logic already exists.
        typeLogic = new MineTypeLogic(MineFg.this, control);
        bannerLogic = new MineBannerLogic(MineFg.this, control);
        logic.getSupplyMessageVedioList();
        control.swipeRefreshLayout.setEnableLoadMore(false);//取消加载更多
        // Leaves 239dp for the rest of the header row; for example, a 1080px-wide screen at
        // density 3 gives 1080 - 717 = 363px.
        control.userName.setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(239f,getActivity()));
        control.vip_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the expired text written by setEndTiem contains this phrase. While the
                // package is active the text shows the expiry date, so a tap does nothing.
                if((control.vip_end_time.getText().toString().trim()+"").contains("开通会员")){
                    Intent intent = new Intent(getActivity(), OpenPackageVipRemindActivity.class);
                    startActivity(intent);
                }

            }
        });
        // Fetches user details with "-1" on the first load; the event handler passes "1" on each
        // refresh.
        logic.getUserDetailsInfo("-1");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting the event lets onEventMainThread run the same refresh each time the tab comes
        // back to the foreground.
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "mine_event";
        EventBus.getDefault().post(messageBean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN) // 定义处理接收的方法
    public void onEventMainThread(MessageBean msg) {
        if (msg.messageType.equals("mine_event")) {
            // An event can arrive before initViews has created logic, so the handler skips it
            // then.
            if (logic == null) return;
            if (control.sub_count_text != null) {
                String appParentId = AppManager.getInstance().getUserInfo().appParentId;
                // The sub-count text shows only when appParentId is non-empty and is not "0".
                if (TextUtils.isEmpty(appParentId) || TextUtils.equals(appParentId, "0")) {
                    control.sub_count_text.setVisibility(View.GONE);
                } else {
                    control.sub_count_text.setVisibility(View.VISIBLE);
                }
            }
            setVipType(AppManager.getInstance().getUserInfo().vid);
            logic.initUserInfo();
            logic.getUserDetailsInfo("1");
            // The VIP entry hides while checkUserPackage passes and shows otherwise; setVipType
            // uses the same check for its badge.
            if (CheckRightUtils.checkUserPackage()) {
                if (control.vip_fl != null)
                    control.vip_fl.setVisibility(View.GONE);
            } else {
                if (control.vip_fl != null)
                    control.vip_fl.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ConstructMainActivity mAppCompat = this.mAppCompat;

    }


    @OnClick({R.id.wode_fenbao, R.id.setting, R.id.wode_gongying, R.id.wode_jixie, R.id.wdtd_ll, R.id.scan_history, R.id.wode_baojia, R.id.wode_ziliao, R.id.wode_kabao, R.id.wode_caigou, R.id.xuexi_ll, R.id.count_manager, R.id.zhuzizhanghu, R.id.user_header, R.id.user_points_container, R.id.my_dingyue, R.id.yinsi_fuwu
            , R.id.gongyingshang_ku, R.id.glwf_ll, R.id.fxyq_ll, R.id.my_employ, R.id.vip_fl, R.id.invitelist, R.id.my_service})
    public void onClick(View view) {
        // Every id in the annotation above has a case here. Several ids open the same screen:
        // user_header and wode_ziliao both open UserInfoActivity, and count_manager and
        // zhuzizhanghu both open CountManagerActivity.
        switch (view.getId()) {
            //设置
            case R.id.setting:
                mAppCompat.goIntent(SettingActivity.class);
                break;

            case R.id.my_employ: // 我发布的招聘
                mAppCompat.goIntent(UserEmployActivity.class);
                break;
            //收藏
            case R.id.scan_history:
                // Passes the integer extra "type" = 1 to the collection screen.
                IntentUtils.getInstance(mAppCompat).setClass(UserCollectionActivity.class).setIntage("type", 1).startActivity();
                break;
            //名片
            case R.id.wode_kabao:
                mAppCompat.goIntent(UserCardActivity.class);
                break;
            case R.id.wode_baojia:

                mAppCompat.goIntent(UserZhaoCaiActivity.class);
                break;
            case R.id.wode_ziliao:
                //个人资料
                mAppCompat.goIntent(UserInfoActivity.class);
                break;

            case R.id.invitelist://邀请名单
                mAppCompat.goIntent(InviterListActivity.class);
                break;
            case R.id.xuexi_ll:
                mAppCompat.goIntent(StudyListAty.class);
                break;
            case R.id.user_header:
                //个人资料
                mAppCompat.goIntent(UserInfoActivity.class);
                break;
            case R.id.user_points_container://点击跳转到积分明细
                mAppCompat.goIntent(PointUserActivity.class);
                break;
            case R.id.wode_caigou://采购
                // These publish shortcuts go through PublishPreRightUtils with the host activity
                // and, for purchase, machinery and subcontract, a 0 argument.
                PublishPreRightUtils.toCaigouActivity(this.getActivity(), 0);
                break;
            case R.id.my_dingyue:// click 订阅的供应商和采购
                mAppCompat.goIntent(UserSubScribleActivity.class);
                break;
            case R.id.wode_gongying://供应
                PublishPreRightUtils.toSupplyActivity(this.getActivity());
                break;
            case R.id.wode_jixie://机械
                PublishPreRightUtils.toMachineActivity(this.getActivity(), 0);
                break;
            case R.id.my_service:
                //跳转我的服务
                IntentUtils.getInstance(mAppCompat).setClass(ProductManagerActivity.class).setString("service", "1").startActivity();
                break;
            case R.id.wode_fenbao://分包
                PublishPreRightUtils.toFenbaoActivity(this.getActivity(), 0);
                break;
            case R.id.yinsi_fuwu://服务协议
                IntentUtils.getInstance(mAppCompat).setClass(WebViewActivity.class).
                        setString("url", "https://app.example/#/pages/agreement/auth_services").startActivity();
                break;
            case R.id.count_manager:
            case R.id.zhuzizhanghu:
                mAppCompat.goIntent(CountManagerActivity.class);
                break;
            //会员
            case R.id.vip_fl:
                // Opens the VIP screen only after checkLogin passes.
                if (CheckRightUtils.checkLogin(mAppCompat)) {
                    mAppCompat.goIntent(OpenPackageVipRemindActivity.class);
                }
                break;
            case R.id.wdtd_ll:
                IntentUtils.getInstance(mAppCompat).setIntage("page", 1).setClass(MyTigerCoinAty.class).startActivity();
                break;
            case R.id.glwf_ll:
                // Requests with argument 6, then shows the result in the shared dialog created on
                // first use.
                FastHttpClient.companysTzhContact(mAppCompat, 6, result -> {
                    if (dialogs == null)
                        dialogs = new Dialogs(mAppCompat);
                    dialogs.get_wfgl(result);
                });
                break;
            case R.id.fxyq_ll:

                mAppCompat.goIntent(InviteTeamAty.class);
                break;

            //供应商库
            case R.id.gongyingshang_ku:
                // Without company rights the tap shows a toast and returns before any navigation.
                if (!CheckRightUtils.checkCompanyRight()) {
                    mAppCompat.showToast("请先进行企业认证");
                    return;
                }
                mAppCompat.goIntent(UserSupplyLibActivity.class);
                break;
        }
    }

    /**
     * 会员结束时间
     */
    public void setEndTiem(String end) {
        // With an active package, a non-empty end date shows "valid until" plus the formatted
        // date. Without one, a non-empty end shows the expired HTML prompt. An empty end clears
        // the text in both cases.
        if (CheckRightUtils.checkUserPackage()) {
            if (!TigerUtils.isEmpty(end)) {
                control.vip_end_time.setText("会员有效期至：" + TigerUtils.getYearMotheData(end));
            } else {
                control.vip_end_time.setText("");
            }
        } else {
            if (!TigerUtils.isEmpty(end)) {
                control.vip_end_time.setText(Html.fromHtml("会员已过期!<font color = \"#07B4C4\">开通会员提升业绩></font>"));
            } else {
                control.vip_end_time.setText("");
            }
        }
    }


    public void setVipType(String vipType) {
        // Only with an active package does a badge show. Codes "101" to "104" each select their
        // own image, any other code hides the badge, and so does an inactive package.
        if (CheckRightUtils.checkUserPackage()) {

            PrintUtilsJava.pringtLog("setVipType--->" + vipType);
            if (control.vip_logo != null) {
                control.vip_logo.setVisibility(View.VISIBLE);
                if (TextUtils.equals(vipType, "102")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_biaozhun);
                } else if (TextUtils.equals(vipType, "101")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_tiyan);
                } else if (TextUtils.equals(vipType, "104")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_svip);
                } else if (TextUtils.equals(vipType, "103")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_qiye);
                } else {
                    if (control.vip_logo != null)
                        control.vip_logo.setVisibility(View.GONE);
                }
            }
        } else {
            if (control.vip_logo != null)
                control.vip_logo.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onInvisible() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears everything pending on handler so nothing posted to it runs after the fragment is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
