/*
 * Connects the twelve TextView fields of RiskToCourtSXDetailsActivity to their layout ids and
 * clears them again. The one-argument constructor searches the activity's window decor view, and
 * the two-argument one searches a given root view. unbind nulls each field so the activity no
 * longer holds the views, and a second unbind call throws.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class RiskToCourtSXDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind nulls it, and a later unbind call uses that null to refuse to run
     * again.
     */
    private RiskToCourtSXDetailsActivity target;

    public RiskToCourtSXDetailsActivity_ViewBinding(RiskToCourtSXDetailsActivity target) {
        // Uses the decor view as the search root, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public RiskToCourtSXDetailsActivity_ViewBinding(RiskToCourtSXDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: it fails if the id is missing under source or the view is not a
        // TextView, so the layout must contain all twelve.
        target.chuzhiTitle = Utils.findRequiredViewAsType(source, R.id.chuzhi_title, "field 'chuzhiTitle'", TextView.class);
        target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
        target.shenfenzhen = Utils.findRequiredViewAsType(source, R.id.shenfenzhen, "field 'shenfenzhen'", TextView.class);
        target.luxingqingkuang = Utils.findRequiredViewAsType(source, R.id.luxingqingkuang, "field 'luxingqingkuang'", TextView.class);
        target.kaitingriqi = Utils.findRequiredViewAsType(source, R.id.kaitingriqi, "field 'kaitingriqi'", TextView.class);
        target.lianriqi = Utils.findRequiredViewAsType(source, R.id.lianriqi, "field 'lianriqi'", TextView.class);
        target.faburiqi = Utils.findRequiredViewAsType(source, R.id.faburiqi, "field 'faburiqi'", TextView.class);
        target.anjianhao = Utils.findRequiredViewAsType(source, R.id.anjianhao, "field 'anjianhao'", TextView.class);
        target.yijuwenhao = Utils.findRequiredViewAsType(source, R.id.yijuwenhao, "field 'yijuwenhao'", TextView.class);
        target.falvyiju = Utils.findRequiredViewAsType(source, R.id.falvyiju, "field 'falvyiju'", TextView.class);
        target.fating = Utils.findRequiredViewAsType(source, R.id.fating, "field 'fating'", TextView.class);
        target.panjueneirong = Utils.findRequiredViewAsType(source, R.id.panjueneirong, "field 'panjueneirong'", TextView.class);
    }

    @Override
    public void unbind() {
        RiskToCourtSXDetailsActivity target = this.target;
        // Calling unbind twice throws IllegalStateException rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chuzhiTitle = null;
        target.faren = null;
        target.shenfenzhen = null;
        target.luxingqingkuang = null;
        target.kaitingriqi = null;
        target.lianriqi = null;
        target.faburiqi = null;
        target.anjianhao = null;
        target.yijuwenhao = null;
        target.falvyiju = null;
        target.fating = null;
        target.panjueneirong = null;
    }
}
