/*
 * Shows a filtered list that is loaded through getSupplierSelectSupplierBuyerList and parsed as
 * ZhaoCaiListBean, with filters for region, product category and a typed keyword. initViews
 * creates the adapter and fgLogic first, and initData then builds RrojectRecycleyLogic, which
 * reads both. Event-bus messages and clicks write the filter fields on fgLogic, update the filter
 * labels and call isNetWorkRequest(true) again. The shared flag type is set true before every
 * request. It lets favoriteStationListResponse append one extra row of item type 2 once a chosen
 * region has no more results.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.chat.base.bean.ListBean;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic_1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.ZCXXAdapter;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.bean.ZhaoCaiBean;
import com.meltatro.chat.hx.bean.ZhaoCaiListBean;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.logic.ZCXXFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZCXXFg extends ZBGGFg {
    /**
     * Created on the first region click, then reused. The tag "purchar_chooese_city" is the same
     * messageType that onMachineListener handles as a city choice.
     */
    private AddressPop enterPriseTypePop;

    public class RrojectRecycleyLogic extends AbstractRecycleyFgBodLogic_1 {

        protected RrojectRecycleyLogic(BFragment layout, TRecycleyControl control) {
            super(layout, control);
            // the keyword search reloads through autoRefresh, which needs refresh left on
            needOpenRefresh = true;
        }

        @Override
        public void isNetWorkRequest(boolean isRefresh) {
            // Resetting type on every request lets the end-of-list check in
            // favoriteStationListResponse run again for the new filters.
            type = true;
            super.isNetWorkRequest(isRefresh);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }


        /**
         * Starts from the base parameters and lets fgLogic add its filter fields into the same
         * map, then the typed keyword.
         */
        @Override

        public HashMap<String, Object> getObjParams() {
            HashMap<String, Object> p = super.getObjParams();
            fgLogic.getObjParams(p);
            putKeyword(p);
            return p;
        }

        @Override
        public retrofit2.Call<String> getUrl(RequestBody build) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getSupplierSelectSupplierBuyerList(build);
        }


        @Override
        public Class getEntity() {
            return ZhaoCaiListBean.class;
        }

        @Override
        public void favoriteStationListResponse(ListBean responseBean) {
            super.favoriteStationListResponse(responseBean);
            // The count is read after the base handler has added the new page. That lets it be
            // compared with the server total.
            int itmeCount = adapter.getItemCount();

            // The check runs only when the loaded rows already cover the total. For example, a
            // total of 5 with 5 rows shown qualifies, while a total of 12 with 10 rows shown does
            // not.
            if (type && responseBean.getTotal() <= itmeCount) {

                // An empty result (fewer than 2 rows and no items in the response) ends paging
                // without adding the extra row.
                if (itmeCount < 2 && (responseBean.data == null || responseBean.data.getkList() == null || responseBean.data.getkList().size() < 1)) {
                    type = false;

                    pageCount = 100;
                    return;
                }

                // A specific region returned everything: append the "more from other regions" item
                if (getObjParams().containsKey("area") && !TextUtils.equals("全国", fgLogic.cityName)) {
                    // Clearing type means the extra row is appended at most once until the next
                    // request sets type again. Otherwise every later response would add another
                    // copy.
                    type = false;
                    ZhaoCaiBean serchHot = new ZhaoCaiBean();
                    // Item type 2 is what tells the adapter to draw this row differently from a
                    // normal result.
                    serchHot.setItemType(2);


                    adapter.addData(serchHot);
                    adapter.notifyDataSetChanged();

                    pageNo = 0;
                    pageCount = 100;

                }
            }
        }


    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {

        // Empty, "null" and "Null" messages become "全国" before any branch runs. Because of this,
        // the city branch never stores an empty name.
        if (TextUtils.isEmpty(messageBean.message) || TextUtils.equals(messageBean.message, "null") || TextUtils.equals(messageBean.message, "Null")) {
            messageBean.message = "全国";
        }
        if (TextUtils.equals(messageBean.messageType, "purchar_chooese_city")) {

            type = true;
            fgLogic.cityName = messageBean.message;
            // A province name, when present, replaces the city name as the filter value.
            if (!TextUtils.isEmpty(messageBean.proviceName)) {
                fgLogic.cityName = messageBean.proviceName;
            }
            // The AppConfig.PROVICE_HOUZHUI suffix is removed only from the label.
            // fgLogic.cityName keeps the full value that is used as the filter.
            fgControl.fenleiOneText.setText(("" + fgLogic.cityName).replace(AppConfig.PROVICE_HOUZHUI, ""));
            // A specific region turns the label and icon the theme colour. "全國" or an empty name
            // returns them to grey.
            if (!TextUtils.isEmpty(fgLogic.cityName) && !TextUtils.equals(fgLogic.cityName, "全国")) {
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            } else {
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            }

            recycleyLogic.isNetWorkRequest(true);

        } else if (TextUtils.equals(messageBean.messageType, "categroy_style_03")) {
            type = true;
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "" + "   " + messageBean.messgeName);
            fgLogic.mPrductCateId = messageBean.messgeId;
            fgLogic.mPrductCateName = messageBean.messgeName;


            fgControl.fenleiTwoText.setText("" + fgLogic.mPrductCateName);

            fgControl.fenleiTwoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            fgControl.fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

            recycleyLogic.isNetWorkRequest(true);
        } else if (TextUtils.equals(messageBean.type, "2")) {
            // This branch restores the region label, using "全国" when no city is set, and then
            // calls fgLogic.initTime before reloading.
            if (TigerUtils.isEmpty(fgLogic.cityName)) {
                fgControl.fenleiOneText.setText("全国");
            } else {
                fgControl.fenleiOneText.setText("" + fgLogic.cityName);

            }
            fgLogic.initTime();
            // recycleyLogic exists only after initData, so an event that arrives earlier only
            // updates the label.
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
    protected void initViews(View view) {
        type = true;

        // The adapter and fgLogic must exist before initData, because RrojectRecycleyLogic reads
        // them in getAdapter and getObjParams.
        adapter = new ZCXXAdapter(this, new ArrayList());

        fgLogic = new ZCXXFgLogic(this, fgControl);

    }

    @Override
    public void initData() {

        recycleyLogic = new RrojectRecycleyLogic(this, fgControl);
        recycleyLogic.refresh();

    }

    @OnClick({R.id.start_search, R.id.fenlei_one, R.id.fenlei_two})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start_search) {
            // A blank or whitespace-only keyword shows a toast and sends no request.
            if (TextUtils.isEmpty(fgControl.searchEdit.getText().toString().trim())) {
                mAppCompat.showToast("请输入关键字");
                return;
            }
            // autoRefresh runs the normal refresh path, so getObjParams picks up the keyword
            // through putKeyword.
            fgControl.swipeRefreshLayout.autoRefresh();

        } else if (i == R.id.fenlei_one) {
            // Scrolls the host's recommendFg to the top first. The host activity must be a
            // RecommendAty.
            if (mAppCompat != null) {
                if (mAppCompat.recommendFg != null) {
                    if (mAppCompat.recommendFg.logic != null) {
                        mAppCompat.recommendFg.logic.scroToTop();

                    }
                }
            }
            // The popup is shown 80 ms after the scroll request. It is anchored to the tab_live
            // view of the host's recommendFg.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (enterPriseTypePop == null) {
                        enterPriseTypePop = new AddressPop(getActivity(), "purchar_chooese_city");
                    }

                    enterPriseTypePop.showAsDropDown(mAppCompat.recommendFg.control.tab_live);
                }
            }, 80);


        } else if (i == R.id.fenlei_two) {

            // This opens the category picker. The "categroy_style_03" extra is the messageType
            // that the category branch of onMachineListener matches.
            Intent intent = new Intent(mAppCompat, UserProductSupplyStyleActivity.class);
            intent.putExtra("messge_type_info", "categroy_style_03");
            startActivity(intent);
        }
    }
}
