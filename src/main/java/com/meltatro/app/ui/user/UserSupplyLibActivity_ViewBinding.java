/*
 * Connects UserSupplyLibActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view id in the source view and stores it in the matching activity
 * field. For the seven clickable ids it also installs a DebouncingOnClickListener that forwards
 * the view to target.onClick, where the view id picks the action. A required view that is missing
 * or of the wrong type throws at bind time, with a message naming the field or method. unbind
 * reverses all of this by nulling the fields, detaching each listener and dropping the held views,
 * and it may run only once per binding.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

@SuppressWarnings("ALL")
public class UserSupplyLibActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UserSupplyLibActivity target;

    /**
     * These views received click listeners and are kept only so that unbind can remove those
     * listeners.
     */
    private View view7f09096e;
    private View view7f090245;
    private View view7f090651;
    private View view7f09024a;
    private View view7f0900f6;
    private View view7f090078;
    private View view7f090079;

    @UiThread
    public UserSupplyLibActivity_ViewBinding(UserSupplyLibActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSupplyLibActivity_ViewBinding(final UserSupplyLibActivity target, View source) {
        this.target = target;

        View view;
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        // A single lookup serves both the field and the click handler, and the description names
        // both so that an error lists every use of the id.
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        view7f09096e = view;
        // The debouncing listener drops a click that arrives before the main thread has finished
        // handling the previous one, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.search_eidt = Utils.findRequiredViewAsType(source, R.id.search_eidt, "field 'search_eidt'", EditText.class);
        target.start_search = Utils.findRequiredViewAsType(source, R.id.start_search, "field 'start_search'", TextView.class);
        view = Utils.findRequiredView(source, R.id.city_text_contianer, "field 'citycontainer' and method 'onClick'");
        target.citycontainer = Utils.castView(view, R.id.city_text_contianer, "field 'citycontainer'", LinearLayout.class);
        view7f090245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lable_container, "field 'lableContianer' and method 'onClick'");
        target.lableContianer = Utils.castView(view, R.id.lable_container, "field 'lableContianer'", LinearLayout.class);
        view7f090651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.supplyLibrootView = Utils.findRequiredViewAsType(source, R.id.supplyLibrootView, "field 'supplyLibrootView'", LinearLayout.class);
        target.labletext = Utils.findRequiredViewAsType(source, R.id.lable_text, "field 'labletext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", FontIconView.class);
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // These three ids have no field and get only the click handler.
        view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
        view7f0900f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_supply, "method 'onClick'");
        view7f090078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_supply_invite, "method 'onClick'");
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSupplyLibActivity target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbinding.
        target.titeCenterText = null;
        target.bottomLine = null;
        target.rightText = null;
        target.recycler = null;
        target.search_eidt = null;
        target.start_search = null;
        target.citycontainer = null;
        target.cityText = null;
        target.lableContianer = null;
        target.supplyLibrootView = null;
        target.labletext = null;
        target.clear = null;
        target.refresh = null;

        // The listeners are removed so the views no longer reach back to the activity through the
        // forwarding callbacks.
        view7f09096e.setOnClickListener(null);
        view7f09096e = null;
        view7f090245.setOnClickListener(null);
        view7f090245 = null;
        view7f090651.setOnClickListener(null);
        view7f090651 = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
    }
}
