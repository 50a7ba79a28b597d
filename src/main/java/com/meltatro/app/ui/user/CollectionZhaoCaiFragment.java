/*
 * Shows the user's collected purchase entries in the list that SubPruchaseFragment provides, and
 * changes only the request and how its response is handled. onDateLoad asks for a page of ten, and
 * the parsed PurchaseCollectionBean arrives in onSuccess. There, each item's fields are copied
 * into the names the shared list item uses before tag 100 replaces the rows or tag 200 appends
 * them. An EventBus message resets isFirstLoad and starts a refresh.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchaseCollectionBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubPruchaseFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CollectionZhaoCaiFragment extends SubPruchaseFragment {

    @Override
    protected void setData() {
        // Turns off the notice flag before the inherited setData runs, so the flag is already
        // false for the first load.
        needShowNotice = false;
        super.setData();
    }

    @Override
    public void onDateLoad(int every_page_count, int request_three_types) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("pageNum", every_page_count);
        paramsId.put("pageSize", 10);

        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionPurchase(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, PurchaseCollectionBean.class, request_three_types, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse o, String paramsmethod) {
        hideRefresh();
        if (o.getTag() == 100) {
            PurchaseCollectionBean purchaseBean = (PurchaseCollectionBean) o;
            ArrayList<PurchaseListBean.DataBean.ListBean> arrayList;
            if (purchaseBean != null && purchaseBean.data != null && purchaseBean.data.collectList != null && purchaseBean.data.collectList.size() > 0) {
                arrayList = purchaseBean.data.collectList;
                // Copies areaname, provinceName, createDate, validDate and supplyBuyerId into
                // city_name, province_name, create_date, valid_date and id, so collection entries
                // fill the same fields as ordinary purchase entries.
                for(PurchaseListBean.DataBean.ListBean item:arrayList){//兼容收藏和采招
                    item.city_name=item.areaname;
                    item.province_name=item.provinceName;
                    item.create_date=item.createDate;
                    item.valid_date=item.validDate;
                    item.id=item.supplyBuyerId;
                }
                setRecyclerData(arrayList, false);
                isFirstLoad = false;
            } else {
                // An empty first load clears the list; an empty refresh after data has loaded
                // keeps the rows shown.
                if (isFirstLoad) {
                    setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
                }
            }
            // Clears the end-of-list state so more pages can be loaded after a fresh load.
            refresh.setNoMoreData(false);
        } else if (o.getTag() == 200) {
            PurchaseCollectionBean purchaseBean = (PurchaseCollectionBean) o;
            ArrayList<PurchaseListBean.DataBean.ListBean> arrayList;
            if (purchaseBean != null && purchaseBean.data != null && purchaseBean.data.collectList != null && purchaseBean.data.collectList.size() > 0) {
                arrayList = purchaseBean.data.collectList;
                for(PurchaseListBean.DataBean.ListBean item:arrayList){//////////////兼容收藏和采招的bean
                    item.city_name=item.areaname;
                    item.province_name=item.provinceName;
                    item.create_date=item.createDate;
                    item.valid_date=item.validDate;
                    item.id=item.supplyBuyerId;
                }
                setRecyclerData(arrayList, true);
                // A non-empty appended page also counts as loaded data, so a later empty fresh
                // load keeps the rows.
                isFirstLoad = false;
            } else {
                // No rows on load-more marks the end of paging.
                refresh.setNoMoreData(true);
            }
        }
    }

    //在主线程里面处理消息并更新UI界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        if (TextUtils.equals(message.messageType, "refresh_user_purchase_colltioon_421")) {
            if(refresh!=null){
                // Treating the next response as a first load lets an empty result clear the list.
                isFirstLoad=true;
                refresh.autoRefresh();
            }
        }
    }



    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

}
