/*
 * Builds and runs the purchase-go main screen. On initViews it sets the title and a two-page
 * ViewPager, makes the toolbar fade in as the AppBarLayout collapses, and fills a grid of shortcut
 * tabs, the user header and three banners. A pull-to-refresh reloads the banners, one of the pages
 * and the unread count, then re-reads the user's signs and rebuilds the tab grid when its size no
 * longer matches that value. Tapping certain tabs fetches the user's info from the server and
 * opens one of three dialogs: adviser, identity or share card. The activity is reached through
 * layout and every widget through control, both passed to the constructor.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.entity.ZhicaiTabBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.PurchaseGoMainActivity;
import com.meltatro.app.ui.puchasego.adapter.TabAdapter;
import com.meltatro.app.ui.puchasego.control.PurchaseGoControl;
import com.meltatro.app.ui.puchasego.fragment.ExcellentProjectFrgment;
import com.meltatro.app.ui.puchasego.fragment.PurchaseGoFragment;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.AsynDownLoagPic;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.PhoneUtil;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic parameters bind layout to PurchaseGoMainActivity and control to PurchaseGoControl.
 * Every method below reads its widgets through control and uses layout as the Context for
 * inflating, HTTP calls and dialogs.
 */
public class PurchaseGoLogic extends ILogic<PurchaseGoMainActivity, PurchaseGoControl> {

    /**
     * Both page fragments are kept so the refresh listener can call refresh() on them. They are
     * created anew on each initViews call.
     */
    private PurchaseGoFragment purchaseGoFragment;
    private ExcellentProjectFrgment excellentProjectFrgment;
    private TabAdapter tabAdapter;
    /**
     * Each dialog field holds the last dialog its method built. That method dismisses the one
     * still showing before replacing it, so at most one dialog of each kind is tracked.
     */
    private DialogUtils shareInfo;
    private DialogUtils showIdentify;
    private DialogUtils showGuen;
    /**
     * Assigned only in shareInfo. Once it is non-null, tab clicks take the early branch in
     * onInfoClicked and skip the type and flag checks on the fetched info.
     */
    private ZhicaiInfoBean mInfoBea;

