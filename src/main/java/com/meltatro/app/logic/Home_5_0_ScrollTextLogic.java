/*
 * Drives the home page's scrolling broadcast strip. initViews hides the strip, reads the cached
 * "broadcast" JSON and, if there is any, renders it right away. setRetrefit then fetches fresh
 * data, caches a non-empty result and renders it through the same saveScollText path.
 * saveScollText is the single place that decides whether the strip is shown or hidden, and the
 * network error callbacks hide it directly. initViews must run before any of these, because it
 * creates the handler they all use.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.GsonUtil;
import com.meltatro.chat.base.utils.IntentUtils;

public class Home_5_0_ScrollTextLogic extends ILogic<Home_5_0_Fg, Home_5_0_Control> {

    /**
     * Created in initViews. saveScollText and both error callbacks use it to cancel the pending
     * delayed reveal, so it must exist before any of them runs.
     */
    Handler handler;

    public Home_5_0_ScrollTextLogic(Home_5_0_Fg layout, Home_5_0_Control control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        handler = new Handler();
        // INVISIBLE keeps the strip's space in the layout while data loads; only the delayed task
        // in saveScollText makes it VISIBLE.
        control.scroll_text_ll.setVisibility(View.INVISIBLE);
        // Reads the raw JSON that getBanner2list_broadcast stores under this same key; a missing
        // or empty value skips rendering, so the strip stays invisible until a network result
        // arrives.
        String localData = CacheResourceUtisl.getInstance().getLocalData( "broadcast");
        if (!TextUtils.isEmpty(localData)) {
            BannerListBeanBean bannerListBean = GsonUtil.GsonToBean(localData, BannerListBeanBean.class);
            saveScollText(bannerListBean);
        }

    }

    /**
     * Shows the strip only when response.data.alist has at least one item; a null at any level, or
     * an empty list, hides it with GONE. Example: a list of 3 items starts scrolling at once, but
     * the strip only appears 2500 ms later.
     */
    private void saveScollText(BannerListBeanBean response) {
        // Cancelling first means a reveal scheduled from cached data can't show the strip after a
        // later empty result has hidden it.
        handler.removeCallbacksAndMessages(null);
        if (response != null) {
            if (response.data != null) {
                if (response.data.alist != null) {
                    if (response.data.alist.size() > 0) {
                        control.scroll_text.setList(response.data.alist);
                        control.scroll_text.startScroll();

                        handler.postDelayed(() -> {
                            // Checked again because this runs 2500 ms after posting, by which time
                            // the view reference may be gone.
                            if (control.scroll_text_ll != null) {
                                control.scroll_text_ll.setVisibility(View.VISIBLE);
                            }
                        }, 2500);

                    } else {
                        control.scroll_text_ll.setVisibility(View.GONE);
                    }
                } else {
                    control.scroll_text_ll.setVisibility(View.GONE);
                }
            } else {
                control.scroll_text_ll.setVisibility(View.GONE);
            }
        } else {
            control.scroll_text_ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        // Click routing: createUserId 1 opens the item's url directly, and any other value hands
        // the id and url to ListBannerViewHolder.gotoPageId.
        control.scroll_text.setIT(topListBean -> {
            if (topListBean.createUserId == 1) {
                // Prefixing "" turns a null url into the text "null", so contains never throws.
                // Urls containing "exampleapp" open in WebViewActivity with the value returned by
                // DialogAtyUtils.getUrl.
                if (("" + topListBean.url).contains("exampleapp")) {
                    IntentUtils.getInstance(layout.mAppCompat)
                            .setClass(WebViewActivity.class)
                            .setString("url" , DialogAtyUtils.getUrl(topListBean.url))
                            .startActivity();
                } else {
                    // Other urls go to whichever app handles ACTION_VIEW; if none can,
                    // startActivity throws and the empty catch drops the click silently.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("" + topListBean.url);
                    intent.setData(content_url);
                    try {
                        layout.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            } else {
                ListBannerViewHolder.gotoPageId(topListBean.id, topListBean.url, layout.mAppCompat);
            }

        });

    }

    /**
     * Public refresh entry; call it only after initViews, since the callbacks use handler.
     */
    public void setRetrefit() {
        getBanner2list_broadcast();
    }

    private void getBanner2list_broadcast() {
        // The result is cast to BannerListBeanBean in onSuccess, so the request must answer with
        // that type.
        FastHttpClient.getBanner2list(layout.mAppCompat, 12, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String rawData) {
                BannerListBeanBean response = (BannerListBeanBean) entity;
                if (response != null) {
                    if (response.data != null) {
                        if (response.data.alist != null) {
                            if (response.data.alist.size() > 0) {
                                // Only a non-empty list is written to the cache, so an empty reply
                                // never replaces the previous broadcast. That empty reply still
                                // reaches saveScollText below and hides the strip.
                                CacheResourceUtisl.getInstance().saveCacheOneDay(rawData, "broadcast");
                            }
                        }
                    }
                }
                saveScollText(response);
            }

            @Override
            public void onNetError(int errorCode, String errorMsg) {
                // Network and server errors both cancel any pending reveal and hide the strip,
                // even when cached items were already scrolling.
                handler.removeCallbacksAndMessages(null);
                control.scroll_text_ll.setVisibility(View.GONE);
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                handler.removeCallbacksAndMessages(null);
                control.scroll_text_ll.setVisibility(View.GONE);
            }
        });
    }

    public class Type {
        public int id;
        public String type;
    }
}
