/*
 * Binds CompanyInfoDetailsActiivty's views. The constructor finds each id under a source view and
 * stores it in the matching activity field. For each clickable view it installs a
 * DebouncingOnClickListener that passes the view to the activity's single onClick(View). unbind
 * undoes both steps: it clears the activity's view fields and removes every listener. The fourteen
 * view fields exist so unbind can still reach each clicked view, including six that have no
 * activity field. unbind can run only once.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class CompanyInfoDetailsActiivty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private CompanyInfoDetailsActiivty target;

  /**
   * Each of the fourteen fields like this one keeps a view that got a click listener, so unbind
   * can detach it later. The fourteen fields match the fourteen setOnClickListener calls in the
   * constructor.
   */
  private View view7f0b01ff;

  private View view7f0b024e;

  private View view7f0b0201;

  private View view7f0b0333;

  private View view7f0b00df;

  private View view7f0b0325;

  private View view7f0b0326;

  private View view7f0b0329;

  private View view7f0b0078;

  private View view7f0b007d;

  private View view7f0b007e;

  private View view7f0b007a;

  private View view7f0b007c;

  private View view7f0b0334;

  /**
   * Uses the window's decor view as the search root. Every required id must therefore already be
   * in the activity's content, or the first lookup throws.
   */
  public CompanyInfoDetailsActiivty_ViewBinding(CompanyInfoDetailsActiivty target) {
    // Delegates to the two-argument constructor, which does all the binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only for the shared local view: each findRequiredView result is stored in its
   * field before view is reused for the next id.
   */
  public CompanyInfoDetailsActiivty_ViewBinding(final CompanyInfoDetailsActiivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not under source or the view is not the given
    // class. The quoted text names the field in that error.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    // Views that are both fields and click targets are found once with findRequiredView and then
    // cast. The same View object fills the field, goes into the view field and gets the listener.
    view = Utils.findRequiredView(source, R.id.cm_save, "field 'cmSave' and method 'onClick'");
    target.cmSave = Utils.castView(view, R.id.cm_save, "field 'cmSave'", TextView.class);
    view7f0b01ff = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // double tap reaches onClick once. The clicked view is passed so the shared onClick can tell
    // the fourteen targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companylogo, "field 'companylogo' and method 'onClick'");
    // companylogo is bound as a SimpleDraweeView; if the layout puts a different view class at
    // that id, castView throws.
    target.companylogo = Utils.castView(view, R.id.companylogo, "field 'companylogo'", SimpleDraweeView.class);
    view7f0b024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cmName = Utils.findRequiredViewAsType(source, R.id.cm_name, "field 'cmName'", TextView.class);
    target.cmAddrService = Utils.findRequiredViewAsType(source, R.id.cm_addr_service, "field 'cmAddrService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_zhizhao, "field 'cmZhizhao' and method 'onClick'");
    target.cmZhizhao = Utils.castView(view, R.id.cm_zhizhao, "field 'cmZhizhao'", TextView.class);
    view7f0b0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields without a listener are found and cast in one call; unbind only nulls them.
    target.benefitRrecy = Utils.findRequiredViewAsType(source, R.id.cm_benefit_recy, "field 'benefitRrecy'", RecyclerView.class);
    target.benefit_container = Utils.findRequiredViewAsType(source, R.id.benefit_container, "field 'benefit_container'", LinearLayout.class);
    target.cmDesc = Utils.findRequiredViewAsType(source, R.id.cm_desc, "field 'cmDesc'", TextView.class);
    target.cmEnRecycler = Utils.findRequiredViewAsType(source, R.id.cm_en_recycler, "field 'cmEnRecycler'", RecyclerView.class);
    target.cmUser = Utils.findRequiredViewAsType(source, R.id.cm_user, "field 'cmUser'", TextView.class);
    target.cmPhone = Utils.findRequiredViewAsType(source, R.id.cm_phone, "field 'cmPhone'", TextView.class);
    target.cmEmail = Utils.findRequiredViewAsType(source, R.id.cm_email, "field 'cmEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editdesc, "field 'editdesc' and method 'onClick'");
    target.editdesc = Utils.castView(view, R.id.editdesc, "field 'editdesc'", TextView.class);
    view7f0b0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    view7f0b00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_bene, "field 'edit_bene' and method 'onClick'");
    target.edit_bene = Utils.castView(view, R.id.edit_bene, "field 'edit_bene'", LinearLayout.class);
    view7f0b0325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact, "field 'edit_contact' and method 'onClick'");
    target.edit_contact = Utils.castView(view, R.id.edit_contact, "field 'edit_contact'", LinearLayout.class);
    view7f0b0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_em_2, "field 'edit_em_2' and method 'onClick'");
    target.edit_em_2 = Utils.castView(view, R.id.edit_em_2, "field 'edit_em_2'", LinearLayout.class);
    view7f0b0329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.desc_recycler = Utils.findRequiredViewAsType(source, R.id.desc_recycler, "field 'desc_recycler'", RecyclerView.class);
    target.contact_container = Utils.findRequiredViewAsType(source, R.id.contact_container, "field 'contact_container'", LinearLayout.class);
    target.contact_notice = Utils.findRequiredViewAsType(source, R.id.contact_notice, "field 'contact_notice'", LinearLayout.class);
    target.desc_container = Utils.findRequiredViewAsType(source, R.id.desc_container, "field 'desc_container'", LinearLayout.class);
    // addBenifit and the five ids after it are click targets only. The activity has no field for
    // them, so the view field is the only place they are kept.
    view = Utils.findRequiredView(source, R.id.addBenifit, "method 'onClick'");
    view7f0b0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_contact, "method 'onClick'");
    view7f0b007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_contact_more, "method 'onClick'");
    view7f0b007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_benefit, "method 'onClick'");
    view7f0b007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_company_image, "method 'onClick'");
    view7f0b007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editdesc_add, "method 'onClick'");
    view7f0b0334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once; all fourteen listener fields must still be set, since each is
   * dereferenced without a check.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second call finds
    // null and throws at the check.
    CompanyInfoDetailsActiivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity fails with a NullPointerException rather
    // than touching views from after unbind.
    target.rightText = null;
    target.titeCenterText = null;
    target.cmSave = null;
    target.companylogo = null;
    target.cmName = null;
    target.cmAddrService = null;
    target.cmZhizhao = null;
    target.benefitRrecy = null;
    target.benefit_container = null;
    target.cmDesc = null;
    target.cmEnRecycler = null;
    target.cmUser = null;
    target.cmPhone = null;
    target.cmEmail = null;
    target.editdesc = null;
    target.backBlack = null;
    target.edit_bene = null;
    target.edit_contact = null;
    target.edit_em_2 = null;
    target.desc_recycler = null;
    target.contact_container = null;
    target.contact_notice = null;
    target.desc_container = null;

    // Each listener captures the final target parameter. Removing it stops the views from keeping
    // the activity reachable and from forwarding later clicks to it.
    view7f0b01ff.setOnClickListener(null);
    view7f0b01ff = null;
    view7f0b024e.setOnClickListener(null);
    view7f0b024e = null;
    view7f0b0201.setOnClickListener(null);
    view7f0b0201 = null;
    view7f0b0333.setOnClickListener(null);
    view7f0b0333 = null;
    view7f0b00df.setOnClickListener(null);
    view7f0b00df = null;
    view7f0b0325.setOnClickListener(null);
    view7f0b0325 = null;
    view7f0b0326.setOnClickListener(null);
    view7f0b0326 = null;
    view7f0b0329.setOnClickListener(null);
    view7f0b0329 = null;
    view7f0b0078.setOnClickListener(null);
    view7f0b0078 = null;
    view7f0b007d.setOnClickListener(null);
    view7f0b007d = null;
    view7f0b007e.setOnClickListener(null);
    view7f0b007e = null;
    view7f0b007a.setOnClickListener(null);
    view7f0b007a = null;
    view7f0b007c.setOnClickListener(null);
    view7f0b007c = null;
    view7f0b0334.setOnClickListener(null);
    view7f0b0334 = null;
  }
}
