/*
 * Loads pages of labour-subcontract listings for a list screen. getLaowuDataFromServer builds the
 * request from the search text, a match value and an area filter, and passes along the caller's
 * tag, which onSuccess reads as 100 for a first page and 200 for a further page. Every reply and
 * failure hides the view's loading state before a list is set or a notice is shown.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.LaoWuFenbaoContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class LaoWuFenbaoPresenter extends BasePresenter implements LaoWuFenbaoContact.PresentInfo, StringCallBackListener<BaseResponse> {
    LaoWuFenbaoContact.ViewInfo currtView;
    public LaoWuFenbaoPresenter(LaoWuFenbaoContact.ViewInfo currtView, Context mContext) {
        super(currtView, mContext);
        this.currtView = currtView;
    }

    @Override
    public void getLaowuDataFromServer(int tag, int currPage, String entprs, String progCityName, String common, String keyCondition) {
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        if(!TextUtils.isEmpty(entprs)){
            map.put("common",entprs);
        }
        // Pages hold 10 records and currPage is sent as pageNum.
        addressMap.put("pageNum",currPage);
        addressMap.put("pageSize",10);
        addressMap.put("sign",1);

        if(!TextUtils.isEmpty(common)){
            map.put("match",common);
        }

        // An empty value or "全国" adds no area filter. A value with 's' becomes provinceName with
        // every 's' removed, so "Xs" gives "X"; any other value is sent as cityName.
        if(!TextUtils.isEmpty(progCityName)&&!TextUtils.equals(progCityName,"全国")){
            if(progCityName.contains("s")){
                map.put("provinceName",progCityName.replace("s",""));
            }
            else {
                map.put("cityName",progCityName);
            }

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSubPackSearchNew(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, LaowuSubList.class,tag,"1",this);

    }

    @Override
    public void onSuccess(BaseResponse baseRespons, String url) {
        currtView.hideView();
        // Notice 101 is shown for every reply before the tag is checked.
        currtView.showNotice(101);

        if(baseRespons.getTag()==100){
            LaowuSubList laowuSubList = (LaowuSubList) baseRespons;
            if (laowuSubList != null && laowuSubList.data != null && laowuSubList.data.subList!=null&&laowuSubList.data.subList.size()>0) {

                currtView.setRecyclerView(laowuSubList.data.subList,false

                );
            }
            else {
                currtView.setRecyclerView(new ArrayList<>(),false

                );


            }

        }
        else if(baseRespons.getTag()==200){
            LaowuSubList laowuSubList = (LaowuSubList) baseRespons;
            if (laowuSubList != null && laowuSubList.data != null && laowuSubList.data.subList!=null&&laowuSubList.data.subList.size()>0) {

                currtView.setRecyclerView(laowuSubList.data.subList,true

                );
            }
            else {
                // An empty or missing further page shows notice 200 instead of appending rows.
                currtView.showNotice(200);
            }

        }
    }

    @Override
    public void onNetError(int code, String url) {
        currtView.hideView();

        // A network failure updates the list only for a first page, passing an empty list; a
        // failed further page only hides the view.
        if(code==100){
            currtView.setRecyclerView(new ArrayList<>(),true);
        }
    }

    @Override
    public void onServerError(int code, String url) {
        currtView.hideView();

        // On a server failure a first page gets an empty list, and a further page gets notice 200,
        // as for an empty further page.
        if(code==100){
            currtView.setRecyclerView(new ArrayList<>(),true);

        }
        else if(code==200){

            currtView.showNotice(200);
        }
    }
}
