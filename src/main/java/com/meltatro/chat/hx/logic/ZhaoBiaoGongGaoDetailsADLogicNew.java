/*
 * Extends the tender/award details logic so that each time details are shown, a banner ad is
 * fetched and added as one extra list row. It also adds two requests: one fills the unlock-price
 * label and one fills the free-view notices. setZhaobiaoDetails and setZhongBiao call super first
 * and then request banner type 23 or 24. When a response arrives and the user is logged in, the
 * first banner is wrapped as a row with typeItem 8 in the shared listBeans, which is then pushed
 * to zhaoBiaoDetialAapter. Network and server errors in all three requests leave the UI unchanged.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;

import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.ZhaoBiaocountBean;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.control.ZhaoZhongControlNew;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ZhaoBiaoGongGaoDetailsADLogicNew extends ZhaoBiaoGongGaoDetailsLogicNew {
    public ZhaoBiaoGongGaoDetailsADLogicNew(ZhaobiaoGongGaoDetailsActivityNew layout, ZhaoZhongControlNew control) {
        super(layout, control);
    }

    @Override
    public void setZhaobiaoDetails(ZhaobiaoDetailsBean.DataBean.ListBean infoDetails) {
        super.setZhaobiaoDetails(infoDetails);
        // Called after super has filled the details, so the banner row lands after those rows once
        // the asynchronous response comes back.
        getBanner2listNew(23);
    }
    @Override
    public void setZhongBiao(ZhaobiaoDetailsBean.DataBean.ListBean infoDetails) {
        super.setZhongBiao(infoDetails);
        // Same as the tender case but with banner type 24.
        getBanner2listNew(24);
    }
    /**
     * 广告数据
     *           类型
     *  招标 23
     *  中标 24
     */
    public void getBanner2listNew(int type) {

        FastHttpClient. getBanner2listNew(layout, type, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean bannerListBean, String msg) {
                // Only the first entry of alist is used. Nothing is added when data is null, alist
                // is empty, or checkLogin on the activity context returns false.
                if (bannerListBean.data != null
                        && bannerListBean.data.alist.size() > 0&&CheckRightUtils.checkLogin((Context) layout)) {
                    BannerListBeanBean.DataBean.ListBean bannerBean = bannerListBean.data.alist.get(0);
                    setListBean(  type,bannerBean);
                }
            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }

    /**
     * Wraps the banner in a details row with typeItem 8 and the request type as a string, e.g. 23
     * becomes "23".
     */
    private void setListBean(int type,BannerListBeanBean. DataBean.ListBean bannerBean){
        PrintUtilsJava.pringtLog("setListBean----->banner ");
        ZhaobiaoDetailsBean.DataBean.ListBean mlistItem = new ZhaobiaoDetailsBean.DataBean.ListBean();
        mlistItem.typeItem = 8;
        mlistItem. listBean = bannerBean;
        mlistItem. type = ""+type;
        boolean mHasBanner = false;
        // Keeps at most one banner row: if any existing row has typeItem 8, the new one is
        // dropped, so a later response never replaces the first banner.
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).typeItem == 8) {
                mHasBanner = true;
            }
        }
        if (!mHasBanner) {
            listBeans.add( mlistItem);
        }
        // The adapter is refreshed even when no row was added.
        zhaoBiaoDetialAapter.setNewData(listBeans);
    }
    /**
     * 查看联系方式解锁价格
     *
     * */

    public void getZhaobiaoPrice(){
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringparams = ParamsUtils.getInstance().getStringParamsId();
        // The unlock-price type sent is 3 when getZhaoBiaoTypeOne() is 1 and 4 for any other
        // value.
        if (layout.getZhaoBiaoTypeOne() == 1) {
            params.put("types",3);
        }else {
            params.put("types",4);
        }
        Call<String>  mIHttpService= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getJieSuoVip(stringparams,params);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, mIHttpService, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse vipTypeBeanList, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->0");
                if (vipTypeBeanList!=null&&vipTypeBeanList.data!=null){
                    // Precedence is actPrice over price over oriPrice, each counted only when
                    // positive; it stays -1 if none is. Example: oriPrice 500, price 300, actPrice
                    // 0 gives 300.
                    int  mPrice=-1;
                    if (vipTypeBeanList.data.oriPrice>0){
                        mPrice=vipTypeBeanList.data.oriPrice;
                    }
                    if (vipTypeBeanList.data.price>0){
                        mPrice=vipTypeBeanList.data.price;
                    }
                    if (vipTypeBeanList.data.actPrice>0){
                        mPrice=vipTypeBeanList.data.actPrice;
                    }
                    // The label keeps its previous text when no positive price was returned.
                    if (mPrice>0){
                        control.bottom_phone_jiesuo.setText(" 解锁 低至¥"+ PriceUtils.getOrderPriceString(""+mPrice)+"元/条");
                    }

                    // Stored even when it is -1, so the activity can tell that no price is known.
                    layout.jiesuoPrice=mPrice;
                }
            }
            @Override
            public void onNetError(int code, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->onNetError");
            }
            @Override
            public void onServerError(int code, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->onServerError");
            }
        });
    }
    /**
     * 获取招标/中标免费查看条数
     * */

    public void getZhaobCount(){
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params. put("id", 1);
        HashMap<String, String> stringparams = ParamsUtils.getInstance().getStringParamsId();

        // Unlike getZhaobiaoPrice, both maps are merged into one JSON body. The string params are
        // added last, so they win on a shared key.
        Map<String, Object> map = new HashMap<>();
        map.putAll(params);
        map.putAll(stringparams);
        String jsonString = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        Call<String> mIHttpService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaoBiaoCount(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, mIHttpService, ZhaoBiaocountBean.class, 100, "1", new StringCallBackListener<ZhaoBiaocountBean>() {
            @Override
            public void onSuccess(ZhaoBiaocountBean vipTypeBeanList, String msg) {
                if(vipTypeBeanList!=null&&vipTypeBeanList.lookinfoCount!=null){

                    // The free count is the sum of both kinds, e.g. bidCount 3 and commCount 2
                    // show as 5 in both notices.
                    int mCount = vipTypeBeanList.lookinfoCount.bidCount + vipTypeBeanList.lookinfoCount.commCount;//招/中标条数
                    control.notice_one.setText("登录即可每天免费查看" + mCount + "条招/中标信息，分享好友并邀请登录浏览，还可免费解锁查看更多信息哦～");
                    control.notice_two.setText("登录即可每天免费查看" + mCount + "条招/中标信息，分享好友并邀请登录浏览，还可免费解锁查看更多信息哦～");
                }
            }
            @Override
            public void onNetError(int code, String msg) {

            }
            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }
}
