/*
 * Wires 32 views of FactoryDetailsInfoFragment's layout to that fragment's onClick(View) and
 * removes the wiring on unbind. The constructor looks up each view by id in the root view and
 * keeps it in its own field. Each view gets a debouncing listener that forwards the clicked view,
 * and the fragment tells the views apart by id. Nothing is written into the fragment, so the
 * fields here are the only references unbind can use to detach the listeners. unbind may be called
 * only once.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class FactoryDetailsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private FactoryDetailsInfoFragment target;

  /**
   * Each view field is kept only so unbind can remove its listener; nothing else in this class
   * reads them.
   */
  private View view7f0b010b;

  private View view7f0b06ac;

  private View view7f0b010f;

  private View view7f0b0108;

  private View view7f0b010e;

  private View view7f0b010a;

  private View view7f0b0109;

  private View view7f0b037f;

  private View view7f0b04dd;

  private View view7f0b04df;

  private View view7f0b04de;

  private View view7f0b04dc;

  private View view7f0b010d;

  private View view7f0b010c;

  private View view7f0b037c;

  private View view7f0b083a;

  private View view7f0b083c;

  private View view7f0b083b;

  private View view7f0b0839;

  private View view7f0b0838;

  private View view7f0b0107;

  private View view7f0b0377;

  private View view7f0b0381;

  private View view7f0b0376;

  private View view7f0b0380;

  private View view7f0b0378;

  private View view7f0b0592;

  private View view7f0b0595;

  private View view7f0b0594;

  private View view7f0b0591;

  private View view7f0b0590;

  private View view7f0b0593;

  /**
   * target is final because the anonymous listeners capture the parameter, not the field. Nulling
   * the field in unbind does not reach them, which is why each listener is also removed from its
   * view.
   */
  public FactoryDetailsInfoFragment_ViewBinding(final FactoryDetailsInfoFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each result is copied to its own field right after it
    // is found.
    View view;
    // findRequiredView throws when the id is missing from source, so a layout lacking any of these
    // ids fails here, at bind time, rather than on the first click.
    view = Utils.findRequiredView(source, R.id.basic_xinxi_one, "method 'onClick'");
    view7f0b010b = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The same pattern repeats for every id below; only the id and the field change. The lookups
    // run in the same order in which unbind later clears them.
    view = Utils.findRequiredView(source, R.id.project_manager, "method 'onClick'");
    view7f0b06ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The basic_xinxi_* views are bound in a mixed order (one, two, eight, three, four, five, then
    // six and senven further down). Adding a view means adding a field, a lookup here and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.basic_xinxi_two, "method 'onClick'");
    view7f0b010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_xinxi_eight, "method 'onClick'");
    view7f0b0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_xinxi_three, "method 'onClick'");
    view7f0b010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_xinxi_four, "method 'onClick'");
    view7f0b010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_xinxi_five, "method 'onClick'");
    view7f0b0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factroy_qyyj, "method 'onClick'");
    view7f0b037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four jingyinfx_* views follow, all routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.jingyinfx_one, "method 'onClick'");
    view7f0b04dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingyinfx_two, "method 'onClick'");
    view7f0b04df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingyinfx_three, "method 'onClick'");
    view7f0b04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingyinfx_four, "method 'onClick'");
    view7f0b04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_xinxi_six, "method 'onClick'");
    view7f0b010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_xinxi_senven, "method 'onClick'");
    view7f0b010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A container is bound like any single item, and onClick receives the container itself as p0.
    view = Utils.findRequiredView(source, R.id.factroty_xinyong_container, "method 'onClick'");
    view7f0b037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Five si_fa_* views follow, bound in the order one, two, three, four, five.
    view = Utils.findRequiredView(source, R.id.si_fa_one, "method 'onClick'");
    view7f0b083a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_fa_two, "method 'onClick'");
    view7f0b083c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_fa_three, "method 'onClick'");
    view7f0b083b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_fa_four, "method 'onClick'");
    view7f0b0839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_fa_five, "method 'onClick'");
    view7f0b0838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // basic_xinxi_dianhuabu is bound apart from the other basic_xinxi_* views, but it reaches the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.basic_xinxi_dianhuabu, "method 'onClick'");
    view7f0b0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The factory_* and factroy_* ids below are separate resources, and each must exist in the
    // layout or binding throws.
    view = Utils.findRequiredView(source, R.id.factory_honour, "method 'onClick'");
    view7f0b0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factroy_zzdj, "method 'onClick'");
    view7f0b0381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factory_cxxx, "method 'onClick'");
    view7f0b0376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factroy_zbgg, "method 'onClick'");
    view7f0b0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factory_main_per_container, "method 'onClick'");
    view7f0b0378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Six manager_xin_xi_* views close the list, bound in the order one to six.
    view = Utils.findRequiredView(source, R.id.manager_xin_xi_one, "method 'onClick'");
    view7f0b0592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_xin_xi_two, "method 'onClick'");
    view7f0b0595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_xin_xi_three, "method 'onClick'");
    view7f0b0594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_xin_xi_four, "method 'onClick'");
    view7f0b0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_xin_xi_five, "method 'onClick'");
    view7f0b0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_xin_xi_six, "method 'onClick'");
    view7f0b0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checked first, so a repeated unbind throws before touching any view; otherwise the nulled
    // view fields would fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the reference held here is dropped; the fragment's own state is left as it is.
    target = null;

    // Removing a listener drops the link from the view back to the fragment captured as target.
    // Nulling the field afterwards lets the view be freed with its layout.
    view7f0b010b.setOnClickListener(null);
    view7f0b010b = null;
    view7f0b06ac.setOnClickListener(null);
    view7f0b06ac = null;
    view7f0b010f.setOnClickListener(null);
    view7f0b010f = null;
    view7f0b0108.setOnClickListener(null);
    view7f0b0108 = null;
    view7f0b010e.setOnClickListener(null);
    view7f0b010e = null;
    view7f0b010a.setOnClickListener(null);
    view7f0b010a = null;
    view7f0b0109.setOnClickListener(null);
    view7f0b0109 = null;
    view7f0b037f.setOnClickListener(null);
    view7f0b037f = null;
    view7f0b04dd.setOnClickListener(null);
    view7f0b04dd = null;
    view7f0b04df.setOnClickListener(null);
    view7f0b04df = null;
    view7f0b04de.setOnClickListener(null);
    view7f0b04de = null;
    view7f0b04dc.setOnClickListener(null);
    view7f0b04dc = null;
    view7f0b010d.setOnClickListener(null);
    view7f0b010d = null;
    view7f0b010c.setOnClickListener(null);
    view7f0b010c = null;
    view7f0b037c.setOnClickListener(null);
    view7f0b037c = null;
    // The same detach-then-null pair is repeated for each remaining view, in the constructor's
    // order.
    view7f0b083a.setOnClickListener(null);
    view7f0b083a = null;
    view7f0b083c.setOnClickListener(null);
    view7f0b083c = null;
    view7f0b083b.setOnClickListener(null);
    view7f0b083b = null;
    view7f0b0839.setOnClickListener(null);
    view7f0b0839 = null;
    view7f0b0838.setOnClickListener(null);
    view7f0b0838 = null;
    view7f0b0107.setOnClickListener(null);
    view7f0b0107 = null;
    view7f0b0377.setOnClickListener(null);
    view7f0b0377 = null;
    view7f0b0381.setOnClickListener(null);
    view7f0b0381 = null;
    view7f0b0376.setOnClickListener(null);
    view7f0b0376 = null;
    view7f0b0380.setOnClickListener(null);
    view7f0b0380 = null;
    view7f0b0378.setOnClickListener(null);
    view7f0b0378 = null;
    // The manager_xin_xi_* views are released last, as they were bound last.
    view7f0b0592.setOnClickListener(null);
    view7f0b0592 = null;
    view7f0b0595.setOnClickListener(null);
    view7f0b0595 = null;
    view7f0b0594.setOnClickListener(null);
    view7f0b0594 = null;
    view7f0b0591.setOnClickListener(null);
    view7f0b0591 = null;
    view7f0b0590.setOnClickListener(null);
    view7f0b0590 = null;
    // After this last pair, no listener set by this class remains on any of the 32 views.
    view7f0b0593.setOnClickListener(null);
    view7f0b0593 = null;
  }
}
