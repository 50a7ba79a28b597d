/*
 * Wires MachineDetailsActivity's view fields and click handling to a view tree: the constructor
 * looks up each required id under a source view, casts it to the field's type and stores it on the
 * target, and eight views get listeners that all forward to the target's single onClick. Those
 * eight clickable views are also kept in private fields here, because unbind needs them to detach
 * listeners, including views the activity itself holds no field for. unbind reverses the
 * constructor by nulling the activity's fields and listeners, and it may run only once per
 * binding: a second call throws IllegalStateException.
 */
package com.meltatro.app.ui.machine_lease;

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
import com.zhouwei.mzbanner.MZBannerView;

public class MachineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private MachineDetailsActivity target;

  /**
   * Each of these private View fields holds one clickable view found in the constructor, kept only
   * so unbind can remove its listener and drop the reference.
   */
  private View view7f09040e;

  private View view7f090a22;

  private View view7f09029a;

  private View view7f09017d;

  private View view7f090185;

  private View view7f090bb7;

  private View view7f090268;

  private View view7f0900f5;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups fail and throw.
   */
  public MachineDetailsActivity_ViewBinding(MachineDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineDetailsActivity_ViewBinding(final MachineDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class; the quoted text names the field in that message.
    target.titleBackToFrom = Utils.findRequiredViewAsType(source, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.productHead = Utils.findRequiredViewAsType(source, R.id.product_head, "field 'productHead'", SimpleDraweeView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyContract = Utils.findRequiredViewAsType(source, R.id.company_contract, "field 'companyContract'", TextView.class);
    // For views that are both a field and a click target, the lookup and cast are split so the
    // very same View is stored on the target, kept in a private field here, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.enter_shop, "field 'enterShop' and method 'onClick'");
    target.enterShop = Utils.castView(view, R.id.enter_shop, "field 'enterShop'", TextView.class);
    view7f09040e = view;
    // Debounced listener: rapid repeated clicks are collapsed, and the handled click is passed to
    // target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.companyIntroduct = Utils.findRequiredViewAsType(source, R.id.company_introduct, "field 'companyIntroduct'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    target.twolinetitle = Utils.findRequiredViewAsType(source, R.id.twolinetitle, "field 'twolinetitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.xiangshiRecycler = Utils.findRequiredViewAsType(source, R.id.xiangshi_recycler, "field 'xiangshiRecycler'", RecyclerView.class);
    target.collIcon = Utils.findRequiredViewAsType(source, R.id.coll_icon, "field 'collIcon'", ImageView.class);
    target.collText = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'collText'", TextView.class);
    target.machineTitle = Utils.findRequiredViewAsType(source, R.id.machine_title, "field 'machineTitle'", TextView.class);
    target.machine_pub_time = Utils.findRequiredViewAsType(source, R.id.machine_pub_time, "field 'machine_pub_time'", TextView.class);
    target.machine_desc = Utils.findRequiredViewAsType(source, R.id.machine_desc, "field 'machine_desc'", TextView.class);
    target.machine_address = Utils.findRequiredViewAsType(source, R.id.machine_address, "field 'machine_address'", TextView.class);
    target.machine_lexing = Utils.findRequiredViewAsType(source, R.id.machine_lexing, "field 'machine_lexing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_container, "field 'companyRoot' and method 'onClick'");
    target.companyRoot = Utils.castView(view, R.id.company_container, "field 'companyRoot'", LinearLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ScrollView.class);
    // The field machiRecycler is bound to the id cairecycler, so renaming either side must keep
    // this pair in step.
    target.machiRecycler = Utils.findRequiredViewAsType(source, R.id.cairecycler, "field 'machiRecycler'", RecyclerView.class);
    target.web_image = Utils.findRequiredViewAsType(source, R.id.web_image, "field 'web_image'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onClick'");
    // btn_one is stored as a plain View, so no cast is done and any view type under that id is
    // accepted.
    target.btn_one = view;
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.machen_lexing = Utils.findRequiredViewAsType(source, R.id.machen_lexing, "field 'machen_lexing'", TextView.class);
    target.xiangsi_conatianer = Utils.findRequiredView(source, R.id.xiangsi_conatianer, "field 'xiangsi_conatianer'");
    // From here on the views are click targets only: the activity gets no field for them, so these
    // private references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share_to, "method 'onClick'");
    view7f090bb7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coll_container, "method 'onClick'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
    view7f090a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first means a repeated unbind hits the check and
    // throws instead of clearing twice.
    MachineDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references after unbinding; code
    // in the activity that touches them afterwards sees null.
    target.titleBackToFrom = null;
    target.titeCenterText = null;
    target.productHead = null;
    target.companyName = null;
    target.companyContract = null;
    target.enterShop = null;
    target.companyIntroduct = null;
    target.address = null;
    target.aposition = null;
    target.twolinetitle = null;
    target.banner = null;
    target.xiangshiRecycler = null;
    target.collIcon = null;
    target.collText = null;
    target.machineTitle = null;
    target.machine_pub_time = null;
    target.machine_desc = null;
    target.machine_address = null;
    target.machine_lexing = null;
    target.companyRoot = null;
    target.rootview = null;
    target.machiRecycler = null;
    target.web_image = null;
    target.btn_one = null;
    target.machen_lexing = null;
    target.xiangsi_conatianer = null;

    // Each listener captures the target, so it is removed from its view before the reference here
    // is released.
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090bb7.setOnClickListener(null);
    view7f090bb7 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090a22.setOnClickListener(null);
    view7f090a22 = null;
  }
}
