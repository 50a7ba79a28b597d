/*
 * Wires the welfare screen's views into its fields and routes taps on the save text and the add
 * button to the screen's onClick, which switches on the view id. The two clicked views are kept,
 * so unbind can detach their listeners.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CorporateWelfareAty_ViewBinding implements Unbinder {
    private CorporateWelfareAty target;
    /**
     * The add button, kept so unbind can remove its listener.
     */
    private View view;
    /**
     * The save text (btm_text), kept so unbind can remove its listener.
     */
    private View view1;

    public CorporateWelfareAty_ViewBinding(CorporateWelfareAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public CorporateWelfareAty_ViewBinding(final CorporateWelfareAty corporateWelfareAty, View source) {
        this.target = corporateWelfareAty;
        corporateWelfareAty.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
        corporateWelfareAty.kefu_ll = Utils.findRequiredViewAsType(source, R.id.kefu_ll, "field 'kefu_ll'", LinearLayout.class);
        // Fetched as a plain View first, so the same instance can be cast into the field and given
        // the click listener.
        View btmTextView = Utils.findRequiredView(source, R.id.btm_text, "field 'btm_text' and method 'onClick'");
        corporateWelfareAty.btm_text = Utils.castView(btmTextView, R.id.btm_text, "field 'btm_text'", TextView.class);
        this.view1 = btmTextView;
        // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs
        // on the main thread, which limits double saves from quick taps.
        btmTextView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                corporateWelfareAty.onClick(view);
            }
        });
        View addView = Utils.findRequiredView(source, com.lqr.audio.R.id.add, "field 'add' and method 'onClick'");
        corporateWelfareAty.add = Utils.castView(addView, com.lqr.audio.R.id.add, "field 'add'", TextView.class);
        this.view = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                corporateWelfareAty.onClick(view);
            }
        });
        corporateWelfareAty.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    }

    /**
     * Clears the view fields and both listeners. Calling it again throws IllegalStateException,
     * because target is already null.
     */
    public void unbind() {
        CorporateWelfareAty corporateWelfareAty = this.target;
        if (corporateWelfareAty != null) {
            this.target = null;
            corporateWelfareAty.myGridView = null;
            corporateWelfareAty.kefu_ll = null;
            corporateWelfareAty.btm_text = null;
            corporateWelfareAty.add = null;
            corporateWelfareAty.editText = null;
            this.view1.setOnClickListener(null);
            this.view1 = null;
            this.view.setOnClickListener(null);
            this.view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
