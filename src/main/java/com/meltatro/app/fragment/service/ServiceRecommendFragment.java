/*
 * Shows recommended services by reusing the supply list fragment. It sets service_project to "1"
 * and gives the list logic a getUrl that calls the recommended-services endpoint.
 */
package com.meltatro.app.fragment.service;

import com.meltatro.app.fragment.ProjectSupplyFragment;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;

import java.util.HashMap;

import retrofit2.Call;

public class ServiceRecommendFragment  extends ProjectSupplyFragment {

    @Override
    protected void setService() {
        service_project="1";
    }

    @Override
    protected void initData() {
        recycleyLogic =new RrojectRecycleyLogic(this,control){
            @Override
            public Call<String> getUrl(HashMap<String, Integer> map, HashMap<String, String> key) {
                return  HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyListServiceRecommend(map, key);
            }
        };
        // setService runs after the list logic is created and before the request starts, so the
        // flag is already set when loading begins.
        setService();
        recycleyLogic.isNetWorkRequest(false);
    }
}
