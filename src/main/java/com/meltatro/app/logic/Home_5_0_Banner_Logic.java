/*
 * Fills the home header carousel. initViews renders any list cached under "newIndex", and
 * getBannerNet later replaces it from the network. A non-empty response is cached as raw json and
 * passed to initBanner. An empty one goes to resetBanner, which hides the carousel and sets the
 * collapsing layout's scrim to the theme color. initBanner hands the list to the carousel with a
 * holder factory; its size callback records each image's height by URL in iamgeHeight and resizes
 * the carousel to the height stored for the page at the current real position.
 */
package com.meltatro.app.logic;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meltatro.app.R;
import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Home_5_0_Banner_Logic extends ILogic<Home_5_0_Fg, Home_5_0_Control> {

    public Home_5_0_Banner_Logic(Home_5_0_Fg layout, Home_5_0_Control control) {
        super(layout, control);
    }
    /**
     * Keyed by image URL, it keeps the first height reported for each URL and is never cleared, so
     * recorded heights survive a later refresh that calls initBanner again.
     */
    private HashMap<String, Integer> iamgeHeight = new HashMap<>();

    @Override
    protected void initViews() {
        // Any exception while reading or parsing the cached JSON is swallowed, which leaves the
        // carousel as the layout declared it.
        try {
            String localData = CacheResourceUtisl.getInstance().getLocalData("newIndex");
            if (!TextUtils.isEmpty(localData)) {
                BannerListBeanBean banner = GsonUtil.GsonToBean(localData, BannerListBeanBean.class);
                if (banner != null && banner.data != null && banner.data.alist != null && banner.data.alist.size() > 0)
                    initBanner(banner.data.alist);
            }

        } catch (Exception e) {
        }
    }

    public void getBannerNet() {
        FastHttpClient.getBanner2list(layout.mAppCompat, 1, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean moml, String json) {
                if (moml != null && moml.data != null && moml.data.alist != null && moml.data.alist.size() > 0) {
                    // The raw json is cached under the same key that initViews reads, so the next
                    // start renders this list before the network answers.
                    CacheResourceUtisl.getInstance().saveCacheOneDay(json, "newIndex");
                    initBanner(moml.data.alist);
                }else{
                    resetBanner();
                }
            }

            // Server and network errors leave whatever the cache already rendered in place.
            @Override
            public void onServerError(int error_code, String msg) {

            }

            @Override
            public void onNetError(int error_code, String msg) {

            }
        });
    }

    private void resetBanner(){
        if (control.banner != null) {
            control.banner.setVisibility(View.GONE);
            control.collapsing.setContentScrimColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }
    private void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> alist) {
        if (control.banner != null) {
            control.banner.setVisibility(View.VISIBLE);
            control.banner.setPages(alist, new MZHolderCreator() {
                @Override
                public ListBannerViewHolderCustomer createViewHolder() {
                    ListBannerViewHolderCustomer listBannerViewHolderCustomer = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                        @Override
                        public void onSizeBack(int width, int height) {
                            PrintUtilsJava.pringtLog("setOnSizeBackListener   --->   width=" + width + "   height=" + height);
                        }
                    });
                    listBannerViewHolderCustomer.setOnSizeBackListener(new ListBannerViewHolderCustomer.OnSizeBackListener_() {
                        @Override
                        public void onSizeBack(int width, int final_height, int height, String url) {
                            // Only the first height seen for a URL is stored; later reports for
                            // the same URL are ignored.
                            if (iamgeHeight == null)
                                iamgeHeight = new HashMap<>();
                            if (!iamgeHeight.containsKey(url)) {
                                iamgeHeight.put(url, height);
                            }
                            // Example: a holder reports URL A at 600 px while the real position
                            // points to item B, which is recorded at 400 px, so the carousel
                            // becomes 400 px. If B has no entry yet, or the position is out of
                            // range, the reported 600 px is used.
                            int position = control.banner.getRealPosition();
                            if (position < alist.size()) {
                                BannerListBeanBean.DataBean.ListBean dataBean = alist.get(position);
                                if (iamgeHeight.containsKey(dataBean.imgUrl)) {
                                    int i = iamgeHeight.get(dataBean.imgUrl);
                                    ViewGroup.LayoutParams params = control.banner.getLayoutParams();
                                    params.height = i;
                                    control.banner.setLayoutParams(params);
                                    return;
                                }
                            }
                            ViewGroup.LayoutParams params = control.banner.getLayoutParams();
                            params.height = height;
                            control.banner.setLayoutParams(params);
                        }
                    });
                    return listBannerViewHolderCustomer;
                }
            });
            //轮播速度
            control.banner.setDuration(1500);
            control.banner.start();
        }
    }
}
