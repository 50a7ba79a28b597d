/*
 * Binds five chart views from a layout into the fields of a CharViewDemo, and clears them again
 * under ButterKnife's Unbinder contract. The constructor looks up each view by id and casts it to
 * the field's type. unbind nulls the same fields so the activity stops holding views after
 * teardown. The binding keeps one target reference, and unbind may be called only once.
 */
package com.meltatro.app.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.charpie.chart.CharterLine;
import com.meltatro.app.view.charpie.chart.CharterXLabels;
import com.meltatro.app.view.charpie.chart.CharterYLabels;
import com.meltatro.app.view.charpie.views.CanvasView;
import com.meltatro.app.view.charpie.views.ChartView;

public class CharViewDemo_ViewBinding implements Unbinder {
  private CharViewDemo target;

  /**
   * The activity form searches from the window's decor view, so the views must already be part of
   * the activity's content when this runs.
   */
  public CharViewDemo_ViewBinding(CharViewDemo target) {
    this(target, target.getWindow().getDecorView());
  }

  public CharViewDemo_ViewBinding(CharViewDemo target, View source) {
    this.target = target;

    // Each lookup throws, with the field description in its message, if the id is missing or the
    // view is not of the requested class, so a layout change shows up here at bind time.
    target.mCharterLineYLabel2 = Utils.findRequiredViewAsType(source, R.id.charter_line_YLabel2, "field 'mCharterLineYLabel2'", CharterYLabels.class);
    target.mCharterLine = Utils.findRequiredViewAsType(source, R.id.charter_line, "field 'mCharterLine'", CharterLine.class);
    target.mCharterLineXLabel = Utils.findRequiredViewAsType(source, R.id.charter_line_XLabel, "field 'mCharterLineXLabel'", CharterXLabels.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartView'", ChartView.class);
    target.mChartview2 = Utils.findRequiredViewAsType(source, R.id.chartview2, "field 'mChartview2'", CanvasView.class);
  }

  @Override
  public void unbind() {
    CharViewDemo target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCharterLineYLabel2 = null;
    target.mCharterLine = null;
    target.mCharterLineXLabel = null;
    target.chartView = null;
    target.mChartview2 = null;
  }
}
