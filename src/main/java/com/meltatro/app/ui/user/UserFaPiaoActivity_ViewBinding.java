/*
 * Binds the activity's views from the given root: the title text, recycler, refresh layout and add
 * button are stored in the target's fields. Debounced click listeners on the title, add and back
 * views all forward to target.onClick. unbind clears those fields and listeners and can run only
 * once.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class UserFaPiaoActivity_ViewBinding implements Unbinder {
    private UserFaPiaoActivity target;

    /**
     * Kept so unbind can detach listeners, including back_black, which has no field on the target.
     */
    private View titeCenterTextView;
    private View addFaPiaoView;
    private View backBlackView;

    public UserFaPiaoActivity_ViewBinding(UserFaPiaoActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public UserFaPiaoActivity_ViewBinding(final UserFaPiaoActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method for the error raised when the view is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
        target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        titeCenterTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.faPiaoRecycler = Utils.findRequiredViewAsType(source, R.id.fa_piao_recycler, "field 'faPiaoRecycler'", RecyclerView.class);
        target.faPiaoRefresh = Utils.findRequiredViewAsType(source, R.id.fa_piao_refresh, "field 'faPiaoRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.add_fa_piao, "field 'addFaPiao' and method 'onClick'");
        target.addFaPiao = Utils.castView(view, R.id.add_fa_piao, "field 'addFaPiao'", TextView.class);
        addFaPiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        backBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserFaPiaoActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titeCenterText = null;
        target.faPiaoRecycler = null;
        target.faPiaoRefresh = null;
        target.addFaPiao = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the released activity.
        titeCenterTextView.setOnClickListener(null);
        titeCenterTextView = null;
        addFaPiaoView.setOnClickListener(null);
        addFaPiaoView = null;
        backBlackView.setOnClickListener(null);
        backBlackView = null;
    }
}
