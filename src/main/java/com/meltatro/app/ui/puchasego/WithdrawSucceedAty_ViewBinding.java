/*
 * Binds WithdrawSucceedAty's extra views in ButterKnife's generated form, on top of the parent
 * binding. The super constructor first binds back_text and back and sets its own click listener.
 * This constructor then binds mess_tv and back_tex and sets a new listener on that same back_text
 * view, which replaces the parent's listener. unbind clears this class's fields and listener
 * before super.unbind clears the parent's, and a second call throws.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class WithdrawSucceedAty_ViewBinding extends ZhicaiPublishSucceffulActivity_ViewBinding {
    private WithdrawSucceedAty target;
    private View backTextView;

    public WithdrawSucceedAty_ViewBinding(WithdrawSucceedAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawSucceedAty_ViewBinding(WithdrawSucceedAty target, View source) {
        super(target, source);
        this.target = target;
        // Throws if mess_tv is missing from source or is not a TextView, so the shared layout must
        // contain it.
        target.mess_tv = Utils.findRequiredViewAsType(source, R.id.mess_tv, "field 'mess_tv'", TextView.class);
        // The same R.id.back_text view the parent already bound to back_text is looked up again
        // here, so back_tex and back_text refer to one view.
        View view = Utils.findRequiredView(source, R.id.back_text, "field 'back_tex' and method 'onClick'");
        target.back_tex = Utils.castView(view, R.id.back_text, "field 'back_tex'", TextView.class);
        backTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target.onClick dispatches to WithdrawSucceedAty's override, the same method the
                // replaced parent listener would have reached.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawSucceedAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mess_tv = null;
        target.back_tex = null;
        // Only this class's listener reference is cleared here; super.unbind then clears the
        // parent's reference to the same view.
        backTextView.setOnClickListener(null);
        backTextView = null;
        super.unbind();
    }
}
