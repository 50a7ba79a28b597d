/*
 * Loads one recruitment record's details for the detail screen, then its banner, a short list of
 * similar records, and posts a resume for the record. Each request is built from two maps taken
 * from ParamsUtils, one of strings and one of integers, and handed to ProxyRetrefit with a numeric
 * tag. This class is the listener for the detail (100), banner (200) and similar-list (300) calls
 * and routes each reply by that tag. The banner is requested here only after a detail reply that
 * is neither a login nor an identification failure. The resume post uses its own listener and
 * reports through the IT callback.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app._contract.EmployZhaogongDetailsContact;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.EmployDetailsResponse;
import com.meltatro.app.entity.EmployZhaogongSimilarBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.IT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class EmployZhaogongDetailsPresent extends BasePresenter implements StringCallBackListener<BaseResponse> {

    /**
     * View that receives every result; the callbacks write to it without a null check, so the
     * constructor must be given a real view.
     */
    EmployZhaogongDetailsContact.ViewInfo currtView;
    /**
     * Callback told after a successful resume post; it may be null, which sendResume checks before
     * calling it.
     */
    IT it;
    public EmployZhaogongDetailsPresent(EmployZhaogongDetailsContact.ViewInfo currtView, Context mContext, IT it) {
        super(currtView, mContext);
        this.currtView = currtView;
        this.it = it;
    }

    public void getBanner(){
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);

        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        // The channel id is fixed at 2 here, while the labour-subcontract detail presenter asks
        // for channel 6; the string map is sent unchanged.
        addressMap.put("chanId",2);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBannder(map,addressMap);
        // Tag 200 is what onSuccess matches to cast the reply to DetailsBannerBean and pass its
        // data to initBannner.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call,DetailsBannerBean.class, 200,"1",this);
    }

    public void getEmployDataFromServer(String id){
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        // The start value is computed from the logged-in user's id together with the record id and
        // travels in the string map.
        String start = TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, id);
        map.put("start", start);
        // If id is not a number, parsing throws and the id key is simply left out, so the request
        // still goes out without it.
        try {
            addressMap.put("id", Integer.parseInt(id));
        }catch (Exception e){

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployDataDetais(map,addressMap);
        // Tag 100 routes the reply to the details branch of onSuccess, and a failure to
        // showNotice.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call,EmployDetailsResponse.class, 100,"-1",this);

    }
    @Override
    public void onSuccess(BaseResponse baseRespons, String url) {
       // Each reply is dispatched by its tag, and each branch casts to the class sent with that
       // tag, so a tag and its response class must change together.
       if(baseRespons.getTag()==100){
           EmployDetailsResponse employDetailsResponse = (EmployDetailsResponse) baseRespons;
           if(employDetailsResponse!=null&&employDetailsResponse.data!=null){
               //登录失效
               if(TextUtils.equals(employDetailsResponse.data.flag,"-100")){
                   currtView.toLogin();
               }
               //未认证
               else if(TextUtils.equals(employDetailsResponse.data.flag,"-4")){
                   currtView.toIdetify();
               }
               //正常返回
               else {
                   // Only this branch requests the banner, so the banner is fetched after the
                   // details have been handed to the view.
                   currtView.setEmployDetailData(employDetailsResponse.data);
                   getBanner();

               }
           }
       }
       else if(baseRespons.getTag()==200){
           DetailsBannerBean bannerResponse = (DetailsBannerBean) baseRespons;
           if(bannerResponse!=null&&bannerResponse.data!=null){
               currtView.initBannner(bannerResponse.data);
           }
       }
       else if(baseRespons.getTag()==300){
           EmployZhaogongSimilarBean similarBean = (EmployZhaogongSimilarBean) baseRespons;
           // An absent or empty list still calls setRecyclerViewData with an empty list, so the
           // view is updated in both cases.
           if (similarBean != null && similarBean.data != null && similarBean.data != null&&similarBean.data.list!=null&&similarBean.data.list.size()>0) {
               currtView.setRecyclerViewData(similarBean.data.list,false);
           }
           else {
               currtView.setRecyclerViewData(new ArrayList<>(),false);
           }
       }
    }

    @Override
    public void onNetError(int code, String url) {
        // Only the details (100) and similar (300) failures are handled; a failed banner call
        // leaves the screen as it was. A network failure shows notice 1 and a server failure
        // notice 2.
        if(code ==100){
            currtView.showNotice(1);
        }
        else if (code == 300) {
            currtView.setRecyclerViewData(new ArrayList<>(),false);
        }
    }

    @Override
    public void onServerError(int code, String url) {
        if(code ==100){
            currtView.showNotice(2);
        }
        else if (code == 300) {
            currtView.setRecyclerViewData(new ArrayList<>(),false);
        }
    }
    /**
     * Fetches up to five similar records, size 5 and page num 1, for the given record id; the
     * reply comes back under tag 300.
     */
    public void getSimilarPurchase(String id){
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        addressMap.put("size",5);
        addressMap.put("num",1);
        // Both parses share one try: a non-numeric id skips loginId as well, while a valid id with
        // a non-numeric user id sends id without loginId.
        try {
            addressMap.put("id", Integer.parseInt(id));
            String user_id = AppManager.getInstance().getUserInfo().id;
            addressMap.put("loginId", Integer.parseInt(user_id));
        }catch (Exception e){

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSimilarEmploy(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, EmployZhaogongSimilarBean.class, 300,"1",this);

    }

    /**
     * Posts a resume to the given recruitment record, which is sent as recruitId; a non-numeric id
     * leaves it out.
     */
    public void sendResume(String id){
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        addressMap.put("size",5);
        addressMap.put("num",1);
        try {
            addressMap.put("recruitId", Integer.parseInt(id));

        }catch (Exception e){

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).sendResumen(map,addressMap);
        // A separate listener handles this reply, so its tag 300 never reaches this class's
        // onSuccess and the similar list is not touched.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, BaseDataStringResponse.class, 300,"-1",new StringCallBackListener<BaseResponse>(){
            @Override
            public void onSuccess(BaseResponse baseRespons, String url) {
                BaseDataStringResponse baseDataStringResponse = (BaseDataStringResponse) baseRespons;
                if(baseDataStringResponse!=null){
                    // A non-empty data string counts as success: a fixed toast is shown and it is
                    // notified with an empty string. Otherwise the server's message is shown as
                    // the toast.
                    if (!TextUtils.isEmpty(baseDataStringResponse.data)) {
                        TigerToastUtils.show(mContext,"投递成功~");
                        if(it!=null){
                            it.onIT("");
                        }
                    }
                    else {
                        TigerToastUtils.show(mContext,""+baseDataStringResponse.getMsg());
                    }


                }
            }

            @Override
            public void onNetError(int code, String url) {
                TigerToastUtils.show(mContext,mContext.getResources().getString(R.string.net_error_notice));

            }

            @Override
            public void onServerError(int code, String url) {
                TigerToastUtils.show(mContext,mContext.getResources().getString(R.string.server_error_notice));

            }
        });


    }
}
