/*
 * Looks up the map, line chart and pie chart views of ChinaMapActivity by id, stores them in its
 * fields, and nulls them again on unbind. The one-argument constructor starts the search at the
 * window's decor view; the two-argument form accepts any root view.
 */
package com.meltatro.app.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.charpie.UniPieViewChat;
import com.meltatro.app.view.charpie.views.ChartView;
import com.meltatro.app.view.chinamapview.view.ChinaMapView;

public class ChinaMapActivity_ViewBinding implements Unbinder {
  private ChinaMapActivity target;

  public ChinaMapActivity_ViewBinding(ChinaMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChinaMapActivity_ViewBinding(ChinaMapActivity target, View source) {
    this.target = target;

    target.great_china = Utils.findRequiredViewAsType(source, R.id.great_china, "field 'great_china'", ChinaMapView.class);
    target.charview = Utils.findRequiredViewAsType(source, R.id.charview, "field 'charview'", ChartView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.piechartview, "field 'pieChartView'", UniPieViewChat.class);
  }

  @Override
  public void unbind() {
    ChinaMapActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.great_china = null;
    target.charview = null;
    target.pieChartView = null;
  }
}
