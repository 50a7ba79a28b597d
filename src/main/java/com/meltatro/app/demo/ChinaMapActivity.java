/*
 * Demo screen that shows a China map, a line chart and a ring-style pie chart, all filled with
 * fixed sample data. The three views are @BindView fields set by ChinaMapActivity_ViewBinding, so
 * they must be bound before initData runs; initView does nothing. initData first configures the
 * map model: it shows names, turns touch off, selects two provinces and recolours the map. It then
 * fills the line chart and the pie chart. Nothing is loaded from outside.
 */
package com.meltatro.app.demo;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.view.charpie.UniPieViewChat;
import com.meltatro.app.view.charpie.views.ChartView;
import com.meltatro.app.view.chinamapview.ColorChangeUtil;
import com.meltatro.app.view.chinamapview.model.ChinaMapModel;
import com.meltatro.app.view.chinamapview.model.ProvinceModel;
import com.meltatro.app.view.chinamapview.view.ChinaMapView;

import java.util.ArrayList;
import java.util.List;

public class ChinaMapActivity extends BaseActivity {

    @BindView(R.id.great_china)
    ChinaMapView great_china;
    @BindView(R.id.charview)
    ChartView charview;
    @BindView(R.id.piechartview)
    UniPieViewChat pieChartView;

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_china_map;
    }

    @Override
    protected void initData() {
        great_china.getChinaMapModel().setShowName(true);

        great_china.setEnableTouch(false);

        ChinaMapModel chinaMapModel = great_china.getChinaMapModel();

        List<ProvinceModel> provinceModelList = chinaMapModel.getProvincesList();

        // The loop only ever sets the flag to true, so a province that is already selected stays
        // selected and every other province is left as it was.
        for (ProvinceModel provinceModel : provinceModelList) {
            if (provinceModel.getName().equals("河南") || provinceModel.getName().equals("广西")) {
                provinceModel.setSelect(true);
            }
        }

        // Recolouring runs after the selection loop, on the same model object, with a fixed label
        // string.
        ColorChangeUtil.changeMapColors(chinaMapModel, "发电量增长率");
        initCharview();
        initPieChatView();
    }

    private void initPieChatView() {
        // The nine second arguments add up to 100 (25+17+13+8+6+5+4+2+20); the last two numbers of
        // each item are passed through unchanged.
        pieChartView.addItemType(new UniPieViewChat.ItemType("苹果", 25, 267520810, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("华为", 17, 267813416, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("小米", 13, 267957664, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("三星", 8, -3328256, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("OPPO", 6, 16746856, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("VIVO", 5, 16728945, 115));
        pieChartView.addItemType(new UniPieViewChat.ItemType("魅族", 4, -7489843, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("联想", 2, -9728477, 11));
        pieChartView.addItemType(new UniPieViewChat.ItemType("其他品牌", 20, -6710887, 12));
        pieChartView.setInnerRadius(0.4f);//空心圆

    }

    private String[] valuesY = {"70", "60", "50", "40", "30", "20", "10"};
    private String[] valueX = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    private void initCharview() {
        charview.setYValueText(valuesY);
        charview.setYMaxValue(70);
        charview.setYMinValue(0);

        List<ChartView.ChartData> chartDatas = new ArrayList<>();
        // Each first value is a multiple of 1/14: for example 0.85714287 is about 12/14 and 0.5 is
        // 7/14. One fourteenth of the 0 to 70 range set above is 5 units. The last argument labels
        // the points 1 to 12.
        chartDatas.add(new ChartView.ChartData(0.85714287f, "", "1"));
        chartDatas.add(new ChartView.ChartData(0.71428573f, "", "2"));
        chartDatas.add(new ChartView.ChartData(0.57142854f, "", "3"));
        chartDatas.add(new ChartView.ChartData(0.4285714f, "", "4"));
        chartDatas.add(new ChartView.ChartData(0.5f, "", "5"));
        chartDatas.add(new ChartView.ChartData(0.71428573f, "", "6"));
        chartDatas.add(new ChartView.ChartData(0.78571427f, "", "7"));
        chartDatas.add(new ChartView.ChartData(0.4285714f, "", "8"));
        chartDatas.add(new ChartView.ChartData(0.64285713f, "", "9"));
        chartDatas.add(new ChartView.ChartData(0.21428573f, "", "10"));
        chartDatas.add(new ChartView.ChartData(0.14285713f, "", "11"));
        chartDatas.add(new ChartView.ChartData(0.85714287f, "", "12"));
        charview.setData(chartDatas);

        charview.startChart();
    }

    @Override
    protected String setActivityPageName() {
        return "中国地图";
    }
}
