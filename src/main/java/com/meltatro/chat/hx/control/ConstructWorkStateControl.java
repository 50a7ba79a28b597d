/*
 * Holds the many views of one scrolling screen for ButterKnife to fill. These are three text
 * labels, data and empty-state containers, a row of image views, a SmartRefreshLayout, a GridView,
 * a set of text labels with their linear containers, and a ScrollView. The class contains only
 * field declarations and the layout id, so every id used must exist in
 * fragment_constuct_require_fg_layout.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ConstructWorkStateControl extends IControl {
    @BindView(R.id.monthday)
    public TextView monthday;
    @BindView(R.id.today)
    public TextView today;
    @BindView(R.id.weekday)
    public TextView weekday;
    @BindView(R.id.data_container)
    public LinearLayout data_container;
    @BindView(R.id.empty_one)
    public LinearLayout empty_one;
    @BindView(R.id.empty_two)
    public LinearLayout empty_two;

    /**
     * Six image views are bound here, one field per id, with each field named after its id.
     */
    @BindView(R.id.work_yeji)
    public ImageView work_yeji;
    @BindView(R.id.work_hounou)
    public ImageView work_hounou;
    @BindView(R.id.work_zhizhi)
    public ImageView work_zhizhi;
    @BindView(R.id.work_qiye)
    public ImageView work_qiye;
    @BindView(R.id.work_xinyong)
    public ImageView work_xinyong;
    @BindView(R.id.work_more)
    public ImageView work_more;
    /**
     * The field is named mSwipeRefreshLayout but holds a SmartRefreshLayout from the scwang
     * library.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myGridView)
    public GridView myGridView;
    @BindView(R.id.xiangguanzhaobiao)
    public TextView xiangguanzhaobiao;
    @BindView(R.id.xiangguanzhongbiao)
    public TextView xiangguanzhongbiao;
    @BindView(R.id.rukushenqing)
    public TextView rukushenqing;
    @BindView(R.id.zhaobiaodingyue)
    public TextView zhaobiaodingyue;
    @BindView(R.id.zhongbiaodingyue)
    public TextView zhongbiaodingyue;
    @BindView(R.id.fenbaodingyue)
    public TextView fenbaodingyue;
    @BindView(R.id.wodeshenqing)
    public TextView wodeshenqing;
    @BindView(R.id.wodejiafeng)
    public TextView wodejiafeng;
    @BindView(R.id.wodeyifang)
    public TextView wodeyifang;
    @BindView(R.id.laowufenbao)
    public TextView laowufenbao;
    @BindView(R.id.qbsj_ll)
    public LinearLayout qbsj_ll;
    @BindView(R.id.dingyue)
    public LinearLayout dingyue;
    @BindView(R.id.zhaobiaodingyue_container)
    public LinearLayout zhaobiaodingyue_container;
    @BindView(R.id.zhongbiaodingyue_container)
    public LinearLayout zhongbiaodingyue_container;
    @BindView(R.id.fenbaodingyue_container)
    public LinearLayout fenbaodingyue_container;
    @BindView(R.id.lawufenbao_container)
    public LinearLayout lawufenbao_container;
    @BindView(R.id.shangji_container_no_ll)
    public LinearLayout shangji_container_no_ll;
    /**
     * The field name ends in no_shop, while the id ends in no_dingyue. The id decides which view
     * is bound, and shangji_container_no_dingyue_1 below is a separate view.
     */
    @BindView(R.id.shangji_container_no_dingyue)
    public LinearLayout shangji_container_no_shop;
    @BindView(R.id.all_enterprise)
    public LinearLayout all_enterprise;
    @BindView(R.id.ruzhuqiye_ll)
    public LinearLayout ruzhuqiye_ll;
    /**
     * This id is taken from butterknife.R, not from the app's R like the others, so the layout
     * must carry a view with that id for binding to find it.
     */
    @BindView(butterknife.R.id.title)
    public TextView title;
    /**
     * Declared as a plain View, so a view of any type with this id satisfies the binding, but
     * callers get only View methods unless they cast.
     */
    @BindView(R.id.qihua_shenfen)
    public View qihua_shenfen;
    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;
    @BindView(R.id.shangji_container_no_dingyue_1)
    public LinearLayout shangji_container_no_dingyue_1;
    @BindView(R.id.all_chance)
    public LinearLayout all_chance;

    /**
     * The returned layout is inflated for this control, and all thirty-nine ids above are looked
     * up in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_constuct_require_fg_layout;
    }
}
