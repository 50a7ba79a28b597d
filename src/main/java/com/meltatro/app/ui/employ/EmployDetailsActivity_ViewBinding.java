/*
 * Binds the views of an employ details layout to fields of EmployDetailsActivity and sends clicks
 * on sixteen views to that activity's single onClick method. The constructor looks up each id in a
 * source view, casts it to the field's declared type and stores it on the target. It also keeps a
 * private reference to every view that gets a listener. unbind reverses all of this once: it
 * clears the target's fields, detaches every listener and drops the stored views, so it may run at
 * most once per binding.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release all bound
 * view references through one unbind call.
 */
public class EmployDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads a null value here as a second call and
     * rejects it.
     */
    private EmployDetailsActivity target;

    /**
     * Each of these holds a view that got a click listener, including views the activity has no
     * field for, so unbind can remove the listener later; nothing else in this class reads them.
     */
    private View viewTiteCenterText;
    private View viewCompanyContainer;
    private View viewEnterShop;
    private View viewCollContainer;
    private View viewBackBlack;
    private View viewTitleShareTo;
    private View viewTitleBackToFrom;
    private View viewRealCollContainer;
    private View viewBtnTwoTopEmployRefresh;
    private View viewBtnTwoTopEmploy;
    private View viewJubao;
    private View viewClose;
    private View viewBtnOne;
    private View viewShareContainer;
    private View viewBtnTwo;
    private View viewShareContainer2;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * activity window; the content view must already be set, or the required lookups find nothing
     * and throw.
     */
    public EmployDetailsActivity_ViewBinding(EmployDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. If an id is missing from source, or the found view is not
     * of the requested class, the ButterKnife utility throws. Fields assigned before that point
     * stay set on the target, and later ones stay unset. The quoted strings only describe the
     * field or method in that exception's message.
     */
    public EmployDetailsActivity_ViewBinding(final EmployDetailsActivity target, View source) {
        this.target = target;

        // Reused holder for views that need a listener, whether or not they are also fields; it is
        // reassigned before each such use.
        View view;
        // The title text is both a field and a click target, so it is found untyped first and then
        // cast, and that same view object serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
        target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        viewTiteCenterText = view;
        // Every listener in this constructor forwards to the same target.onClick, so the activity
        // must tell clicked views apart by their id. Each anonymous listener captures the final
        // target parameter, which keeps the activity reachable from the view until unbind removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handling are found and cast in one call and are not kept by this
        // class, so unbind only nulls their fields on the target.
        target.twolinetitle = Utils.findRequiredViewAsType(source, R.id.twolinetitle, "field 'twolinetitle'", TextView.class);
        target.xiangshiRecycler = Utils.findRequiredViewAsType(source, R.id.xiangshi_recycler, "field 'xiangshiRecycler'", RecyclerView.class);
        target.collIcon = Utils.findRequiredViewAsType(source, R.id.coll_icon, "field 'collIcon'", ImageView.class);
        target.zhitongche_cion = Utils.findRequiredViewAsType(source, R.id.zhitongche_cion, "field 'zhitongche_cion'", ImageView.class);
        target.collText = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'collText'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.gangwei = Utils.findRequiredViewAsType(source, R.id.gangwei, "field 'gangwei'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        // The company container is exposed to the activity as companyRoot, typed as a
        // LinearLayout, and is also clickable; the enter_shop and btn_one blocks below follow the
        // same pattern.
        view = Utils.findRequiredView(source, R.id.company_container, "field 'companyRoot' and method 'onClick'");
        target.companyRoot = Utils.castView(view, R.id.company_container, "field 'companyRoot'", LinearLayout.class);
        viewCompanyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottom_container_user = Utils.findRequiredViewAsType(source, R.id.bottom_container_user, "field 'bottom_container_user'", LinearLayout.class);
        target.bottom_container = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottom_container'", LinearLayout.class);
        target.employrootView = Utils.findRequiredViewAsType(source, R.id.employrootView, "field 'employrootView'", ScrollView.class);
        target.productHead = Utils.findRequiredViewAsType(source, R.id.product_head, "field 'productHead'", SimpleDraweeView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.companyContract = Utils.findRequiredViewAsType(source, R.id.company_contract, "field 'companyContract'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enter_shop, "field 'enterShop' and method 'onClick'");
        target.enterShop = Utils.castView(view, R.id.enter_shop, "field 'enterShop'", TextView.class);
        viewEnterShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.companyIntroduct = Utils.findRequiredViewAsType(source, R.id.company_introduct, "field 'companyIntroduct'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
        target.real_coll_text = Utils.findRequiredViewAsType(source, R.id.real_coll_text, "field 'real_coll_text'", TextView.class);
        target.real_collection = Utils.findRequiredViewAsType(source, R.id.real_collection, "field 'real_collection'", ImageView.class);
        // btn_one is stored with no cast, so the activity sees it only as a plain View, and any
        // view type under this id is accepted.
        view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onClick'");
        target.btn_one = view;
        viewBtnOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.share_container_title = Utils.findRequiredViewAsType(source, R.id.share_container_title, "field 'share_container_title'", LinearLayout.class);
        // Also kept as a plain View with no type check, unlike the typed lookups around it.
        target.xiangsi_conatianer = Utils.findRequiredView(source, R.id.xiangsi_conatianer, "field 'xiangsi_conatianer'");
        // From here on the views only get a listener and the activity has no field for them, so
        // the private view field is the only reference this binding keeps for removing the
        // listener later.
        view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
        viewBackBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coll_container, "method 'onClick'");
        viewCollContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_share_to, "method 'onClick'");
        viewTitleShareTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back_to_from, "method 'onClick'");
        viewTitleBackToFrom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
        viewBtnTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
        viewShareContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.real_coll_container, "method 'onClick'");
        viewRealCollContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two_top_employ_refresh, "method 'onClick'");
        viewBtnTwoTopEmployRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two_top_employ, "method 'onClick'");
        viewBtnTwoTopEmploy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jubao, "method 'onClick'");
        viewJubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id share_container_ is different from share_container bound above; its view is kept
        // in viewShareContainer2, and both views reach the same onClick.
        view = Utils.findRequiredView(source, R.id.share_container_, "method 'onClick'");
        viewShareContainer2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once, after construction has finished; a second call throws instead
     * of quietly doing nothing.
     */
    @Override
    public void unbind() {
        EmployDetailsActivity target = this.target;
        // The field is read into a local and then nulled first. A repeated call therefore sees
        // null and fails at once, and this binding stops referring to the activity even while the
        // cleanup below runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set on the activity, including the four views that
        // also have listeners, so the activity no longer holds any bound view after unbinding.
        target.titeCenterText = null;
        target.twolinetitle = null;
        target.xiangshiRecycler = null;
        target.collIcon = null;
        target.zhitongche_cion = null;
        target.collText = null;
        target.banner = null;
        target.title = null;
        target.gangwei = null;
        target.time = null;
        target.desc = null;
        target.addres = null;
        target.price = null;
        target.companyRoot = null;
        target.bottom_container_user = null;
        target.bottom_container = null;
        target.employrootView = null;
        target.productHead = null;
        target.companyName = null;
        target.companyContract = null;
        target.enterShop = null;
        target.companyIntroduct = null;
        target.address = null;
        target.aposition = null;
        target.real_coll_text = null;
        target.real_collection = null;
        target.btn_one = null;
        target.share_container_title = null;
        target.xiangsi_conatianer = null;

        // Removing each listener is what lets go of the activity, because every listener captured
        // it directly. Nulling only this.target above would leave each clickable view still
        // pointing at the activity through its listener. Each stored view is then set to null, so
        // this binding also keeps no view.
        viewTiteCenterText.setOnClickListener(null);
        viewTiteCenterText = null;
        viewCompanyContainer.setOnClickListener(null);
        viewCompanyContainer = null;
        viewEnterShop.setOnClickListener(null);
        viewEnterShop = null;
        viewBtnOne.setOnClickListener(null);
        viewBtnOne = null;
        viewBackBlack.setOnClickListener(null);
        viewBackBlack = null;
        viewCollContainer.setOnClickListener(null);
        viewCollContainer = null;
        viewTitleShareTo.setOnClickListener(null);
        viewTitleShareTo = null;
        viewTitleBackToFrom.setOnClickListener(null);
        viewTitleBackToFrom = null;
        viewBtnTwo.setOnClickListener(null);
        viewBtnTwo = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewShareContainer.setOnClickListener(null);
        viewShareContainer = null;
        viewRealCollContainer.setOnClickListener(null);
        viewRealCollContainer = null;
        viewBtnTwoTopEmployRefresh.setOnClickListener(null);
        viewBtnTwoTopEmployRefresh = null;
        viewBtnTwoTopEmploy.setOnClickListener(null);
        viewBtnTwoTopEmploy = null;
        viewJubao.setOnClickListener(null);
        viewJubao = null;
        viewShareContainer2.setOnClickListener(null);
        viewShareContainer2 = null;
    }
}
