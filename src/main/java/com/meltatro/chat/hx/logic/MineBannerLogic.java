/*
 * Loads banner data for the mine fragment when its views are initialised and shows or hides
 * control.banner based on the result. The no-argument initBanner requests the list with argument
 * 6. A response with a non-empty alist goes to the list overload, which fills the banner. An empty
 * response, a network error or a server error goes to resetBanner, which hides it.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;
import android.view.ViewGroup;

import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.MineControl;
import com.meltatro.chat.hx.fg.MineFg;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;

public class MineBannerLogic extends ILogic<MineFg, MineControl> {

    public MineBannerLogic(MineFg layout, MineControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        initBanner();
    }

    private void initBanner() {
        FastHttpClient.getBanner2list(layout.mAppCompat, 6, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse object, String message) {
                // The callback is typed as BaseResponse, so this cast assumes the call always
                // delivers a BannerListBeanBean.
                BannerListBeanBean data = (BannerListBeanBean) object;
                // Each nested level is null-checked, and an empty list is treated the same as a
                // failure.
                if (data != null && data.data != null && data.data.alist != null && data.data.alist.size() > 0) {
                    initBanner(data.data.alist);
                } else {
                    resetBanner();
                }
            }

            @Override
            public void onNetError(int resCode, String message) {
                resetBanner();
            }

            @Override
            public void onServerError(int resCode, String message) {
                resetBanner();
            }
        });
    }

    private void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> alist) {
        // If the banner view is absent, both show and hide do nothing.
        if (control.banner != null) {
            control.banner.setVisibility(View.VISIBLE);
            control.banner.setPages(alist, new MZHolderCreator<ListBannerViewHolder>() {
                @Override
                public ListBannerViewHolder createViewHolder() {
                    // Every holder reports its content size. The banner height is set to the
                    // reported h and the width is ignored, so the last report decides the height.
                    ListBannerViewHolder holder = new ListBannerViewHolder(new OnBannerSizeBackListener() {
                        @Override
                        public void onSizeBack(int w, int h) {
                            ViewGroup.LayoutParams params = control.banner.getLayoutParams();
                            params.height = h;
                            control.banner.setLayoutParams(params);
                        }
                    });
                    holder.setDeleteWidth(20);
                    return holder;
                }
            });
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
     */
    private void resetBanner() {
        if (control.banner != null) {
            control.banner.setVisibility(View.GONE);
        }
    }

}
