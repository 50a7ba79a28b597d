package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

/**
 * Binds the eight annotated views of an ExcellentProjectAcControl from a view tree and releases
 * them on unbind. Seven lookups check the view's class, while chooese_city is fetched without a
 * type check because its field is a plain View. The constructor must run on a tree with all eight
 * ids. unbind works once and then throws.
 */
public class ExcellentProjectAcControl_ViewBinding implements Unbinder {
  private ExcellentProjectAcControl target;

  public ExcellentProjectAcControl_ViewBinding(ExcellentProjectAcControl target, View source) {
    this.target = target;

    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.fabuzhicai = Utils.findRequiredViewAsType(source, R.id.fabuzhicai, "field 'fabuzhicai'", ImageView.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    // findRequiredView still throws when the id is missing, but it skips the class check that the
    // other lookups do.
    target.chooese_city = Utils.findRequiredView(source, R.id.chooese_city, "field 'chooese_city'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A banner at this id of any other class makes this lookup throw.
    target.go_main_banner = Utils.findRequiredViewAsType(source, R.id.go_main_banner, "field 'go_main_banner'", MZBannerViewComster.class);
  }

  @Override
  public void unbind() {
    ExcellentProjectAcControl target = this.target;
    // Once target has been nulled, any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.fabuzhicai = null;
    target.tite_center_text = null;
    target.address_text = null;
    target.chooese_city = null;
    target.refresh = null;
    target.recycler = null;
    target.go_main_banner = null;
  }
}
