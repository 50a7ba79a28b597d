/*
 * Shows match results in a refreshable list with a banner on top and can place a phone call when
 * asked through EventBus. FastMatchControl is created in setLayoutId and supplies both the layout
 * id and the views that initData wires up. FastMatchLogic receives this activity and that control
 * and performs each load through getData. The refresh listener resets or advances the public page
 * field before each getData call. autoRefresh then triggers the first load.
 */
package com.meltatro.app.ui.factrory;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.logic.FastMatchLogic;
import com.meltatro.app.login_control.FastMatchControl;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.view.PhoneUtil;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastMatchActivity extends BaseActivity {

    private FastMatchLogic fastMatchLogic;
    private FastMatchControl fastMatchControl;
    public String id;

    @Override
    protected int setLayoutId() {
        // The control is created here, not in initData, because it must supply the layout id, and
        // initData later depends on it already existing.
        fastMatchControl = new FastMatchControl();
        return fastMatchControl.getLayoutId();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // If reading the extra throws, id simply stays null and the screen behaves as if no id was
        // passed.
        try {
            id = getIntent().getStringExtra("id");
        } catch (Exception e) {
        }

        fastMatchLogic = new FastMatchLogic(FastMatchActivity.this, fastMatchControl);
        fastMatchControl.tite_center_text.setText("速配结果");
        initBanner();
        // With an id present, only pull-to-refresh stays active; paging is switched off.
        if (!TextUtils.isEmpty(id)) {
            fastMatchControl.supei_refresh.setEnableLoadMore(false);
        }
        fastMatchControl.supei_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request; the argument differs between paths, 200
                // here and 100 on refresh.
                page++;
                fastMatchLogic.getData(200);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                fastMatchLogic.getData(100);
            }
        });
        // Triggers onRefresh, so the first load always starts from page 1.
        fastMatchControl.supei_refresh.autoRefresh();
    }

    private void initBanner() {
        FastHttpClient.getBanner2listNew(FastMatchActivity.this, 33, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String message) {

                if (result != null) {
                    // The cast assumes this request yields a BannerListBeanBean; the banner is
                    // only shown and filled when data.alist has at least one entry, otherwise its
                    // visibility is left untouched.
                    BannerListBeanBean bgbList = (BannerListBeanBean) result;
                    if (null != bgbList && null != bgbList.data && null != bgbList.data.alist && bgbList.data.alist.size() > 0) {
                        if (null != fastMatchControl.banner) {
                            fastMatchControl.banner.setVisibility(View.VISIBLE);
                            fastMatchControl.banner.setPages(bgbList.data.alist, new MZHolderCreator() {
                                @Override
                                public MZViewHolder createViewHolder() {
                                    return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                        @Override
                                        public void onSizeBack(int position, int height) {
                                            // Each holder reports a height, and the banner is
                                            // resized to that height.
                                            ViewGroup.LayoutParams layoutParams = fastMatchControl.banner.getLayoutParams();
                                            layoutParams.height = height;
                                            fastMatchControl.banner.setLayoutParams(layoutParams);

                                        }
                                    }, 1);
                                }

                            });
                        }
                    }
                }
            }

            // Network and server errors are ignored, so a failed request leaves the banner as it
            // was.
            @Override
            public void onNetError(int errorCode, String message) {
            }

            @Override
            public void onServerError(int errorCode, String message) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // Only "SUPEI_CALL_PHONE" events act, and the event's message field is passed to
        // PhoneUtil.sendPhone.
        if (TextUtils.equals(event.messageType, "SUPEI_CALL_PHONE")) {
            PhoneUtil.sendPhone(FastMatchActivity.this, event.message);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "消息-商机速配结果-580";
    }


    /**
     * page is 1-based; onRefresh resets it to 1 and onLoadMore increments it.
     */
    public int page = 1;
    public int pageSize = 10;

    @Override
    protected boolean needRegisterEvent() {
        // Returns true so the base activity registers this screen for the @Subscribe handler
        // above.
        return true;
    }
}
