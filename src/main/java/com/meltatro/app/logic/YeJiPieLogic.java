/*
 * Loads an enterprise's yearly money trend over the network and draws it twice on the owning
 * fragment: as a line chart through initCharview and as a monthly form through setChartViewForm.
 * initViews starts the first load with no year, and refresh repeats it with the fragment's
 * currentYear. The years list in the response picks the year shown when none is chosen yet, and it
 * decides whether the year filter is visible. When the largest value is at most 1, values are
 * scaled by 10000 in place and labelled in 元 instead of 万. For the current year, taken from
 * tomorrow's date, the form is cut off at the current month.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.login_control.DeepControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragment;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.ProductCountMoneyView;
import com.meltatro.app.view.charpie.views.ChartView;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Keeps no state of its own; it reads and writes fields on the fragment (layout) and on the views
 * held by DeepControl (control).
 */
public class YeJiPieLogic extends ILogic<FactoryDeepAnalysisFragment, DeepControl> {
    public YeJiPieLogic(FactoryDeepAnalysisFragment layout, DeepControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The empty date means no year key goes into the first request.
        getYjiRequest("", "1");

    }

    public void getYjiRequest(String date, String financeType) {
        // No request is made without an enterprise id.
        if (TextUtils.isEmpty(layout.enterPriseId)) {
            return;
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // If parsing the id throws, the catch leaves the map without enterpriseId and year, and
        // the request is still sent.
        try {
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
            // The year is added only when it is all digits, so "2023" becomes 2023 and an empty
            // string is skipped.
            if (!TigerUtils.isEmpty(date) && TextUtils.isDigitsOnly(date)) {
                params.put("year", Integer.parseInt(date));
            }
        } catch (Exception e) {

        }
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // The integer and string params are merged into one Object map because getJsonRequetBody
        // builds the JSON body from it.
        HashMap<String, Object> newparams = new HashMap<>();
        newparams.putAll(params);
        newparams.putAll(stringParams);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterYejixian(ParamsUtils.getInstance().getJsonRequetBody(newparams));
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), stringCall, BaseYJPieBean.class, 100, financeType, new StringCallBackListener<BaseYJPieBean>() {
            @Override
            public void onSuccess(BaseYJPieBean data, String id) {
                // A response without data returns without touching any view.
                if (data == null || data.data == null) {
                    return;
                }
                BaseYJPieBean.DataBean data1 = data.data;
                ArrayList<BaseYJPieBean.DataBean.TrendFormBean> trendFormBeanArrayList = data1.TrendForm;
                ArrayList<BaseYJPieBean.DataBean.TrendFormBean> TrendChart = data1.TrendChart;
                if (TrendChart != null && TrendChart.size() > 0) {
                    String topYear = "2022";
                    // The chart year is the first server year while the user has picked none;
                    // otherwise it is currentYear, falling back to the literal "2022" when
                    // currentYear is empty.
                    if (data1.years!=null&&data1.years.size()>0&&TextUtils.isEmpty(layout.currentYear)){
                        initCharview(TrendChart, data1.years.get(0));
                    }else {
                        initCharview(TrendChart, TextUtils.isEmpty(layout.currentYear) ? topYear : layout.currentYear);
                    }



                } else {
                    // With no chart points, the chart is cleared and restarted empty, and the info
                    // text is shown.
                    if (control.charview != null) {
                        control.charview.clearYvalueText();
                        control.charview.clear();
                        control.charview.startChart();
                    }
                    control.yejitext_info.setVisibility(View.VISIBLE);
                }
                if (trendFormBeanArrayList != null&& trendFormBeanArrayList.size()>0){
                    String topYear = "2022";
                    if (data1.years!=null&&data1.years.size()>0&&TextUtils.isEmpty(layout.currentYear)){
                        setChartViewForm(trendFormBeanArrayList, data1.years.get(0));
                    }else {
                        setChartViewForm(trendFormBeanArrayList, TextUtils.isEmpty(layout.currentYear) ? topYear : layout.currentYear);
                    }

                } else {
                    // An empty list is still passed so the form is reset; its year is the first
                    // server year if there is one, else currentYear.
                    setChartViewForm(new ArrayList<>(), data1.years != null && data1.years.size() > 0 ? data1.years.get(0) : layout.currentYear);
                }
                // The filter is hidden unless there are at least two years to choose from.
                if (data1.years == null || data1.years.size() <= 1) {
                    control.chooes_year_filter.setVisibility(View.GONE);

                } else {
                    control.chooes_year_filter.setVisibility(View.VISIBLE);
                    layout.years = data1.years;
                    if (TigerUtils.isEmpty(layout.currentYear)) {
                        // Until a year is picked, the label shows the default first year, e.g.
                        // "2023年".
                        control.text_year_yeji.setText(data1.years.get(0) + "年");
                    }

                }
            }

            @Override
            public void onNetError(int errorcode, String message) {
                // A network failure marks the yeji load as done and has the fragment re-run
                // checkAnimationtion; server errors below do the same.
                layout.hasInitYeji = true;
                layout.checkAnimationtion();
            }

            @Override
            public void onServerError(int errorcode, String message) {
                layout.hasInitYeji = true;
                layout.checkAnimationtion();
            }
        });
    }

    private void initCharview(ArrayList<BaseYJPieBean.DataBean.TrendFormBean> trendChart, String year) {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis1 = System.currentTimeMillis();
        // The date is taken one day (86400000 ms) ahead; year1 and the 0-based month decide
        // whether the chart year counts as current.
        calendar.setTimeInMillis(currentTimeMillis1 + 86400000);
        int year1 = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // maxValue ends as the largest positive money; starting at -1 means data that is all zero
        // or negative leaves it at or below 0.
        double maxValue = -1;
        double currentValue = 0d;
        for (BaseYJPieBean.DataBean.TrendFormBean chartBean : trendChart) {
            if (chartBean.money > maxValue) {
                if (chartBean.money > 0) {
                    maxValue = chartBean.money;
                }
            }
        }

        // With no positive value, the empty hint is shown and a cleared chart is restarted.
        if (maxValue <= 0) {
            control.yeji_text_zhexian.setVisibility(View.VISIBLE);
            if (control.charview!=null){
                control.charview.clearYvalueText();
                control.charview.clear();
                control.charview.startChart();
            }
            return;

        }
        control.yeji_text_zhexian.setVisibility(View.GONE);
        String danwei = "万";
        // A maximum of at most 1 (in 万) is shown in 元: the maximum and every money value are
        // multiplied by 10000 in place, so 0.35 becomes 3500.
        if (maxValue <= 1) {
            maxValue *= 10000;
            //赋值
            for (BaseYJPieBean.DataBean.TrendFormBean chartBean : trendChart) {
                chartBean.money = chartBean.money * 10000d;
            }
            control.yValue.setText("金额(元)");
            control.yeiji_fofrm.setDanWeiText("金额(元)");
            danwei = "元";
        }else if (maxValue >1&&maxValue<5){
            maxValue=5;
            control.yValue.setText("金额(万)");
            control.yeiji_fofrm.setDanWeiText("金额(万)");
        }

        else {

            control.yValue.setText("金额(万)");
            control.yeiji_fofrm.setDanWeiText("金额(万)");
        }

        control.yejitext_info.setVisibility(View.GONE);
        // part is one of five equal y-axis steps, rounded below to a readable value.
        double part = maxValue / 5.0d;
        PrintUtilsJava.pringtLog("part--00->" + part);
        try {
            String partStr = String.valueOf(PriceUtils.getDouble(part));
            partStr += "A";

            double text = Double.parseDouble(partStr.substring(0, 1));
            PrintUtilsJava.pringtLog("part--text-1  >" + partStr);
            PrintUtilsJava.pringtLog("part--maxInt-1  >" + text);
            double i1 = 1;
            PrintUtilsJava.pringtLog("part--maxInt-1  >" + i1);
            // The loop runs once per character after the first, excluding the appended "A", so
            // text becomes the leading digit times a power of ten and i1 that power.
            for (int j = 0; j < partStr.length()-2; j++) {
                PrintUtilsJava.pringtLog("part--maxInt-1  >" + partStr.charAt(1));
                text =text* 10;
                i1=i1*10;
            }

            PrintUtilsJava.pringtLog("part--maxInt-2  >" + text);
            PrintUtilsJava.pringtLog("part--maxInt-2  >" + i1);

            // Rounds part up to the leading value or the next half or whole step. For example, if
            // part is formatted as "345", text is 300 and i1 is 100; 345 lies between 300 and 350,
            // so part becomes 350 and maxValue 1750.
            if (part <=text) {
                part = text;

            }else {
                double v = i1 / 2;
                double v1 = text + v;
                if (part<v1){
                    part=v1;
                }else {
                    part=text+i1;
                }
            }
            PrintUtilsJava.pringtLog("part--->" + part);
            maxValue = part * 5;

        } catch (Exception e) {
            PrintUtilsJava.pringtLog("part--err->" + part);
        }

        if (maxValue>0){
            // The formatted maximum is measured in the chart's left label size, monospace and
            // right-aligned, so the y axis reserves room for its widest label.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setSubpixelText(true);
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextSize(control.charview.leftTextSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            float oneLength = paint.measureText("" + PriceUtils.getDouble(Double.valueOf(maxValue)));
            control.charview.setyTextWidth((int) oneLength);
            PrintUtilsJava.pringtLog("oneLength---------->" + PriceUtils.getDouble(maxValue) + "  " + oneLength);
        }

        String[] strings = new String[5];

        // The labels run top-down from part*5 to part*1; zero gets no label.
        for (int i = 0; i < 5; i++) {
            double value = part * (5.0d - i);
            strings[i] = PriceUtils.getDouble(value);
        }
        control.charview.setYValueText(strings);
        // Maximum and minimum are truncated to int, and the minimum is always 0.
        control.charview.setYMaxValue((int) maxValue);
        control.charview.setYMinValue((int) currentValue);
        List<ChartView.ChartData> chartDataList = new ArrayList<>();
        for (BaseYJPieBean.DataBean.TrendFormBean chartBean : trendChart) {
            // Each point's y is its fraction from the top, 1 - money/max: money equal to max gives
            // 0 and zero money gives 1. The x label is the month.
            chartDataList.add(new ChartView.ChartData((float) (1.0 - (chartBean.money / maxValue)), "", "" + chartBean.month));
        }
        control.charview.setData(chartDataList);

        control.charview.YDAWEI = danwei;
        // The flag is true only when the chart year equals tomorrow's year; month+1 turns
        // Calendar's 0-based month into 1 to 12.
        if (TextUtils.equals(year, year1 + "")) {
            control.charview.setCurrentYears(true,month+1);
        } else {
            control.charview.setCurrentYears(false,month+1);
        }
        control.charview.startChart();
    }


    private void setChartViewForm(ArrayList<BaseYJPieBean.DataBean.TrendFormBean> chartBeans, String year) {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        calendar.setTimeInMillis(currentTimeMillis + 86400000);
        int year1 = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        if (chartBeans != null && chartBeans.size() > 0) {
            double maxValue = -1;
            for (BaseYJPieBean.DataBean.TrendFormBean chartBean : chartBeans) {
                if (chartBean.money > maxValue) {
                    if (chartBean.money > 0) {
                        maxValue = chartBean.money;
                    }
                }
            }
            // Same scaling as initCharview, but it also runs when no value is positive (max stays
            // -1), and no unit label is set here.
            if (maxValue <= 1) {
                for (BaseYJPieBean.DataBean.TrendFormBean chartBean : chartBeans) {
                    chartBean.money = chartBean.money * 10000d;
                }


            }
        }

        ArrayList<BaseYJPieBean.DataBean.TrendFormBean> chartFormList = new ArrayList<>();
        // For the current year, only the entries at positions 0 to month are kept; month 4 keeps
        // the first five.
        if (TextUtils.equals(year, year1 + "") && chartBeans != null && chartBeans.size() > 0) {
            //添加
            for (int i = 0; i < chartBeans.size(); i++) {
                if (i<=month){
                    chartFormList.add(chartBeans.get(i));
                }
            }

        } else {
            chartFormList.addAll(chartBeans);
        }
        control.yeiji_fofrm.setData(chartFormList, "yeji");
        // The click ignores productName and opens AllMainZhaoBiaoGongGaoActivity_1 with the
        // enterprise id and is_search_company set to 1.
        control.yeiji_fofrm.setOnItemClickedListener(new ProductCountMoneyView.OnItemClickedListener() {
            @Override
            public void onItemClicked(String productName) {
                //跳转到搜索界面
                Intent intent1 = new Intent(layout.getActivity(), AllMainZhaoBiaoGongGaoActivity_1.class);
                intent1.putExtra("id", layout.enterPriseId);
                intent1.putExtra("is_search_company", 1);
                layout.startActivity(intent1);
            }
        });
    }

    /**
     * Reloads with the selected year; an empty currentYear sends the same request as the first
     * load.
     */
    public void refresh() {
        getYjiRequest(layout.currentYear, "1");
    }
}
