/*
 * Feeds a service page with a project category list, a banner list and a list of companies that
 * recently joined. Each method posts a request with its own anonymous listener. For that reason
 * this class does not implement StringCallBackListener, and currtView is the only state it keeps.
 * Project and join requests go through ProxyRetrefit with request code 150, and banners go through
 * FastHttpClient. Failures of the project and join requests are ignored, so the view stays as it
 * was.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.ServicePageContact;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyJoinBean;
import com.meltatro.app.entity.MainPageProjectBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ServicePagePresent extends BasePresenter implements ServicePageContact.PresentInfo {
    ServicePageContact.ViewInfo currtView;

    public ServicePagePresent(ServicePageContact.ViewInfo viewInfo, Context mContext) {
        super(viewInfo, mContext);
        currtView = viewInfo;
    }

    @Override
    public void getServiceProject(int tag) {
        HashMap<String, Integer> param = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParam = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getMainProjectListService(param, stringParam);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MainPageProjectBean.class, 150, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String strJson) {
                // Tag 100 shows the list and caches the raw JSON. Any other tag only refreshes the
                // cache under project_list_service and leaves the view alone. Both branches write
                // the cache only when cglist is non-empty, so an empty reply keeps the earlier
                // cached copy.
                if(tag == 100) {
                    MainPageProjectBean jobTypeBean = (MainPageProjectBean) baseResponse;
                    if (jobTypeBean != null && jobTypeBean.data != null && jobTypeBean.data.cglist != null && jobTypeBean.data.cglist.size() > 0) {
                        currtView.getMainServiceProjectList(jobTypeBean.data.cglist);
                        TigerUtils.saveCache(strJson, "project_list_service");
                    }
                }else{
                    MainPageProjectBean jobTypeBean = (MainPageProjectBean) baseResponse;
                    if (jobTypeBean != null && jobTypeBean.data != null && jobTypeBean.data.cglist != null && jobTypeBean.data.cglist.size() > 0) {
                        TigerUtils.saveCache(strJson, "project_list_service");
                    }
                }
            }

            @Override
            public void onNetError(int tagNet, String strJson) {

            }

            @Override
            public void onServerError(int tagError, String strErrorJson) {

            }
        });
    }

    @Override
    public void getBanner() {
        FastHttpClient.getBanner2list(mContext, 9, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String strJson) {
                BannerListBeanBean bannerListBean = (BannerListBeanBean) baseResponse;
                // Each outcome of this listener ends in either initBanner or resetBanner. Empty
                // data and both failure kinds all reset the banner.
                if (bannerListBean != null && bannerListBean.data != null && bannerListBean.data.alist != null && bannerListBean.data.alist.size() > 0) {
                    currtView.initBanner(bannerListBean.data.alist);
                } else {
                    currtView.resetBanner();
                }
            }

            @Override
            public void onNetError(int tagNet, String strJson) {
                currtView.resetBanner();
            }

            @Override
            public void onServerError(int tagError, String strErrorJson) {
                currtView.resetBanner();
            }
        });
    }

    public void getJoinInfo() {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        // Only the first page of 10 is fetched; this list has no paging.
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        Call<String> call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getCompannJoinList(map, stringmap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, CompanyJoinBean.class, 150, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String strJson) {
                CompanyJoinBean jobTypeBean = (CompanyJoinBean) baseResponse;
                if (jobTypeBean != null && jobTypeBean.data != null && jobTypeBean.data.companyList != null && jobTypeBean.data.companyList.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (CompanyJoinBean.DataBean.ListBean bean : jobTypeBean.data.companyList) {
                        // Entries with an empty mobile are skipped and produce no line.
                        if (!TextUtils.isEmpty(bean.mobile)) {
                            // Mask the middle digits of 11-digit mobile numbers
                            if (!TextUtils.isEmpty(bean.mobile) && bean.mobile.length() == 11) {
                                // For example, 12345678901 becomes 123****8901 followed by the
                                // joined-provider suffix. Numbers of any other length are shown
                                // whole.
                                list.add(bean.mobile.substring(0, 3) + "****" + bean.mobile.substring(7, 11) + "用户成功入驻服务商");
                            } else {
                                list.add(bean.mobile + "用户成功入驻服务商");
                            }
                        }
                    }
                    // If every entry was skipped, the view is not called and keeps whatever it
                    // showed before.
                    if (list.size() > 0) {
                        currtView.setJoincompany(list);
                    }
                }
            }

            @Override
            public void onNetError(int tagNet, String strJson) {

            }

            @Override
            public void onServerError(int tagError, String strErrorJson) {

            }
        });
    }
}
