/*
 * Main direct-purchase screen with two tabs on the zhicai_vr pager and two image shortcuts that
 * open full list screens. Tapping a tab header restyles both headers through setIndicatorPosion
 * and moves the pager to that page. PurchaseGoLogic is created in initView. After that, every
 * onResume refreshes the unread-message count and user info, and a login-success event refetches
 * user details before rebuilding the adapter. onDestroy pauses the three banners.
 */
package com.meltatro.app.ui.puchasego;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.puchasego.control.PurchaseGoControl;
import com.meltatro.app.ui.puchasego.logic.PurchaseGoLogic;
import com.meltatro.app.ui.purchase.PurchaseInfoActivity;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.status.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseGoMainActivity extends BaseActivity {
    private PurchaseGoControl purchaseGoControl;
    /**
     * Changed only by setIndicatorPosion, so moving the pager by any other route leaves it
     * unchanged.
     */
    public int mCurrentPostion;
    private PurchaseGoLogic purchaseGoLogic;
    @Override
    protected int setLayoutId() {
        // The view holder is created here, when the layout is requested, before initView uses it.
        purchaseGoControl = new PurchaseGoControl();
        return purchaseGoControl.getLayoutId();
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the refresh while PurchaseGoLogic has not been created yet.
        if(purchaseGoLogic!=null){
            purchaseGoLogic.getUnReadMessage();
            purchaseGoLogic.initUserInfo();
        }

    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this,false,false);
        purchaseGoLogic = new PurchaseGoLogic(this,purchaseGoControl);
        // Styles tab 0 as selected; the pager's current item is not changed here.
        setIndicatorPosion(0);
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        if (TextUtils.equals(event.messageType, "login_success_for_user_005")) {
            // The adapter and user info are rebuilt only after the new user details come back, and
            // only if the logic object exists.
            FastHttpClient.getUserDetailsInfo(PurchaseGoMainActivity.this, new IT() {
                @Override
                public void onIT(Object o) {
                    if(purchaseGoLogic!=null){
                        purchaseGoLogic.initAdapter();
                        purchaseGoLogic.initUserInfo();
                    }
                }
            });
        }
    }


    @OnClick({R.id.zhicai_jingxuanxiang, R.id.zhicai_gongkaizhaocai,
         R.id.image_gongkaizhaocai, R.id.image_jingxuanxm,R.id.back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.zhicai_jingxuanxiang:
                // The header style changes first, then the pager moves to the matching page.
                setIndicatorPosion(0);
                purchaseGoControl.zhicai_vr.setCurrentItem(0);
                break;
            case R.id.zhicai_gongkaizhaocai:
                setIndicatorPosion(1);
                purchaseGoControl.zhicai_vr.setCurrentItem(1);
                break;
            case R.id.image_gongkaizhaocai://进入公开招采列表
                startActivity(new Intent(PurchaseGoMainActivity.this, PurchaseInfoActivity.class));
                break;
            case R.id.image_jingxuanxm://进入精选项目列表
                startActivity(new Intent(PurchaseGoMainActivity.this, ExcellentProjectActivity.class));
                break;
        }
    }

    /**
     * Position 0 highlights the first tab, and any other value highlights the second one. The
     * selected header gets a visible icon and black, bold 16sp text; the other gets an INVISIBLE
     * icon, which still takes up layout space, and grey, regular 14sp text.
     */
    public void setIndicatorPosion(int position) {
        mCurrentPostion = position;
        if (position == 0) {
            purchaseGoControl.zhicai_jingxuanxiang_icon.setVisibility(View.VISIBLE);
            purchaseGoControl.zhicai_jingxuanxiang_text.setTextColor(Color.BLACK);
            purchaseGoControl.zhicai_jingxuanxiang_text.setTypeface(Typeface.DEFAULT_BOLD);
            purchaseGoControl.zhicai_jingxuanxiang_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            purchaseGoControl.zhicai_gongkaizhaocai_icon.setVisibility(View.INVISIBLE);
            purchaseGoControl.zhicai_gongkaizhaocai_text.setTextColor(Color.parseColor("#ff6a6a6a"));
            purchaseGoControl.zhicai_gongkaizhaocai_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            purchaseGoControl.zhicai_gongkaizhaocai_text.setTypeface(Typeface.DEFAULT);
        } else {
            purchaseGoControl.zhicai_gongkaizhaocai_icon.setVisibility(View.VISIBLE);
            purchaseGoControl.zhicai_gongkaizhaocai_text.setTextColor(Color.BLACK);
            purchaseGoControl.zhicai_gongkaizhaocai_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            purchaseGoControl.zhicai_gongkaizhaocai_text.setTypeface(Typeface.DEFAULT_BOLD);
            purchaseGoControl.zhicai_jingxuanxiang_icon.setVisibility(View.INVISIBLE);
            purchaseGoControl.zhicai_jingxuanxiang_text.setTextColor(Color.parseColor("#ff6a6a6a"));
            purchaseGoControl.zhicai_jingxuanxiang_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            purchaseGoControl.zhicai_jingxuanxiang_text.setTypeface(Typeface.DEFAULT);
        }
    }


    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "直采主页";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception while pausing, such as a null view holder, is swallowed so destruction
        // carries on.
        try {
            if(purchaseGoControl.banner_ac_1!=null){
                purchaseGoControl.banner_ac_1.pause();//暂停轮播
            }

            if(purchaseGoControl.banner_ac_2!=null){
                purchaseGoControl.banner_ac_2.pause();//暂停轮播
            }

            if(purchaseGoControl.zh_home_banner!=null){
                purchaseGoControl.zh_home_banner.pause();//暂停轮播
            }
        }catch (Exception e){

        }



    }
}
