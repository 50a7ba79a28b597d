/*
 * Binds InviteTeamAty's view fields and its three button clicks to views found under a source
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as the source. Each findRequired lookup fails at bind time if the id is missing or
 * the view has the wrong type, and every button forwards its clicks to target.onClick.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class InviteTeamAty_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; it is null after unbinding.
     */
    private InviteTeamAty target;

    private View fxljView;         //分享链接
    private View fzyqmfxView;      //复制邀请码分享
    private View bchbfxView;       //保存海报分享

    public InviteTeamAty_ViewBinding(InviteTeamAty target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    public InviteTeamAty_ViewBinding(InviteTeamAty target, View source) {
        this.target = target;

        target.miaoshu_tv = Utils.findRequiredViewAsType(source, R.id.miaoshu_tv, "field 'miaoshu_tv'", TextView.class);
        target.yqm_tv = Utils.findRequiredViewAsType(source, R.id.yqm_tv, "field 'yqm_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.fenyong_tv = Utils.findRequiredViewAsType(source, R.id.fenyong_tv, "field 'fenyong_tv'", TextView.class);
        target.yqhb_fl = Utils.findRequiredViewAsType(source, R.id.yqhb_fl, "field 'yqhb_fl'", FrameLayout.class);
        target.erweima_iv = Utils.findRequiredViewAsType(source, R.id.erweima_iv, "field 'erweima_iv'", ImageView.class);

        fxljView = Utils.findRequiredView(source, R.id.fxlj_tv, "method 'onClick'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap runs onClick once.
        fxljView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        fzyqmfxView = Utils.findRequiredView(source, R.id.fzyqmfx_tv, "method 'onClick'");
        fzyqmfxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        bchbfxView = Utils.findRequiredView(source, R.id.bchbfx_tv, "method 'onClick'");
        bchbfxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InviteTeamAty target = this.target;
        // A second unbind finds target already null and throws, so it may be called at most once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.miaoshu_tv = null;
        target.yqm_tv = null;
        target.time_tv = null;
        target.fenyong_tv = null;
        target.yqhb_fl = null;
        target.erweima_iv = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through their click callbacks.
        fxljView.setOnClickListener(null);
        fxljView = null;
        fzyqmfxView.setOnClickListener(null);
        fzyqmfxView = null;
        bchbfxView.setOnClickListener(null);
        bchbfxView = null;
    }
}
