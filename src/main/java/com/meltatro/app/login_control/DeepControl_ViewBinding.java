/*
 * Connects the view fields of a DeepControl to views found by id under a source view, and later
 * disconnects them. The constructor looks up each view in turn and assigns it to the matching
 * field of the target. It keeps the target so that unbind can reach it, and unbind then nulls
 * those same fields. The constructor and unbind must list the same fields, and unbind may be
 * called only once per binding.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.ProductCountMoneyView;
import com.meltatro.app.view.charpie.UniPieViewChat;
import com.meltatro.app.view.charpie.views.ChartView;
import com.meltatro.app.view.chinamapview.view.ChinaMapView;

/**
 * Implements Unbinder so that a caller holding only that interface can release the views; one
 * instance serves one target.
 */
public class DeepControl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call; a null value afterwards marks the
   * binding as used up.
   */
  private DeepControl target;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source, or, for the typed
   * lookups, if the found view is not of the requested class; the quoted field name goes into that
   * message. Lookups run from top to bottom, so a failure leaves the fields assigned before it set
   * on the target.
   */
  public DeepControl_ViewBinding(DeepControl target, View source) {
    this.target = target;

    target.charview = Utils.findRequiredViewAsType(source, R.id.charview, "field 'charview'", ChartView.class);
    target.great_china = Utils.findRequiredViewAsType(source, R.id.great_china, "field 'great_china'", ChinaMapView.class);
    // The field is pieChartView, but the id it is filled from is the lower-case piechartview.
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.piechartview, "field 'pieChartView'", UniPieViewChat.class);
    target.product_count = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'product_count'", TextView.class);
    target.product_money = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'product_money'", TextView.class);
    target.jingdui_count = Utils.findRequiredViewAsType(source, R.id.jingdui_count, "field 'jingdui_count'", TextView.class);
    target.jingdui_money = Utils.findRequiredViewAsType(source, R.id.jingdui_money, "field 'jingdui_money'", TextView.class);
    target.jingdui_text = Utils.findRequiredViewAsType(source, R.id.jingdui_text, "field 'jingdui_text'", TextView.class);
    target.jingdui_text_more = Utils.findRequiredViewAsType(source, R.id.jingdui_text_more, "field 'jingdui_text_more'", TextView.class);
    target.yeiji_fofrm = Utils.findRequiredViewAsType(source, R.id.yeiji_fofrm, "field 'yeiji_fofrm'", ProductCountMoneyView.class);
    target.map_view_product = Utils.findRequiredViewAsType(source, R.id.map_view_product, "field 'map_view_product'", ProductCountMoneyView.class);
    // A plain findRequiredView lookup, like this one, checks only that the id exists and returns a
    // View without any type check.
    target.chooes_year_filter = Utils.findRequiredView(source, R.id.chooes_year_filter, "field 'chooes_year_filter'");
    target.pie_no_info = Utils.findRequiredView(source, R.id.pie_no_info, "field 'pie_no_info'");
    target.hezuo_huoban_no = Utils.findRequiredView(source, R.id.hezuo_huoban_no, "field 'hezuo_huoban_no'");
    target.hezuohuoban_text = Utils.findRequiredViewAsType(source, R.id.hezuohuoban_text, "field 'hezuohuoban_text'", TextView.class);
    target.hezuohuoban_text_more = Utils.findRequiredViewAsType(source, R.id.hezuohuoban_text_more, "field 'hezuohuoban_text_more'", TextView.class);
    target.hezuo_recycler = Utils.findRequiredViewAsType(source, R.id.hezuo_recycler, "field 'hezuo_recycler'", RecyclerView.class);
    target.pie_indicatro = Utils.findRequiredView(source, R.id.pie_indicatro, "field 'pie_indicatro'");
    // The field name and the id differ here: yejitext_info is filled from R.id.text_info, so
    // renaming either side means editing this line.
    target.yejitext_info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'yejitext_info'", TextView.class);
    target.yValue = Utils.findRequiredViewAsType(source, R.id.yValue, "field 'yValue'", TextView.class);
    target.text_year_yeji = Utils.findRequiredViewAsType(source, R.id.text_year_yeji, "field 'text_year_yeji'", TextView.class);
    target.zhong_biao_text_ = Utils.findRequiredViewAsType(source, R.id.zhong_biao_text_, "field 'zhong_biao_text_'", TextView.class);
    target.yeji_text_zhexian = Utils.findRequiredViewAsType(source, R.id.yeji_text_zhexian, "field 'yeji_text_zhexian'", TextView.class);
    target.privoce_select = Utils.findRequiredView(source, R.id.privoce_select, "field 'privoce_select'");
    target.piechartview_recycler = Utils.findRequiredViewAsType(source, R.id.piechartview_recycler, "field 'piechartview_recycler'", RecyclerView.class);
    target.more_desc = Utils.findRequiredView(source, R.id.more_desc, "field 'more_desc'");
    target.nest_view = Utils.findRequiredViewAsType(source, R.id.nest_view, "field 'nest_view'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the check and the clearing use one reference; a second unbind
    // finds null here and throws IllegalStateException with "Bindings already cleared."
    DeepControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the binding drops its own hold on the target as well
    // as the target's hold on the views.
    this.target = null;

    target.charview = null;
    target.great_china = null;
    target.pieChartView = null;
    target.product_count = null;
    target.product_money = null;
    target.jingdui_count = null;
    target.jingdui_money = null;
    target.jingdui_text = null;
    target.jingdui_text_more = null;
    target.yeiji_fofrm = null;
    target.map_view_product = null;
    target.chooes_year_filter = null;
    target.pie_no_info = null;
    target.hezuo_huoban_no = null;
    target.hezuohuoban_text = null;
    target.hezuohuoban_text_more = null;
    target.hezuo_recycler = null;
    target.pie_indicatro = null;
    target.yejitext_info = null;
    target.yValue = null;
    target.text_year_yeji = null;
    target.zhong_biao_text_ = null;
    target.yeji_text_zhexian = null;
    target.privoce_select = null;
    target.piechartview_recycler = null;
    target.more_desc = null;
    target.nest_view = null;
  }
}
