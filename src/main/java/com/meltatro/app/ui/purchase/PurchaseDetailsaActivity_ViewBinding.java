/*
 * Binds a PurchaseDetailsaActivity's view fields to views found under a root view, and routes taps
 * on eight of those views to the activity's single onClick(View) method. The constructor looks up
 * each view by its R.id, casts it to the field's type and stores it on the target. Views that also
 * get a click listener are kept in private fields so unbind can detach them later. unbind is meant
 * to run once after construction: it clears the target reference, nulls every bound field and
 * removes each listener, and a second call throws IllegalStateException.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.webkit.WebView;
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
import com.meltatro.app.view.FontIconView;
import com.zhouwei.mzbanner.MZBannerView;

public class PurchaseDetailsaActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; unbind treats a null value as proof that it
     * already ran.
     */
    private PurchaseDetailsaActivity target;

    /**
     * Each of the eight View fields holds a view given a click listener, so unbind can remove the
     * listener without searching the layout again.
     */
    private View view2131231264;
    private View view2131231443;
    private View view2131231875;
    private View view2131230997;
    private View view2131230996;
    private View view2131231034;
    private View view2131231940;
    private View view2131230850;

    /**
     * Searches from the window's decor view, so the activity's content must already be set;
     * findRequiredView throws when an id is not found.
     */
    public PurchaseDetailsaActivity_ViewBinding(PurchaseDetailsaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent under source or the view has the wrong class, so a
     * layout that does not match fails here rather than later as a NullPointerException. The
     * quoted strings only feed those error messages.
     */
    public PurchaseDetailsaActivity_ViewBinding(final PurchaseDetailsaActivity target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a field and a listener.
        View view;
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.shiGongadd = Utils.findRequiredViewAsType(source, R.id.shigongadd, "field 'shiGongadd'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", FontIconView.class);
        target.productHead = Utils.findRequiredViewAsType(source, R.id.product_head, "field 'productHead'", SimpleDraweeView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        // Fetched untyped first so the same instance can be cast into the field and also get a
        // listener.
        view = Utils.findRequiredView(source, R.id.company_container, "field 'companyContainer' and method 'onClick'");
        target.companyContainer = Utils.castView(view, R.id.company_container, "field 'companyContainer'", LinearLayout.class);
        view2131231264 = view;
        // DebouncingOnClickListener ignores further clicks until its shared enable flag is reset
        // on the main thread, so a burst of taps on any bound view yields one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method, so onClick has to tell the views apart
                // by p0's id.
                target.onClick(p0);
            }
        });
        target.companyContract = Utils.findRequiredViewAsType(source, R.id.company_contract, "field 'companyContract'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enter_shop, "field 'enterShop' and method 'onClick'");
        target.enterShop = Utils.castView(view, R.id.enter_shop, "field 'enterShop'", TextView.class);
        view2131231443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.companyIntroduct = Utils.findRequiredViewAsType(source, R.id.company_introduct, "field 'companyIntroduct'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
        target.twolinetitle = Utils.findRequiredViewAsType(source, R.id.twolinetitle, "field 'twolinetitle'", TextView.class);
        target.xiangshiRecycler = Utils.findRequiredViewAsType(source, R.id.xiangshi_recycler, "field 'xiangshiRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_share_to, "field 'titleShareTo' and method 'onClick'");
        target.titleShareTo = Utils.castView(view, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
        view2131231875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.collIcon = Utils.findRequiredViewAsType(source, R.id.coll_icon, "field 'collIcon'", ImageView.class);
        target.collText = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'collText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
        target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", TextView.class);
        view2131230997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
        target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", TextView.class);
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.purTitle = Utils.findRequiredViewAsType(source, R.id.pur_title, "field 'purTitle'", TextView.class);
        target.purCate = Utils.findRequiredViewAsType(source, R.id.pur_cate, "field 'purCate'", TextView.class);
        target.purDownTime = Utils.findRequiredViewAsType(source, R.id.pur_down_time, "field 'purDownTime'", TextView.class);
        target.purDesc = Utils.findRequiredViewAsType(source, R.id.pur_desc, "field 'purDesc'", TextView.class);
        target.purAdd = Utils.findRequiredViewAsType(source, R.id.pur_add, "field 'purAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coll_container, "field 'collContainer' and method 'onClick'");
        target.collContainer = Utils.castView(view, R.id.coll_container, "field 'collContainer'", LinearLayout.class);
        view2131231034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.caigourootVuew = Utils.findRequiredViewAsType(source, R.id.caigourootVuew, "field 'caigourootVuew'", ScrollView.class);
        target.cairecycler = Utils.findRequiredViewAsType(source, R.id.cairecycler, "field 'cairecycler'", RecyclerView.class);
        target.web_image = Utils.findRequiredViewAsType(source, R.id.web_image, "field 'web_image'", WebView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        view = Utils.findRequiredView(source, R.id.share_container, "field 'share_container' and method 'onClick'");
        target.share_container = Utils.castView(view, R.id.share_container, "field 'share_container'", LinearLayout.class);
        view2131231940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xiangsi_conatianer = Utils.findRequiredViewAsType(source, R.id.xiangsi_conatianer, "field 'xiangsi_conatianer'", LinearLayout.class);
        // The title_back_to_from view is bound for clicks only and has no field on the activity,
        // so unbind just detaches its listener.
        view = Utils.findRequiredView(source, R.id.title_back_to_from, "method 'onClick'");
        view2131230850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the rest of the method keep working on the activity after
        // this.target is cleared.
        PurchaseDetailsaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references into the view hierarchy; activity code that runs after
        // unbind must not read these fields.
        target.titeCenterText = null;
        target.shiGongadd = null;
        target.rightText = null;
        target.productHead = null;
        target.companyName = null;
        target.companyContainer = null;
        target.companyContract = null;
        target.enterShop = null;
        target.companyIntroduct = null;
        target.address = null;
        target.aposition = null;
        target.twolinetitle = null;
        target.xiangshiRecycler = null;
        target.titleShareTo = null;
        target.collIcon = null;
        target.collText = null;
        target.btnOne = null;
        target.btnTwo = null;
        target.purTitle = null;
        target.purCate = null;
        target.purDownTime = null;
        target.purDesc = null;
        target.purAdd = null;
        target.collContainer = null;
        target.caigourootVuew = null;
        target.cairecycler = null;
        target.web_image = null;
        target.banner = null;
        target.share_container = null;
        target.xiangsi_conatianer = null;

        // Removing the listeners ends the anonymous classes' captured reference to target. These
        // calls need all eight kept views to be non-null, which holds because the constructor sets
        // each one and the guard above stops a second pass.
        view2131231264.setOnClickListener(null);
        view2131231264 = null;
        view2131231443.setOnClickListener(null);
        view2131231443 = null;
        view2131231875.setOnClickListener(null);
        view2131231875 = null;
        view2131230997.setOnClickListener(null);
        view2131230997 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131231034.setOnClickListener(null);
        view2131231034 = null;
        view2131231940.setOnClickListener(null);
        view2131231940 = null;
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
    }
}
