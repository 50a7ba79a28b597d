/*
 * ButterKnife view binding for the tabbed VIP activity. It looks up five views by id under a root
 * view and assigns them to the activity's package-private fields. unbind clears those fields and
 * the stored target, and a second call throws.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class OpenPackageVipRemindActivity_ViewBinding implements Unbinder {
    private OpenPackageVipRemindActivity target;

    @UiThread
    public OpenPackageVipRemindActivity_ViewBinding(OpenPackageVipRemindActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenPackageVipRemindActivity_ViewBinding(OpenPackageVipRemindActivity target, View source) {
        this.target = target;

        // The "required" lookups throw, with a message naming the field, when the id is missing or
        // the view has the wrong type.
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.tab_vip = Utils.findRequiredViewAsType(source, R.id.tab_vip, "field 'tab_vip'", SlidingTabLayout.class);
        target.viewpage_vip = Utils.findRequiredViewAsType(source, R.id.viewpage_vip, "field 'viewpage_vip'", ViewPager.class);
        target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attachLayout, "field 'attachLayout'", LinearLayout.class);
        target.yujin_tv = Utils.findRequiredViewAsType(source, R.id.yujin_tv, "field 'yujin_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenPackageVipRemindActivity target = this.target;
        // target is nulled on the first unbind, so calling it twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tab_vip = null;
        target.viewpage_vip = null;
        target.attachLayout = null;
        target.yujin_tv = null;
    }
}
