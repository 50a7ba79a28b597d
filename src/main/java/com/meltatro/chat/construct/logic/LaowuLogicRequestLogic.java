/*
 * Loads the labour subcontract list into the fragment's recycler view and handles taps on its
 * rows. initData builds the adapter with its click handlers, then a CallPhoneLogic that reveals
 * and dials phone numbers, then the inner list logic that fetches the pages. The filter values
 * held on the fragment (area, times, type, keywords) are read on every request, so after changing
 * them a call to refresh() reloads from the first page. Phone taps need a login and a passing
 * checkJoinShop; when the shop check fails, an authentication dialog is shown instead.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.BusinessAty;
import com.meltatro.chat.construct.aty.LookForProjectActivity;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.fg.ConstructLaowuFg;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class LaowuLogicRequestLogic extends ILogic<ConstructLaowuFg, ZhaobiaoControl> {

    /**
     * 查看电话的dialog
     */
    Dialogs dialogs;
/**
 * Shared by the row click handlers, the phone logic's refreshAdapter and the list logic's
 * getLayoutAdapter, so it must be built before the list logic starts.
 */
private CompanyLaowuFenbaoAdvVersion5 enterPriseListAdapter;
    public LaowuLogicRequestLogic(ConstructLaowuFg layout, ZhaobiaoControl control) {
        super(layout, control);
    }

    /**
     * Stays null until initData runs; refresh() checks for that, so an earlier call does nothing.
     */
    private ZhaoBiaoListLogic zhaoBiaoListLogic;
    private CallPhoneLogic callPhoneLogic;

    @Override
    protected void initData() {
        super.initData();
        enterPriseListAdapter = new CompanyLaowuFenbaoAdvVersion5(new ArrayList<>(),"fenbao_list_list_user_main");
       enterPriseListAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {
           @Override
           public void onClicked(LaowuSubList.DataBean.ListBean bean) {
               // Only logged-in users reach the detail screen, which receives the row id under the
               // key "laowu_id".
               if (CheckRightUtils.checkLogin(layout.getActivity())){
                   Intent intent = new Intent(layout.getActivity(), DetailsLaoWuFenBaoActivity.class);
                   intent.putExtra("laowu_id", bean.id);
                   layout.getActivity().startActivity(intent);
               }
           }

           @Override
           public void onPhoneClicked(LaowuSubList.DataBean.ListBean bean) {
               if (CheckRightUtils.checkLogin(layout.getActivity())) {

                   if (ConstructUtils.checkJoinShop()) {
                       // The listener is attached before callPhoneLogic is assigned further down,
                       // hence the null check before handing over the row's isPhone flag, id and
                       // phone.
                       if (callPhoneLogic != null) {
                           callPhoneLogic.preparedPhone(bean.isPhone, bean.id, bean.phone);
                       }
                   } else {
                       getDialog();
                   }
               }
           }
       });

        // The anonymous subclass forwards callPhone and getPhonePoint to the laowu-specific
        // methods through the field, which by then refers to this same object. refreshAdapter
        // updates the adapter row matching item_id with msg.
        callPhoneLogic = new CallPhoneLogic((layout.getActivity()), layout.getContext()) {
            @Override
            public void callPhone(String phone) {
                callPhoneLogic.callPhoneLaowuFenbao(phone);
            }

            @Override
            public void getPhonePoint(String phone) {
                callPhoneLogic.getLaowuPoint(phone);

            }

            @Override
            public void refreshAdapter(String item_id, String msg) {
                if (enterPriseListAdapter != null) {
                    enterPriseListAdapter.updataItem(item_id, msg);
                }
            }
        };
