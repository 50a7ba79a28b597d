/*
 * Binds AddAccountAty's views and click handlers from a root view, either the activity's decor
 * view or one passed in by the caller. Each required view is looked up by id and cast, and the
 * field description is used in the error when the view is missing. Three clickable views forward
 * to target.onClick through debouncing listeners and are kept so unbind can detach them. unbind
 * clears the target's view fields and listeners and can succeed only once.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

/**
 * 添加子账号
 */
public class AddAccountAty_ViewBinding implements Unbinder {
    private AddAccountAty target;

    /**
     * The three clickable views are held only so unbind can remove their listeners.
     */
    private View view7f090267;
    private View view7f09007f;
    private View view7f09007b;

    public AddAccountAty_ViewBinding(AddAccountAty target) {
        // Uses the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddAccountAty_ViewBinding(final AddAccountAty target, View source) {
        this.target = target;

        target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
        target.myGridView1 = Utils.findRequiredViewAsType(source, R.id.myGridView1, "field 'myGridView1'", GridView.class);
        target.edit_et = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
        View view_code = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
        target.code_tv = Utils.castView(view_code, R.id.code_tv, "field 'code_tv'", TextView.class);
        view7f090267 = view_code;
        // DebouncingOnClickListener ignores further clicks in quick succession, so a double tap
        // reaches onClick once.
        view_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yzm_fl = Utils.findRequiredViewAsType(source, R.id.yzm_fl, "field 'yzm_fl'", FrameLayout.class);
        View view_add = Utils.findRequiredView(source, R.id.add_user_tv, "field 'add_user_tv' and method 'onClick'");
        target.add_user_tv = Utils.castView(view_add, R.id.add_user_tv, "field 'add_user_tv'", TextView.class);
        view7f09007f = view_add;
        view_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // add_tag_tv has no field in the activity; only its click is bound.
        View view_tag = Utils.findRequiredView(source, R.id.add_tag_tv, "method 'onClick'");
        view7f09007b = view_tag;
        view_tag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        AddAccountAty target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myGridView = null;
        target.myGridView1 = null;
        target.edit_et = null;
        target.name_et = null;
        target.phone_et = null;
        target.code_et = null;
        target.code_tv = null;
        target.yzm_fl = null;
        target.add_user_tv = null;

        // Detaching the listeners stops these views from referencing the activity.
        view7f090267.setOnClickListener(null);
        view7f090267 = null;
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
    }

}
