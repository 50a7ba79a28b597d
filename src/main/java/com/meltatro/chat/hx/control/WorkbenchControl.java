/*
 * Holds public view fields for a workbench screen, each tied to a layout id by a ButterKnife
 * @BindView annotation, and names its layout resource through getLayoutId.
 * WorkbenchControl_ViewBinding fills these fields from a source view in its constructor and sets
 * them back to null in unbind, so they hold views only between those two calls. The fields are
 * public because the binding class writes to them directly.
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

public class WorkbenchControl extends IControl {
    /**
     * This id comes from butterknife.R, not from com.meltatro.app.R like the others. The binding
     * class uses the same reference, so the two must be changed together.
     */
    @BindView(butterknife.R.id.title)
    public TextView title;
    /**
     * Each TextView field is bound with a type check, so the view under its id must be a TextView
     * or a subclass, such as a Button, or binding fails.
     */
    @BindView(R.id.monthday)
    public TextView monthday;
    @BindView(R.id.weekday)
    public TextView weekday;
    @BindView(R.id.today)
    public TextView today;
    @BindView(R.id.quanbuxuqiu_tv)
    public TextView quanbuxuqiu_tv;
    /**
     * The six work_ fields are ImageViews; a view of another class under one of these ids makes
     * the binding throw before any later field is set.
     */
    @BindView(R.id.work_qiye)
    public ImageView work_qiye;
    @BindView(R.id.work_yeji)
    public ImageView work_yeji;
    @BindView(R.id.work_zhizhi)
    public ImageView work_zhizhi;
    @BindView(R.id.work_xinyong)
    public ImageView work_xinyong;
    @BindView(R.id.work_hounou)
    public ImageView work_hounou;
    @BindView(R.id.work_more)
    public ImageView work_more;
    /**
     * all_chance, all_require and all_customer are LinearLayouts that have no TextView field
     * paired with them.
     */
    @BindView(R.id.all_chance)
    public LinearLayout all_chance;
    @BindView(R.id.all_require)
    public LinearLayout all_require;
    @BindView(R.id.all_customer)
    public LinearLayout all_customer;
    /**
     * From here most container LinearLayouts are followed by their own TextView field, for example
     * daibaojia_container and daibaojia_container_text.
     */
    @BindView(R.id.daibaojia_container)
    public LinearLayout daibaojia_container;
    @BindView(R.id.daibaojia_container_text)
    public TextView daibaojia_container_text;
    @BindView(R.id.yibaojia_container)
    public LinearLayout yibaojia_container;
    @BindView(R.id.yibaojia_container_text)
    public TextView yibaojia_container_text;
    @BindView(R.id.yiwancheng_container)
    public LinearLayout yiwancheng_container;
    @BindView(R.id.yiwancheng_container_text)
    public TextView yiwancheng_container_text;
    @BindView(R.id.yixiangkehu_container)
    public LinearLayout yixiangkehu_container;
    @BindView(R.id.yixiangkehu_text)
    public TextView yixiangkehu_text;
    @BindView(R.id.guanzhu_container)
    public LinearLayout guanzhu_container;
    @BindView(R.id.guanzhu_text)
    public TextView guanzhu_text;
    @BindView(R.id.daigenjin_container)
    public LinearLayout daigenjin_container;
    @BindView(R.id.daigenjin_text)
    public TextView daigenjin_text;
    @BindView(R.id.genjinzhong_container)
    public LinearLayout genjinzhong_container;
    @BindView(R.id.genjinzhong_text)
    public TextView genjinzhong_text;
    @BindView(R.id.yishixiao_container)
    public LinearLayout yishixiao_container;
    @BindView(R.id.yishixiao_text)
    public TextView yishixiao_text;
    @BindView(R.id.recom_require)
    public LinearLayout recom_require;
    @BindView(R.id.recom_require_text)
    public TextView recom_require_text;
    @BindView(R.id.fensi_container)
    public LinearLayout fensi_container;
    @BindView(R.id.fensi_text)
    public TextView fensi_text;
    /**
     * fangke_container and fangke_text are separated by the two shangji fields, and the binding
     * assigns them in this same order, so keep both lists in step when reordering.
     */
    @BindView(R.id.fangke_container)
    public LinearLayout fangke_container;
    @BindView(R.id.shangji_container_no_shop)
    public LinearLayout shangji_container_no_shop;
    @BindView(R.id.shangji_container)
    public LinearLayout shangji_container;
    @BindView(R.id.fangke_text)
    public TextView fangke_text;
    /**
     * Typed as SmartRefreshLayout from the scwang library, so the view under this id must be that
     * class or a subclass.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;
    @BindView(R.id.dy_wodeshenqing)
    public TextView dy_wodeshenqing;
    @BindView(R.id.wodejiafeng)
    public TextView wodejiafeng;
    @BindView(R.id.wodeyifang)
    public TextView wodeyifang;
    @BindView(R.id.rukushenqing)
    public TextView rukushenqing;
    @BindView(R.id.wodeshenqing)
    public TextView wodeshenqing;
    @BindView(R.id.ruzhuqiye_ll)
    public LinearLayout ruzhuqiye_ll;
    @BindView(R.id.data_container)
    public LinearLayout data_container;
    @BindView(R.id.enterprise_text)
    public TextView enterprise_text;
    @BindView(R.id.all_enterprise)
    public LinearLayout all_enterprise;
    @BindView(R.id.myGridView)
    public GridView myGridView;
    /**
     * Fields declared as plain View, such as qihua_shenfen and the supply_5_ containers, are bound
     * without a type check, so any view class under these ids is accepted; narrowing one to a
     * specific type needs the binding to switch to a typed lookup.
     */
    @BindView(R.id.qihua_shenfen)
    public View qihua_shenfen;
    @BindView(R.id.supply_5_data_container)
    public View supply_5_data_container;
    @BindView(R.id.supply_5_no_dingyue)
    public View supply_5_no_dingyue;
    @BindView(R.id.supply_5_zhaobiao)
    public TextView supply_5_zhaobiao;
    @BindView(R.id.supply_5_zhongbiao)
    public TextView supply_5_zhongbiao;
    @BindView(R.id.dingyue_mess_tv)
    public TextView dingyue_mess_tv;
    @BindView(R.id.dingyue_mess_bt)
    public TextView dingyue_mess_bt;
    @BindView(R.id.supply_5_caigou)
    public TextView supply_5_caigou;
    @BindView(R.id.supply_5_caigou_container)
    public View supply_5_caigou_container;
    @BindView(R.id.supply_5_fenbao)
    public TextView supply_5_fenbao;
    @BindView(R.id.supply_5_zhaobiao_container)
    public View supply_5_zhaobiao_container;
    @BindView(R.id.supply_5_zhongbiao_container)
    public View supply_5_zhongbiao_container;
    @BindView(R.id.supply_5_fenbao_container)
    public View supply_5_fenbao_container;
    @BindView(R.id.supply_5_all)
    public View supply_5_all;

    /**
     * one_place, two_place and three_place are plain Views and are the last fields bound and the
     * last cleared.
     */
    @BindView(R.id.one_place)
    public View one_place;
    @BindView(R.id.two_place)
    public View two_place;
    @BindView(R.id.three_place)
    public View three_place;

    /**
     * Returns the layout resource id for this control; if the binding's source view comes from
     * this layout, removing any bound id from it makes binding fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_store_layout_view;
    }

}