// 请求列表数据
        zhaoBiaoListLogic = new ZhaoBiaoListLogic(control.smart_refresh, control.recyclerView, layout.getActivity());
        // Starts the first request only after the adapter and the phone logic both exist.
        zhaoBiaoListLogic.refresh();


    }


    public void getDialog() {
        // The dialog is created on the first failed shop check and then reused on later taps.
        if (dialogs == null) {
            dialogs = new Dialogs(layout.getActivity());
        }
        dialogs.dialog_outbound_authentication();
    }

    /**
     * 刷新页面
     */
    public void refresh() {
        if (zhaoBiaoListLogic != null) {
            // Setting isFirstLoad before refreshing makes an empty result clear the list instead
            // of keeping old rows; get_data_list_re sets it back to false once rows arrive.
            zhaoBiaoListLogic.isFirstLoad = true;
            zhaoBiaoListLogic.refresh();
        }
    }

    class ZhaoBiaoListLogic extends BaseRecyclerViewLogic<LaowuSubList, CompanyLaowuFenbaoAdvVersion5> {
        public ZhaoBiaoListLogic(SmartRefreshLayout smart_refresh, RecyclerView recyclerView, Context context) {
            super(smart_refresh, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return LaowuSubList.class;
        }

        @Override
        public CompanyLaowuFenbaoAdvVersion5 getLayoutAdapter() {

            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> strParams, HashMap<String, Integer> intParams) {
            // In BusinessAty, isNiche is sent as the string "1"; in LookForProjectActivity,
            // get_in_par adds it as the integer 1 instead.
            if (layout.getActivity() instanceof BusinessAty) {
                strParams.put("isNiche", "1");
            }
            // Both maps are merged into one JSON body; an integer key overwrites a string key of
            // the same name.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(strParams);
            params.putAll(intParams);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(params);
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getFenbaoSub(requestBody);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            HashMap<String, String> stringStringHashMap = ParamsUtils.getInstance().getStringParamsId();
            // The area goes out in one of three ways: if it contains PROVICE_HOUZHUI, it is sent
            // as provinceName with that suffix removed; if it is "全国" (nationwide), no area is
            // sent; any other value is sent as area.
            if (!TextUtils.isEmpty(layout.area)) {
                if (layout.area.contains(AppConfig.PROVICE_HOUZHUI)) {
                    stringStringHashMap.put("provinceName", layout.area.replace(AppConfig.PROVICE_HOUZHUI, ""));
                } else if (!layout.area.equals("全国")) {
                    stringStringHashMap.put("area", layout.area);
                }
            }
            if (!TigerUtils.isEmpty(layout.actTime)) {
                stringStringHashMap.put("actTime", layout.actTime);
            }
            PrintUtilsJava.pringtLog("actTime--03->" + layout.actTime);
            if (!TigerUtils.isEmpty(layout.exptime)) {
                stringStringHashMap.put("expTime", layout.exptime);
            }
            if (!TigerUtils.isEmpty(layout.type)) {
                stringStringHashMap.put("type", layout.type);
            }
            if (!TigerUtils.isEmpty(layout.keywords)) {
                // The search keywords travel under the key "common".
                stringStringHashMap.put("common", layout.keywords);
            }
            return stringStringHashMap;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
            // isNiche=1 is added here only when hosted in LookForProjectActivity; for BusinessAty
            // get_call_string adds it to the string params.
            if (layout.getActivity() instanceof LookForProjectActivity) {
                params.put("isNiche", 1);
            } else if (layout.getActivity() instanceof BusinessAty) {
            }

            return params;
        }

        @Override
        protected void get_data_list_re(LaowuSubList entity, String msg) {

            if (entity != null && entity.data != null && entity.data.list != null && entity.data.list.size() > 0) {
                PrintUtilsJava.pringtLog("entity.data.subList" + "---" + entity.data.list.size());
                // Clearing isFirstLoad once rows arrive means a later empty refresh keeps the
                // shown rows, unless refresh() has set the flag again.
                isFirstLoad = false;
                enterPriseListAdapter.setNewData(entity.data.list);

            } else {
                PrintUtilsJava.pringtLog("entity.data.subList" + "---" + "false");
                if (isFirstLoad) {
                    enterPriseListAdapter.setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(LaowuSubList entity, String msg) {
            if (entity != null && entity.data != null && entity.data.list != null && entity.data.list.size() > 0) {
                isFirstLoad = false;
                enterPriseListAdapter.addData(entity.data.list);
            } else {
                // An empty or missing page ends paging: the refresh layout is told there is no
                // more data.
                control.smart_refresh.setNoMoreData(true);
            }
        }
    }
}
