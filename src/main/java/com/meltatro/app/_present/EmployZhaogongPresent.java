/*
 * Loads pages of recruitment listings for a list screen with pull-to-refresh and load-more.
 * getEmployDataFromServer turns the screen's filters into the string and integer request maps and
 * passes the caller's tag along. Replies with tag 100 replace the list and re-enable loading more,
 * and replies with tag 200 append a page or mark the end of the data. Every reply and every
 * failure first hides the view's refresh state. The refresh layout held here is used on success
 * without a null check, so setSmartRefreshLayout must be called before the first reply arrives.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app._contract.EmployZhaogongContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class EmployZhaogongPresent extends BasePresenter implements StringCallBackListener<BaseResponse> {

    EmployZhaogongContact.ViewInfo currtView;

    /**
     * Set only through setSmartRefreshLayout; onSuccess calls setNoMoreData on it for both tags.
     */
    SmartRefreshLayout refreshLayout;
    public EmployZhaogongPresent(EmployZhaogongContact.ViewInfo currtView, Context mContext) {
        super(currtView, mContext);
        this.currtView = currtView;

    }


    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout){
        this.refreshLayout = refreshLayout;
    }

    /**
     * The tag is passed through unchanged: onSuccess reads 100 as a first page and 200 as a
     * further page. The page size is fixed at 10 and currPage goes in as num.
     */
    public void getEmployDataFromServer(int tag,int currPage, int localType, String precise, String keyCondition, int sortStaete, String entprs){
        HashMap<String, Integer> addressMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        addressMap.put("sort",sortStaete);
        addressMap.put("sign", 1);

        // The enterprise search text is sent as common only when it is non-empty.
        if(!TextUtils.isEmpty(entprs)){
            map.put("common",entprs);
        }
        addressMap.put("num",currPage);
        addressMap.put("size",10);
        if(!TextUtils.isEmpty(precise)){
            // A marker 's' selects a province filter with every 's' removed, so "Xs" becomes
            // proName "X". Without it, addrDetail is first set to "全国" and then replaced by any
            // other value, so addrDetail always ends up equal to precise.
            if(precise.contains("s")){
                map.put("proName",precise.replace("s",""));

            }
            else {
                map.put("addrDetail", "全国");

                    if(!precise.equals("全国")){
                        map.put("addrDetail",precise);
                    }

            }


        }
        if(!TextUtils.isEmpty(keyCondition)){
            map.put("requiredJobs",keyCondition);
        }
        // localType 1 and 2 pick their own label; 3 and any other value, such as 0 or 4, send the
        // same label as 3.
        if(localType==1){
            map.put("label","工地招工");
        }
        else if(localType==2){
            map.put("label","工厂招工");

        }
        else if(localType==3){
            map.put("label","服务业招工");

        }
        else {
            map.put("label","服务业招工");

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployData(map,addressMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, EmployZhaogongBean.class, tag,"1",this);
    }

    @Override
    public void onSuccess(BaseResponse baseRespons, String url) {
        currtView.hideRefresh();
        if(baseRespons.getTag()==100){
            EmployZhaogongBean employZhaogongBean = (EmployZhaogongBean) baseRespons;

            if (employZhaogongBean != null && employZhaogongBean.data != null && employZhaogongBean.data != null&&employZhaogongBean.data.list!=null&&employZhaogongBean.data.list.list!=null&&employZhaogongBean.data.list.list.size()>0) {

                currtView.setRecyclerViewData(employZhaogongBean.data.list.list,false);

            }
            else {
                currtView.setRecyclerViewData(new ArrayList<>(),false);

            }
            // A fresh first page re-enables load-more, undoing an end-of-data state left by an
            // earlier load.
            refreshLayout.setNoMoreData(false);

        }
        //加载更多
        else if(baseRespons.getTag()==200){
            EmployZhaogongBean employZhaogongBean = (EmployZhaogongBean) baseRespons;

            if (employZhaogongBean != null && employZhaogongBean.data != null && employZhaogongBean.data != null&&employZhaogongBean.data.list!=null&&employZhaogongBean.data.list.list!=null&&employZhaogongBean.data.list.list.size()>0) {

                currtView.setRecyclerViewData(employZhaogongBean.data.list.list,true);

            }
            else {
                // An empty or missing further page is taken as the end of the data; nothing is
                // appended and load-more is turned off.
                refreshLayout.setNoMoreData(true);

            }

        }
    }

    @Override
    public void onNetError(int code, String url) {
        currtView.hideRefresh();
        // Only a failed first page clears the list; a failed further page keeps the rows already
        // shown.
        if(code==100){

            currtView.setRecyclerViewData(new ArrayList<>(),false);

        }
    }

    @Override
    public void onServerError(int code, String url) {
        currtView.hideRefresh();
        if(code==100){
            currtView.setRecyclerViewData(new ArrayList<>(),false);


        }
    }
}
