/*
 * Connects the start_search, fenlei_one and fenle_three views of ZhongBiaoGGFg to its onClick
 * through ButterKnife, after the base ZBGGFg bindings are made, and releases them again in unbind.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhongBiaoGGFg_ViewBinding extends ZBGGFg_ViewBinding {

    private ZhongBiaoGGFg target;

    private View startSearchView;
    private View fenleiOneView;
    private View fenleThreeView;

    public ZhongBiaoGGFg_ViewBinding(ZhongBiaoGGFg target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredView throws if the layout lacks the id, so binding fails at once instead of
        // later on a null view.
        startSearchView = Utils.findRequiredView(view, R.id.start_search, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
        startSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        fenleiOneView = Utils.findRequiredView(view, R.id.fenlei_one, "method 'onClick'");
        fenleiOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        fenleThreeView = Utils.findRequiredView(view, R.id.fenle_three, "method 'onClick'");
        fenleThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        startSearchView.setOnClickListener(null);
        startSearchView = null;
        fenleiOneView.setOnClickListener(null);
        fenleiOneView = null;
        fenleThreeView.setOnClickListener(null);
        fenleThreeView = null;
        // The base bindings are released last, after this class's own listeners.
        super.unbind();
    }
}
