/*
 * Loads a shop's product list for the service variant of the shop product fragment and opens
 * service product details when an item is clicked. The request map starts from the shared integer
 * params and adds the shop id and paging. The proxy posts it, parses the result as
 * ShopProductListBean and calls back into this fragment with the given pagetype.
 */
package com.meltatro.app.fragment.service;

import android.content.Intent;

import com.meltatro.app.entity.ShopProductListBean;
import com.meltatro.app.fragment.ShopProductFragment;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

public class ShopServiceProductFragment extends ShopProductFragment {


    @Override
    protected void getShopProductList(int pagetype) {
        HashMap<String, Integer> args = ParamsUtils.getInstance().getParamsId(1);
        try {
            // If mShopId is null or not numeric, parseInt throws and the exception is swallowed,
            // so the request is sent without an "id" key.
            args.put("id", Integer.parseInt(mShopId));
        } catch (Exception e) {
        }
        args.put("pageNum", page);
        args.put("pageSize", page_size);
        Call<String> productListService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductListService(args, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(mContext, productListService, ShopProductListBean.class, pagetype, "1", this);

    }

    @Override
    protected void gotoDetails(String shopId) {
        Intent intent = new Intent(mContext, ServiceProductDetailsActivity.class);
        // The id that gotoDetails receives is forwarded under "product_id".
        intent.putExtra("product_id", shopId);
        startActivity(intent);
    }
}
