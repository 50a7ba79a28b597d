/*
 * Drives a tender list screen. initData builds the list adapter and a click handler that opens a
 * detail screen, then creates the inner ZhaoBiaoListLogic_1 and starts its first refresh.
 * ZhaoBiaoListLogic_1 turns the filter fields held on the fragment (area, keywords, times, type,
 * amount range, attachment flag, isOps, company id) into request parameters. On a refresh result
 * it either replaces the list or, on an empty first load with needTwiceRequest == 1, clears the
 * area and isOps filters and requests once more. Load-more results are appended. The fragment's
 * filter fields, isFirstLoad and needTwiceRequest are shared between the request and result steps.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter_1;
import com.meltatro.chat.construct.aty.BusinessAty;
import com.meltatro.chat.construct.bean.ZhaoZhongBiaoListBean_1;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;
import com.meltatro.chat.hx.bean.ZBZBBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ZhaBiaoLogicRequestLogic_1 extends ZhaBiaoLogicRequestLogic {


    public ZhaBiaoLogicRequestLogic_1(ConstructZhaoBiaoFg layout, ZhaobiaoControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {

        // The adapter goes into the inherited field enterPriseListAdapter, which getLayoutAdapter
        // returns, so it must exist before ZhaoBiaoListLogic_1 is created below.
        enterPriseListAdapter = new ZhaoBiaoAdapter_1(new ArrayList<>(),1);
        enterPriseListAdapter.setOnItemDetailsClickedListener(new ZhaoBiaoAdapter.OnItemDetailsClickedListener() {
            @Override
            public void OnItemDetailsCliked(ZBZBBean zbzbBean) {
                // Clicks do nothing unless CheckRightUtils.checkLogin returns true.
                if (CheckRightUtils.checkLogin(layout.getContext())){
                    //公告去详情
                    if (layout.getZhaoBiaotype()==1){

                        // Tender type 1 opens ZhaobiaoGongGaoDetailsActivityNew with the item's id
                        // and unlock flag.
                        Intent intent = new Intent(layout.getContext(), ZhaobiaoGongGaoDetailsActivityNew.class);
                        intent.putExtra("id",zbzbBean.id);
                        intent.putExtra("isUnlocked",zbzbBean.isUnlocked);
                        // tag_name is added only when stageTypeName is non-empty, so the receiving
                        // screen sees no extra at all otherwise.
                        if (!TextUtils.isEmpty(zbzbBean.stageTypeName)){
                            intent.putExtra("tag_name",zbzbBean.stageTypeName);
                        }
                        layout.startActivity(intent);
                    }else {
                        // Any other tender type hands the id and unlock flag to
                        // ZhaoBiaoZhongBiaoUitils instead.
                        ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(layout.getContext(), zbzbBean.id,zbzbBean.isUnlocked);
                    }
                }
            }
        });
        // The list logic is bound to the control's refresh layout and recycler view, and refresh()
        // starts the first request at once.
        zhaoBiaoListLogic = new ZhaoBiaoListLogic_1(control.smart_refresh, control.recyclerView, layout.getActivity());
        zhaoBiaoListLogic.refresh();
    }

    /**
     * Non-static inner class, so it reads and writes the outer logic's layout, control, adapter
     * and mCompanyId directly.
     */
    public class ZhaoBiaoListLogic_1 extends BaseRecyclerViewLogic<ZhaoZhongBiaoListBean_1, ZhaoBiaoAdapter> {
        public ZhaoBiaoListLogic_1(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, Context context) {
            super(smartRefreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return ZhaoZhongBiaoListBean_1.class;
        }

        @Override
        public ZhaoBiaoAdapter getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> str_par, HashMap<String, Integer> int_par) {
            HashMap<String, Object> fomat_par=new HashMap<>();
            if (!TextUtils.isEmpty(layout.sxjine)){
                // sxjine must hold at least one comma, in the form "min,max", or jin[1] throws;
                // "100,500" sends amountMin=100 and amountMax=500.
                String[] jin=layout.sxjine.split(",");
                str_par.put("amountMin",jin[0]);
                str_par.put("amountMax",jin[1]);
            }
            // A value of -1 or below means no attachment filter; otherwise the number is sent as a
            // string.
            if (layout.sxfujian>-1){
                str_par.put("enclosure", ""+layout.sxfujian);
            }
            // isNiche=1 is sent only when the hosting activity is BusinessAty.
            if (layout.getActivity() instanceof BusinessAty){
                str_par.put("isNiche", "1");
            }
            // -1 leaves isOps out; the empty-first-load retry sets it to -1 so the second request
            // drops this filter.
            if (layout.isOps!=-1){
                int_par.put("isOps",layout.isOps);
            }
            fomat_par.putAll(str_par);
            fomat_par.putAll(int_par);
            // parseInt throws NumberFormatException if mCompanyId is not a plain integer.
            if (!TextUtils.isEmpty(mCompanyId)){
                int_par.put("enterpriseId", Integer.parseInt(mCompanyId));
            }
            Call<String> $new_house_Bean_call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                    getZhaoBinfo(str_par, int_par);
            return $new_house_Bean_call;
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            // Starts from the shared id parameters and adds only the filters that are set.
            HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
            if (!TextUtils.isEmpty(layout.area)) {
                // An area containing PROVICE_HOUZHUI is sent as provinceName with that suffix
                // removed; any other area is sent as area, except the nationwide value "全国", which
                // sends no area field.
                if (layout.area.contains(AppConfig.PROVICE_HOUZHUI)){
                    stringParams.put("provinceName", layout.area.replace(AppConfig.PROVICE_HOUZHUI,""));
                }else {
                    if (!layout.area.equals("全国")) {
                        //有area就加上，没有就默认查询全国的时候不加这个字段
                        stringParams.put("area", layout.area);
                    }
                }

            }
            // keywords, actTime, exptime and type are each added only when TigerUtils.isEmpty is
            // false.
            if (!TigerUtils.isEmpty(layout.keywords)) {
                //招标公告关键词
                stringParams.put("common", layout.keywords);
            }
            if (!TigerUtils.isEmpty(layout.actTime)) {
                //发布时间
                stringParams.put("actTime", layout.actTime);
            }
            PrintUtilsJava.pringtLog("actTime--03->"+layout.actTime);

            if (!TigerUtils.isEmpty(layout.exptime)) {
                stringParams.put("expTime", layout.exptime);
            }
            if (!TigerUtils.isEmpty(layout.type)) {
                stringParams.put("type", layout.type);
            }
            return stringParams;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {

            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(ZhaoZhongBiaoListBean_1 zhaoZhongBiaoListBean, String erro) {

            // A response counts as data only if every nested level is non-null and the inner list
            // has at least one item.
            if (zhaoZhongBiaoListBean!=null&&zhaoZhongBiaoListBean.data!=null
                    &&zhaoZhongBiaoListBean.data.list!=null&&zhaoZhongBiaoListBean.data.list.list!=null
                    &&zhaoZhongBiaoListBean.data.list.list.size()>0){
                // After any non-empty result both flags are cleared, so later empty results never
                // trigger the nationwide retry.
                isFirstLoad = false;
                layout.needTwiceRequest=-1;

                // The filter label is updated with the area that produced this result.
                if (!TigerUtils.isEmpty(layout.area)){
                    control.fenlei_one_text.setText(layout.area);
                }
                getAdapter().setNewData(zhaoZhongBiaoListBean.data.list.list);
            }else {
                // When isFirstLoad is already false, an empty result leaves the adapter's current
                // list untouched.
                if (isFirstLoad) {
                    //第一次加载，去请求全国
                    if (layout.needTwiceRequest == 1) {
                        // Example: area "X"+PROVICE_HOUZHUI returns nothing, so area becomes "全国"
                        // and isOps -1; get_str_par then sends no area field. needTwiceRequest is
                        // reset before the retry, so a second empty result clears the list instead
                        // of retrying again.
                        layout.isOps=-1;
                        if (!TextUtils.isEmpty(layout.area)) {
                            layout.area= "全国";
                            control.fenlei_one_text.setText(layout.area);
                        }
                        layout.needTwiceRequest=-1;
                        // The filter fields are changed before dataRefreshAgain is called, so the
                        // new request is built from them.
                        dataRefreshAgain();
                        PrintUtilsJava.pringtLog("needTwiceRequest----001");
                    } else {
                        //清空全部数据
                        getAdapter().setNewData(new ArrayList<>());
                        PrintUtilsJava.pringtLog("needTwiceRequest----002");
                    }
                }
            }
        }

        @Override
        protected void get_data_list_more(ZhaoZhongBiaoListBean_1 zhaoZhongBiaoListBean, String erro) {
            // Load-more appends non-empty pages; a null or empty page marks the refresh layout as
            // having no more data.
            if (zhaoZhongBiaoListBean!=null&&zhaoZhongBiaoListBean.data!=null
                    &&zhaoZhongBiaoListBean.data.list!=null&&zhaoZhongBiaoListBean.data.list.list!=null
                    &&zhaoZhongBiaoListBean.data.list.list.size()>0){
                // A successful load-more also ends the first-load state, which blocks the
                // empty-result retry.
                isFirstLoad = false;
                getAdapter().addData(zhaoZhongBiaoListBean.data.list.list);
            }else {
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }
}
