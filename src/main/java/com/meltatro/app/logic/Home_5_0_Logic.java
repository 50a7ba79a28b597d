/*
 * Drives the home fragment's header and floating badge on top of the inherited scroll-text logic,
 * whose initViews, initEvent and initData each run before the extra setup here. The app bar's
 * offset listener turns the offset into a collapse fraction that sets the bac background alpha and
 * the header style through setbg, and it also gates pull-to-refresh. The host activity pushes buoy
 * data through atyUtils to show, load or hide the badge. fbHandler runs a self-rescheduling shake
 * loop; the touch listener pauses it through bool and the lifecycle observer cancels it on
 * destroy. dialog_mess_layout builds one modal prompt that leads to OpenShopActivity.
 */
package com.meltatro.app.logic;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.OpenShopActivity;

public class Home_5_0_Logic extends Home_5_0_ScrollTextLogic {

    public Home_5_0_Logic(Home_5_0_Fg layout, Home_5_0_Control control) {
        super(layout, control);
    }
    Animation shake;
    Handler fbHandler;
    /**
     * Gate for the shake loop: false while the badge is being touched and true otherwise.
     * initViews sets it true so shaking starts enabled.
     */
    boolean bool;
    @Override
    protected void initViews() {
        super.initViews();
        bool=true;
        control.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // r is the collapse fraction, from 0 when fully expanded to 1 when fully
                // collapsed. Example: an offset of -150 with a scroll range of 300 gives r 0.5 and
                // alpha Math.round(127.5) = 128.
                float abs_i = Math.abs(i / 1.0f);
                float r = abs_i / appBarLayout.getTotalScrollRange();
                try {
                    Drawable background = control.bac.getBackground();
                    // mutate lets the alpha change apply to this view's drawable without altering
                    // other users of the same resource. A missing background throws here and is
                    // ignored.
                    background = background.mutate();
                    background.setAlpha(Math.round(r * 255));
                } catch (Exception e) {

                }

                // For r above 0.4, setbg forces the alpha back to 255, so the proportional fade is
                // visible only while r is at most 0.4.
                setbg(r);
                // Pull-to-refresh is allowed only when the app bar is fully expanded, at offset 0.
                if (i >= 0)
                    control.mSwipeRefreshLayout.setEnabled(true);
                else
                    control.mSwipeRefreshLayout.setEnabled(false);
            }
        });
        control.coupon_vp.setNoScroll(false);
        control.coupon_vp.setOnCurrentItemListener(() -> scrollToTop());
        control.ruzhu_iv.setOnClickListener(view -> {
            if (CheckRightUtils.checkLogin(layout.mAppCompat)) {
                layout.mAppCompat.goIntent(OpenShopActivity.class);
            }
        });
        ConstructMainActivity construtMain= layout.mAppCompat;
        // The host activity pushes buoy data here, and null hides the floating badge. With an
        // empty buoyUrl the badge is still shown, but no image or click handler is set for that
        // bean.
        construtMain.atyUtils.setIT(bean -> {
            int visibility = control.attachLayout.getVisibility();
            if(bean==null){
                if(visibility==View.VISIBLE)
                control.attachLayout.setVisibility(View.GONE);
            }else{
                if(visibility!=View.VISIBLE)
                    control.attachLayout.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(bean.buoyUrl))
                    return;
                // thumbnail(0.01f) first shows a copy at 1% of the size while the full image
                // loads.
                Glide.with(layout.mAppCompat).load(bean.buoyUrl)
                        .thumbnail(0.01f).into(control.fubiao_iv);
                // Tapping stops any running shake and hides the badge before the host's VIP dialog
                // opens for this bean.
                control.attachLayout.setOnClickListener(view -> {
                    control.attachLayout.clearAnimation();
                    control.attachLayout.setVisibility(View.GONE);
                    construtMain.atyUtils.dialog_vip_layout(bean,null);
                });
            }
        });

        shake= AnimationUtils.loadAnimation(layout.mAppCompat,R.anim.yaobai_anim);
        fbHandler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // The next tick is queued before any early return, so the loop keeps running while
                // shaking is paused or the badge is hidden.
                fbHandler.sendMessageDelayed(new Message(),5000);
                if(!bool)
                    return false;
                if(control.attachLayout!=null) {
                    if(control.attachLayout.getVisibility()!=View.VISIBLE)
                        return false;
                    control.attachLayout.startAnimation(shake);
                }
                return false;
            }
        });

        control.attachLayout.setOnTouchListener((view1, motionEvent) -> {

            // Action 1 is ACTION_UP. Shaking pauses while the badge is being touched and resumes
            // once the finger lifts or the touch is cancelled.
            if (1 == (motionEvent.getAction()) || MotionEvent.ACTION_CANCEL == motionEvent.getAction()) {
                bool=true;
            } else {
                bool=false;
            }
            return false;
        });
        // The first shake check runs after 3 s, then every 5 s, until the fragment is destroyed.
        fbHandler.sendMessageDelayed(new Message(),3000);
        layout.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY)
                fbHandler.removeCallbacksAndMessages(null);
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // handler is inherited, and its first message is sent 8 s after the events are set up.
        handler.sendMessageDelayed(new Message(), 8000);
    }

    /**
     * Two header styles split at 0.4. Above it: black text, the hui_line_18r_bg search background,
     * the search_hui icon and a fully opaque bac. At or below it: white text and the
     * half-transparent search background. Example: r 0.4 stays white and r 0.41 turns black.
     */
    public void setbg(float a1) {
        if (a1 > 0.4) {
            control.mian_page_location.setTextColor(layout.mAppCompat.getResources().getColor(R.color.black));
            control.mian_page_location_icon.setTextColor(layout.mAppCompat.getResources().getColor(R.color.black));
            control.kefu.setTextColor(layout.mAppCompat.getResources().getColor(R.color.black));
            control.main_page_search.setTextColor(layout.mAppCompat.getResources().getColor(R.color.c999999));
            control.main_page_search_ll.setBackgroundResource(R.drawable.hui_line_18r_bg);
            control.sousuo_iv.setImageResource(R.mipmap.search_hui);
            Drawable background = control.bac.getBackground();
            background = background.mutate();
            background.setAlpha(Math.round(255));

        } else {
            control.mian_page_location.setTextColor(layout.mAppCompat.getResources().getColor(R.color.white));
            control.mian_page_location_icon.setTextColor(layout.mAppCompat.getResources().getColor(R.color.white));
            control.kefu.setTextColor(layout.mAppCompat.getResources().getColor(R.color.white));
            control.main_page_search.setTextColor(layout.mAppCompat.getResources().getColor(R.color.white));
            control.main_page_search_ll.setBackgroundResource(R.drawable.corner_5dp_radius_edit_text_bg_half_transparent);
            control.sousuo_iv.setImageResource(R.mipmap.sousuo_white_icon);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // ruzhu_iv is hidden when ConstructUtils.checkJoinSupppy() returns true; otherwise it
        // keeps its layout visibility.
        if (ConstructUtils.checkJoinSupppy()) {
            control.ruzhu_iv.setVisibility(View.GONE);
        }

    }

    /**
     * Leaves pull-to-refresh disabled. Only the next app bar offset change at 0 or above enables
     * it again.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) control.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            float offset = control.bac.getHeight() - control.tabLayout.getY();
        }
        control.mSwipeRefreshLayout.setEnabled(false);
    }


    DialogUtils utils;

    public void dialog_mess_layout() {
        // A previous dialog that is still showing is dismissed first, since utils is overwritten
        // below; this keeps at most one on screen.
        if (utils!=null&&utils.isShowing()){
            utils.dismiss();
        }
        View inflate = layout.mAppCompat.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        TextView tv=inflate.findViewById(R.id.message_tv);
        String s="<font color='#06B1C2'>\"***\"</font>是与您相匹配的信息数据，入驻店铺后为您公开具体数据";
        tv.setText(Html.fromHtml(s));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView esc_bt = inflate.findViewById(R.id.esc_bt);
        esc_bt.setText("知道了");
        utils = new DialogUtils(layout.mAppCompat, inflate, Gravity.CENTER);
        View esc = inflate.findViewById(R.id.esc_bt);
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        View ok = inflate.findViewById(R.id.ok_bt);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
                layout.mAppCompat.goIntent(OpenShopActivity.class);
            }
        });
        // The dialog is not cancelable, so only its two buttons close it, and ok_bt also opens
        // OpenShopActivity.
        utils.setCancelable(false);
        utils.show();
    }

}
