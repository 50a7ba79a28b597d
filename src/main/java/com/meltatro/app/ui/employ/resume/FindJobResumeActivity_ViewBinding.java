/*
 * Connects FindJobResumeActivity's @BindView fields and @OnClick handler to the inflated layout.
 * The constructor looks up every view under a root and stores it on the activity. For three ids it
 * attaches debounced listeners that forward to target.onClick, and it keeps those three views so
 * unbind can detach them. unbind reverses both steps and may run only once.
 */
package com.meltatro.app.ui.employ.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class FindJobResumeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it, and a null value afterwards marks the binding as released.
   */
  private FindJobResumeActivity target;

  private View backBlackClickView;

  private View titeCenterTextClickView;

  private View rightTextClickView;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's content.
   */
  public FindJobResumeActivity_ViewBinding(FindJobResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindJobResumeActivity_ViewBinding(final FindJobResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the id is absent, rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackClickView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
    target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    titeCenterTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener: each is only looked up and cast to the declared type in
    // one call.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.startSearch = Utils.findRequiredViewAsType(source, R.id.start_search, "field 'startSearch'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindJobResumeActivity target = this.target;
    // A second unbind throws here instead of hitting the already-nulled click view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.rightText = null;
    target.searchEdit = null;
    target.startSearch = null;
    target.recycler = null;
    target.refresh = null;

    // Removing each listener drops the anonymous class that captured the final target, and then
    // the stored view is released.
    backBlackClickView.setOnClickListener(null);
    backBlackClickView = null;
    titeCenterTextClickView.setOnClickListener(null);
    titeCenterTextClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
  }
}
