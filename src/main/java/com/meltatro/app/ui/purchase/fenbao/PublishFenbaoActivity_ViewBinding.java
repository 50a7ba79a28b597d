/*
 * Binds the PublishFenbaoActivity layout to that activity's fields and routes nine views' clicks
 * to its onClick(View), using Butter Knife's Unbinder pattern. It mirrors the fragment binding in
 * this package and uses the same resource ids. Many fields here carry m-prefixed names, bottom_ll
 * is not bound, and an extra constructor searches the activity's own window. Clicks are debounced.
 * unbind clears the activity's view fields and detaches each listener, and it may run only once.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishFenbaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here marks the binding as already
   * cleared.
   */
  private PublishFenbaoActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners. The last five are reachable
   * only through these fields, since the activity has no field for them.
   */
  private View titleBackToFromView;

  private View banzuView;

  private View shigongduiView;

  private View publicshView;

  private View shigongleixingView;

  private View chooeseDowtimeView;

  private View chooeseAddressView;

  private View fenbaoMubanView;

  private View chooeseuserContainerView;

  /**
   * The search root is the window's decor view, so the activity's content view must already be
   * set. Otherwise every required lookup throws.
   */
  public PublishFenbaoActivity_ViewBinding(PublishFenbaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view containing the layout can serve as source. Each id must resolve to a view of the cast
   * type, or binding throws with the quoted field or method name.
   */
  public PublishFenbaoActivity_ViewBinding(final PublishFenbaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    titleBackToFromView = view;
    // Each click listener captures target, so the activity stays reachable from these views until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titleShareTo = Utils.findRequiredViewAsType(source, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // Both dot views are bound as plain View, without a type check.
    target.banzuDot = Utils.findRequiredView(source, R.id.banzu_dot, "field 'banzuDot'");
    target.banzuContainser = Utils.findRequiredViewAsType(source, R.id.banzu_containser, "field 'banzuContainser'", RelativeLayout.class);
    target.banzuText = Utils.findRequiredViewAsType(source, R.id.banzu_text, "field 'banzuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banzu, "field 'banzu' and method 'onClick'");
    target.banzu = Utils.castView(view, R.id.banzu, "field 'banzu'", LinearLayout.class);
    banzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shigongduiDot = Utils.findRequiredView(source, R.id.shigongdui_dot, "field 'shigongduiDot'");
    target.shigongduiContainer = Utils.findRequiredViewAsType(source, R.id.shigongdui_container, "field 'shigongduiContainer'", RelativeLayout.class);
    target.shigongduiText = Utils.findRequiredViewAsType(source, R.id.shigongdui_text, "field 'shigongduiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shigongdui, "field 'shigongdui' and method 'onClick'");
    target.shigongdui = Utils.castView(view, R.id.shigongdui, "field 'shigongdui'", LinearLayout.class);
    shigongduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the field names differ from the resource ids: desc binds to mDesc, cover_recycler
    // to mPictureRecycler, and so on. The id must exist in the layout; the quoted name appears
    // only in error messages.
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", EditText.class);
    target.mPictureRecycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'mPictureRecycler'", RecyclerView.class);
    target.mChooesedContactText = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text, "field 'mChooesedContactText'", TextView.class);
    target.mChooeseMao = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text_more, "field 'mChooeseMao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publicsh, "field 'publicsh' and method 'onClick'");
    target.publicsh = Utils.castView(view, R.id.publicsh, "field 'publicsh'", TextView.class);
    publicshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lexing_text binds to mTextType, while area and banzu_type keep the id's own name.
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.lexing_text, "field 'mTextType'", TextView.class);
    target.mCaiDownTimeText = Utils.findRequiredViewAsType(source, R.id.caiDownTimeText, "field 'mCaiDownTimeText'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.banzu_type = Utils.findRequiredViewAsType(source, R.id.banzu_type, "field 'banzu_type'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EditText.class);
    target.mDetailsAddre = Utils.findRequiredViewAsType(source, R.id.detailsAddre, "field 'mDetailsAddre'", EditText.class);
    // These five views are bound only for their click, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.shigongleixing, "method 'onClick'");
    shigongleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_dowtime, "method 'onClick'");
    chooeseDowtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_address, "method 'onClick'");
    chooeseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenbao_muban, "method 'onClick'");
    fenbaoMubanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooeseuser_container, "method 'onClick'");
    chooeseuserContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the clearing below still reaches
    // the activity.
    PublishFenbaoActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field of the activity is reset, including the m-prefixed ones.
    target.titleBackToFrom = null;
    target.titleName = null;
    target.rightIcon = null;
    target.rightText = null;
    target.titleShareTo = null;
    target.titleRoot = null;
    target.banzuDot = null;
    target.banzuContainser = null;
    target.banzuText = null;
    target.banzu = null;
    target.shigongduiDot = null;
    target.shigongduiContainer = null;
    target.shigongduiText = null;
    target.shigongdui = null;
    target.mDesc = null;
    target.mPictureRecycler = null;
    target.mChooesedContactText = null;
    target.mChooeseMao = null;
    target.publicsh = null;
    target.mTextType = null;
    target.mCaiDownTimeText = null;
    target.area = null;
    target.banzu_type = null;
    target.mTitle = null;
    target.mDetailsAddre = null;

    // Each stored view loses its listener and is then dropped, which releases the listener's
    // captured reference to the activity.
    titleBackToFromView.setOnClickListener(null);
    titleBackToFromView = null;
    banzuView.setOnClickListener(null);
    banzuView = null;
    shigongduiView.setOnClickListener(null);
    shigongduiView = null;
    publicshView.setOnClickListener(null);
    publicshView = null;
    shigongleixingView.setOnClickListener(null);
    shigongleixingView = null;
    chooeseDowtimeView.setOnClickListener(null);
    chooeseDowtimeView = null;
    chooeseAddressView.setOnClickListener(null);
    chooeseAddressView = null;
    fenbaoMubanView.setOnClickListener(null);
    fenbaoMubanView = null;
    chooeseuserContainerView.setOnClickListener(null);
    chooeseuserContainerView = null;
  }
}
