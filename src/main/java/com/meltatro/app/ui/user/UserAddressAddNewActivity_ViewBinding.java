/*
 * Connects the activity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id and casts it to the field's type. It sends clicks
 * on the default switch, the save button and the back button through debouncing listeners to the
 * activity's onClick. unbind undoes all of this by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.SwitchView;

public class UserAddressAddNewActivity_ViewBinding implements Unbinder {
    private UserAddressAddNewActivity target;

    private View setDefaultView;
    private View saveAddressView;
    private View backBlackView;

    public UserAddressAddNewActivity_ViewBinding(UserAddressAddNewActivity target) {
        // Binds to the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserAddressAddNewActivity_ViewBinding(final UserAddressAddNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is missing from the layout or has the wrong
        // type, so every id here must exist in it.
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.addressUser = Utils.findRequiredViewAsType(source, R.id.address_user, "field 'addressUser'", TextView.class);
        target.addressUserAddress = Utils.findRequiredViewAsType(source, R.id.address_user_address, "field 'addressUserAddress'", TextView.class);
        target.addressUserPhone = Utils.findRequiredViewAsType(source, R.id.address_user_phone, "field 'addressUserPhone'", EditText.class);
        target.getLocation = Utils.findRequiredViewAsType(source, R.id.get_location, "field 'getLocation'", LinearLayout.class);
        target.addressUserDetailsAddress = Utils.findRequiredViewAsType(source, R.id.address_user_details_address, "field 'addressUserDetailsAddress'", EditText.class);
        // Views with a click handler are also kept in fields so unbind can detach their listeners
        // later; back_black has no matching field in the activity, only a listener.
        view = Utils.findRequiredView(source, R.id.set_default, "field 'setDefault' and method 'onClick'");
        target.setDefault = Utils.castView(view, R.id.set_default, "field 'setDefault'", SwitchView.class);
        setDefaultView = view;
        // The debouncing listener ignores a click that follows another too quickly, then calls the
        // activity's onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_address, "field 'saveAddress' and method 'onClick'");
        target.saveAddress = Utils.castView(view, R.id.save_address, "field 'saveAddress'", TextView.class);
        saveAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        backBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserAddressAddNewActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titeCenterText = null;
        target.addressUser = null;
        target.addressUserAddress = null;
        target.addressUserPhone = null;
        target.getLocation = null;
        target.addressUserDetailsAddress = null;
        target.setDefault = null;
        target.rightText = null;
        target.saveAddress = null;

        // Detaching the listeners stops these views from calling back into the activity after
        // unbinding.
        setDefaultView.setOnClickListener(null);
        setDefaultView = null;
        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
        backBlackView.setOnClickListener(null);
        backBlackView = null;
    }
}
