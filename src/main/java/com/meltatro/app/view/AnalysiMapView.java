/*
 * Shows the provinces where a company won bids, both on a China map and as a ranked list, with two
 * buttons switching the list between count and amount. setData keeps the enterprise id unless it
 * is "-1"; for a non-empty list it calls setSelectedCity, which sorts the rows, hands them to the
 * list view and highlights their province names on the map. An empty response only gives the list
 * an empty row set. getYejiCity fetches the same bean type and re-enters setData with "-1", and
 * onClick restyles the buttons and calls refreshData.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.entity.BaseYJPieBean.DataBean.TrendFormBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.view.chinamapview.view.ChinaMapView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import retrofit2.Call;

public class AnalysiMapView  extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ChinaMapView great_china;
    private View privoce_select;
    private TextView product_count;
    private TextView product_money;
    private ProductCountMoneyView map_view_product;
    /**
     * Set by setData when the id isn't "-1"; sent with a row click and with the city request.
     */
    private String mEnterPriseId;
    private TextView zhong_biao_text_;

    public AnalysiMapView(Context context) {
        super(context);
        initView(context);
    }

    public AnalysiMapView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        initView(mContext);
    }

    private void initView(Context mContext) {
        this.mContext=mContext;
        inflate(mContext,R.layout.factory_530_analysi_great_map,this);
        zhong_biao_text_ = (TextView)findViewById(R.id.zhong_biao_text_);

        product_count = (TextView)findViewById(R.id.product_count);
        product_money = (TextView)findViewById(R.id.product_money);
        privoce_select = findViewById(R.id.privoce_select);
        great_china = (ChinaMapView)findViewById(R.id.great_china);
        map_view_product = (ProductCountMoneyView)findViewById(R.id.map_view_product);
        initMap();
        product_count.setOnClickListener(this);
        product_money.setOnClickListener(this);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        great_china.getChinaMapModel().setShowName(true); //显示省份名称
        great_china.setEnableTouch(false); //禁止点击切换地图
        great_china.setSelecedData("");
    }

    public void setData(BaseYJPieBean jPieBeans, String id) {
        if(!TextUtils.equals(id,"-1")){
            mEnterPriseId = id;
        }
        if (jPieBeans!=null&&jPieBeans.data!=null&&jPieBeans.data.list!=null&&jPieBeans.data.list.size()>0) {
            setSelectedCity(jPieBeans.data.list);
        }else{
            map_view_product .setData(new ArrayList<>(),"area");
        }
    }

    /**
     * Ranks the rows, feeds the list view and the map, and shows the province count in the header.
     */
    private void setSelectedCity(ArrayList<TrendFormBean> list) {
        //省市排名
        Collections.sort(list, new Comparator<TrendFormBean>() {
            @Override
            public int compare(TrendFormBean last, TrendFormBean current) {
                // Highest total first: totals 3 and 7 compare as 7 - 3 = 4, which is positive, so
                // 7 is placed before 3.
                return  current.total-last.total;
            }
        });
        map_view_product.setAdapterCount(5);
        map_view_product.setData(list,"area");

        // A row click opens AllMainZhaoBiaoGongGaoActivity_1 with the enterprise id and
        // is_search_company set to 1, whichever row was clicked.
        map_view_product.setOnItemClickedListener(new ProductCountMoneyView.OnItemClickedListener() {
            @Override
            public void onItemClicked(String tag) {
                Intent intent = new Intent(mContext, AllMainZhaoBiaoGongGaoActivity_1.class);
                intent.putExtra("id",mEnterPriseId);
                intent.putExtra("is_search_company",1);
                mContext.startActivity(intent);
            }
        });

        // Both branches show the selector; the header counts rows, so four rows give "中标省份(4)".
        if (list==null||list.isEmpty()){
            privoce_select.setVisibility(VISIBLE);
            zhong_biao_text_.setText("中标省份(0)");
        }else{
            privoce_select.setVisibility(VISIBLE);
            zhong_biao_text_.setText("中标省份("+list.size()+")");
        }
        // Builds a comma-joined name string with a trailing comma, e.g. "A,B,", and copies each
        // province into the month field of its row.
        String citys="";
        for (TrendFormBean fromBean : list) {
            citys +=fromBean.province+",";
            fromBean.month = fromBean.province;
        }
        great_china.setSelecedData(citys);
    }
    public void refreshData(int type){
        //1表示按次数,2表示按金额
        map_view_product.refreshData(type);
    }
    /**
     * Requests the province data for mEnterPriseId and does nothing while that id is empty.
     */
    private void getYejiCity() {
        if (TextUtils.isEmpty(mEnterPriseId)){
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A non-numeric id is swallowed, so the request then goes out without enterpriseId.
            paramsId.put("enterpriseId",Integer.parseInt(mEnterPriseId));
        }catch (Exception e){

        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.putAll(paramsId);
        requestParams.putAll(stringParamsId);
        Call<String> typeCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .getYejiCity(ParamsUtils.getInstance().getJsonRequetBody(requestParams));
        // Posts with request code 100 and extra "1"; success redraws through setData with "-1",
        // and errors are ignored.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, typeCall, BaseYJPieBean.class, 100, "1", new StringCallBackListener<BaseYJPieBean>() {
            @Override
            public void onSuccess(BaseYJPieBean searchCompanyListUtils, String extra) {
                setData(searchCompanyListUtils,"-1");
            }

            @Override
            public void onNetError(int code, String message) {
            }

            @Override
            public void onServerError(int code, String message) {
            }
        });
    }
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.product_money){
            product_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            product_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));

            product_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            product_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));

            refreshData(2);
        }else if (v.getId()==R.id.product_count){
            product_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            product_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));

            product_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            product_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            refreshData(1);

        }
    }
}
