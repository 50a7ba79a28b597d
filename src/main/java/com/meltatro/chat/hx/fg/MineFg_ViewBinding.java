/*
 * Connects the fragment's clickable views to MineFg.onClick and releases them later. The
 * constructor looks up each of 24 view ids in the inflated source view, stores the view in its own
 * field, and sets a DebouncingOnClickListener that forwards the tapped view to the target. Every
 * listener calls the same onClick, which tells the views apart by id. unbind must run at most
 * once. It detaches every listener and clears the stored views and the target, so these views no
 * longer reach the fragment.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MineFg_ViewBinding implements Unbinder {
  /**
   * The fragment receiving clicks; unbind sets it to null, and a second unbind call is rejected on
   * that null.
   */
  private MineFg target;

  /**
   * Each view field holds one bound view only so that unbind can remove its listener later;
   * nothing else reads these fields.
   */
  private View view7f090cee;

  private View view7f090cf2;

  private View view7f090cf0;

  private View view7f090cf3;

  private View view7f090ced;

  private View view7f090cf8;

  private View view7f090cf4;

  private View view7f090d7e;

  private View view7f0905aa;

  private View view7f0909b4;

  private View view7f0904f1;

  private View view7f0902e7;

  private View view7f090e65;

  private View view7f090c5c;

  private View view7f090c72;

  private View view7f09078a;

  private View view7f090784;

  private View view7f090783;

  private View view7f090c98;

  private View view7f090d4f;

  private View view7f090caf;

  private View view7f0904cc;

  private View view7f0904b3;

  private View view7f090a12;

  /**
   * source must already contain every listed id, because each lookup is a required one and the
   * constructor cannot finish binding without it.
   */
  public MineFg_ViewBinding(MineFg target, View source) {
    this.target = target;

    // One local is reused for each lookup before the result is copied into that view's own field.
    View view;
    // The last argument names what the binding is for, for use in the error reported when the id
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.wode_caigou, "method 'onClick'");
    view7f090cee = view;
    // DebouncingOnClickListener drops extra taps that come right after one it has already passed
    // on, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter rather than the field. Nulling the field
        // alone would not release the fragment, which is why unbind also removes every listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_gongying, "method 'onClick'");
    view7f090cf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_fenbao, "method 'onClick'");
    view7f090cf0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_jixie, "method 'onClick'");
    view7f090cf3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_baojia, "method 'onClick'");
    view7f090ced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_ziliao, "method 'onClick'");
    view7f090cf8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_kabao, "method 'onClick'");
    view7f090cf4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_fuwu, "method 'onClick'");
    view7f090d7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitelist, "method 'onClick'");
    view7f0905aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_history, "method 'onClick'");
    view7f0909b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The supplier-library view is bound like the others; the company-rights check happens only
    // inside onClick.
    view = Utils.findRequiredView(source, R.id.gongyingshang_ku, "method 'onClick'");
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // count_manager and zhuzizhanghu get separate listeners but reach the same onClick case.
    view = Utils.findRequiredView(source, R.id.count_manager, "method 'onClick'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuzizhanghu, "method 'onClick'");
    view7f090e65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_header, "method 'onClick'");
    view7f090c5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_points_container, "method 'onClick'");
    view7f090c72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service, "method 'onClick'");
    view7f09078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_employ, "method 'onClick'");
    view7f090784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dingyue, "method 'onClick'");
    view7f090783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The VIP entry stays bound even while onEventMainThread hides it; a hidden view simply
    // receives no taps.
    view = Utils.findRequiredView(source, R.id.vip_fl, "method 'onClick'");
    view7f090c98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuexi_ll, "method 'onClick'");
    view7f090d4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdtd_ll, "method 'onClick'");
    view7f090caf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This tap starts a network request in onClick rather than navigating, but it binds the same
    // way as every other view.
    view = Utils.findRequiredView(source, R.id.glwf_ll, "method 'onClick'");
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxyq_ll, "method 'onClick'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The settings view is the last of the 24 ids; the set bound here matches the ids in MineFg's
    // @OnClick annotation.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second call, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first leaves the binding marked as unbound for the guard above.
    target = null;

    // Each view gets its listener removed and then its field cleared, in the same order as the
    // constructor bound them.
    view7f090cee.setOnClickListener(null);
    view7f090cee = null;
    view7f090cf2.setOnClickListener(null);
    view7f090cf2 = null;
    view7f090cf0.setOnClickListener(null);
    view7f090cf0 = null;
    view7f090cf3.setOnClickListener(null);
    view7f090cf3 = null;
    view7f090ced.setOnClickListener(null);
    view7f090ced = null;
    view7f090cf8.setOnClickListener(null);
    view7f090cf8 = null;
    view7f090cf4.setOnClickListener(null);
    view7f090cf4 = null;
    view7f090d7e.setOnClickListener(null);
    view7f090d7e = null;
    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
    view7f0909b4.setOnClickListener(null);
    view7f0909b4 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f090e65.setOnClickListener(null);
    view7f090e65 = null;
    view7f090c5c.setOnClickListener(null);
    view7f090c5c = null;
    view7f090c72.setOnClickListener(null);
    view7f090c72 = null;
    view7f09078a.setOnClickListener(null);
    view7f09078a = null;
    view7f090784.setOnClickListener(null);
    view7f090784 = null;
    view7f090783.setOnClickListener(null);
    view7f090783 = null;
    view7f090c98.setOnClickListener(null);
    view7f090c98 = null;
    view7f090d4f.setOnClickListener(null);
    view7f090d4f = null;
    view7f090caf.setOnClickListener(null);
    view7f090caf = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    // After this last pair, no bound view keeps a listener that refers to the fragment.
    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;
  }
}
