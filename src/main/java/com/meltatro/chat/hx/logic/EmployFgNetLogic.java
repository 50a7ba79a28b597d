/*
 * Handles network work for the employment fragment. On initData it loads the banner for the
 * current page, then shows the banner container with the returned pages or hides it on any empty
 * or failed result. Resume refresh takes two requests: the first fetches a point value and shows a
 * confirm dialog, and only confirming sends the second request, whose outcome appears as a toast.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.EmployFgControl;
import com.meltatro.chat.hx.fg.EmployFragment;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class EmployFgNetLogic extends ILogic<EmployFragment, EmployFgControl> {
    public EmployFgNetLogic(EmployFragment layout, EmployFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        // Uses the fragment's page field as the banner sort key; EmployFgTabLogic sets it to 2, 3
        // or 4 when a tab is chosen.
        getBanner(layout.page);
    }

    public void getBanner(int sort) {
        FastHttpClient.getBanner2list(layout.getKtContext(), sort, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String result) {
                BannerListBeanBean bannerBean = (BannerListBeanBean) response;
                // A null response, missing data or an empty list all lead to resetBanner, the same
                // outcome as a network or server error.
                if (bannerBean == null || bannerBean.data == null || bannerBean.data.alist == null || bannerBean.data.alist.size() <= 0) {
                    resetBanner();
                    return;
                }
                initBanner(bannerBean.data.alist);

            }

            @Override
            public void onNetError(int errorcode, String errorMsg) {
                resetBanner();
            }


            @Override
            public void onServerError(int serviceCode, String errorMsg) {
                resetBanner();
            }
        });
    }

    private void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> list) {
        // Skips everything when the banner view is null; otherwise the container is made visible
        // before the pages are set.
        if (control.banner == null) return;
        control.bannerContainer.setVisibility(View.VISIBLE);
        control.banner.setPages(list, new MZHolderCreator<ListBannerViewHolder>() {
            @Override
            public ListBannerViewHolder createViewHolder() {
                // Each holder reports a measured size back. Only the height is applied to the
                // banner so it fits the content; the width stays as laid out.
                ListBannerViewHolder mViewHolder = new ListBannerViewHolder(new OnBannerSizeBackListener() {
                    @Override
                    public void onSizeBack(int width, int height) {
                        //调整MZBanner布局大小
                        ViewGroup.LayoutParams layoutParams = control.banner.getLayoutParams();
                        layoutParams.height = height;
                        control.banner.setLayoutParams(layoutParams);
                    }
                });
                mViewHolder.setDeleteWidth(30);
                return mViewHolder;
            }
        });

    }

    private void resetBanner() {
        // Does nothing when the container view is null.
        if (control.bannerContainer != null)
            control.bannerContainer.setVisibility(View.GONE);
    }

    public void refreshReumne() {
        // Step one of the refresh: requests a point value with the argument 30. Only a confirm on
        // the resulting dialog calls refreshUserResume.
        FastHttpClient.fastGetDecreasePoint(layout.getKtContext(), 30, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String result) {
                PointBeanForPhone bean = (PointBeanForPhone) response;
                // A null bean or empty data shows the service notice instead of the dialog.
                // Network and server errors in this step show no message at all.
                if (bean == null || TextUtils.isEmpty(bean.data)) {
                    layout.showServeNotice();
                    return;
                }
                // Strips every minus sign before display, so a value of "-30" appears as "30".
                TigerDialogUtils.refreshProductDialog(layout.getKtContext(), bean.data.replace("-", ""), new DialogOnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        refreshUserResume();
                    }
                }, "刷新简历");
            }

            @Override
            public void onNetError(int errorcode, String errorMsg) {
            }

            @Override
            public void onServerError(int serviceCode, String errorMsg) {

            }
        });
    }


    public void refreshUserResume() {
        // Builds the integer and string parameter maps from ParamsUtils and posts them through the
        // refreshResume endpoint via ProxyRetrefit.
        HashMap<String, Integer> parames = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParames = ParamsUtils.getInstance().getStringParamsId();
        Call<String> findStringCall = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).refreshResume(stringParames, parames);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getKtContext(), findStringCall,
                BaseDataStringResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse errorResponse, String result) {
                        // Toasts the response's data text if present, else its message. A null
                        // response, or one where both are empty, shows nothing.
                        BaseDataStringResponse res = (BaseDataStringResponse) errorResponse;
                        if (res != null) {
                            if (!TextUtils.isEmpty(res.data)) {
                                TigerToastUtils.show(layout.getKtContext(), res.data);
                            } else if (!TextUtils.isEmpty(res.getMsg())) {
                                TigerToastUtils.show(layout.getKtContext(), res.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onNetError(int errorcode, String errorMsg) {
                        // Failures show generic string resources rather than the error text passed
                        // in.
                        TigerToastUtils.show(layout.getKtContext(), layout.getKtContext().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int serviceCode, String errorMsg) {
                        TigerToastUtils.show(layout.getKtContext(), layout.getKtContext().getString(R.string.server_error_notice));
                    }
                });
    }


}
