/*
 * Holds public handles to an analysis layout. It has text views for counts and amounts, two
 * ProductCountMoneyView instances, a ChartView, a ChinaMapView, a UniPieViewChat with its
 * RecyclerView, a second RecyclerView, and several View-typed controls. The layout is the one
 * getLayoutId returns, and each @BindView field is matched to it by resource id. Every id listed
 * must exist in that layout for binding to succeed.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.ProductCountMoneyView;
import com.meltatro.app.view.charpie.UniPieViewChat;
import com.meltatro.app.view.charpie.views.ChartView;
import com.meltatro.app.view.chinamapview.view.ChinaMapView;
import com.meltatro.chat.base.callback.IControl;

public class DeepControl extends IControl {
    @BindView(R.id.product_count)
    public TextView  product_count;
    @BindView(R.id.product_money)
    public TextView  product_money;
    @BindView(R.id.yValue)
    public TextView  yValue;
    @BindView(R.id.jingdui_count)
    public TextView  jingdui_count;
    @BindView(R.id.jingdui_money)
    public TextView  jingdui_money;
    @BindView(R.id.hezuohuoban_text)
    public TextView  hezuohuoban_text;
    @BindView(R.id.hezuohuoban_text_more)
    public TextView  hezuohuoban_text_more;
    @BindView(R.id.jingdui_text_more)
    public TextView  jingdui_text_more;
    @BindView(R.id.zhong_biao_text_)
    public TextView  zhong_biao_text_;
    @BindView(R.id.jingdui_text)
    public TextView  jingdui_text;

    /**
     * Both fields share the ProductCountMoneyView type, so only their ids tell them apart.
     */
    @BindView(R.id.map_view_product)
    public  ProductCountMoneyView map_view_product;
    @BindView(R.id.yeiji_fofrm)
    public  ProductCountMoneyView yeiji_fofrm;
    @BindView(R.id.charview)
    public  ChartView charview;
    @BindView(R.id.yeji_text_zhexian)
    public  TextView yeji_text_zhexian;
    @BindView(R.id.great_china)
    public ChinaMapView great_china;
    @BindView(R.id.nest_view)
    public NestedScrollView nest_view;
    /**
     * 扇形统计图布局
     */
    @BindView(R.id.piechartview)
    public UniPieViewChat  pieChartView;
    /**
     * RecyclerView bound alongside pieChartView under its own id.
     */
    @BindView(R.id.piechartview_recycler)
    public RecyclerView  piechartview_recycler;
    /**
     * These View-typed fields take any widget class with their id; callers use View methods unless
     * they cast.
     */
    @BindView(R.id.pie_indicatro)
    public View  pie_indicatro;
    @BindView(R.id.privoce_select)
    public View  privoce_select;
    @BindView(R.id.chooes_year_filter)
    public View  chooes_year_filter;
    @BindView(R.id.pie_no_info)
    public View  pie_no_info;
    @BindView(R.id.hezuo_recycler)
    public RecyclerView  hezuo_recycler;
    @BindView(R.id.hezuo_huoban_no)
    public View  hezuo_huoban_no;
    @BindView(R.id.more_desc)
    public View  more_desc;
    @BindView(R.id.text_year_yeji)
    public TextView text_year_yeji;
    /**
     * The field name yejitext_info differs from its id text_info.
     */
    @BindView(R.id.text_info)
    public TextView  yejitext_info;


    /**
     * The layout returned here must contain every id annotated above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_factory_info_layout_530_analysis;
    }
}
