/*
 * Requests one page of point details for the current user and shows it in a UserPointContact view.
 * getPointList builds the integer and string parameter maps from ParamsUtils and sends the call
 * through ProxyRetrefit with this presenter as the listener. It passes its type argument as the
 * request tag, and onSuccess branches on response.getTag(). For 101 it replaces the list, or shows
 * an empty one when no rows arrive; for 100 it replaces the list only when rows arrive; for 200 it
 * appends a page or calls showLoadMore. Network and server errors clear the list only for tag 101.
 */
package com.meltatro.app._present;

import android.content.Context;

import com.meltatro.app._contract.UserPointContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PointDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class UserPointPresent extends BasePresenter implements StringCallBackListener<BaseResponse> {


    /**
     * The view given at construction; each callback calls hideView on it before anything else.
     */
    UserPointContact.ViewInfo currtView;

    public UserPointPresent(UserPointContact.ViewInfo view, Context context) {
        super(view, context);
        this.currtView = view;
    }


    /**
     * 获取积分详情，type 为请求标记；flagFlag = 0 不传 flag，flagFlag = 1 传 flag = 1，其余传 flag = 0
     */
    public void getPointList(int type, int pageNum, int flagFlag) {
        // The page size is fixed at 10, so pageNum selects the page. flagFlag 0 adds no flag key,
        // 1 sends flag=1, and any other value, such as 2 or -1, sends flag=0.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", pageNum);
        paramsId.put("size", 10);
        if (flagFlag == 0) {
        } else if (flagFlag == 1) {
            paramsId.put("flag", 1);
        } else {
            paramsId.put("flag", 0);
        }

        // paramsStringId carries the string-valued parameters and paramsId the integer ones; a
        // Retrofit ApiService is created for each call.
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserPoint(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PointDetailsBean.class, type, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse response, String result) {
        currtView.hideView();
        if (response.getTag() == 101) {// 下拉刷新
            PointDetailsBean bean = (PointDetailsBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.list != null
                    && bean.data.list.list.size() > 0) {
                // The totals getPoints and usePoints are copied onto the first row only, so the
                // view has to read them from element 0 of the list.
                PointDetailsBean.DataBean.ListBean.DetailsBean detailsBean = bean.data.list.list.get(0);
                detailsBean.getpoint = bean.data.getPoints;
                detailsBean.userPoint = bean.data.usePoints;
                // false is passed for first-page results; only the tag 200 branch passes true,
                // with a page to append.
                currtView.setRecyclerViewData(bean.data.list.list, false);
            } else {
                // On tag 101 an empty result still resets the view to an empty list, so old rows
                // don't stay on screen.
                currtView.setRecyclerViewData(new ArrayList<>(), false);
            }
        } else if (response.getTag() == 100) {
            // Same handling as tag 101, except that an empty result leaves the current list as it
            // is.
            PointDetailsBean bean = (PointDetailsBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.list != null
                    && bean.data.list.list.size() > 0) {
                PointDetailsBean.DataBean.ListBean.DetailsBean detailsBean = bean.data.list.list.get(0);
                detailsBean.getpoint = bean.data.getPoints;
                detailsBean.userPoint = bean.data.usePoints;
                currtView.setRecyclerViewData(bean.data.list.list, false);
            }
        } else if (response.getTag() == 200) {// 下啦加载更多
            PointDetailsBean bean = (PointDetailsBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.list != null
                    && bean.data.list.list.size() > 0) {
                // Tag 200 appends the page; an empty page calls showLoadMore instead of changing
                // the list.
                currtView.setRecyclerViewData(bean.data.list.list, true);
            } else {
                currtView.showLoadMore();
            }
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        currtView.hideView();
        // Only tag 101 clears the list on failure; for other tags the view keeps its current rows
        // and only hideView runs.
        if (tag == 101) {
            currtView.setRecyclerViewData(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String result) {
        currtView.hideView();
        if (tag == 101) {
            currtView.setRecyclerViewData(new ArrayList<>(), false);
        }
    }
}
