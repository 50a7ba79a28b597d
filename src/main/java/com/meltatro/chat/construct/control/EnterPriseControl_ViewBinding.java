/*
 * Binds and later releases the views of an EnterPriseControl for Butter Knife. The constructor
 * looks up each view by id under the given root and writes it into the matching public field of
 * the target, and unbind nulls those same fields. The constructor must run before unbind, and
 * unbind can succeed only once per binder.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class EnterPriseControl_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; that null state is how unbind detects a
     * repeated call.
     */
    private EnterPriseControl target;

    public EnterPriseControl_ViewBinding(EnterPriseControl target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing under source
        // or the view is not of the given class, and the quoted field text appears in that
        // message. Lookups run in order, so a failure partway through leaves the earlier fields
        // set.
        target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
        target.company_search = Utils.findRequiredViewAsType(source, R.id.company_search, "field 'company_search'", TextView.class);
        target.company_recy = Utils.findRequiredViewAsType(source, R.id.company_recy, "field 'company_recy'", RecyclerView.class);
        target.company_refresh = Utils.findRequiredViewAsType(source, R.id.company_refresh, "field 'company_refresh'", SmartRefreshLayout.class);
        target.fenlei_one = Utils.findRequiredViewAsType(source, R.id.fenlei_one, "field 'fenlei_one'", LinearLayout.class);
        target.fenlei_one_text = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenlei_one_text'", TextView.class);
        target.fenlei_one_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenlei_one_icon'", FontIconView.class);
        target.fenlei_two = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenlei_two'", LinearLayout.class);
        target.fenlei_two_text = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenlei_two_text'", TextView.class);
        target.fenlei_two_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenlei_two_icon'", FontIconView.class);
        target.fenle_three = Utils.findRequiredViewAsType(source, R.id.fenle_three, "field 'fenle_three'", LinearLayout.class);
        target.fenle_thre_text = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenle_thre_text'", TextView.class);
        target.fenle_thre_icon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenle_thre_icon'", FontIconView.class);
        target.woyaoruzhu = Utils.findRequiredViewAsType(source, R.id.woyaoruzhu, "field 'woyaoruzhu'", ImageView.class);
        // findRequiredView only checks that the view exists and does no class check, which fits
        // the plain View fields.
        target.delete_key = Utils.findRequiredView(source, R.id.delete_key, "field 'delete_key'");
        target.search_container = Utils.findRequiredView(source, R.id.search_container, "field 'search_container'");
    }

    @Override
    public void unbind() {
        EnterPriseControl target = this.target;
        // A second unbind throws here because the first one already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before nulling the fields is what lets the check above catch any
        // later call.
        this.target = null;

        // Nulling each field drops the control's references to the views. Any read of these fields
        // after unbind gets null.
        target.back_black_container = null;
        target.company_search = null;
        target.company_recy = null;
        target.company_refresh = null;
        target.fenlei_one = null;
        target.fenlei_one_text = null;
        target.fenlei_one_icon = null;
        target.fenlei_two = null;
        target.fenlei_two_text = null;
        target.fenlei_two_icon = null;
        target.fenle_three = null;
        target.fenle_thre_text = null;
        target.fenle_thre_icon = null;
        target.woyaoruzhu = null;
        target.delete_key = null;
        target.search_container = null;
    }
}
