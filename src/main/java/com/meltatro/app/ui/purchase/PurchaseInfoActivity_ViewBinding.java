/*
 * Binds PurchaseInfoActivity's views on top of BaseJustRefeshActivity_ViewBinding, which binds its
 * own views first from the same root. This class then stores searchEdit, clearIcon, the fenlei and
 * fenle views, zhaocaiFabu, fenlei_container and banner_purchase on the activity. It attaches a
 * listener to eight views, each forwarding to the activity's onClick(View). unbind releases this
 * class's fields and listeners before delegating to super.unbind(), and a repeated call throws at
 * this class's own null check.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity_ViewBinding;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class PurchaseInfoActivity_ViewBinding extends BaseJustRefeshActivity_ViewBinding {
    /**
     * Kept separately from the superclass's reference so the subclass fields can be reached with
     * the subclass type; null after unbind.
     */
    private PurchaseInfoActivity target;

    /**
     * The eight views that get click listeners, kept only so unbind can detach them.
     */
    private View view2131230954;
    private View view2131231209;
    private View view2131231211;
    private View view2131231372;
    private View view2131297373;
    private View view2131230732;
    private View view2131231948;
    private View view2131231880;

    public PurchaseInfoActivity_ViewBinding(PurchaseInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseInfoActivity_ViewBinding(final PurchaseInfoActivity target, View source) {
        // Must come first so the base bindings exist before this class adds its own; both search
        // the same source view.
        super(target, source);

        this.target = target;

        View view;
        // No type is given, so no cast is done and the field receives the view as a plain View;
        // fenlei_container is bound the same way.
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearIcon'", FontIconView.class);
        // Looked up once, then used both for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onClick'");
        target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", LinearLayout.class);
        view2131230954 = view;
        // Every listener here forwards to onClick with the tapped view, so onClick must branch on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
        target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
        target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
        target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
        view = Utils.findRequiredView(source, R.id.fenlei_two, "field 'fenleiTwo' and method 'onClick'");
        target.fenleiTwo = Utils.castView(view, R.id.fenlei_two, "field 'fenleiTwo'", LinearLayout.class);
        view2131231209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
        target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
        view = Utils.findRequiredView(source, R.id.fenle_three, "field 'fenleThree' and method 'onClick'");
        target.fenleThree = Utils.castView(view, R.id.fenle_three, "field 'fenleThree'", LinearLayout.class);
        view2131231211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhaocai_fabu, "field 'zhaocaiFabu' and method 'onClick'");
        target.zhaocaiFabu = Utils.castView(view, R.id.zhaocai_fabu, "field 'zhaocaiFabu'", TextView.class);
        view2131231372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fenlei_container = Utils.findRequiredView(source, R.id.fenlei_container, "field 'fenlei_container'");
        target.banner_purchase = Utils.findRequiredViewAsType(source, R.id.banner_purchase, "field 'banner_purchase'", MZBannerViewComster.class);
        // From here on the views are bound for clicks only and get no field on the activity, so
        // unbind clears only their listeners.
        view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
        view2131297373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        view2131230732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title text view and right_text are also clickable on this screen, so onClick
        // receives their ids as well.
        view = Utils.findRequiredView(source, R.id.tite_center_text, "method 'onClick'");
        view2131231948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
        view2131231880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable for the field clearing below after
        // this.target is nulled.
        this.target = null;

        // Fields are cleared before listeners; a later call into the activity must not read them.
        target.bottomLine = null;
        target.searchEdit = null;
        target.clearIcon = null;
        target.startSearch = null;
        target.fenleiOneText = null;
        target.fenleiOneIcon = null;
        target.fenleiTwoText = null;
        target.fenleiTwoIcon = null;
        target.fenleiTwo = null;
        target.fenleThreText = null;
        target.fenleThreIcon = null;
        target.fenleThree = null;
        target.zhaocaiFabu = null;
        target.fenlei_container = null;
        target.banner_purchase = null;

        // Detaching each listener ends its captured reference to the activity.
        view2131230954.setOnClickListener(null);
        view2131230954 = null;
        view2131231209.setOnClickListener(null);
        view2131231209 = null;
        view2131231211.setOnClickListener(null);
        view2131231211 = null;
        view2131231372.setOnClickListener(null);
        view2131231372 = null;
        view2131297373.setOnClickListener(null);
        view2131297373 = null;
        view2131230732.setOnClickListener(null);
        view2131230732 = null;
        view2131231948.setOnClickListener(null);
        view2131231948 = null;
        view2131231880.setOnClickListener(null);
        view2131231880 = null;

        // Runs last so this class's bindings are released before the superclass releases its own.
        super.unbind();
    }
}
