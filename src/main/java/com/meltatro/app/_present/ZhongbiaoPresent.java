/*
 * Builds the requests for two announcement lists and a keyword-suggestion request, then routes
 * each response back to ZhongbiaoContact.ViewInfo by its request tag. getZhongBiaoGongGao posts
 * through getZBInfoList with the caller's tag and parses into ZBZBListBean, and onSuccess handles
 * tags 100 and 200 for it. getZhaobiaoGongGao posts through getZhaoBinfo, remaps request 100 to
 * tag 300 and any other value to 400, and parses into ZBZBZhongBiaoListBean. Tags 100 and 300 pass
 * false to setRecyclerList, while 200 and 400 pass true. Filters stored by setSX and setType feed
 * both list requests and persist until they are set again.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.ZhongbiaoContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SeachKeyWordsBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.entity.ZBZBZhongBiaoListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhongbiaoPresent extends BasePresenter implements StringCallBackListener<BaseResponse> {
    /**
     * Cleared on the first page that returns items and checked by both error callbacks. This class
     * never sets it back to true, though the field is public.
     */
    public boolean isFirstLoad = true;//是否首次加载
    ZhongbiaoContact.ViewInfo currtView;

    public ZhongbiaoPresent(ZhongbiaoContact.ViewInfo viewInfo, Context context) {
        super(viewInfo, context);
        this.currtView = viewInfo;
    }

    /**
     * Sent as "type" only when TigerUtils.isEmpty reports it non-empty, and it applies to both
     * list requests.
     */
    String type;
    /**
     * Both list builders split smount on a comma and read two parts, so "10,50" sends amountMin
     * "10" and amountMax "50". enclosurdSta is sent as "enclosure" only when it is greater than
     * -1.
     */
    public void setSX(String smount,int enclosurdSta){
        sxjine=smount;
        sxfujian=enclosurdSta;
    }
    public  void  setType(String type){
        this.type=type;
    }
    public String sxjine;
    /**
     * Defaults to 0, which is greater than -1, so "enclosure" "0" is sent until setSX stores -1 or
     * lower.
     */
    public int sxfujian;

    /**
     * 中标公告列表
     *
     * @param num 页码
     * @param provence 地区，含 "s" 时按省份名查询
     * @param companyJC 公司名称
     */
    public void getZhongBiaoGongGao(final int num, final int request, final String startTime, final String endTime, String provence, final String price, final String content, final String enterpriseId, String companyJC) {
        PrintUtilsJava.pringtLog("getZhongBiaoGongGao----------->" + request);
        // Paging and enterpriseId go into the Integer map and every text filter goes into the
        // String map; both maps are passed to the service call.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", num);
        // The page size is fixed at 10.
        paramsId.put("size", 10);

        if (!TextUtils.isEmpty(provence)  ) {
            // A value containing "s" has every "s" stripped and is sent as provinceName, so "sXY"
            // sends "XY". "全国" sends no region filter, and any other value goes to area.
            if (provence.contains("s")) {
                stringId.put("provinceName", provence.replace("s", ""));
            } else if (!provence.equals("全国")) {
                stringId.put("area", provence);
            }
        }
        // Both times must be present; if only one is given, neither is sent.
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            stringId.put("actTime", startTime );
            stringId.put("expTime", endTime);
        }
        if (!TextUtils.isEmpty(content)) {
            stringId.put("content", content);
        }
        if (!TextUtils.isEmpty(companyJC)) {
            stringId.put("companyName", companyJC);
        }
        if(!TextUtils.isEmpty(sxjine)){
            String[] der = sxjine.split(",");
                stringId.put("amountMin", der[0]);
                stringId.put("amountMax", der[1]);

        }
        if(sxfujian>-1){
            stringId.put("enclosure", sxfujian + "");
        }
        if(!TextUtils.isEmpty(enterpriseId)){
            // A non-numeric enterpriseId is swallowed and the request goes out without it.
            try {
                paramsId.put("enterpriseId", Integer.parseInt(enterpriseId));
            }catch (Exception E){

            }
        }

        if(!TigerUtils.isEmpty(type)){
            stringId.put("type", type  );
        }
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getZBInfoList(stringId, paramsId);
        // The request value comes back as the tag that onSuccess and the error callbacks switch
        // on, and the parsed type here is ZBZBListBean.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, ZBZBListBean.class, request, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String seq) {
        PrintUtilsJava.pringtLog("getZhaobiaoGongGao--------onSuccess--->");
        currtView.hideLoading();
        if (response.getTag() == 100) {
            ZBZBListBean zhaobiaoBidsListBean = (ZBZBListBean) response;
            if (zhaobiaoBidsListBean != null && zhaobiaoBidsListBean.data != null && zhaobiaoBidsListBean.data.list != null && zhaobiaoBidsListBean.data.list.list != null &&
                    zhaobiaoBidsListBean.data.list.list.size() > 0) {
                isFirstLoad = false;
                // Copies projectName into itemName and publicityTime into createTime on each item
                // before the list reaches the view.
                for(ZBZBListBean.DataBean.ListBean.ListListBean listListBean:zhaobiaoBidsListBean.data.list.list){
                    listListBean.itemName=listListBean.projectName;
                    listListBean.createTime=listListBean.publicityTime;
                }
                // false here for tag 100, versus true for tag 200 below. An empty tag 100 page
                // shows the empty view, while an empty tag 200 page shows notice 2.
                currtView.setRecyclerList(zhaobiaoBidsListBean.data.list.list, false);
                PrintUtilsJava.pringtLog("getZhaobiaoGongGao--------onSuccess--->" + "100" + " 0");
            } else {
                PrintUtilsJava.pringtLog("getZhaobiaoGongGao--------onSuccess--->" + "100" + " 1");
                currtView.setEmptyRecycler();
            }
        } else if (response.getTag() == 200) {
            ZBZBListBean zhaobiaoBidsListBean = (ZBZBListBean) response;
            if (zhaobiaoBidsListBean != null && zhaobiaoBidsListBean.data != null && zhaobiaoBidsListBean.data.list != null && zhaobiaoBidsListBean.data.list.list != null &&
                    zhaobiaoBidsListBean.data.list.list.size() > 0) {
                isFirstLoad = false;
                for(ZBZBListBean.DataBean.ListBean.ListListBean listListBean:zhaobiaoBidsListBean.data.list.list){
                    listListBean.itemName=listListBean.projectName;
                    listListBean.createTime=listListBean.publicityTime;
                }
                currtView.setRecyclerList(zhaobiaoBidsListBean.data.list.list, true);
            } else {
                currtView.serviewNotice(2);
            }
        } else if (response.getTag() == 300) {
            ZBZBZhongBiaoListBean zbzBZhongBiaoListBean = (ZBZBZhongBiaoListBean) response;
            if (zbzBZhongBiaoListBean != null && zbzBZhongBiaoListBean.data != null && zbzBZhongBiaoListBean.data.list != null && zbzBZhongBiaoListBean.data.list.list != null &&
                    zbzBZhongBiaoListBean.data.list.list.size() > 0) {
                // Fills createTime from announcementRelTime on each item, the counterpart of the
                // copying done for the other bean.
                for(int i=0;i<zbzBZhongBiaoListBean.data.list.list.size();i++){
                    zbzBZhongBiaoListBean.data.list.list.get(i).createTime=zbzBZhongBiaoListBean.data.list.list.get(i).announcementRelTime;
                }
                isFirstLoad = false;
                // Tag 300 mirrors 100 (false, empty view), and tag 400 mirrors 200 (true, notice
                // 2).
                currtView.setRecyclerList(zbzBZhongBiaoListBean.data.list.list, false);
            } else {
                currtView.setEmptyRecycler();
            }
        } else if (response.getTag() == 400) {
            ZBZBZhongBiaoListBean zbzBZhongBiaoListBean = (ZBZBZhongBiaoListBean) response;
            if (zbzBZhongBiaoListBean != null && zbzBZhongBiaoListBean.data != null && zbzBZhongBiaoListBean.data.list != null && zbzBZhongBiaoListBean.data.list.list != null &&
                    zbzBZhongBiaoListBean.data.list.list.size() > 0) {
                for(int i=0;i<zbzBZhongBiaoListBean.data.list.list.size();i++){
                    zbzBZhongBiaoListBean.data.list.list.get(i).createTime=zbzBZhongBiaoListBean.data.list.list.get(i).announcementRelTime;
                }
                isFirstLoad = false;
                currtView.setRecyclerList(zbzBZhongBiaoListBean.data.list.list, true);
            } else {
                currtView.serviewNotice(2);
            }
        }
    }

    @Override
    public void onNetError(int tag, String err) {
        PrintUtilsJava.pringtLog("getZhaobiaoGongGao--------onNetError--->" + tag);
        currtView.serviewNotice(0);
        currtView.hideLoading();
        if ((tag == 100 || tag == 300) && isFirstLoad) {
            currtView.setEmptyRecycler();
        }
    }

    @Override
    public void onServerError(int tag, String err) {
        PrintUtilsJava.pringtLog("getZhaobiaoGongGao--------onServerError--->" + tag);
        currtView.hideLoading();
        currtView.serviewNotice(1);
        if (tag == 100 || tag == 300) {
            if (isFirstLoad) {
                currtView.setEmptyRecycler();
            }
        } else if (tag == 200) {
            currtView.serviewNotice(2);
        }
    }

    /**
     * 招标公告列表
     */
    public void getZhaobiaoGongGao(final int num, final int request, final String startTime, final String endTime, String provence, final String price, final String content, final String enterpriseId) {
        PrintUtilsJava.pringtLog("getZhaobiaoGongGao----------->" + request);
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", num);
        paramsId.put("size", 10);

        if (!TextUtils.isEmpty(provence)  ) {
            if (provence.contains("s")) {
                stringId.put("provinceName", provence.replace("s", ""));
            } else if (!provence.equals("全国")) {
                stringId.put("area", provence);
            }
        }
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            stringId.put("actTime", startTime);
            stringId.put("expTime", endTime);
        }
        if(!TextUtils.isEmpty(sxjine)){
            String[] der = sxjine.split(",");
                stringId.put("amountMin", der[0]);
                stringId.put("amountMax", der[1]);

        }
        if (!TextUtils.isEmpty(content)) {

            stringId.put("content", content);
        }
        if(sxfujian>-1){
            stringId.put("enclosure", sxfujian + "");
        }
        if(!TextUtils.isEmpty(enterpriseId)){
            try {
                paramsId.put("enterpriseId", Integer.parseInt(enterpriseId));
            }catch (Exception E){

            }

        }

        if(!TigerUtils.isEmpty(type)){
            stringId.put("type", type  );
        }
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getZhaoBinfo(stringId, paramsId);
        // For example, request 100 becomes tag 300, and request 200 becomes tag 400, whose result
        // onSuccess passes with true.
        if(request==100){
            ProxyRetrefit.getInstance().postParams(mContext, stringCall, ZBZBZhongBiaoListBean.class, 300, "1", this);
        }else {
            ProxyRetrefit.getInstance().postParams(mContext, stringCall, ZBZBZhongBiaoListBean.class, 400, "1", this);
        }

    }

    /**
     * 模糊搜索
     *
     * @param trim 搜索关键字
     */
    public void getRelativewKeyWords(final String trim) {
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringId = ParamsUtils.getInstance().getStringParamsId();
        stringId.put("common", trim);
        // The Integer and String maps are merged into one Object map because the body service
        // takes a single JSON body rather than two maps.
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.putAll(intParams);
        bodyMap.putAll(stringId);
        RequestBody jsonRequestBody = ParamsUtils.getInstance().getJsonRequetBody(bodyMap);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getRelativewKeyBid(jsonRequestBody);
        ProxyRetrefit.getInstance().postParams(mContext, call, SeachKeyWordsBean.class, 500, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String seq) {
                SeachKeyWordsBean seachKeyWordsBean = (SeachKeyWordsBean) response;
                if (seachKeyWordsBean.data != null && seachKeyWordsBean.data.list != null && seachKeyWordsBean.data.list.size() > 0) {
                    currtView.setKeyWordPop(trim, seachKeyWordsBean.data.list);
                } else {
                    // A missing or empty result still calls setKeyWordPop, passing an empty list
                    // so the view always receives a non-null list.
                    currtView.setKeyWordPop(trim,new ArrayList<String>());
                }

            }

            // Network and server errors on this request make no view call.
            @Override
            public void onNetError(int tag, String err) {

            }

            @Override
            public void onServerError(int tag, String err) {

            }
        });
    }
}
