/*
 * Shows a company's yearly performance as a line chart plus a monthly table, and lets the user
 * switch between years. setDate takes a response bean, sends TrendChart to initCharview for the
 * chart and TrendForm to setChartViewForm for the table, and shows the year picker when the
 * response lists more than one year. Picking a year in the dialog stores currentYear and calls
 * getYjiRequest, whose success callback re-enters setDate with "-1" so the stored enterprise id is
 * kept. setDate must first be called with a real id, because getYjiRequest does nothing while
 * enterPriseId is empty.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.entity.BaseYJPieBean.DataBean;
import com.meltatro.app.entity.BaseYJPieBean.DataBean.TrendFormBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.charpie.views.ChartView;
import com.meltatro.app.view.charpie.views.ChartView.ChartData;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AnalysYejiView extends LinearLayout {
    private Context mContext;
    /**
     * Dialog built on the first chooeseYears call and reused by every later call.
     */
    private DialogUtils utils;
    private View chooes_year_filter;
    private ChartView charview;
    /**
     * Year labels from the last response that had more than one year; chooeseYears also inserts a
     * prompt entry at index 0 of this same list.
     */
    public ArrayList<String> years;
    /**
     * Year picked in the dialog; while it is empty, setDate falls back to the first year of the
     * response.
     */
    public String currentYear;
    private TextView yValue;
    private TextView yeji_text_zhexian;
    private TextView text_year_yeji;
    private ProductCountMoneyView yeiji_fofrm;
    /**
     * Set only by setDate with an id other than "-1"; the request and the table row click both
     * send it.
     */
    private String enterPriseId;
    private TextView yejitext_info;
    public AnalysYejiView(Context context) {
        super(context);
        initView(context);
    }

    public AnalysYejiView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        initView(mContext);
    }

    /**
     * Inflates the layout into this view, binds the child views and makes the year filter open the
     * picker dialog.
     */
    private void initView(Context mContext) {
        this.mContext=mContext;
        inflate(mContext,R.layout.factory_530_analysi_yeji,this);
        charview = (ChartView) findViewById(R.id.charview );
        chooes_year_filter = findViewById(R.id.chooes_year_filter);
        yeiji_fofrm = findViewById(R.id.yeiji_fofrm);
        yValue = findViewById(R.id.yValue);
        text_year_yeji = findViewById(R.id.text_year_yeji);
        yejitext_info = findViewById(R.id.text_info);
        yeji_text_zhexian = findViewById(R.id.yeji_text_zhexian);
        chooes_year_filter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                chooeseYears();
            }
        });


    }

    public void setDate(BaseYJPieBean jPieBeans, String id) {
        // The id "-1" means keep the stored id, which is what the refresh callback passes.
        if(!TextUtils.equals(id,"-1")){
            enterPriseId = id;
        }
        if(jPieBeans==null||jPieBeans.data==null)return;
        DataBean beans = jPieBeans.data;
        ArrayList<TrendFormBean> list = beans.TrendForm;
        ArrayList<TrendFormBean> trendChart = beans.TrendChart;
        // Table year used only when a year has already been picked but currentYear is empty, which
        // the branches below never reach together.
        String year = "2024";
        if (trendChart!=null&&trendChart.size()>0){
            // Before any pick, the first listed year drives the chart; after a pick, currentYear
            // does, and "2022" is used only when neither is available.
            if (beans.years!=null&&beans.years.size()>0&& TextUtils.isEmpty(currentYear)){
                initCharview(trendChart,beans.years.get(0));
            }else{
                initCharview(trendChart,TextUtils.isEmpty(currentYear)?"2022":currentYear);
            }

        }else {
            //没有图形
            if (charview!=null){
                charview.clearYvalueText();
                charview.clear();
                charview.startChart();
            }
            yejitext_info.setVisibility(VISIBLE);
        }


        if (list!=null&&list.size()>0){
                if (beans.years!=null&&beans.years.size()>0&&TextUtils.isEmpty(currentYear)){
                    setChartViewForm(list,beans.years.get(0));
                }else{
                    setChartViewForm(list,TextUtils.isEmpty(currentYear)? year:currentYear);
                }
        }else {
            // With no table rows and no years, a single "2024" entry is added so the empty table
            // still gets a year.
            if (beans.years==null||beans.years.size()==0){
            beans.years = new ArrayList<>();
            beans.years.add("2024");
            }
            setChartViewForm(new ArrayList<>(),beans.years.get(0));
        }
        // The filter appears only with two or more years, and the header label follows the first
        // year only until the user picks one, so a refresh keeps the picked label.
        if (beans.years!=null&&beans.years.size()>1){
            chooes_year_filter.setVisibility(VISIBLE);
            years = beans.years;
            if(TigerUtils.isEmpty(currentYear)){
                text_year_yeji.setText(beans.years.get(0)+"年");
            }
        }else{
            chooes_year_filter.setVisibility(GONE);
        }

    }

    /***
     * 初始化图标
     * @param trendChart
     * @param currentYear
     */
    private void initCharview(ArrayList<TrendFormBean> trendChart ,String currentYear) {

        // Adds one day (86,400,000 ms) to now before reading the year, and makes the month 1-based
        // for setCurrentYears.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        int currentYeas = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        String[] Y_Data = new String[5 ];
        // Largest positive amount; it stays -1 when every value is zero or negative, which leads
        // to the empty-chart branch below.
        double maxoneY = -1;
        for (TrendFormBean trendFormBean : trendChart) {
            if (trendFormBean.money>maxoneY&&trendFormBean.money>0.00){
                maxoneY = trendFormBean.money;
            }
        }
        //没有数值 显示空数据
        if (maxoneY<=0){
            //没有图形
            yeji_text_zhexian.setVisibility(VISIBLE);
            if (charview!=null){
                charview.clearYvalueText();
                charview.clear();
                charview.startChart();
            }
            return;
        }else {
            yeji_text_zhexian.setVisibility(GONE);

        }
        double ridus = 1.00;
        String danwwei="元";
        // Maxima of at most 1 are multiplied by 10000 and labelled in yuan, writing back into the
        // response beans; larger maxima keep their value, are labelled 万, and a maximum between 1
        // and 5 is raised to 5.
        if (maxoneY<=1){
            maxoneY = maxoneY*10000;
            for (TrendFormBean trendFormBean : trendChart) {
                trendFormBean.money = trendFormBean.money*10000;
            }
            yValue.setText("金额(元)");
            yeiji_fofrm.setDanWeiText("金额(元)");
            danwwei = "元";
        }else {
            if (maxoneY>1&&maxoneY<5){
                maxoneY = 5;
            }
            yValue.setText("金额(万)");
            yeiji_fofrm.setDanWeiText("金额(万)");
            danwwei = "万";
        }
        yejitext_info.setVisibility(GONE);

        // Step between the five ticks before rounding, e.g. a maximum of 34 gives 6.8.
        double prt = maxoneY/5;
        PrintUtilsJava.pringtLog("part--00->"+prt);
        try {

	            // The step is rounded up from its formatted text: the leading digit is multiplied
	            // by ten once per further character (the -2 skips the first digit and the appended
	            // "A"), and ridus grows the same way; a non-digit first character throws and
	            // leaves the step unrounded.
	            String text = (PriceUtils.getDouble( prt)+ "A");
	            double maxInt = Double.parseDouble(text.substring(0, 1));
	            PrintUtilsJava.pringtLog("part--text-1  >" + text);
	            PrintUtilsJava.pringtLog("part--maxInt-1  >" + maxInt);
	            PrintUtilsJava.pringtLog("part--maxInt-1  >" + ridus);

	            for (int i = 0; i < text.length() - 2; i++) {
	                PrintUtilsJava.pringtLog("part--maxInt-1  >" + text.charAt(1));
	                maxInt *= 10;
	                ridus *= 10;
	            }
	            PrintUtilsJava.pringtLog("part--maxInt-2  >" + maxInt);
	            PrintUtilsJava.pringtLog("part--maxInt-2  >" + ridus);
	            // The step becomes the scaled leading value, that value plus half a unit, or plus
	            // a full unit; for formatted text "34", maxInt is 30 and ridus 10, so 34 becomes
	            // 35 and the axis maximum 175.
	            if (prt <=maxInt){
	                prt = maxInt;
	            }else if (prt<maxInt+ridus/2){
	                prt = (maxInt+ridus/2);
	            }else{
	                prt =(maxInt+ridus);
	            }
	            PrintUtilsJava.pringtLog("part--->"+prt);
	            maxoneY = prt*5;
        }catch (Exception e){
            PrintUtilsJava.pringtLog("part--err->"+prt);
        }
        // Measures the widest label, the maximum, in monospace at the chart's left text size, and
        // hands that width to the chart for its Y labels.
        if (maxoneY>0){
            Paint paint = new Paint();
            paint.setAntiAlias(true);  //抗锯齿
            paint.setSubpixelText(true);
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextSize(charview.leftTextSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            float v = paint.measureText(""+PriceUtils.getDouble(maxoneY));
            charview.setyTextWidth((int)v);
            PrintUtilsJava.pringtLog("oneLength---------->"+PriceUtils.getDouble(maxoneY)+"  "+v);
        }


        // Labels run from the top, 5×step down to 1×step; zero gets no label.
        for (int i=0;i<5;i++){
            Y_Data[i] = PriceUtils.getDouble((5-i)*prt);
        }
        charview.setYValueText(Y_Data);
        charview.setYMaxValue((int) maxoneY);
        charview.setYMinValue(0);
        List<ChartData> chartData = new ArrayList<>();
        for (TrendFormBean trendFormBean : trendChart) {
            // Each point stores one minus its share of the axis maximum, so 25 of 50 gives 0.5 and
            // 50 of 50 gives 0; the month becomes the X label.
            chartData.add(new ChartData((float) (1.00-(trendFormBean.money/maxoneY)),"",""+trendFormBean.month));
        }
        charview.setData(chartData);
        charview.YDAWEI = danwwei;
        // The chart is told it shows the current year only when the displayed year equals
        // tomorrow's year.
        if(TextUtils.equals(currentYear,""+currentYeas)){
                charview.setCurrentYears(true,month);
        }else{
            charview.setCurrentYears(false,month);
        }
        charview.startChart();
    }



    /**
     * Fills the monthly table and makes a row click open AllMainZhaoBiaoGongGaoActivity_1 with
     * enterPriseId and is_search_company set to 1.
     */
    private void setChartViewForm(ArrayList<TrendFormBean> list,String currentYear) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        int currentYeas = instance.get(Calendar.YEAR);
        // Tomorrow's 0-based month, used below as the last index kept.
        int currentMoth = instance.get(Calendar.MONTH) ;
        // 最大值不超过1时换算成元
        if (list!=null&&list.size()>0){
            double maxoneY = -1;
            for (TrendFormBean trendFormBean : list) {
                if (trendFormBean.money>maxoneY&&trendFormBean.money>0.00){
                    maxoneY = trendFormBean.money;
                }
            }

            // Same rule as the chart: a maximum of at most 1 (or -1 when nothing is positive)
            // multiplies every amount by 10000 in place; the unit text is set by initCharview.
            if (maxoneY<=1){

                for (TrendFormBean trendFormBean : list) {
                    trendFormBean.money = trendFormBean.money*10000;
                }

            }
        }
        ArrayList<TrendFormBean> templis = new ArrayList<>();
        // For the current year only indexes up to currentMoth are kept, e.g. a March date keeps
        // entries 0 to 2.
        if(TextUtils.equals(currentYear,""+currentYeas)&&list!=null&&list.size()>0){
                for (int i = 0; i < list.size(); i++) {
                    if(i<=currentMoth) {
                        templis.add(list.get(i));
                    }
                }

        }else{
            templis.addAll(list);
        }
        yeiji_fofrm.setData(templis,"yeji");
        yeiji_fofrm.setOnItemClickedListener(new ProductCountMoneyView.OnItemClickedListener() {
            @Override
            public void onItemClicked(String tag) {
                Intent intent = new Intent(mContext, AllMainZhaoBiaoGongGaoActivity_1.class);
                intent.putExtra("id",enterPriseId);
                intent.putExtra("is_search_company",1);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Needs at least two years; the first call builds the dialog and adapter, and later calls only
     * show the existing dialog again.
     */
    private void chooeseYears() {
        if (years==null||years.size()<2){
            return;
        }
        if (utils!=null){
            utils.show();
            return;
        }
        View view = View.inflate(mContext, R.layout.dialog_chooese_years, null);
        utils = new DialogUtils(mContext, view);
        RecyclerView recycler_view = (RecyclerView)view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.quxiao_tv).setOnClickListener((click)->{
            utils.dismiss();
        });
        // Adds a prompt row at the top, which the adapter shows as-is and ignores when clicked.
        years.add(0,"请选择年份");
        // A pick closes the dialog, stores the year, refetches the data for it and updates the
        // header label.
        YearAdapter yearAdapter = new YearAdapter(R.layout.item_year_layout, years, new DialogUtils.IT() {
            @Override
            public void onT(Object obj) {
                PrintUtilsJava.pringtLog("YearAdapter"+obj.toString());
                utils.dismiss();
                currentYear = obj.toString();
                getYjiRequest(obj.toString(),"-1");
                text_year_yeji.setText(currentYear+"年");
            }
        });
        LinearLayoutManager yearmanger = new LinearLayoutManager(mContext);
        yearmanger.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(yearmanger);
        recycler_view.setAdapter(yearAdapter);
        utils.show();
    }
    /**
     * Renders the year rows and keeps the one picked row in positionList so it is coloured in the
     * theme colour.
     */
    class YearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private final DialogUtils.IT mListener;

        private ArrayList<String> positionList = new ArrayList<>();

        public YearAdapter(int layoutResId, List<String> data, DialogUtils.IT listener) {
            super(layoutResId, data);
            mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (TextUtils.equals("请选择年份",item)){
                helper.setText(R.id.title, TigerUtils.getStingText(item));
            }else{
                // Strips any "年" and appends one, so both "2023" and "2023年" show as "2023年".
                helper.setText(R.id.title, TigerUtils.getStingText(item).replace("年","")+"年");
            }

            TextView title = helper.getView(R.id.title);

            // A click replaces the single selection and redraws every row, turning the previous
            // pick black, before telling the listener.
            helper.getView(R.id.title_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.equals("请选择年份",item))return;
                    positionList.clear();
                    positionList.add(item);
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onT(item);
                    }
                }
            });
            if (positionList.contains(item)) {
                title.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            } else {
                title.setTextColor(Color.BLACK);
            }


        }
    }

    /**
     * Fetches performance data for enterPriseId and the given year; id is only passed on as the
     * request's extra tag.
     */
    public void getYjiRequest(String year,String id) {
        if (TextUtils.isEmpty(enterPriseId)){
            return;
        }
        // Parse failures are swallowed, so the request can go out without enterpriseId or year.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            paramsId.put("enterpriseId",Integer.parseInt(enterPriseId));
            // The year is added only when it is all digits.
            if (!TigerUtils.isEmpty(year)&&TextUtils.isDigitsOnly(year)){
                paramsId.put("year",Integer.parseInt(year));
            }
        }catch (Exception e){

        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.putAll(paramsId);
        // String parameters are added last, so they win over an integer parameter with the same
        // key.
        requestParams.putAll(stringParamsId);
        Call<String> typeCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .getEnterYejixian(ParamsUtils.getInstance().getJsonRequetBody(requestParams));
        // Posts with request code 100; success redraws through setDate with "-1", while network
        // and server errors leave the current display unchanged.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, typeCall, BaseYJPieBean.class, 100, id, new StringCallBackListener<BaseYJPieBean>() {
            @Override
            public void onSuccess(BaseYJPieBean searchCompanyListUtils, String extra) {
                setDate(searchCompanyListUtils,"-1");
            }

            @Override
            public void onNetError(int code, String message) {
            }

            @Override
            public void onServerError(int code, String message) {
            }
        });
    }
}
