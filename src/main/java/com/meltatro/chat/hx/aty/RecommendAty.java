/*
 * Hosts the "需求" workbench page. It has a single-page ViewPager with one RecommendFg, and a white
 * header whose right search icon opens a SupplySearchWindow drop-down. A NewMainTimeLogic drives a
 * GysJrControl, and the views are bound through RecommendAty_ViewBinding. needGetMsg is true only
 * between onResume and onPause, and onDestroy asks the logic to remove its handlers.
 */
package com.meltatro.chat.hx.aty;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.view.SupplySearchWindow;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.control.GysJrControl;
import com.meltatro.chat.hx.fg.RecommendFg;
import com.meltatro.chat.hx.main.NewMainTimeLogic;

public class RecommendAty extends BaseActivity {

    public int home_jinmo_guanbi_time;
    @BindView(R.id.coupon_vp)
    public ViewPager view_pager;
    public boolean needGetMsg;
    @BindView(R.id.title_fl)
    public View title_fl;
    @BindView(R.id.line_view) public View line_view;
    public boolean isShowApply;
    NewMainTimeLogic logic;
    public GysJrControl control;
    public boolean isSupplierBox;
    private SupplySearchWindow supplySearchWindow;

    @Override
    protected String setActivityPageName() {
        return "工作台-需求";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_recommend;
    }

    @Override
    protected void initView() {
        // Sets starting values for the public state: city "全国", the apply and supplier flags on,
        // and the time counter at 0.
        cityName = "全国";
        isShowApply = true;
        isSupplierBox = true;
        home_jinmo_guanbi_time = 0;
        title_fl.setVisibility(View.VISIBLE);
        InitTitle initTitle = new InitTitle<>(this).setTitle("需求").setBackgroundWhile().setRightMenuImg(R.mipmap.sousuo_white_icon)
                .clickRightMenu(view -> {
                    // The search window is created on the first tap and reused afterwards; its
                    // dismiss listener hides the keyboard.
                    if (supplySearchWindow == null) {
                        supplySearchWindow = new SupplySearchWindow(RecommendAty.this);
                        supplySearchWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                hideKebody();
                            }
                        });
                    }
                    supplySearchWindow.showAsDropDown(line_view);
                    // When the window has a search field, the keyboard is toggled after a delay
                    // and also requested directly for that field.
                    if (supplySearchWindow.mEditSearch != null) {
                        showkeyBorad();
                        KeyboardUtils.showSoftInput(supplySearchWindow.mEditSearch);
                    }
                });

        Utils.setWindowStatusBar(this, R.color.white);
        control = new GysJrControl();
        logic = new NewMainTimeLogic(this, control);
        // Tints the right menu icon black so it shows on the white header.
        initTitle.getRightMenuImg().setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));
        DefaultPagerAdapter defaultPagerAdapter = new DefaultPagerAdapter(getSupportFragmentManager());
        recommendFg = new RecommendFg();
        defaultPagerAdapter.addFragment(recommendFg);
        // The adapter holds only recommendFg, so the pager has exactly one page.
        view_pager.setAdapter(defaultPagerAdapter);

    }

    public void showkeyBorad() {

        try {
            // The toggle runs 300 ms later on mHandler. That handler's handleMessage adds nothing,
            // so here it serves only to schedule the runnable. HIDE_NOT_ALWAYS is passed as the
            // hide flag.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //得到InputMethodManager的实例
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }, 300);
        } catch (Exception e) {

        }


    }

    public void hideKebody() {
        try {
            // Any exception raised while hiding the keyboard is ignored.
            KeyboardUtils.hideSoftInput(RecommendAty.this);
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    public RecommendFg recommendFg;

    @Override
    public void initData() {
        view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // An offscreen limit of 2 keeps up to two pages on each side of the current one alive.
        view_pager.setOffscreenPageLimit(2);
        view_pager.setCurrentItem(0);

    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    public String cityName;

    @Override
    protected void onResume() {
        super.onResume();
        // needGetMsg tracks whether the activity is in the foreground: set here, cleared in
        // onPause.
        needGetMsg = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        needGetMsg = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // logic is only created in initView, so this call expects initView to have run.
        logic.removehandler();
    }
}
