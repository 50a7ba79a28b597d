package com.meltatro.app._present;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app._contract.MainPageContract;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.entity.MainPageProjectBean;
import com.meltatro.app.entity.MainPageRecommendShopBean;
import com.meltatro.app.logic.LocationLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 供应首页(MainPageFragment)：品类、banner、推荐店铺分页和当前位置。
 * 请求码 100 替换列表，200 追加下一页；品类的 101 表示界面已用缓存显示，只更新缓存。
 */
public class MainPagePresenter extends BasePresenter implements MainPageContract.PresentInfo {
    MainPageContract.ViewInfo currtView;
    SmartRefreshLayout refreshLayout;
    private LocationLogic locationLogic;

    public MainPagePresenter(MainPageContract.ViewInfo viewInfo, Context context) {
        super(viewInfo, context);
        currtView = viewInfo;
    }

    /**
     * 可能为 null（界面在绑定控件前就创建了 presenter），用到时先判断
     */
    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * 首页品类
     */
    public void getMainProject(final int requestCode) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMainProjectList(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MainPageProjectBean.class, requestCode, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                MainPageProjectBean bean = (MainPageProjectBean) response;
                if (bean != null && bean.data != null && bean.data.cglist != null && bean.data.cglist.size() > 0) {
                    // 空列表不覆盖缓存
                    TigerUtils.saveCache("project_list", json);
                    if (requestCode == 100) {
                        currtView.setProjectList(bean.data.cglist);
                    }
                }
            }

            @Override
            public void onNetError(int tag, String errmsg) {
            }

            @Override
            public void onServerError(int tag, String errmsg) {
            }
        });
    }

    /**
     * 定位当前城市；没有定位权限时显示已保存的城市
     */
    @Override
    public void getLoation() {
        currtView.setLoaction(AppManager.getInstance().getUserInfo().phoneAddresUser);
        if (!(mContext instanceof FragmentActivity)) {
            return;
        }
        if (locationLogic == null) {
            locationLogic = new LocationLogic((FragmentActivity) mContext);
            locationLogic.setOnLocationBackListener(new LocationLogic.OnLocationBackListener() {
                @Override
                public void onLocationBack() {
                    currtView.setLoaction(AppManager.getInstance().getUserInfo().phoneAddresUser);
                }
            });
        }
        locationLogic.getcurrentLocation();
    }

    /**
     * 首页 banner
     */
    @Override
    public void getMianPageBannerAndProject() {
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMainPageBanner();
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MainPageBannerBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                MainPageBannerBean bean = (MainPageBannerBean) response;
                if (bean != null && bean.data != null && bean.data.alist != null && bean.data.alist.size() > 0) {
                    currtView.setBannerList(bean.data.alist);
                } else {
                    currtView.resetBanner();
                }
            }

            @Override
            public void onNetError(int tag, String errmsg) {
                currtView.resetBanner();
            }

            @Override
            public void onServerError(int tag, String errmsg) {
                currtView.resetBanner();
            }
        });
    }

    /**
     * 推荐店铺，每页 10 条
     *
     * @param page        页码，从 1 开始
     * @param requestCode 100 第一页（替换），200 下一页（追加）
     */
    @Override
    public void getMainShopRecommend(int page, final int requestCode) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", page);
        paramsId.put("size", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMainRecommendShop(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, MainPageRecommendShopBean.class, requestCode, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                finishLoad();
                MainPageRecommendShopBean bean = (MainPageRecommendShopBean) response;
                if (bean != null && bean.data != null && bean.data.appCompanyDtoList != null && bean.data.appCompanyDtoList.size() > 0) {
                    currtView.setRecommendShop(bean.data.appCompanyDtoList, requestCode == 200);
                } else if (requestCode == 200) {
                    currtView.hideRefresh();
                } else {
                    currtView.setRecommendShop(new ArrayList<>(), false);
                }
            }

            @Override
            public void onNetError(int tag, String errmsg) {
                finishLoad();
            }

            @Override
            public void onServerError(int tag, String errmsg) {
                finishLoad();
            }
        });
    }

    private void finishLoad() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
