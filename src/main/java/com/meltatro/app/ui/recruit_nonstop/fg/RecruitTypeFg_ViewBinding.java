/*
 * Connects RecruitTypeFg's annotated fields to views found by id under the source view, and routes
 * zzzp_ll clicks to target.onClick through a DebouncingOnClickListener. The constructor must run
 * before the fragment touches those fields. unbind nulls them again and can run only once.
 */
package com.meltatro.app.ui.recruit_nonstop.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class RecruitTypeFg_ViewBinding implements Unbinder {
    private RecruitTypeFg target;

    private View zzzpLl;

    public RecruitTypeFg_ViewBinding(RecruitTypeFg target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.kszg_ll = Utils.findRequiredViewAsType(source, R.id.kszg_ll, "field 'kszg_ll'", LinearLayout.class);
        target.dlzp_ll = Utils.findRequiredViewAsType(source, R.id.dlzp_ll, "field 'dlzp_ll'", LinearLayout.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mess_tv = Utils.findRequiredViewAsType(source, R.id.mess_tv, "field 'mess_tv'", TextView.class);
        target.dzzp_title_tv = Utils.findRequiredViewAsType(source, R.id.dzzp_title_tv, "field 'dzzp_title_tv'", TextView.class);
        target.dzzp_mess_tv = Utils.findRequiredViewAsType(source, R.id.dzzp_mess_tv, "field 'dzzp_mess_tv'", TextView.class);
        target.jlgz_iv = Utils.findRequiredViewAsType(source, R.id.jlgz_iv, "field 'jlgz_iv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.zzzp_ll, "method 'onClick'");
        // Kept so unbind can detach the listener, which holds a reference to target.
        zzzpLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecruitTypeFg target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kszg_ll = null;
        target.dlzp_ll = null;
        target.title_tv = null;
        target.mess_tv = null;
        target.dzzp_title_tv = null;
        target.dzzp_mess_tv = null;
        target.jlgz_iv = null;

        // Clearing the listener releases the anonymous class that still calls target.onClick.
        zzzpLl.setOnClickListener(null);
        zzzpLl = null;
    }
}
