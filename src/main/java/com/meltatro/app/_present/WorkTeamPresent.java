/*
 * Fetches paged worker or team lists from the getWorkTeamList endpoint and feeds them to a
 * WorkTeamContact view. Both loaders build parameter maps, send the call with this presenter as
 * the listener, and pass a tag chosen by the caller, which the callbacks branch on. Tags 100, 300
 * and 350 replace the list, while 200 and 400 append a page or report that there is no more data.
 * Tag 300 also saves the raw response text to a cache. setSmartRefreshLayout must be called before
 * a tag 100 or 200 response arrives, because those branches call setNoMoreData on the layout.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app._contract.WorkTeamContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class WorkTeamPresent extends BasePresenter implements WorkTeamContact.PresentInfo, StringCallBackListener<BaseResponse> {


    WorkTeamContact.ViewInfo currtView;

    /**
     * Stays null until setSmartRefreshLayout is called; only the tag 100 and 200 branches of
     * onSuccess use it.
     */
    SmartRefreshLayout refreshLayout;
    public WorkTeamPresent(WorkTeamContact.ViewInfo view, Context context) {
        super(view, context);
        this.currtView = view;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout=refreshLayout;
    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        currtView.hideView();
        if(response.getTag()==100)
        {
            EmployWorkBean bean=(EmployWorkBean)response;
            if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0)
            {
                // false marks a first-page result; true, as in the tag 200 and 400 branches,
                // appends the page.
                currtView.setRecyclerView(bean.data.list,false);
            }
            else{
                currtView.setRecyclerView(new ArrayList<>(),false);
            }
            // Resets the layout's no-more-data state after a first page, whether or not rows
            // arrived.
            refreshLayout.setNoMoreData(false);
        }
        else if(response.getTag()==200)
        {
            EmployWorkBean bean=(EmployWorkBean)response;
            if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0)
            {
                currtView.setRecyclerView(bean.data.list,true);
            }
            else{
                // An empty further page leaves the list unchanged and calls showNomreData(200).
                currtView.showNomreData(200);
            }

            refreshLayout.setNoMoreData(false);
        }
        else if(response.getTag()==301)
        {
            EmployWorkBean bean=(EmployWorkBean)response;
                if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0)
                {
                        if(response.getTag() == 300)
                        {
                            TigerUtils.saveCache(result,"apemploy_for_zhaoren_cache_001");
                        }
                }
        }
        else if(response.getTag()==300 || response.getTag()==350)
        {
            EmployWorkBean bean=(EmployWorkBean)response;
            if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0)
            {
                currtView.setRecyclerView(bean.data.list,false);
                // Only tag 300 writes the raw JSON under a fixed cache key; tag 350 is displayed
                // the same way but is not cached.
                if(response.getTag() == 300)
                {
                    TigerUtils.saveCache(result,"apemploy_for_zhaoren_cache_001");
                }
            }
            else{
                currtView.setRecyclerView(new ArrayList<>(),false);
            }
        }

        else if(response.getTag()==400) // 加载更多
        {
            EmployWorkBean bean=(EmployWorkBean)response;
            if(bean!=null && bean.data!=null && bean.data.list!=null && bean.data.list.size()>0)
            {
                currtView.setRecyclerView(bean.data.list,true);
            }
            else{
                currtView.showNomreData(200);
            }
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        currtView.hideView();
        // A network error on tag 100 or 300 shows the error notice and clears the list; tag 200
        // shows showNomreDataSer; tags 350 and 400 only hide the loading view.
        if(tag==100 || tag==300) // 网络错误
        {
            currtView.showNetError(200);
            currtView.setRecyclerView(new ArrayList<>(),false);
        }
        else if(tag==200)// 服务器没更多数据
        {
            currtView.showNomreDataSer(200);
        }
    }

    @Override
    public void onServerError(int tag, String result) {
            currtView.hideView();
        // Same branching as onNetError, but no error notice is shown for tags 100 and 300; the
        // list is only cleared.
        if(tag==100 || tag==300) // 服务器错误
        {
            currtView.setRecyclerView(new ArrayList<>(),false);
        }
        else if(tag==200)// 服务器没更多数据
        {
            currtView.showNomreDataSer(200);
        }
    }

    @Override
    public void loadEmployOrTemrList(int num, int tag, int level, String adds, String skill, String charge, String common) {

        HashMap<String, Integer> paras = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();


        // level maps to type as 1→0, 2→2 and 3→1; any other level leaves type out of the request.
        if (level == 1) {
            paras.put("type", 0);
        } else if (level == 2) {
            paras.put("type", 2);
        } else if (level == 3) {
            paras.put("type", 1);
        }
        if (!TextUtils.isEmpty(common)) {
            paramsString.put("common", common);
        }
        paras.put("sign", 1);
        paras.put("num", num);
        paras.put("size", 10);
        paras.put("isPerfect", 1);
        if (!TextUtils.isEmpty(charge))
            paramsString.put("workStatus", charge);
        if (!TextUtils.isEmpty(adds))
            paramsString.put("requiredJobs", adds);
        if (!TextUtils.isEmpty(skill)) {// 地址
            // A skill containing "s" is sent as proName with every "s" removed, for example "sAB"
            // becomes "AB". Otherwise addrsExpect is first set to the nationwide default and then
            // replaced by skill unless skill already equals that default.
            if (skill.contains("s")) {
                paramsString.put("proName", skill.replace("s", ""));
            } else if (!TextUtils.isEmpty(skill)) {
                paramsString.put("addrsExpect", "\u5168\u56fd");// 全国默认

                if (!skill.equals("\u5168\u56fd")) {
                    paramsString.put("addrsExpect", skill);
                }
            }
        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getWorkTeamList(paramsString, paras);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWorkBean.class, tag, "1", this);
    }

    /**
     * Here skill is sent as requiredJobs and adds as addrsExpect; with an empty adds, addrsExpect
     * falls back to the nationwide default, so this loader always sends an address.
     */
    public void loadEmployOrTemrListMain(int num, int tag, int level, String charge, String skill, String adds, String lable, String common) {
        HashMap<String, Integer> paras = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        paras.put("num", num);
        paras.put("size", 10);
        paras.put("sign", 1);
        paras.put("isPerfect", 1);

        if (!TextUtils.isEmpty(skill))
            paramsString.put("requiredJobs", skill);

        if (TextUtils.isEmpty(adds)) // 地址
            paramsString.put("addrsExpect", "\u5168\u56fd");// 全国默认
        else
            paramsString.put("addrsExpect", adds);

        if (!TextUtils.isEmpty(common))
            paramsString.put("common", common);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getWorkTeamList(paramsString, paras);
        // The string argument to ProxyRetrefit is "1" when skill is empty or the tag is 400, and
        // "-1" for any other filtered request.
        if (TextUtils.isEmpty(skill) || tag == 400) {// 加载更多
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWorkBean.class, tag, "1", this);
        } else {
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWorkBean.class, tag, "-1", this);
        }
    }
}
