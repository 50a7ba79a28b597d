/*
 * Reuses the user's scanned-supply list for services. initPresent sets service_project to "1", and
 * onDateLoad requests one page at a time, ten rows each, parsing results as SupplyCollectionBean
 * and returning them to this fragment.
 */
package com.meltatro.app.fragment.service;

import com.meltatro.app.entity.SupplyCollectionBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.user.UserScanSupplyFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

public class UserScanServiceFragment extends UserScanSupplyFragment {


    @Override
    protected void initPresent() {
        // The parent runs first, so this assignment is the last write and stays in effect.
        super.initPresent();
        service_project = "1";
    }

    @Override
    public void onDateLoad(int page, int pagetype) {
        HashMap<String, Integer> hashMapById = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> hashMapBystaticId = ParamsUtils.getInstance().getStringParamsId();
        hashMapById.put("pageNum", page);
        hashMapById.put("pageSize", 10);
        // This endpoint takes the string map first and the integer map second.
        Call<String> contentType = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserScanSupplyService(hashMapBystaticId, hashMapById);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, contentType, SupplyCollectionBean.class, pagetype, "1", this);
    }
}
