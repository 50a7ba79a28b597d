/*
 * Connects the twelve TextView fields of RiskToCourtKTGGDetailsActivity to their layout ids and
 * later clears them. The one-argument constructor searches the activity's window decor view, and
 * the two-argument one searches any given root view. unbind nulls every field so the activity
 * stops holding the views, and it may be called only once per binding.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class RiskToCourtKTGGDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private RiskToCourtKTGGDetailsActivity target;

    /**
     * Delegates to the two-argument constructor with the decor view as the search root, so the
     * activity's content must already be set.
     */
    public RiskToCourtKTGGDetailsActivity_ViewBinding(RiskToCourtKTGGDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RiskToCourtKTGGDetailsActivity_ViewBinding(RiskToCourtKTGGDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: it fails if source has no view with that id or the view is not
        // a TextView, so the layout must contain all twelve ids.
        target.chuzhiTitle = Utils.findRequiredViewAsType(source, R.id.chuzhi_title, "field 'chuzhiTitle'", TextView.class);
        target.anjianhao = Utils.findRequiredViewAsType(source, R.id.anjianhao, "field 'anjianhao'", TextView.class);
        target.yuangao = Utils.findRequiredViewAsType(source, R.id.yuangao, "field 'yuangao'", TextView.class);
        target.beigao = Utils.findRequiredViewAsType(source, R.id.beigao, "field 'beigao'", TextView.class);
        target.kaitingriqi = Utils.findRequiredViewAsType(source, R.id.kaitingriqi, "field 'kaitingriqi'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.paiqiriqi = Utils.findRequiredViewAsType(source, R.id.paiqiriqi, "field 'paiqiriqi'", TextView.class);
        target.chengbanriqi = Utils.findRequiredViewAsType(source, R.id.chengbanriqi, "field 'chengbanriqi'", TextView.class);
        target.zhuashenren = Utils.findRequiredViewAsType(source, R.id.zhuashenren, "field 'zhuashenren'", TextView.class);
        target.fayuan = Utils.findRequiredViewAsType(source, R.id.fayuan, "field 'fayuan'", TextView.class);
        target.fating = Utils.findRequiredViewAsType(source, R.id.fating, "field 'fating'", TextView.class);
        target.panjueneirong = Utils.findRequiredViewAsType(source, R.id.panjueneirong, "field 'panjueneirong'", TextView.class);
    }

    @Override
    public void unbind() {
        RiskToCourtKTGGDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chuzhiTitle = null;
        target.anjianhao = null;
        target.yuangao = null;
        target.beigao = null;
        target.kaitingriqi = null;
        target.area = null;
        target.paiqiriqi = null;
        target.chengbanriqi = null;
        target.zhuashenren = null;
        target.fayuan = null;
        target.fating = null;
        target.panjueneirong = null;
    }
}
