/*
 * Binds and releases the views of a WorkbenchControl: the constructor looks up each field's id in
 * a source view and stores the result on the target, and unbind sets every one of those fields to
 * null. The lookups use ButterKnife's Utils helpers, which throw IllegalStateException when an id
 * is missing from the source or, for typed lookups, when the found view has the wrong class.
 * Fields hold views only after construction completes, and unbind may run once per instance
 * because a second call throws. Assignments follow the field order in WorkbenchControl, and each
 * field set here has a matching null in unbind.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class WorkbenchControl_ViewBinding implements Unbinder {
  /**
   * Records which control unbind must clear; unbind sets it to null, which also marks this binding
   * as used up.
   */
  private WorkbenchControl target;

  /**
   * source is the root view searched for each id. If any lookup throws, fields assigned before it
   * stay set, later fields keep their previous values, and no binding object is returned that
   * could unbind them.
   */
  public WorkbenchControl_ViewBinding(WorkbenchControl target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class, so a TextView
    // field whose id holds an ImageView fails here rather than at a later cast inside the control.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The string passed to each lookup names the field in the exception message, so a missing
    // monthday view is reported as field 'monthday'.
    target.monthday = Utils.findRequiredViewAsType(source, R.id.monthday, "field 'monthday'", TextView.class);
    target.weekday = Utils.findRequiredViewAsType(source, R.id.weekday, "field 'weekday'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.quanbuxuqiu_tv = Utils.findRequiredViewAsType(source, R.id.quanbuxuqiu_tv, "field 'quanbuxuqiu_tv'", TextView.class);
    target.work_qiye = Utils.findRequiredViewAsType(source, R.id.work_qiye, "field 'work_qiye'", ImageView.class);
    target.work_yeji = Utils.findRequiredViewAsType(source, R.id.work_yeji, "field 'work_yeji'", ImageView.class);
    target.work_zhizhi = Utils.findRequiredViewAsType(source, R.id.work_zhizhi, "field 'work_zhizhi'", ImageView.class);
    target.work_xinyong = Utils.findRequiredViewAsType(source, R.id.work_xinyong, "field 'work_xinyong'", ImageView.class);
    target.work_hounou = Utils.findRequiredViewAsType(source, R.id.work_hounou, "field 'work_hounou'", ImageView.class);
    target.work_more = Utils.findRequiredViewAsType(source, R.id.work_more, "field 'work_more'", ImageView.class);
    target.all_chance = Utils.findRequiredViewAsType(source, R.id.all_chance, "field 'all_chance'", LinearLayout.class);
    target.all_require = Utils.findRequiredViewAsType(source, R.id.all_require, "field 'all_require'", LinearLayout.class);
    target.all_customer = Utils.findRequiredViewAsType(source, R.id.all_customer, "field 'all_customer'", LinearLayout.class);
    target.daibaojia_container = Utils.findRequiredViewAsType(source, R.id.daibaojia_container, "field 'daibaojia_container'", LinearLayout.class);
    target.daibaojia_container_text = Utils.findRequiredViewAsType(source, R.id.daibaojia_container_text, "field 'daibaojia_container_text'", TextView.class);
    target.yibaojia_container = Utils.findRequiredViewAsType(source, R.id.yibaojia_container, "field 'yibaojia_container'", LinearLayout.class);
    target.yibaojia_container_text = Utils.findRequiredViewAsType(source, R.id.yibaojia_container_text, "field 'yibaojia_container_text'", TextView.class);
    target.yiwancheng_container = Utils.findRequiredViewAsType(source, R.id.yiwancheng_container, "field 'yiwancheng_container'", LinearLayout.class);
    target.yiwancheng_container_text = Utils.findRequiredViewAsType(source, R.id.yiwancheng_container_text, "field 'yiwancheng_container_text'", TextView.class);
    target.yixiangkehu_container = Utils.findRequiredViewAsType(source, R.id.yixiangkehu_container, "field 'yixiangkehu_container'", LinearLayout.class);
    target.yixiangkehu_text = Utils.findRequiredViewAsType(source, R.id.yixiangkehu_text, "field 'yixiangkehu_text'", TextView.class);
    target.guanzhu_container = Utils.findRequiredViewAsType(source, R.id.guanzhu_container, "field 'guanzhu_container'", LinearLayout.class);
    target.guanzhu_text = Utils.findRequiredViewAsType(source, R.id.guanzhu_text, "field 'guanzhu_text'", TextView.class);
    target.daigenjin_container = Utils.findRequiredViewAsType(source, R.id.daigenjin_container, "field 'daigenjin_container'", LinearLayout.class);
    target.daigenjin_text = Utils.findRequiredViewAsType(source, R.id.daigenjin_text, "field 'daigenjin_text'", TextView.class);
    target.genjinzhong_container = Utils.findRequiredViewAsType(source, R.id.genjinzhong_container, "field 'genjinzhong_container'", LinearLayout.class);
    target.genjinzhong_text = Utils.findRequiredViewAsType(source, R.id.genjinzhong_text, "field 'genjinzhong_text'", TextView.class);
    target.yishixiao_container = Utils.findRequiredViewAsType(source, R.id.yishixiao_container, "field 'yishixiao_container'", LinearLayout.class);
    target.yishixiao_text = Utils.findRequiredViewAsType(source, R.id.yishixiao_text, "field 'yishixiao_text'", TextView.class);
    target.recom_require = Utils.findRequiredViewAsType(source, R.id.recom_require, "field 'recom_require'", LinearLayout.class);
    target.recom_require_text = Utils.findRequiredViewAsType(source, R.id.recom_require_text, "field 'recom_require_text'", TextView.class);
    target.fensi_container = Utils.findRequiredViewAsType(source, R.id.fensi_container, "field 'fensi_container'", LinearLayout.class);
    target.fensi_text = Utils.findRequiredViewAsType(source, R.id.fensi_text, "field 'fensi_text'", TextView.class);
    target.fangke_container = Utils.findRequiredViewAsType(source, R.id.fangke_container, "field 'fangke_container'", LinearLayout.class);
    // Placed between fangke_container and fangke_text to follow WorkbenchControl's declaration
    // order; the order does not change the result unless a lookup throws, in which case it decides
    // which fields were already set.
    target.shangji_container_no_shop = Utils.findRequiredViewAsType(source, R.id.shangji_container_no_shop, "field 'shangji_container_no_shop'", LinearLayout.class);
    target.shangji_container = Utils.findRequiredViewAsType(source, R.id.shangji_container, "field 'shangji_container'", LinearLayout.class);
    target.fangke_text = Utils.findRequiredViewAsType(source, R.id.fangke_text, "field 'fangke_text'", TextView.class);
    // A layout that puts a different refresh widget under mSwipeRefreshLayout fails at this line,
    // because the found view must be a SmartRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.dy_wodeshenqing = Utils.findRequiredViewAsType(source, R.id.dy_wodeshenqing, "field 'dy_wodeshenqing'", TextView.class);
    target.wodejiafeng = Utils.findRequiredViewAsType(source, R.id.wodejiafeng, "field 'wodejiafeng'", TextView.class);
    target.wodeyifang = Utils.findRequiredViewAsType(source, R.id.wodeyifang, "field 'wodeyifang'", TextView.class);
    target.rukushenqing = Utils.findRequiredViewAsType(source, R.id.rukushenqing, "field 'rukushenqing'", TextView.class);
    target.wodeshenqing = Utils.findRequiredViewAsType(source, R.id.wodeshenqing, "field 'wodeshenqing'", TextView.class);
    target.ruzhuqiye_ll = Utils.findRequiredViewAsType(source, R.id.ruzhuqiye_ll, "field 'ruzhuqiye_ll'", LinearLayout.class);
    target.data_container = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'data_container'", LinearLayout.class);
    target.enterprise_text = Utils.findRequiredViewAsType(source, R.id.enterprise_text, "field 'enterprise_text'", TextView.class);
    target.all_enterprise = Utils.findRequiredViewAsType(source, R.id.all_enterprise, "field 'all_enterprise'", LinearLayout.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
    // findRequiredView checks only that the id exists and returns a plain View, which is why it
    // serves the fields declared as View here and for the supply_5 containers and the three place
    // fields below.
    target.qihua_shenfen = Utils.findRequiredView(source, R.id.qihua_shenfen, "field 'qihua_shenfen'");
    target.supply_5_data_container = Utils.findRequiredView(source, R.id.supply_5_data_container, "field 'supply_5_data_container'");
    target.supply_5_no_dingyue = Utils.findRequiredView(source, R.id.supply_5_no_dingyue, "field 'supply_5_no_dingyue'");
    target.supply_5_zhaobiao = Utils.findRequiredViewAsType(source, R.id.supply_5_zhaobiao, "field 'supply_5_zhaobiao'", TextView.class);
    target.supply_5_zhongbiao = Utils.findRequiredViewAsType(source, R.id.supply_5_zhongbiao, "field 'supply_5_zhongbiao'", TextView.class);
    target.dingyue_mess_tv = Utils.findRequiredViewAsType(source, R.id.dingyue_mess_tv, "field 'dingyue_mess_tv'", TextView.class);
    target.dingyue_mess_bt = Utils.findRequiredViewAsType(source, R.id.dingyue_mess_bt, "field 'dingyue_mess_bt'", TextView.class);
    target.supply_5_caigou = Utils.findRequiredViewAsType(source, R.id.supply_5_caigou, "field 'supply_5_caigou'", TextView.class);
    target.supply_5_caigou_container = Utils.findRequiredView(source, R.id.supply_5_caigou_container, "field 'supply_5_caigou_container'");
    target.supply_5_fenbao = Utils.findRequiredViewAsType(source, R.id.supply_5_fenbao, "field 'supply_5_fenbao'", TextView.class);
    target.supply_5_zhaobiao_container = Utils.findRequiredView(source, R.id.supply_5_zhaobiao_container, "field 'supply_5_zhaobiao_container'");
    target.supply_5_zhongbiao_container = Utils.findRequiredView(source, R.id.supply_5_zhongbiao_container, "field 'supply_5_zhongbiao_container'");
    target.supply_5_fenbao_container = Utils.findRequiredView(source, R.id.supply_5_fenbao_container, "field 'supply_5_fenbao_container'");
    target.supply_5_all = Utils.findRequiredView(source, R.id.supply_5_all, "field 'supply_5_all'");
    target.one_place = Utils.findRequiredView(source, R.id.one_place, "field 'one_place'");
    target.two_place = Utils.findRequiredView(source, R.id.two_place, "field 'two_place'");
    target.three_place = Utils.findRequiredView(source, R.id.three_place, "field 'three_place'");
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared before the views are nulled, leaving this
    // binding with no reference to the control.
    WorkbenchControl target = this.target;
    // After the first unbind target is null, so calling unbind again on the same binding throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here, so the control keeps no view
    // references after unbind and code reading these fields afterwards gets null; a field added to
    // the constructor needs its own null line here too.
    target.title = null;
    target.monthday = null;
    target.weekday = null;
    target.today = null;
    target.quanbuxuqiu_tv = null;
    target.work_qiye = null;
    target.work_yeji = null;
    target.work_zhizhi = null;
    target.work_xinyong = null;
    target.work_hounou = null;
    target.work_more = null;
    target.all_chance = null;
    target.all_require = null;
    target.all_customer = null;
    target.daibaojia_container = null;
    target.daibaojia_container_text = null;
    target.yibaojia_container = null;
    target.yibaojia_container_text = null;
    target.yiwancheng_container = null;
    target.yiwancheng_container_text = null;
    target.yixiangkehu_container = null;
    target.yixiangkehu_text = null;
    target.guanzhu_container = null;
    target.guanzhu_text = null;
    target.daigenjin_container = null;
    target.daigenjin_text = null;
    target.genjinzhong_container = null;
    target.genjinzhong_text = null;
    target.yishixiao_container = null;
    target.yishixiao_text = null;
    target.recom_require = null;
    target.recom_require_text = null;
    target.fensi_container = null;
    target.fensi_text = null;
    target.fangke_container = null;
    target.shangji_container_no_shop = null;
    target.shangji_container = null;
    target.fangke_text = null;
    target.mSwipeRefreshLayout = null;
    target.scroll_view = null;
    target.dy_wodeshenqing = null;
    target.wodejiafeng = null;
    target.wodeyifang = null;
    target.rukushenqing = null;
    target.wodeshenqing = null;
    target.ruzhuqiye_ll = null;
    target.data_container = null;
    target.enterprise_text = null;
    target.all_enterprise = null;
    target.myGridView = null;
    target.qihua_shenfen = null;
    target.supply_5_data_container = null;
    target.supply_5_no_dingyue = null;
    target.supply_5_zhaobiao = null;
    target.supply_5_zhongbiao = null;
    target.dingyue_mess_tv = null;
    target.dingyue_mess_bt = null;
    target.supply_5_caigou = null;
    target.supply_5_caigou_container = null;
    target.supply_5_fenbao = null;
    target.supply_5_zhaobiao_container = null;
    target.supply_5_zhongbiao_container = null;
    target.supply_5_fenbao_container = null;
    target.supply_5_all = null;
    // These last three clears mirror the last three lookups; when fields are added, append both
    // the lookup and the clear to keep the two lists aligned.
    target.one_place = null;
    target.two_place = null;
    target.three_place = null;
  }
}
