/*
 * Holds public view references for one screen, each tagged with @BindView so that
 * ConstructEnterPriseControl_ViewBinding can fill it from a source View. The binding's constructor
 * assigns every field and its unbind sets them all back to null, so the fields are usable only
 * between those two calls. The class adds no behaviour to IControl beyond these fields and the
 * layout id, and callers read and configure the widgets directly.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.widget.MyListView;
import com.zhouwei.mzbanner.MZBannerView;

public class ConstructEnterPriseControl extends IControl {
    @BindView(R.id.banner)
    public MZBannerView banner;
    @BindView(R.id.qiye_list_rv)
    public RecyclerView qiye_list_rv;
    @BindView(R.id.youzhi_lv)
    public MyListView youzhi_lv;
    @BindView(R.id.youzhi_conatainer)
    public LinearLayout youzhi_conatainer;
    @BindView(R.id.enter_more_prise)
    public LinearLayout enter_more_prise;

    @BindView(R.id.shenqing_ll)
    public LinearLayout shenqing_ll;
    @BindView(R.id.shop_ll)
    public LinearLayout shop_ll;
    /**
     * Declared as a plain View, so the binding checks only that the id exists and not the widget
     * type. The same holds for layout_view, guanbi_iv_1 and woyaoruzhu_container.
     */
    @BindView(R.id.shenqing_tankuang_il)
    public View shenqing_tankuang_il;
    @BindView(R.id.layout_view)
    public View layout_view;
    @BindView(R.id.guanbi_iv_1)
    public View guanbi_iv_1;
    @BindView(R.id.gys_name_tv)
    public TextView gys_name_tv;
    @BindView(R.id.top_line)
    public TextView top_line;
    @BindView(R.id.gys_jieshao_tv)
    public TextView gys_jieshao_tv;

    @BindView(R.id.woyaoruzhu)
    public ImageView woyaoruzhu;
    @BindView(R.id.woyaoruzhu_container)
    public View woyaoruzhu_container;

    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coll_layout)
    public CollapsingToolbarLayout coll_layout;
    @BindView(R.id.search_do)
    public LinearLayout search_do;
    @BindView(R.id.refres)
    public SmartRefreshLayout refres;
    @BindView(R.id.main_page_search)
    public TextView main_page_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_constuct_enter_prise_fg_layout;
    }
}
