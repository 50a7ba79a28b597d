package com.meltatro.app.demo;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.view.charpie.chart.CharterLine;
import com.meltatro.app.view.charpie.chart.CharterXLabels;
import com.meltatro.app.view.charpie.chart.CharterYLabels;
import com.meltatro.app.view.charpie.views.CanvasView;
import com.meltatro.app.view.charpie.views.ChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图控件示例页。
 */
public class CharViewDemo extends BaseActivity {

    @BindView(R.id.charter_line_YLabel2)
    CharterYLabels mCharterLineYLabel2;
    @BindView(R.id.charter_line)
    CharterLine mCharterLine;
    @BindView(R.id.charter_line_XLabel)
    CharterXLabels mCharterLineXLabel;
    @BindView(R.id.chartview)
    ChartView chartView;
    @BindView(R.id.chartview2)
    CanvasView mChartview2;

    /**
     * 纵轴从上到下，与下面的最大值 100、最小值 0 一致
     */
    private String[] valuesY = {"100", "80", "60", "40", "20", "0"};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_char_view_demo;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        chartView.setYValueText(valuesY);
        chartView.setYMaxValue(100);
        chartView.setYMinValue(0);
        List<ChartView.ChartData> chartDatas = new ArrayList<>();
        // 数值为读数除以最大值 100，第三个参数为横轴月份
        float[] values = {0.3f, 0.55f, 0.4f, 0.8f, 0.65f, 0.9f};
        for (int i = 0; i < values.length; i++) {
            chartDatas.add(new ChartView.ChartData(values[i], "", (i + 1) + ""));
        }
        chartView.setData(chartDatas);
        chartView.startChart();
    }

    @Override
    protected String setActivityPageName() {
        return "折线图";
    }
}
