/*
 * ButterKnife binding for the eleven click targets of CompanyPagesAty. Each target is looked up by
 * id, stored in its own field and given a debouncing listener that forwards the clicked view to
 * target.onClick. CompanyPagesAty.onClick then picks the action by view id. The stored references
 * let unbind detach every listener and drop every view.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyPagesAty_ViewBinding implements Unbinder {
  private CompanyPagesAty target;

  /**
   * These references exist only so unbind can remove the listeners; the activity itself holds no
   * field for these views.
   */
  private View editJibenXinxiTvView;
  private View gongchengAnliTvView;
  private View gongsiJianjieTvView;
  private View yingyezhizhaoTvView;
  private View gcalLlView;
  private View chooesePicView;
  private View kefuLlView;
  private View gongsiFuliTvView;
  private View saveInfoView;
  private View lianxirenTvView;
  private View publishFenbaoView;

  public CompanyPagesAty_ViewBinding(CompanyPagesAty target) {
    // Binds against the activity's decor view, so every id below must be present in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPagesAty_ViewBinding(final CompanyPagesAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without any one of these views
    // makes the binding fail at construction time.
    view = Utils.findRequiredView(source, R.id.edit_jiben_xinxi_tv, "method 'onClick'");
    editJibenXinxiTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts only one screen.
    // The clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongcheng_anli_tv, "method 'onClick'");
    gongchengAnliTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_jianjie_tv, "method 'onClick'");
    gongsiJianjieTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyezhizhao_tv, "method 'onClick'");
    yingyezhizhaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gcal_ll, "method 'onClick'");
    gcalLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // chooese_pic is bound like the rest and forwarded to the same onClick.
    view = Utils.findRequiredView(source, R.id.chooese_pic, "method 'onClick'");
    chooesePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_ll, "method 'onClick'");
    kefuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_fuli_tv, "method 'onClick'");
    gongsiFuliTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onClick'");
    saveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxiren_tv, "method 'onClick'");
    lianxirenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_fenbao, "method 'onClick'");
    publishFenbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, so release must happen exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removes each listener before dropping the reference, so a view that outlives the activity no
    // longer calls back into it.
    editJibenXinxiTvView.setOnClickListener(null);
    editJibenXinxiTvView = null;
    gongchengAnliTvView.setOnClickListener(null);
    gongchengAnliTvView = null;
    gongsiJianjieTvView.setOnClickListener(null);
    gongsiJianjieTvView = null;
    yingyezhizhaoTvView.setOnClickListener(null);
    yingyezhizhaoTvView = null;
    gcalLlView.setOnClickListener(null);
    gcalLlView = null;
    chooesePicView.setOnClickListener(null);
    chooesePicView = null;
    kefuLlView.setOnClickListener(null);
    kefuLlView = null;
    gongsiFuliTvView.setOnClickListener(null);
    gongsiFuliTvView = null;
    saveInfoView.setOnClickListener(null);
    saveInfoView = null;
    lianxirenTvView.setOnClickListener(null);
    lianxirenTvView = null;
    publishFenbaoView.setOnClickListener(null);
    publishFenbaoView = null;
  }
}
