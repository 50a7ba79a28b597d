/*
 * Shows a paged list of machine entries from the supplier machine-list endpoint, filtered by a
 * city and a machine category the user picks. JXZSFgControl supplies the layout and views,
 * JXZSFgLogic holds the filter state (mCity, mchCategroyId, mPrductCateName) and adds it to each
 * request, and the inner RrojectRecycleyLogic runs the request and fills the adapter. Filter
 * choices arrive as EventBus MessageBean events on the main thread, which update the header labels
 * and reload the list. getLayoutId has to run before initViews and initData, because it creates
 * the control that both pass to their logic objects. Tapping an item either opens its details or,
 * for flag 2, hands its phone data to CallPhoneLogic, and both paths first require a login.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.ui.machine_lease.MachineSupplyStyleActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.chat.base.bean.ListBean;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic_1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.JXZSAdapter;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.bean.JXZSListBean;
import com.meltatro.chat.hx.control.JXZSFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.JXZSFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class JXZSFg extends BFragment<RecommendAty> {


    protected JXZSFgControl control;
    JXZSAdapter adapter;
    private CallPhoneLogic callPhoneLogic;
    public JXZSFgLogic fgLogic;
    public RrojectRecycleyLogic recycleyLogic;
    /**
     * Set to true by every isNetWorkRequest call and cleared by favoriteStationListResponse once
     * its end-of-list handling has acted, so that handling acts at most once per reload.
     */
    public boolean type;
    /**
     * Built lazily on the first city tap, then reused for later taps.
     */
    private AddressPop enterPriseTypePop;
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        // The control is created here rather than in a field initializer, and initViews and
        // initData both rely on it being non-null by then.
        control = new JXZSFgControl();
        return control.getLayoutId();

    }

    @Override
    protected void initViews(View view) {

        // Each override routes a CallPhoneLogic callback back into this fragment: the dial and
        // phone-point requests go to the fragment's own methods, and refreshAdapter passes the
        // company id and phone to the adapter's matching row.
        callPhoneLogic = new CallPhoneLogic(getActivity(), getActivity()) {
            @Override
            public void callPhone(String phone) {
                if (callPhoneLogic != null) {
                    callPhoneMachine(phone);
                }
            }

            @Override
            public void getPhonePoint(String projectid1) {
                if (callPhoneLogic != null) {

                    getMachinePhonePoint(projectid1);
                }
            }

            @Override
            public void refreshAdapter(String companyId, String phone) {
                if (adapter != null) {
                    adapter.updataItem(companyId, phone);
                }
            }
        };

        // The adapter starts empty and has to exist before initData, because
        // RrojectRecycleyLogic.getAdapter returns this field.
        adapter = new JXZSAdapter(new ArrayList(), "machine_list_main", this);
        adapter.setOnPurchaseClickedLisenter(new JXZSAdapter.OnMachineClickedLisenter() {
            @Override
            public void toDetails(MachineBeanList machineBeanList, int flag) {
                // When the login check fails, neither the call nor the details screen is reached.
                if (!CheckRightUtils.checkLogin(getActivity()))
                    return;
                if (flag == 2) { //拨打电话
                    if (callPhoneLogic != null) {
                        // The item's isPhone flag, id and phone go to CallPhoneLogic, whose
                        // callbacks arrive in the overrides set up above.
                        callPhoneLogic.preparedPhone(machineBeanList.isPhone, machineBeanList.id, machineBeanList.phone);
                    }
                } else {
                    // Every flag other than 2 opens the details screen with the item id under
                    // "machineid".
                    Intent intent = new Intent(getActivity(), MachineDetailsActivity.class);
                    intent.putExtra("machineid", machineBeanList.id);
                    startActivity(intent);
                }
            }
        });
        // fgLogic holds the filter values that getObjParams and onMachineListener read and write.
        fgLogic = new JXZSFgLogic(this, control);
    }


    @Override
    public void initData() {
        // recycleyLogic is only created here; onMachineListener's city and category branches use it
        // without a null check.
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        // First load when the fragment's data is initialised.
        recycleyLogic.refresh();

    }

    @OnClick({R.id.start_search, R.id.city_text_contianer, R.id.machien_kind_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_search://搜索

                // An empty or whitespace-only keyword shows a toast and stops there.
                if (TextUtils.isEmpty(control.editsearch.getText().toString().trim())) {
                    mAppCompat.showToast("请输入关键词");
                    return;
                }
                break;
            case R.id.city_text_contianer:// 城市选择
                // After an 80 ms delay on mHandler, the popup is anchored below tab_live of the
                // host activity's recommendFg control.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The popup tag "machine_chooese_city" equals the messageType that
                        // onMachineListener handles as a city choice.
                        if (enterPriseTypePop == null)
                            enterPriseTypePop = new AddressPop(getActivity(), "machine_chooese_city");
                        enterPriseTypePop.showAsDropDown(mAppCompat.recommendFg.control.tab_live);

                    }
                }, 80);

                break;
            case R.id.machien_kind_container:// 机械种类
                // "machine_categroy_style_search" equals the messageType that onMachineListener
                // handles as a category choice.
                Intent intent = new Intent(mAppCompat, MachineSupplyStyleActivity.class);
                intent.putExtra("messge_type_info", "machine_categroy_style_search");
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean message) {

        // The text is normalised before any branch runs: null, empty, "null" or "Null" becomes
        // "全国". For example, a city event whose message is null is stored as "全国" and the label
        // turns grey.
        if (TextUtils.isEmpty(message.message) || TextUtils.equals(message.message, "null") || TextUtils.equals(message.message, "Null")) {
            message.message = "全国";
        }

        //机械租赁定位城市选择成功
        if (TextUtils.equals(message.messageType, "machine_chooese_city")) {
            // A non-empty proviceName replaces the city text. The label removes
            // AppConfig.PROVICE_HOUZHUI from whichever value was stored.
            fgLogic.mCity = message.message;
            if (!TextUtils.isEmpty(message.proviceName))
                fgLogic.mCity = message.proviceName;
            control.cityText.setText(("" + fgLogic.mCity).replace(AppConfig.PROVICE_HOUZHUI, ""));
            // The "全国" or empty choice shows the grey colour, and any specific area uses the theme
            // colour.
            if (TextUtils.isEmpty(fgLogic.mCity) || TextUtils.equals(fgLogic.mCity, "全国")) {
                control.cityText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                control.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            } else {
                control.cityText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                control.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            }
            // Reload with the new filter. isNetWorkRequest also sets type back to true.
            recycleyLogic.isNetWorkRequest(true);
        }
        //机械分类选择后设置
        else if (TextUtils.equals(message.messageType, "machine_categroy_style_search")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + message.messgeId + "   " + message.messgeName);
            // Unlike the city branch, this branch has no grey case, so a category label always
            // shows in the theme colour after a choice.
            fgLogic.mchCategroyId = message.messgeId;
            fgLogic.mPrductCateName = message.messgeName;

            control.machienKindText.setText("" + fgLogic.mPrductCateName);
            control.machienKindText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            control.machienKindIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                   recycleyLogic.isNetWorkRequest(true);

        }
        else if (TextUtils.equals(message.type, "3")) {

            // Reached only by type "3" events whose messageType matched neither branch above. It
            // redraws the city label, then reloads after fgLogic.initTime(). Only this branch
            // checks recycleyLogic for null.
            if (TigerUtils.isEmpty(fgLogic.mCity)) {
                control.cityText.setText("全国");
            } else {
                control.cityText.setText("" + fgLogic.mCity);

            }
            fgLogic.initTime();
            if (recycleyLogic != null) {
                recycleyLogic.isNetWorkRequest(true);
            }

        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Binds the base list logic to this fragment's adapter, endpoint, filter params and
     * JXZSListBean response type, and adjusts the inherited pageNo and pageCount once the list is
     * exhausted.
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyFgBodLogic_1 {

        protected RrojectRecycleyLogic(BFragment fragment, TRecycleyControl control) {
            super(fragment, control);
        }

        @Override
        protected void initEvent() {

        }

        @Override
        public void isNetWorkRequest(boolean isNetWork) {
            // type is raised before delegating, so the end-of-list check in
            // favoriteStationListResponse can act again for this load.
            type = true;
            super.isNetWorkRequest(isNetWork);

        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }

        @Override
        public Call<String> getUrl(RequestBody body) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getSupplierSelectSupplierMacList(body);
        }

        @Override
        public HashMap<String, Object> getObjParams() {

            // The base paging params are extended with fgLogic's filter fields, so every request
            // carries the current city and category.
            HashMap<String, Object> params = super.getObjParams();
            fgLogic.getObjParams(params);
            return params;
        }

        @Override
        public Class getEntity() {
            return JXZSListBean.class;
        }

        @Override
        public void favoriteStationListResponse(ListBean list) {
            super.favoriteStationListResponse(list);

            // The count is taken after super has handled the page, so it includes the rows just
            // received.
            int datasize = adapter.getItemCount();
            // Acts only when the rows shown have reached the server total and this load has not
            // already acted.
            if (type && list.getTotal() <= datasize) {
                // Empty result: fewer than 2 rows and no items in this response. For example,
                // total 0, 0 rows and an empty kList clear type and set pageCount to 100.
                if (datasize < 2 && (list.data == null || list.data.getkList() == null || list.data.getkList().size() < 1)) {
                    type = false;
                    pageCount = 100;
                } else {
                    // Otherwise the params are rebuilt from the current filters. When "area" is
                    // present and not "全国", one row of item type 2 is appended and paging is reset
                    // to pageNo 0 and pageCount 100. For example, area set, total 5, 5 rows shown
                    // gives 6 rows. A "全国" or missing area changes nothing and leaves type true.
                    HashMap<String, Object> hashMap = getObjParams();
                    if (hashMap.containsKey("area") && !hashMap.get("area").toString().equals("全国")) {
                        type = false;
                        MachineBeanList list2 = new MachineBeanList();
                        list2.setItemType(2);
                        adapter.addData(list2);
                        adapter.notifyDataSetChanged();
                        pageNo = 0;
                        pageCount = 100;
                    }


                }

            }

        }
    }


}
