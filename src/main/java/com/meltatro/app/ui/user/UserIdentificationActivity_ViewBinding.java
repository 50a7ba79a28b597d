/*
 * Connects UserIdentificationActivity to its layout with Butter Knife: the constructor looks up
 * each required view under the given root, stores it in the activity's field, and sends clicks on
 * four views to the activity's single onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be set. The
 * binding keeps its own references to the clickable views so that unbind can remove their
 * listeners after it has cleared the activity's fields. unbind may run only once per binding.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class UserIdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private UserIdentificationActivity target;

  /**
   * Views kept only so that unbind can detach their click listeners.
   */
  private View addShenfenzhengView;

  private View addShenfenfanView;

  private View backBlackView;

  private View saveAddressView;

  public UserIdentificationActivity_ViewBinding(UserIdentificationActivity target) {
    // Uses the whole window as the search root, so every required id must be somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public UserIdentificationActivity_ViewBinding(final UserIdentificationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so it can be stored as a field, cast, and given a listener in
    // turn.
    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type, so a
    // layout change that drops one of these ids fails here, at bind time.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.leftPlactShenfenzheng = Utils.findRequiredViewAsType(source, R.id.left_plact_shenfenzheng, "field 'leftPlactShenfenzheng'", ImageView.class);
    target.sdvShenFenzheng = Utils.findRequiredViewAsType(source, R.id.sdv_shen_fenzheng, "field 'sdvShenFenzheng'", SimpleDraweeView.class);
    // Looked up untyped first because the same view both fills a RelativeLayout field and gets a
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.add_iamge_shenfenzheng, "field 'addIamgeShenfenzheng' and method 'onClick'");
    target.addIamgeShenfenzheng = Utils.castView(view, R.id.add_iamge_shenfenzheng, "field 'addIamgeShenfenzheng'", RelativeLayout.class);
    addShenfenzhengView = view;
    // DebouncingOnClickListener drops repeated clicks that come before the first one has been
    // handled, then hands the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leftPlactShenfenfan = Utils.findRequiredViewAsType(source, R.id.left_plact_shenfenfan, "field 'leftPlactShenfenfan'", ImageView.class);
    target.sdvShenFenfan = Utils.findRequiredViewAsType(source, R.id.sdv_shen_fenfan, "field 'sdvShenFenfan'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.add_iamge_shenfenfan, "field 'addIamgeShenfenfan' and method 'onClick'");
    target.addIamgeShenfenfan = Utils.castView(view, R.id.add_iamge_shenfenfan, "field 'addIamgeShenfenfan'", RelativeLayout.class);
    addShenfenfanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameIde = Utils.findRequiredViewAsType(source, R.id.user_name_ide, "field 'userNameIde'", TextView.class);
    target.userIdNumber = Utils.findRequiredViewAsType(source, R.id.user_id_number, "field 'userIdNumber'", TextView.class);
    target.userAddressIde = Utils.findRequiredViewAsType(source, R.id.user_address_ide, "field 'userAddressIde'", TextView.class);
    target.tishi_tv = Utils.findRequiredViewAsType(source, R.id.tishi_tv, "field 'tishi_tv'", TextView.class);
    // back_black and save_address are bound only for clicks; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_address, "method 'onClick'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserIdentificationActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.leftPlactShenfenzheng = null;
    target.sdvShenFenzheng = null;
    target.addIamgeShenfenzheng = null;
    target.leftPlactShenfenfan = null;
    target.sdvShenFenfan = null;
    target.addIamgeShenfenfan = null;
    target.userNameIde = null;
    target.userIdNumber = null;
    target.userAddressIde = null;
    target.tishi_tv = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // are already null and two of these views never had one.
    addShenfenzhengView.setOnClickListener(null);
    addShenfenzhengView = null;
    addShenfenfanView.setOnClickListener(null);
    addShenfenfanView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
