/*
 * ButterKnife view binding for the web-based purchase activity. It assigns the WebView and two
 * title TextViews from the decor view and wires the back container's clicks to target.onClick
 * through a DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the fields,
 * removes that click listener and clears the target; a second call throws.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class OpenPackageVipRemindActivitybg_ViewBinding implements Unbinder {
    private OpenPackageVipRemindActivitybg target;

    /**
     * Kept only so unbind can detach the click listener; otherwise the view would keep a reference
     * to the activity through the listener.
     */
    private View viewBackBlackContainer;

    @UiThread
    public OpenPackageVipRemindActivitybg_ViewBinding(OpenPackageVipRemindActivitybg target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenPackageVipRemindActivitybg_ViewBinding(final OpenPackageVipRemindActivitybg target, View source) {
        this.target = target;

        target.web_veiw_tbs = Utils.findRequiredViewAsType(source, R.id.web_veiw_tbs, "field 'web_veiw_tbs'", WebView.class);
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        View view;
        // The description names the bound method, so a missing id is reported as "method
        // 'onClick'".
        view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
        viewBackBlackContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OpenPackageVipRemindActivitybg target = this.target;
        // target is nulled on the first unbind, so a repeat call fails here before touching
        // viewBackBlackContainer.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_veiw_tbs = null;
        target.titeCenterText = null;
        target.rightText = null;

        viewBackBlackContainer.setOnClickListener(null);
        viewBackBlackContainer = null;
    }
}
