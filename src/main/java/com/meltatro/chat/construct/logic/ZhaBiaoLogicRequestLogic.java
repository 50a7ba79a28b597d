/*
 * Loads the tender or award list for ConstructZhaoBiaoFg into the control's RecyclerView with
 * paging. initData builds the adapter and click handler, then starts the inner ZhaoBiaoListLogic.
 * That logic turns the fragment's filter fields (area, keywords, dates, type, amount, attachment,
 * isOps) into request parameters. It calls the endpoint chosen by getZhaoBiaotype() and merges
 * tender rows with enterprise rows from the response. The adapter's setIsLoadPrince flag records
 * whether the enterprise head row has been added. If the first load returns nothing while
 * needTwiceRequest is 1, the area is reset to "全国" and the request runs once more.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter_1;
import com.meltatro.chat.construct.aty.BusinessAty;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;
import com.meltatro.chat.construct.fg.ConstructZhongBiaoFg;
import com.meltatro.chat.hx.bean.ZBZBBean;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhaBiaoLogicRequestLogic extends ILogic<ConstructZhaoBiaoFg, ZhaobiaoControl> {

    public ZhaoBiaoAdapter enterPriseListAdapter;
    String mCompanyId;

    public BaseRecyclerViewLogic zhaoBiaoListLogic;

    public ZhaBiaoLogicRequestLogic(ConstructZhaoBiaoFg layout, ZhaobiaoControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // mCompanyId is set only when the host activity's intent carries an "id" extra; otherwise
        // it stays null.
        if (layout.getActivity().getIntent().hasExtra("id")) {
            mCompanyId = layout.getActivity().getIntent().getExtras().getString("id");
        }
    }

    @Override
    protected void initData() {
        // The adapter must exist before ZhaoBiaoListLogic is built, since getLayoutAdapter returns
        // this field. A ConstructZhongBiaoFg host gets the two-argument adapter with 1 instead of
        // the default one.
        enterPriseListAdapter = new ZhaoBiaoAdapter_1(new ArrayList<>());
        if (layout instanceof ConstructZhongBiaoFg) {
            enterPriseListAdapter = new ZhaoBiaoAdapter_1(new ArrayList<>(), 1);
        }

        enterPriseListAdapter.setOnItemDetailsClickedListener(new ZhaoBiaoAdapter.OnItemDetailsClickedListener() {
            @Override
            public void OnItemDetailsCliked(ZBZBBean bean) {
                if (CheckRightUtils.checkLogin(layout.getContext())) {
                    // Type 1 opens the detail activity with id, unlock flag and optional
                    // "tag_name"; other types go through ZhaoBiaoZhongBiaoUitils.
                    if (layout.getZhaoBiaotype() == 1) {
                        Intent intent = new Intent(layout.getContext(), ZhaobiaoGongGaoDetailsActivityNew.class);
                        intent.putExtra("id", bean.id);
                        intent.putExtra("isUnlocked", bean.isUnlocked);
                        if (!TextUtils.isEmpty(bean.stageTypeName)) {
                            intent.putExtra("tag_name", bean.stageTypeName);
                        }
                        layout.startActivity(intent);
                    } else {
                        ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(layout.getContext(), bean.id, bean.isUnlocked);
                    }
                }
            }
        });
        zhaoBiaoListLogic = new ZhaoBiaoListLogic(control.smart_refresh, control.recyclerView, layout.getActivity());
        zhaoBiaoListLogic.refresh();

    }

    public void refresh() {
        if (zhaoBiaoListLogic != null) {
            // isFirstLoad enables the empty-list and fallback handling in get_data_list_re.
            // Resetting setIsLoadPrince to 0 lets the enterprise head row be inserted again on the
            // next page that brings enterprise rows.
            zhaoBiaoListLogic.isFirstLoad = true;
            if (enterPriseListAdapter != null) {
                enterPriseListAdapter.setIsLoadPrince(0);
            }
            zhaoBiaoListLogic.refresh();
        }
    }


    public class ZhaoBiaoListLogic extends BaseRecyclerViewLogic<ZBZBListBean_1, ZhaoBiaoAdapter> {


        public ZhaoBiaoListLogic(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, Context context) {
            super(smartRefreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return ZBZBListBean_1.class;
        }

        @Override
        public ZhaoBiaoAdapter getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> par_str_in, HashMap<String, Integer> par_num_in) {

            HashMap<String, Object> par_in = new HashMap<>();
            // sxjine holds "min,max", so "100,500" sends amountMin "100" and amountMax "500".
            if (!TextUtils.isEmpty(layout.sxjine)) {
                String[] pribe = layout.sxjine.split(",");
                par_str_in.put("amountMin", pribe[0]);
                par_str_in.put("amountMax", pribe[1]);
            }
            // Values below 0 for sxfujian and -1 for isOps mean "not set" and are left out. The
            // isNiche flag is added only when the host activity is a BusinessAty.
            if (layout.sxfujian > -1) {
                par_str_in.put("enclosure", layout.sxfujian + "");
            }
            if (layout.getActivity() instanceof BusinessAty) {
                par_str_in.put("isNiche", "1");
            }
            if (layout.isOps != -1) {
                par_num_in.put("isOps", layout.isOps);
            }

            // Both maps go into one JSON body, and the integer map is copied second, so it wins if
            // a key appears in both.
            par_in.putAll(par_str_in);
            par_in.putAll(par_num_in);
            RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(par_in);
            // getZhaoBiaotype() picks the endpoint with the same rule as the click handler.
            if (layout.getZhaoBiaotype() == 1) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaoBiaojiekou(jsonRequetBody);
            } else {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhongBiaojiekou(jsonRequetBody);
            }
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            HashMap<String, String> in_par = ParamsUtils.getInstance().getStringParamsId();


            // An area containing AppConfig.PROVICE_HOUZHUI is sent as provinceName with that
            // suffix removed. The literal "全国" sends no area filter at all, and any other area is
            // sent as is.
            if (!TextUtils.isEmpty(layout.area)) {
                if (layout.area.contains(AppConfig.PROVICE_HOUZHUI)) {
                    in_par.put("provinceName", layout.area.replace(AppConfig.PROVICE_HOUZHUI, ""));
                } else if (!layout.area.equals("全国")) {
                    in_par.put("area", layout.area);
                }
            }
            // Keywords, start time, expiry time and type are each added only when non-empty, so
            // the server sees no empty filter keys.
            if (!TigerUtils.isEmpty(layout.keywords)) {
                in_par.put("common", layout.keywords);
            }

            if (!TigerUtils.isEmpty(layout.actTime)) {
                in_par.put("actTime", layout.actTime);
            }
            PrintUtilsJava.pringtLog("actTime--03->" + layout.actTime);

            if (!TigerUtils.isEmpty(layout.exptime)) {
                in_par.put("expTime", layout.exptime);
            }


            if (!TigerUtils.isEmpty(layout.type)) {
                in_par.put("type", layout.type);
            }

            return in_par;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(ZBZBListBean_1 data, String str) {
            if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                // Once real rows arrive, isFirstLoad and needTwiceRequest are cleared, so later
                // empty pages never trigger the area fallback.
                isFirstLoad = false;
                layout.needTwiceRequest = -1;
                if (!TigerUtils.isEmpty(layout.area)) {
                    control.fenlei_one_text.setText(layout.area);
                }
                // Enterprise rows follow the tender rows, headed by a built row with itemtype 0
                // that carries the area name. `enlist` itself gains that head row.
                if (data.data.enlist != null && data.data.enlist.size() > 0) {
                    ZBZBBean zbzbBean = new ZBZBBean();
                    zbzbBean.itemtype = 0;
                    zbzbBean.cityName = layout.area;
                    List<ZBZBBean> enterprise = data.data.enlist;
                    enterprise.add(0, zbzbBean);
                    data.data.list.addAll(enterprise);
                    // Marks the head row as added, so get_data_list_more appends later enterprise
                    // pages without a second head.
                    enterPriseListAdapter.setIsLoadPrince(1);
                }
                getAdapter().setNewData(data.data.list);

            } else if (data != null && data.data != null && data.data.enlist != null && data.data.enlist.size() > 0) {
                // With no tender rows but enterprise rows present, the list shows only the
                // enterprise section with its head row.
                if (enterPriseListAdapter != null) {
                    ZBZBBean zbzbBean = new ZBZBBean();
                    zbzbBean.itemtype = 0;
                    zbzbBean.cityName = layout.area;
                    List<ZBZBBean> enterprise = data.data.enlist;
                    enterprise.add(0, zbzbBean);
                    getAdapter().setNewData(enterprise);
                    enterPriseListAdapter.setIsLoadPrince(1);
                }
            } else if (isFirstLoad) {//第一次加载
                //地区没有数据的时候

                if (layout.needTwiceRequest == 1) {
                    // The fallback runs at most once: needTwiceRequest is set to -1 before
                    // dataRefreshAgain, so a second empty response reaches the else branch. A
                    // non-empty area becomes "全国", which get_str_par then leaves out, widening the
                    // search.
                    if (!TextUtils.isEmpty(layout.area)) {
                        layout.area = "全国";
                        control.fenlei_one_text.setText(layout.area);
                    }
                    layout.needTwiceRequest = -1;
                    dataRefreshAgain();
                    PrintUtilsJava.pringtLog("needTwiceRequest----001");
                } else {
                    // An empty first load with no fallback pending clears the list. An empty
                    // response after the first load leaves the rows unchanged.
                    getAdapter().setNewData(new ArrayList<>());
                    PrintUtilsJava.pringtLog("needTwiceRequest----002");
                }
            }
        }

        @Override
        protected void get_data_list_more(ZBZBListBean_1 data, String str) {
            // Re-enables paging on each load-more page; only the final else turns it off.
            smartRefreshLayout.setNoMoreData(false);
            if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                isFirstLoad = false;
                getAdapter().addData(data.data.list);
            } else if (data != null && data.data != null && data.data.enlist != null && data.data.enlist.size() > 0) {
                // getProviceLoad() of 0 means no head row has been shown yet, for example when
                // enterprise rows first appear on a later page. In that case the head is inserted
                // and the flag set. Otherwise the enterprise rows are appended as they are.
                if (enterPriseListAdapter != null && enterPriseListAdapter.getProviceLoad() == 0) {
                    ZBZBBean zbzbBean = new ZBZBBean();
                    zbzbBean.itemtype = 0;
                    zbzbBean.cityName = layout.area;
                    List<ZBZBBean> enterprise = data.data.enlist;
                    enterprise.add(0, zbzbBean);
                    getAdapter().addData(enterprise);
                    enterPriseListAdapter.setIsLoadPrince(1);
                } else {
                    List<ZBZBBean> enterprise = data.data.enlist;
                    getAdapter().addData(enterprise);
                }
            } else {
                // A page with neither tender nor enterprise rows ends paging.
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }

}
