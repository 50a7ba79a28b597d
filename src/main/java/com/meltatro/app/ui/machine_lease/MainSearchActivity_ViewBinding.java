/*
 * Binds a MainSearchActivity's views to its fields and sends clicks on seven views to its single
 * onClick(View) method, then undoes all of it in unbind(). The constructor looks up each id under
 * the given root view and casts the views that back a field. It also keeps its own reference to
 * every clickable view so that unbind can detach the listener later. unbind may run only once: it
 * clears the target first, and a second call throws IllegalStateException.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FlowLayout;

public class MainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards, which is how a repeated unbind is detected.
   */
  private MainSearchActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners. The cancle
   * and search views have no field on the target, so these are the only handles to them.
   */
  private View searchZhaogongView;
  private View searchFenbaoView;
  private View searchCaigouView;
  private View searchJixieView;
  private View searchGongyingView;
  private View cancleView;
  private View searchView;

  public MainSearchActivity_ViewBinding(MainSearchActivity target) {
    // Using the decor view as the root lets any id in the activity's whole window be found. The
    // content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainSearchActivity_ViewBinding(final MainSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description names the field and method
    // that needed it in the error. castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.search_zhaogong, "field 'searchZhaogong' and method 'onClick'");
    target.searchZhaogong = Utils.castView(view, R.id.search_zhaogong, "field 'searchZhaogong'", TextView.class);
    searchZhaogongView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_fenbao, "field 'searchFenbao' and method 'onClick'");
    target.searchFenbao = Utils.castView(view, R.id.search_fenbao, "field 'searchFenbao'", TextView.class);
    searchFenbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_caigou, "field 'searchCaigou' and method 'onClick'");
    target.searchCaigou = Utils.castView(view, R.id.search_caigou, "field 'searchCaigou'", TextView.class);
    searchCaigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_jixie, "field 'searchJixie' and method 'onClick'");
    target.searchJixie = Utils.castView(view, R.id.search_jixie, "field 'searchJixie'", TextView.class);
    searchJixieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_gongying, "field 'searchGongying' and method 'onClick'");
    target.searchGongying = Utils.castView(view, R.id.search_gongying, "field 'searchGongying'", TextView.class);
    searchGongyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views have no click handling, so only the target's fields are set and no
    // reference is kept here.
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", FlowLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", FlowLayout.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", EditText.class);
    // cancle and search are bound for clicks only. The target has no field for either of them.
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the view references that
    // were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views, so the view tree can be
    // released with the activity.
    target.searchZhaogong = null;
    target.searchFenbao = null;
    target.searchCaigou = null;
    target.searchJixie = null;
    target.searchGongying = null;
    target.searchHot = null;
    target.searchHistory = null;
    target.main_page_search = null;

    // Removing each listener also drops the anonymous listener, which captures the target
    // activity.
    searchZhaogongView.setOnClickListener(null);
    searchZhaogongView = null;
    searchFenbaoView.setOnClickListener(null);
    searchFenbaoView = null;
    searchCaigouView.setOnClickListener(null);
    searchCaigouView = null;
    searchJixieView.setOnClickListener(null);
    searchJixieView = null;
    searchGongyingView.setOnClickListener(null);
    searchGongyingView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