    public PurchaseGoLogic(PurchaseGoMainActivity layout, PurchaseGoControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initViews() {
        super.initViews();
        control.tite_center_text.setText("招采直通车");

        // Fragments and titles are paired by index, so entry 0 is PurchaseGoFragment and entry 1
        // is ExcellentProjectFrgment.
        List<Fragment> fragments = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        titles.add("项目精选");
        titles.add("项目精选");

        fragments.add(purchaseGoFragment = new PurchaseGoFragment());
        fragments.add(excellentProjectFrgment = new ExcellentProjectFrgment());

        BaseViewPagerAdapterTitles baseViewPagerAdapterTitles = new BaseViewPagerAdapterTitles(layout.getSupportFragmentManager(), fragments, titles);
        control.zhicai_vr.setAdapter(baseViewPagerAdapterTitles);
        // Only onPageSelected does any work: it passes the new page index to the activity so the
        // activity's indicator follows swipes as well as taps.
        control.zhicai_vr.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                layout.setIndicatorPosion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The toolbar listener is set up first, then the tab grid, which also requests the unread
        // count. After that come the user header and the three banner requests.
        initToolBar();
        initEightTabRecycler();

        initUserInfo();

        initBanner();
        // One pull refreshes the banners, one page fragment, the unread badge and the signs-based
        // tab layout, all as separate asynchronous requests.
        control.smart_go_main_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initBanner();
                // When layout.mCurrentPostion is 0, the fragment at ViewPager index 1 is
                // refreshed. Any other value refreshes the one at index 0. The null checks only
                // matter if initViews has not yet assigned the fields.
                if (layout.mCurrentPostion == 0) {
                    if (excellentProjectFrgment != null) {
                        excellentProjectFrgment.refresh();
                    }
                } else {
                    if (purchaseGoFragment != null) {
                        purchaseGoFragment.refresh();
                    }
                }
                getUnReadMessage();
                checkUserIdenty();
            }
        });

        // Load-more is turned off, so this layout serves pull-to-refresh only.
        control.smart_go_main_refresh.setEnableLoadMore(false);

    }

    /**
     * Requests fresh user details and, in the callback, compares signs from AppManager's user info
     * with the current grid size. Signs "3" needs the 8-tab grid and any other value needs the
     * 4-tab grid. For example, a grid of 4 with signs now "3" is rebuilt with 8, and a grid of 8
     * with signs "2" is rebuilt with 4. A grid that already matches is left alone. Nothing happens
     * until initEightTabRecycler has created tabAdapter.
     */
    private void checkUserIdenty() {
        FastHttpClient.getUserDetailsInfo(layout, new IT() {
            @Override
            public void onIT(Object t) {
                String signs = AppManager.getInstance().getUserInfo().signs;
                if (tabAdapter == null) {
                    return;
                }
                if (TextUtils.equals(signs, "3")) {
                    List<ZhicaiTabBean> data = tabAdapter.getData();
                    if (data != null && data.size() > 4) {
                        return;
                    }
                    initAdapter();
                } else {
                    List<ZhicaiTabBean> data = tabAdapter.getData();
                    if (data == null || data.size() <= 4) {
                        return;
                    }
                    initAdapter();
                }
            }
        });
    }

    /**
     * Sends three independent banner requests, with ids 17, 19 and 18, each filling its own banner
     * view. Only the first callback ends the refresh spinner, and it does so on success and on
     * both error kinds. Errors on the other two are ignored, so those banners keep whatever they
     * showed before.
     */
    private void initBanner() {
        FastHttpClient.getBanner2listNew(layout, 17, new StringCallBackListener() {
            @Override
            public void onSuccess(BaseResponse response, String reuslt) {
                // The cast relies on getBanner2listNew handing back a BannerListBeanBean for these
                // ids.
                BannerListBeanBean bannerListBeans = (BannerListBeanBean) response;
                // The spinner is stopped before the data is checked, so an empty or null response
                // still ends the refresh.
                if (control.smart_go_main_refresh != null) {
                    control.smart_go_main_refresh.finishRefresh();
                    control.smart_go_main_refresh.finishLoadMore();
                }
                // A null response, null data or an empty alist leaves the banner untouched,
                // including its visibility.
                if (bannerListBeans != null && bannerListBeans.data != null && bannerListBeans.data.alist != null
                        && bannerListBeans.data.alist.size() > 0) {
                    if (control.zh_home_banner != null) {
                        control.zh_home_banner.setVisibility(View.VISIBLE);
                        control.zh_home_banner.setPages(bannerListBeans.data.alist, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                    @Override
                                    public void onSizeBack(int width, int height) {
                                        // The holder reports the size of the loaded image, and the
                                        // banner height is set to that value. The top banner
                                        // therefore takes the height of its content rather than a
                                        // fixed size.
                                        final ViewGroup.LayoutParams layoutParams = control.zh_home_banner.getLayoutParams();
                                        layoutParams.height = height;
                                        control.zh_home_banner.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                        });
                        // Autoplay starts only with two or more pages. A single page stays still.
                        if (bannerListBeans.data.alist != null && bannerListBeans.data.alist.size() > 1) {
                            control.zh_home_banner.start();
                        }
                    }
                }
            }

            @Override
            public void onNetError(int errorNo, String strMsg) {
                if (control.smart_go_main_refresh != null) {
                    control.smart_go_main_refresh.finishRefresh();
                    control.smart_go_main_refresh.finishLoadMore();
                }
            }

            @Override
            public void onServerError(int errorNo, String strMsg) {
                if (control.smart_go_main_refresh != null) {
                    control.smart_go_main_refresh.finishRefresh();
                    control.smart_go_main_refresh.finishLoadMore();
                }
            }
        });

        FastHttpClient.getBanner2listNew(layout, 19, new StringCallBackListener() {
            @Override
            public void onSuccess(BaseResponse response, String reuslt) {
                BannerListBeanBean bannerListBeans = (BannerListBeanBean) response;
                if (bannerListBeans != null && bannerListBeans.data != null && bannerListBeans.data.alist != null
                        && bannerListBeans.data.alist.size() > 0) {
                    if (control.banner_ac_2 != null) {
                        control.banner_ac_2.setVisibility(View.VISIBLE);
                        // With exactly one page, the indicator is hidden and looping is switched
                        // off through the public mIsCanLoop field. Both are set before setPages so
                        // that pages are laid out without looping.
                        if (bannerListBeans.data.alist.size() < 2) {
                            control.banner_ac_2.setIndicatorVisible(false);
                            control.banner_ac_2.mIsCanLoop = false;
                        }
                        control.banner_ac_2.setPages(bannerListBeans.data.alist, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                ListBannerViewHolderCustomer holderCustomer = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                    @Override
                                    public void onSizeBack(int width, int height) {
                                        final ViewGroup.LayoutParams layoutParams = control.banner_ac_2.getLayoutParams();
                                        layoutParams.height = height;
                                        control.banner_ac_2.setLayoutParams(layoutParams);
                                    }
                                });
                                // The two side banners give their holders setDeleteWidth(24). The
                                // top banner keeps the holder's default.
                                holderCustomer.setDeleteWidth(24);
                                return holderCustomer;
                            }
                        });
                        if (bannerListBeans.data.alist != null && bannerListBeans.data.alist.size() > 1) {
                            control.banner_ac_2.start();
                        }
                    }
                }
            }

            // Network and server errors for this banner are ignored, and it has no spinner to
            // stop.
            @Override
            public void onNetError(int errorNo, String strMsg) {

            }

            @Override
            public void onServerError(int errorNo, String strMsg) {

            }
        });

        // Follows the same steps as the id 19 request, but fills banner_ac_1.
        FastHttpClient.getBanner2listNew(layout, 18, new StringCallBackListener() {
            @Override
            public void onSuccess(BaseResponse response, String reuslt) {
                BannerListBeanBean bannerListBeans = (BannerListBeanBean) response;
                if (bannerListBeans != null && bannerListBeans.data != null && bannerListBeans.data.alist != null
                        && bannerListBeans.data.alist.size() > 0) {
                    if (control.banner_ac_1 != null) {
                        control.banner_ac_1.setVisibility(View.VISIBLE);
                        if (bannerListBeans.data.alist.size() < 2) {
                            control.banner_ac_1.setIndicatorVisible(false);
                            control.banner_ac_1.mIsCanLoop = false;
                        }
                        control.banner_ac_1.setPages(bannerListBeans.data.alist, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                ListBannerViewHolderCustomer holderCustomer = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                    @Override
                                    public void onSizeBack(int width, int height) {
                                        final ViewGroup.LayoutParams layoutParams = control.banner_ac_1.getLayoutParams();
                                        layoutParams.height = height;
                                        control.banner_ac_1.setLayoutParams(layoutParams);
                                    }
                                });
                                holderCustomer.setDeleteWidth(24);
                                return holderCustomer;
                            }
                        });
                        if (bannerListBeans.data.alist != null && bannerListBeans.data.alist.size() > 1) {
                            control.banner_ac_1.start();
                        }
                    }
                }
            }

            @Override
            public void onNetError(int errorNo, String strMsg) {

            }

            @Override
            public void onServerError(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Fills the header from AppManager's cached user info and does not make a network call. It is
     * public, so the activity can call it again, for example after a login.
     */
    public void initUserInfo() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (userInfo.isLogin) {
            // Concatenating "" keeps the argument non-null. A null URL becomes the text "null".
            ImageLoadUtils.loadImage(control.header_view, userInfo.logoImageUrl + "");
            control.nick_name.setText(TigerUtils.getStingText(userInfo.nickname));
            // Badges are only ever made visible here, never hidden. A later call leaves a badge
            // shown even if the condition no longer holds.
            if (TextUtils.equals(userInfo.signs, "3")) {
                control.zhicai_home_icon_renzhen.setVisibility(View.VISIBLE);
            }
            if (CheckRightUtils.checkUserPackage()) {
                control.zhicai_home_icon_vip.setVisibility(View.VISIBLE);
            }

        } else {
            // Logged-out users see only this prompt. The avatar and badges stay at their layout
            // defaults.
            control.nick_name.setText("您尚未登录，请先登录");
        }
        // The whole header area is clickable in both states and delegates to
        // CheckRightUtils.checkLoginZhiCai.
        control.container_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckRightUtils.checkLoginZhiCai(layout, "layout");
            }
        });
    }

    /**
     * Splits the width left after 36dp of margins into two images with a 664:352 ratio, using
     * integer division throughout. For example, a 1080px screen at density 3 gives 1080 - 108 =
     * 972, so width 486 and height 486 * 352 / 664 = 257.
     */
    private void initImageSize() {
        int allWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36, layout);
        int imageWidth;
        int imageHeight;
        imageWidth = allWidth / 2;
        imageHeight = imageWidth * 352 / 664;
        ViewGroup.LayoutParams layoutParams = control.image_jingxuanxm.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = control.image_gongkaizhaocai.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        layoutParams2.width = imageWidth;
        layoutParams2.height = imageHeight;
        control.image_gongkaizhaocai.setLayoutParams(layoutParams);
        control.image_jingxuanxm.setLayoutParams(layoutParams2);

    }


    /**
     * Starts the toolbar as fully transparent white and lets the AppBarLayout offset drive its
     * opacity, title colour and back-icon tint.
     */
    private void initToolBar() {
        control.toolbar.setBackgroundColor(Color.WHITE);
        // mutate() gives this view its own drawable state, so changing the alpha does not alter
        // other users of the same background drawable.
        control.toolbar.getBackground().mutate().setAlpha(0);
        control.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The offset i is 0 when fully expanded and becomes negative while collapsing. Opacity
            // is derived from its absolute value.
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {//verticalOffset竖直偏移量
                try {
                    int total = control.appBarLayout.getTotalScrollRange();
                    float tempF = i*1.0f;
                    // Maps 0 to 400px of scroll onto an alpha of 0 to 255. For example, i = -200
                    // gives 200 / 400 * 255 = 127.5, which rounds to 128, and i = -400 gives 255.
                    // Larger offsets exceed 255.
                    int alphaResult = (Math.round(Math.abs(tempF) / 400 * 255));//渐变的颜色值
                    PrintUtilsJava.pringtLog("onOffsetChanged----》001  = " + total + "  " + i + "   " + alphaResult);

                    // Below 7 the toolbar is fully transparent. Between 8 and 254 it is partially
                    // opaque with white text and icon. The else branch covers 7 and anything from
                    // 255 up, where the bar turns solid white with black text and a black back
                    // icon.
                    if (alphaResult > 7 && alphaResult < 255) {
                        DrawableCompat.setTint(control.back_iv.getDrawable(), Color.WHITE);
                        control.toolbar.getBackground().mutate().setAlpha(alphaResult);
                        control.tite_center_text.setTextColor(Color.WHITE);
                    } else if (alphaResult < 7) {
                        control.toolbar.getBackground().mutate().setAlpha(0);
                        control.tite_center_text.setTextColor(Color.WHITE);
                        DrawableCompat.setTint(control.back_iv.getDrawable(), Color.WHITE);
                    } else {
                        // setBackgroundColor(Color.WHITE) runs after setAlpha(1) and re-applies
                        // white to the background.
                        control.toolbar.getBackground().mutate().setAlpha(1);
                        control.toolbar.setBackgroundColor(Color.WHITE);
                        control.tite_center_text.setTextColor(Color.BLACK);
                        DrawableCompat.setTint(control.back_iv.getDrawable(), Color.BLACK);
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Builds the shortcut grid with four columns, so it shows one row for ordinary users and two
     * rows when signs is "3". Each call creates a new TabAdapter, attaches it to the RecyclerView
     * and requests the unread count.
     */
    private void initEightTabRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(layout, 4);
        control.eight_tab_recycler.setLayoutManager(gridLayoutManager);
        List<ZhicaiTabBean> tempDatas = new ArrayList<>();

        if (!TextUtils.equals(AppManager.getInstance().getUserInfo().signs, "3")) {
            // The loop index decides each tab's label and icon, so the list order is the order of
            // these branches, not their order in the source. Non-"3" users get "我的虎币", "打赏记录",
            // "访问记录" and "消息中心".
            for (int i = 0; i < 4; i++) {
                ZhicaiTabBean tabBean = new ZhicaiTabBean();
                if (i == 2) {
                    tabBean.name = "访问记录";
                    tabBean.drawable = R.mipmap.zhicai_fangwe;
                } else if (i == 3) {
                    tabBean.name = "消息中心";
                    tabBean.drawable = R.mipmap.zhicai_msg;
                } else if (i == 0) {
                    tabBean.name = "我的虎币";
                    tabBean.drawable = R.mipmap.zhicai_hubi;
                } else if (i == 1) {
                    tabBean.name = "打赏记录";
                    tabBean.drawable = R.mipmap.home_icon_das;
                }
                tempDatas.add(tabBean);
            }
        } else {
            // Signs "3" adds publishing, management, card sharing, identity and adviser tabs.
            // "访问记录" and "消息中心" stay at positions 2 and 3 in both layouts.
            for (int i = 0; i < 8; i++) {
                ZhicaiTabBean tabBean = new ZhicaiTabBean();
                if (i == 0) {
                    tabBean.name = "发布直采";
                    tabBean.drawable = R.mipmap.zhicai_fabu;
                } else if (i == 1) {
                    tabBean.name = "管理直采";
                    tabBean.drawable = R.mipmap.zhicai_guanli;
                } else if (i == 2) {
                    tabBean.name = "访问记录";
                    tabBean.drawable = R.mipmap.zhicai_fangwe;
                } else if (i == 3) {
                    tabBean.name = "消息中心";
                    tabBean.drawable = R.mipmap.zhicai_msg;
                } else if (i == 4) {
                    tabBean.name = "我的虎币";
                    tabBean.drawable = R.mipmap.zhicai_hubi;
                } else if (i == 5) {
                    tabBean.name = "分享名片";
                    tabBean.drawable = R.mipmap.zhicai_mingpian;
                } else if (i == 6) {
                    tabBean.name = "身份认证";
                    tabBean.drawable = R.mipmap.zhicai_renzheng;
                } else if (i == 7) {
                    tabBean.name = "专属顾问";
                    tabBean.drawable = R.mipmap.home_icon_guwen;
                }
                tempDatas.add(tabBean);
            }
        }
        PrintUtilsJava.pringtLog("size--initEightTabRecycler" + tempDatas.size());
        // tabAdapter is replaced here, which is how checkUserIdenty and initAdapter swap between
        // the 4-tab and 8-tab grids.
        tabAdapter = new TabAdapter(R.layout.item_zhicai_tab_layout, tempDatas);
        tabAdapter.setOnInfoClickedListener(new TabAdapter.OnInfoClickedListener() {
            // The adapter passes the tapped tab's label. Every tap first fetches the user's info
            // from the server, then opens a dialog chosen by that label.
            @Override
            public void onInfoClicked(final String info) {
                FastHttpClient.getUserzhicaiInfo(layout, new IT() {
                    @Override
                    public void onIT(Object t) {
                        // When shareInfo has already run, the fetched object is cast and
                        // dispatched straight away. This path skips the instanceof and flag checks
                        // below.
                        if (mInfoBea != null) {
                            switch (info) {
                                case "专属顾问":
                                    showGuWen((ZhicaiInfoBean) t);
                                    break;
                                case "身份认证":
                                    showIdentify((ZhicaiInfoBean) t);
                                    break;
                                case "分享名片":
                                    shareInfo((ZhicaiInfoBean) t);
                                    break;
                                default:
                                    break;
                            }
                            PrintUtilsJava.pringtLog("onIT mInfoBea========");
                           return;
                        }
                        PrintUtilsJava.pringtLog("o---" + t);
                        // instanceof also rejects null, so any failed or unexpected result shows a
                        // toast and opens nothing.
                        if (t == null || !(t instanceof ZhicaiInfoBean)) {
                            ToastUtilSingle.showShort("获取信息出错了~");
                            return;
                        }
                        ZhicaiInfoBean zhicaiInfoBean = (ZhicaiInfoBean) t;

                        // A data.flag of "-100" sends the user to
                        // CheckRightUtils.checkLoginZhiCaiValidate instead of a dialog.
                        if (zhicaiInfoBean != null && zhicaiInfoBean.data != null && TextUtils.equals(zhicaiInfoBean.data.flag, "-100")) {
                            CheckRightUtils.checkLoginZhiCaiValidate(layout, "xxx");
                            return;
                        }
                        // Only the three labels that have dialogs are matched. Taps on other tabs
                        // end here with no visible effect.
                        switch (info) {
                            case "专属顾问":
                                showGuWen(zhicaiInfoBean);
                                break;
                            case "身份认证":
                                showIdentify(zhicaiInfoBean);
                                break;
                            case "分享名片":
                                shareInfo(zhicaiInfoBean);
                                break;
                            default:
                                break;
                        }
                    }
                });

            }
        });
        control.eight_tab_recycler.setAdapter(tabAdapter);
        // Requested after tabAdapter is assigned, so the callback finds the new adapter and sets
        // its badge.
        getUnReadMessage();
    }

    /**
     * Fetches the unread message count and hands it to the tab adapter.
     */
    public void getUnReadMessage() {
        FastHttpClient.getUnReadNewZhiCAi(layout, new OkIT() {
            @Override
            public void onIT(String k, Object v) {
                // Only an Integer value is applied, and any other result is ignored. A callback
                // that arrives before tabAdapter exists is also dropped.
                if (v instanceof Integer) {
                    int number = (int) v;
                    if (tabAdapter != null) {
                        tabAdapter.setUnReadMsg(number);
                    }
                }
            }
        });
    }

    /**
     * Builds a non-cancelable dialog showing the identity fields of the fetched info. Any previous
     * identity dialog still showing is dismissed first.
     */
    public void showIdentify(ZhicaiInfoBean zhicaiInfoBean) {
        if (showIdentify != null && showIdentify.isShowing()) {
            showIdentify.dismiss();
        }
        View dialogView = layout.getLayoutInflater().inflate(R.layout.dialog_pm_share_identify, null);
        showIdentify = new DialogUtils(layout, dialogView);
        TextView iden_compamy_name = dialogView.findViewById(R.id.iden_compamy_name);
        TextView iden_real_name = dialogView.findViewById(R.id.iden_real_name);
        TextView iden_real_zhiwu = dialogView.findViewById(R.id.iden_real_zhiwu);
        TextView iden_real_phone = dialogView.findViewById(R.id.iden_real_phone);
        TextView iden_real_wechat = dialogView.findViewById(R.id.iden_real_wechat);
        SimpleDraweeView iden_real_img_1 = dialogView.findViewById(R.id.iden_real_img_1);
        SimpleDraweeView iden_real_img_2 = dialogView.findViewById(R.id.iden_real_img_2);
        SimpleDraweeView iden_real_img_3 = dialogView.findViewById(R.id.iden_real_img_3);
        // With a null bean or null data, the dialog still opens and shows only what its layout
        // holds by default.
        if (zhicaiInfoBean != null && zhicaiInfoBean.data != null) {
            final ZhicaiInfoBean.DataBean data = zhicaiInfoBean.data;
            // Each text goes through TigerUtils.getFratoryText, and the phone number is first
            // passed through PhoneUtil.formatPhone.
            iden_compamy_name.setText("" + TigerUtils.getFratoryText(data.companyName));
            iden_real_name.setText("" + TigerUtils.getFratoryText(data.realName));
            iden_real_zhiwu.setText("" + TigerUtils.getFratoryText(data.position));
            iden_real_phone.setText("" + TigerUtils.getFratoryText(PhoneUtil.formatPhone(data.phone)));
            iden_real_wechat.setText("" + TigerUtils.getFratoryText(data.weixinCode));
            // Each of the three images is loaded, and made tappable, only when its URL is
            // non-empty. Taps pass the gallery start index 0, 1 or 2.
            if (!TextUtils.isEmpty(data.businessImage)) {
                ImageLoadUtils.loadImage(iden_real_img_1, data.businessImage);
                iden_real_img_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toBigIamge(data.businessImage, data.companyImg, data.businessImage, 0);
                    }
                });
            }

            if (!TextUtils.isEmpty(data.companyImg)) {
                ImageLoadUtils.loadImage(iden_real_img_2, data.companyImg);
                iden_real_img_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toBigIamge(data.businessImage, data.companyImg, data.companyImg, 1);
                    }
                });
            }
            if (!TextUtils.isEmpty(data.positionImg)) {
                ImageLoadUtils.loadImage(iden_real_img_3, data.positionImg);
                iden_real_img_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toBigIamge(data.businessImage, data.companyImg, data.positionImg, 2);

                    }
                });
            }
        }
        // setCancelable(false) keeps the dialog open on outside touches, so this close button
        // dismisses it.
        dialogView.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdentify.dismiss();
            }
        });
        showIdentify.setCancelable(false);
        showIdentify.show();

    }

    /**
     * Collects the non-empty URLs among its three arguments, in argument order, and opens them in
     * a PhotoPageView starting at positon. positon indexes this filtered list, so an empty earlier
     * argument shifts the later ones down by one.
     */
    public void toBigIamge(String businessImage, String companyImg, String positionImg, int positon) {
        ArrayList<String> imgs = new ArrayList<>();

        if (!TextUtils.isEmpty(businessImage)) {
            imgs.add(businessImage);
        }
        if (!TextUtils.isEmpty(companyImg)) {
            imgs.add(companyImg);
        }
        if (!TextUtils.isEmpty(positionImg)) {
            imgs.add(positionImg);

        }

        // With nothing to show, no viewer is opened.
        if (imgs.isEmpty()) {
            return;
        }
        ArrayList<AttachPictureBean.ResultBean> attachPictureJson = new ArrayList<>();

        for (String img : imgs) {
            AttachPictureBean.ResultBean aicon = new AttachPictureBean.ResultBean();
            // URLs beginning with "http" are used as they are. Any other value is passed through
            // ImageLoadUtils.getImagePath first.
            if (("" + img).startsWith("http")) {
                aicon.vip_picture = img;
            } else {
                aicon.vip_picture = ImageLoadUtils.getImagePath(img);
            }
            attachPictureJson.add(aicon);

        }
        if (attachPictureJson.size() > 0) {
            new PhotoPageView.Builder(layout, attachPictureJson, positon).create().show();
        }
    }

    /**
     * Shows the user's share card in a dialog and records the bean in mInfoBea, which changes how
     * later tab taps are handled.
     */
    public void shareInfo(ZhicaiInfoBean zhicaiInfoBean) {
        mInfoBea = zhicaiInfoBean;
        if (shareInfo != null && shareInfo.isShowing()) {
            shareInfo.dismiss();
        }
        View dialogView = layout.getLayoutInflater().inflate(R.layout.dialog_pm_share_info, null);
        shareInfo = new DialogUtils(layout, dialogView);
        SimpleDraweeView header_container = dialogView.findViewById(R.id.ming_pian_header);
        SimpleDraweeView ming_pian_wechat_code = dialogView.findViewById(R.id.ming_pian_wechat_code);
        final View save_user_info = dialogView.findViewById(R.id.save_user_info);
        // The avatar comes from the logged-in user's cached logo, not from the bean. It is
        // therefore loaded even when the bean or its data is null.
        ImageLoadUtils.loadImage(header_container, AppManager.getInstance().getUserInfo().logoImageUrl + "");
        if (zhicaiInfoBean != null && zhicaiInfoBean.data != null) {
            ZhicaiInfoBean.DataBean dataBean = zhicaiInfoBean.data;
            TextView ming_pian_name = dialogView.findViewById(R.id.ming_pian_name);
            // Name and company use getStingText, while position, phone and WeChat id use
            // getFratoryText, with the phone passed through PhoneUtil.formatPhone.
            ming_pian_name.setText(TigerUtils.getStingText(dataBean.buyerName));
            TextView ming_pian_company = dialogView.findViewById(R.id.ming_pian_company);
            ming_pian_company.setText(TigerUtils.getStingText(dataBean.companyName));
            TextView ming_pian_zhiwu = dialogView.findViewById(R.id.ming_pian_zhiwu);
            ming_pian_zhiwu.setText(TigerUtils.getFratoryText(dataBean.position));
            TextView ming_pian_lianxifangshi = dialogView.findViewById(R.id.ming_pian_lianxifangshi);
            ming_pian_lianxifangshi.setText(TigerUtils.getFratoryText(PhoneUtil.formatPhone(dataBean.phone)));
            TextView ming_pian_wechat = dialogView.findViewById(R.id.ming_pian_wechat);
            ming_pian_wechat.setText(TigerUtils.getFratoryText(dataBean.weixinCode));
            // The QR code view is shown only for a non-empty qrcode and is otherwise removed from
            // layout with GONE.
            if (!TextUtils.isEmpty(dataBean.qrcode)) {
                ming_pian_wechat_code.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(ming_pian_wechat_code, dataBean.qrcode + "");
            } else {
                ming_pian_wechat_code.setVisibility(View.GONE);
            }

        }
        dialogView.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfo.dismiss();
            }
        });
        // After the storage permission check passes, the save_user_info view is rendered to a
        // Bitmap and handed to AsynDownLoagPic.saveImageToGallery. If the check does not pass,
        // nothing is saved.
        dialogView.findViewById(R.id.start_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndPermissionUtils.checkStoragePerAndDialog(layout)) {
                    if (save_user_info != null) {
                        Bitmap userPersonInfo = ImageUtils.view2Bitmap(save_user_info);
                        AsynDownLoagPic.saveImageToGallery(layout, userPersonInfo);
                    }
                }
            }
        });
        shareInfo.setCancelable(false);
        shareInfo.show();

    }

    /**
     * Shows the user's dedicated adviser, taken from data.zcBusiness, with actions to call them or
     * copy their WeChat id. When zcBusiness is null, the dialog opens with no content and no
     * working actions.
     */
    private void showGuWen(ZhicaiInfoBean zhicaiInfoBean) {

        if (showGuen != null && showGuen.isShowing()) {
            showGuen.dismiss();
        }
        View dialogView = layout.getLayoutInflater().inflate(R.layout.dialog_pm_share_guwen, null);
        showGuen = new DialogUtils(layout, dialogView);
        TextView zhushuanguwen = dialogView.findViewById(R.id.zhushuanguwen);
        TextView lianxifangshi = dialogView.findViewById(R.id.lianxifangshi);
        TextView weixinhaoma = dialogView.findViewById(R.id.weixinhaoma);
        TextView copy_wecode = dialogView.findViewById(R.id.copy_wecode);
        TextView boda_dianhua = dialogView.findViewById(R.id.boda_dianhua);
        SimpleDraweeView weichatImage = dialogView.findViewById(R.id.weichatImage);
        if (zhicaiInfoBean != null && zhicaiInfoBean.data != null && zhicaiInfoBean.data.zcBusiness != null) {

            final ZhicaiInfoBean.DataBean.ListBean dataBean = zhicaiInfoBean.data.zcBusiness;

            // The position is appended in parentheses only when present. For example, busName "A"
            // with position "B" gives "专属顾问：A(B)", and with an empty position gives "专属顾问：A".
            zhushuanguwen.setText("专属顾问：" + TigerUtils.getStingText(dataBean.busName) + (TigerUtils.isEmpty(dataBean.position) ? "" : "(" + dataBean.position + ")"));
            lianxifangshi.setText("联系方式：" + TigerUtils.getStingText(PhoneUtil.formatPhone(dataBean.phone)));
            weixinhaoma.setText("" + TigerUtils.getStingText(dataBean.weixinCode));
            ImageLoadUtils.loadImage(weichatImage, "" + dataBean.weixinImg);
            boda_dianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty phone number makes the call button do nothing.
                    if (!TextUtils.isEmpty(dataBean.phone)) {
                        RightUtils.callPhone(dataBean.phone, layout);
                    }
                }
            });
            copy_wecode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(dataBean.weixinCode)) {
                        try {
                            // Copies the raw weixinCode to the system clipboard with a plain-text
                            // ClipData, then confirms with a toast.
                            ClipboardManager cm = (ClipboardManager) layout.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", dataBean.weixinCode));
                            ToastUtilSingle.showShort("已复制在剪切板");
                        } catch (Exception e) {
                        }
                    }
                }
            });

        }


        // The dialog is non-cancelable, so this button is how it gets dismissed.
        dialogView.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGuen.dismiss();
            }
        });
        showGuen.setCancelable(false);
        showGuen.show();

    }


    /**
     * Rebuilds the whole tab grid from the current signs value, which also replaces tabAdapter and
     * requests the unread count again.
     */
    public void initAdapter() {
        initEightTabRecycler();
    }
}
