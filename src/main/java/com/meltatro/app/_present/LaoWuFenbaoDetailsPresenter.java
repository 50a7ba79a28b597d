/*
 * Drives the labour-subcontract detail screen: loading one record, its banner, a list of similar
 * records, toggling the user's collection of the record, and a refresh of it. This class listens
 * for the detail (100), similar (200), cancel-collection (300) and collect (400) replies and
 * routes them by tag, while the banner and refresh calls carry their own listeners. A detail reply
 * with flag "1" triggers the banner request; "-4" and "-100" send the user to identification or
 * login instead. Each collection change updates the view's state and posts a MessageBean with a
 * fixed message type on the default EventBus.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app._contract.LaoWuFenbaoDetailsContact;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.LaowuSubListDetails;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LaoWuFenbaoDetailsPresenter extends BasePresenter implements LaoWuFenbaoDetailsContact.PresentInfo, StringCallBackListener<BaseResponse> {
    LaoWuFenbaoDetailsContact.ViewInfo currtView;
    public LaoWuFenbaoDetailsPresenter(LaoWuFenbaoDetailsContact.ViewInfo currtView, Context mContext) {
        super(currtView, mContext);
        this.currtView = currtView;
    }

    @Override
    public void getLaowuDetailsData(int tag,String subId) {
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        try {
            addressMap.put("id", Integer.parseInt(subId));
        }catch (Exception e){

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getLaoWuListDetails(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, LaowuSubListDetails.class, tag,"-1",this);
    }

    /**
     * Asks for the first page of up to 10 similar records; common is sent as types and entName as
     * common, and the reply comes back under tag 200.
     */
    @Override
    public void getSimilarList(String common, String entName) {
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();

        addressMap.put("pageNum",1);
        addressMap.put("pageSize",10);
        addressMap.put("origins",2);
        addressMap.put("origin",2);

        map.put("types",common);
        map.put("common",entName);


        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getLaoSimilarList(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, LaowuSubList.class, 200,"1",this);

    }

    /**
     * currentPosition is the current collection state: "1" means collected, so the record is
     * uncollected under tag 300. Any other value, null included, collects it under tag 400.
     */
    @Override
    public void startCollOrNNot(String currentPosition, String id) {
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        try {
            addressMap.put("subId", Integer.parseInt(id));
        }catch (Exception e){

        }
            if(TextUtils.equals(currentPosition,"1")){
                //已收藏
                Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).cancelLaowuCollect(map,addressMap);
                ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, LaowuSubList.class, 300,"-1",this);

            }
            else {
                //未收藏
                Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).LaowuCollect(map,addressMap);
                ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, LaowuSubList.class, 400,"-1",this);

            }



    }

    @Override
    public void onSuccess(BaseResponse baseRespons, String url) {
        // Details are shown only for flag "1"; any other flag, or null data, leaves the view
        // untouched.
        if(baseRespons.getTag()==100){
            LaowuSubListDetails laowuSubListDetails = (LaowuSubListDetails) baseRespons;
            if(laowuSubListDetails!=null&&laowuSubListDetails.data!=null){
                //当前用户未认证
                if(TextUtils.equals(laowuSubListDetails.data.flag,"-4")){
                    currtView.gotoIdentForUser();
                }
                else if(TextUtils.equals(laowuSubListDetails.data.flag,"-100")
                        ){
                    //登录失效
                    currtView.logingVailed();
                }
                else if(TextUtils.equals(laowuSubListDetails.data.flag,"1")){
                    // The banner is requested before the details are handed to the view, and its
                    // reply arrives later through its own listener.
                    getBanner();
                    currtView.setDetailsbean(laowuSubListDetails.data);


                }
            }
        }
        else if(baseRespons.getTag()==200){
            LaowuSubList laowuSubList = (LaowuSubList) baseRespons;

            if(laowuSubList!=null&&laowuSubList.data!=null&&laowuSubList.data.subList!=null&&laowuSubList.data.subList.size()>0){
                currtView.setSimilar(laowuSubList.data.subList);

            }
            else {
                currtView.setSimilar(new ArrayList<>());

            }

        }
        else if(baseRespons.getTag()==300){
            // Tag 300 is the cancel reply, so the view is set to not collected, the opposite of
            // the 400 branch. Both branches post the same message type.
            currtView.setCollection("0");
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "refresh_user_fenbao_colltioon_421"
            ;
            EventBus.getDefault().post(messageBean);
        }
        else if(baseRespons.getTag()==400){
            currtView.setCollection("1");
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "refresh_user_fenbao_colltioon_421";
            EventBus.getDefault().post(messageBean);

        }
    }

    @Override
    public void onNetError(int code, String url) {
        // A failed similar list (200) becomes an empty list, while the detail call and both
        // collection calls show the detail notice.
        if(code ==100){
            currtView.showNetNoticeDetails();
        }
        else if (code == 200) {
currtView.setSimilar(new ArrayList<>());
        }
        else {
            currtView.showNetNoticeDetails();

        }
    }

    @Override
    public void onServerError(int code, String url) {
        if(code ==100){
            currtView.showServerNoticeDetaisl();
        }
        else if (code == 200) {
            currtView.setSimilar(new ArrayList<>());

        }
        else {
            currtView.showServerNoticeDetaisl();

        }
    }

    /**
     * Fetches the detail banner for channel 6. Its own listener is used, so its tag 100 never
     * reaches this class's onSuccess; failures are ignored and the banner stays as it was.
     */
    private void getBanner(){
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        addressMap.put("chanId",6);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBannder(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, DetailsBannerBean.class, 100,"1",new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseRespons, String url) {
                DetailsBannerBean detailsBannerBean = (DetailsBannerBean) baseRespons;
                if (detailsBannerBean != null&&detailsBannerBean.data!=null) {
                    currtView.setBanner(detailsBannerBean.data);
                }
            }

            @Override
            public void onNetError(int code, String url) {

            }

            @Override
            public void onServerError(int code, String url) {

            }
        });

    }

    /**
     * Asks the server to refresh the record by subId under tag 120, with its own listener; the
     * toasts use mContext.
     */
    public void refreshLaowuFenbao(String id, Context context) {
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        try {
            addressMap.put("subId", Integer.parseInt(id));
        }catch (Exception e){

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).refreshFenbao(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, BaseDataResponse.class, 120,"-1",new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseRespons, String url) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) baseRespons;
                // Flag "1" reports success, while "-2" and "-3" show the same message. Any other
                // flag, or a null reply or data, shows nothing.
                if(baseDataResponse!=null&&baseDataResponse.data!=null&&TextUtils.equals(baseDataResponse.data.flag,"1")){
                    ToastUtilSingle.showShort("操作成功");
                }
                else if(baseDataResponse!=null&&baseDataResponse.data!=null&&TextUtils.equals(baseDataResponse.data.flag,"-2")){
                    ToastUtilSingle.showShort("您的积分不足");

                }
                else if(baseDataResponse!=null&&baseDataResponse.data!=null&&TextUtils.equals(baseDataResponse.data.flag,"-3")){
                    ToastUtilSingle.showShort("您的积分不足");

                }
            }

            @Override
            public void onNetError(int code, String url) {
                // Network and server failures each show their own string resource as a short
                // toast.
                ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));

            }

            @Override
            public void onServerError(int code, String url) {
                ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));

            }
        });
    }
}
