/*
 * Builds the profile screen on top of MineDataLogic. initViews chooses the menu labels and their
 * icons by workerIdentity. initData creates both adapters, sets the identity caption, paints the
 * cached user info and requests the video list. initEvent makes pull-to-refresh fetch fresh
 * details and videos again. The grid binder maps each label to a badge and a click destination by
 * comparing label text, so the labels in initViews and the switch cases have to match.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.ui.user.AboutUsActivity;
import com.meltatro.app.ui.user.AdviseAcitity;
import com.meltatro.app.ui.user.SharingCourtesyAty;
import com.meltatro.app.ui.user.UserCollectionActivity;
import com.meltatro.app.ui.user.UserFaPiaoActivity;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.DiscountCouponAty;
import com.meltatro.chat.construct.aty.MasterAccountAty;
import com.meltatro.chat.hx.aty.MyOrderAty;
import com.meltatro.chat.hx.aty.MyTigerCoinAty;
import com.meltatro.chat.hx.aty.StudyAty;
import com.meltatro.chat.hx.control.MineControl;
import com.meltatro.chat.hx.fg.MineFg;

import java.util.Arrays;

public class MineLogic extends MineDataLogic {
    /**
     * text and icons are matched by position: the row bound at position i uses text[i] as its
     * label and icons[i] as its image.
     */
    protected String[] text ;
    protected Integer[] icons;
    IWXAPI mWXApi;
    public MineLogic(MineFg baseFg, MineControl baseControl) {
        super(baseFg, baseControl);
    }

    @Override
    protected void initViews() {
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        // Identity "4" gets an extra leading entry, 企业档案, giving ten labels; every other identity
        // gets nine.
        if(TextUtils.equals(workerIdentity, "4")) { //供应商
            text = new String[] {"企业档案","我的虎币","优惠券","我的订单", "发票信息","管理账号","关于我们","分享有礼","建议反馈","联系客服"};
            icons = new Integer[] {R.mipmap.our_icon_one, R.mipmap.our_icon_hubi, R.mipmap.our_icon_quan, R.mipmap.our_icon_thr, R.mipmap.our_icon_four, R.mipmap.our_icon_eig, R.mipmap.our_icon_sever, R.mipmap.our_icon_five, R.mipmap.our_icon_six, R.mipmap.our_icon_two_2, R.mipmap.our_icon_five};
        } else {
            text = new String[] {"我的订单","我的虎币","优惠券","发票信息","管理账号","关于我们","分享有礼","建议反馈","联系客服"};
            icons = new Integer[] {R.mipmap.our_icon_thr, R.mipmap.our_icon_hubi, R.mipmap.our_icon_quan, R.mipmap.our_icon_four, R.mipmap.our_icon_eig, R.mipmap.our_icon_sever,R.mipmap.our_icon_five, R.mipmap.our_icon_six, R.mipmap.our_icon_two_2, R.mipmap.our_icon_five};
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Each pull re-requests details and videos, but the spinner is closed after a fixed 1500
        // ms whether or not either response has arrived.
        control.swipeRefreshLayout.setOnRefreshListener(refreshLayout-> {
            getUserDetailsInfo("1");
            getSupplyMessageVedioList();
            layout.handler.postDelayed(() -> control.swipeRefreshLayout.finishRefresh(), 1500);
        });
    }

    @Override
    protected void initData() {
        // The adapters are built first because initUserInfo's view updates and the callbacks of
        // later requests use them.
        initAdapter();
        initAdapter1();
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if(TextUtils.equals(workerIdentity, "4")) { //供应商
            control.work_text.setText("我是供应商");
        } else if(TextUtils.equals(workerIdentity, "6")){
            control.work_text.setText("建筑类企业");
        } else {
            control.work_text.setText("个人用户");
        }

        initUserInfo();

        getSupplyMessageVedioList();
    }

    public void initAdapter() {
        itemAdapter2 = new BaseListViewAdapter<>(layout.mAppCompat, R.layout.item_mine_tab);
        itemAdapter2.setInterface((baseHolder, bean) -> {
            // Any label that contains 企业档案 is shown as exactly 企业档案.
            baseHolder.getViewText(R.id.item_text, bean.contains("企业档案") ? "企业档案" : bean);
            ImageView image = (ImageView) baseHolder.getView(com.lqr.audio.R.id.image);
            TextView msg_uread = (TextView) baseHolder.getView(R.id.msg_uread);
            // The icon is picked by row position, so reordering text without reordering icons
            // gives rows the wrong images.
            image.setImageResource(icons[baseHolder.getPosition()]);
            // Each bind hides the badge first, so a badge appears only for the three labels
            // handled below.
            msg_uread.setVisibility(View.INVISIBLE);
            if("优惠券".equals(bean)) {
                boolean clickaa = false;
            }
            switch (bean){
                case "优惠券":
                    // A count of 0 leaves the badge hidden, 5 shows "5" and 150 is capped to
                    // "99+".
                    if(couponCount > 0) {
                        if(couponCount > 99) {
                            msg_uread.setText("99+");
                        } else {
                            msg_uread.setText("" + couponCount);
                        }
                        msg_uread.setVisibility(View.VISIBLE);
                    }
                    break;
                case "我的虎币":
                    msg_uread.setText("NEW");
                    msg_uread.setVisibility(View.VISIBLE);
                    break;
                case "分享有礼":
                    msg_uread.setText("有礼");
                    msg_uread.setVisibility(View.VISIBLE);
                    break;
            }
            // Clicks are dispatched on the label string; a label with no matching case does
            // nothing when tapped.
            baseHolder.getViewHoldIitem().setOnClickListener(v -> {
                switch (bean) {
                    case "企业档案":
                        IntentUtils.getInstance(layout.mAppCompat).startCompanyIdentifyAty();
                        break;
                    case "企业档案_":
                        IntentUtils.getInstance(layout.mAppCompat).startSettledAty();
                        break;
                    case "联系客服":
                    case "在线客服":
                        HxUtils.startKFChatAty(layout.getContext());
                        break;
                    case "我的订单":
                        layout.mAppCompat.goIntent(MyOrderAty.class);
                        break;
                    case "我的收藏":
                        layout.mAppCompat.goIntent(UserCollectionActivity.class);

                        break;
                    case "分享有礼":
                        layout.mAppCompat.goIntent(SharingCourtesyAty.class);
                        break;
                    case "优惠券":
                        layout.mAppCompat.goIntent(DiscountCouponAty.class);
                        break;
                    case "app分享":
                        // Sharing needs the WeChat app, checked through checkWeiXin; if the check
                        // fails, a toast is shown and the click ends there.
                        if(!checkWeiXin()) { //是否安装微信并达到支持登陆的版本号
                            ToastUtilSingle.showShort("请先安装微信进行分享~");
                            return;
                        }

                        // The path carries the current time and the current user's id as
                        // forwardUserId, so each share produces a distinct link tied to the
                        // sharer.
                        String path = "/pages/mine/login/phone_login?come=index" + "&timestamp=" + System.currentTimeMillis()+"&forwardUserId="+ AppManager.getInstance().getUserInfo().id;
                        new ShareManagerNew(layout.mAppCompat).initShare(path, "建筑行业数据应用服务平台", "", 1, null);
                        break;
                    case "我的虎币":
                        layout.mAppCompat.goIntent(MyTigerCoinAty.class);
                        break;
                    case "发票信息":
                        layout.mAppCompat.goIntent(UserFaPiaoActivity.class);
                        break;
                    case "关于我们":
                        layout.mAppCompat.goIntent(AboutUsActivity.class);
                        break;
                    case "管理账号":
                        layout.mAppCompat.goIntent(MasterAccountAty.class);
                        break;
                    case "建议反馈":
                        layout.mAppCompat.goIntent(AdviseAcitity.class);
                        break;
                }
            });
        });
        itemAdapter2.setData(Arrays.asList(text));
        control.myGridView.setAdapter(itemAdapter2);
    }

    /**
     * 判断是否安装微信，并且是否达到支持登陆的版本
     */
    private boolean checkWeiXin() {
        // The IWXAPI is created and registered on first use only, then reused for later checks.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(layout.getActivity(), "WX_APP_ID_PLACEHOLDER");
            mWXApi.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        // Passes only when the app is installed and its supported API level is at least the given
        // threshold.
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * Builds the study list adapter; rows are numbered from 1, so position 0 with title "A" shows
     * "1、A".
     */
    public void initAdapter1() {
        itemAdapter1 = new BaseListViewAdapter<>(layout.mAppCompat, R.layout.item_mine_xuexi);
        itemAdapter1.setInterface((baseHolder, bean) -> {
            baseHolder.getViewText(R.id.item_text, (baseHolder.getPosition()+1) + "、" + bean.title);
            baseHolder.getViewHoldIitem().setOnClickListener(v -> {
                // Opens StudyAty and passes the tapped VideoBean under the key "VideoBean".
                IntentUtils.getInstance(layout.mAppCompat).setClass(StudyAty.class).setObject("VideoBean",bean).startActivity();
            });
        });
        control.myListView.setAdapter(itemAdapter1);
    }


}
