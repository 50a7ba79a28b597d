/*
 * Drives a company detail screen: pull-to-refresh, a toolbar that fades in as the header
 * collapses, and a three-tab pager whose middle (deep analysis) tab is locked unless the access
 * flags allow it. `getcompanyInfo` sends the company-details request. On success it copies access
 * flags and ids onto the activity (`layout`), then fills the header views through `setCompanyInfo`
 * and then `setCompanyInfoNew`. The activity and the view holder (`control`) are shared by all
 * listeners. `mCurrentPage` is the state that tab clicks, page changes and the deep-analysis
 * animation in `checkAnimationAys` all read. The fragments exist only when `setListener` found a
 * non-empty company id, so every call that reaches a fragment checks for null first.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryDetailsBean;
import com.meltatro.app.login_control.FactoryControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragmentNew640;
import com.meltatro.app.ui.factrory.FactoryDetailsInfoFragment;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.factrory.FactoryProductFragment;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.app.view.expand_text.StatusType;
import com.meltatro.chat.Constant;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.bean.EnpTagBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class FactoryInfoMationLogic extends ILogic<FactoryDetailsInfotionActivityNew, FactoryControl> {
    private DialogUtils utils;
    private FactoryProductFragment factoryProductFragment;
    private FactoryDetailsInfoFragment factoryDetailsInfoFragment;
    private FactoryDeepAnalysisFragmentNew640 analysisFragment;
    /**
     * Index of the last pager page the user was allowed to stay on; starts at 0. Tab clicks snap
     * back to it when the locked tab is refused, and `checkAnimationAys` only runs its animation
     * logic while it equals 1.
     */
    private int mCurrentPage;
    
    public FactoryInfoMationLogic(FactoryDetailsInfotionActivityNew layout, FactoryControl control) {
        super(layout, control);
    }
    
    @Override
    protected void initViews() {
        setListener();
    }
    
    public void setListener() {
        
        // Load-more is off, so the layout is pull-to-refresh only. A refresh reloads the activity
        // and then each fragment that has been created; the fragment fields stay null until
        // `setFragments` runs.
        control.mSwipeRefreshLayout.setEnableLoadMore(false);
        control.mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                layout.onRefresh();
                //刷新
                if (factoryDetailsInfoFragment != null) {
                    factoryDetailsInfoFragment.refresh();
                }
                if (analysisFragment != null) {
                    analysisFragment.refresh();
                }
                if (factoryProductFragment != null) {
                    factoryProductFragment.refresh();
                }
            }
        });
        // The toolbar starts white but fully transparent, so the header shows through until the
        // user scrolls.
        control.toolbar.setBackgroundColor(Color.WHITE);
        control.toolbar.getBackground().mutate().setAlpha(0);

        control.AppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout != null) {

                    if (control.AppBarLayout != null) {
                        // `totalScrollRange` is only logged; the fade below uses a fixed 160 px
                        // distance instead of the real scroll range.
                        int totalScrollRange = control.AppBarLayout.getTotalScrollRange(); //滑动的总长度
                        float valed = verticalOffset * 1.0f;

                        try {
                            int percent;
                            // `verticalOffset` is zero or negative as the bar collapses. For
                            // example, an offset of -80 gives 80/160*255 = 127.5, rounded to 128;
                            // an offset of -300 gives 478, past the opaque value.
                            percent = Math.round(Math.abs(valed) / 160 * 255);
                            PrintUtilsJava.pringtLog("onOffsetChanged----》001  = " + totalScrollRange + "  " + verticalOffset + "   " + percent);

                            // Middle band: the toolbar alpha follows the scroll while the text and
                            // icons stay white over the header image.
                            if (percent > 7 && percent < 255) {
                                DrawableCompat.setTint(control.back_iv.getDrawable(), Color.WHITE);
                                DrawableCompat.setTint(control.share_iamge.getDrawable(), Color.WHITE);
                                control.toolbar.getBackground().mutate().setAlpha(percent);

                                control.tite_center_text.setTextColor(Color.WHITE);


                            } else if (percent < 7) {
                                // Near the top, with less than about 5 px of scroll, the toolbar
                                // is fully transparent and the text and icons are white.
                                control.toolbar.getBackground().mutate().setAlpha(0);
                                control.tite_center_text.setTextColor(Color.WHITE);
                                DrawableCompat.setTint(control.back_iv.getDrawable(), Color.WHITE);
                                DrawableCompat.setTint(control.share_iamge.getDrawable(), Color.WHITE);

                            } else {

                                // Integer offsets never round to exactly 7 (4 px gives 6, 5 px
                                // gives 8), so this branch is reached from 160 px of scroll on.
                                // There `percent` is 255 or more, and the title and icons switch
                                // to black over the white toolbar.
                                control.toolbar.getBackground().mutate().setAlpha(1);
                                control.toolbar.setBackgroundColor(Color.WHITE);
                                control.tite_center_text.setTextColor(Color.BLACK);
                                DrawableCompat.setTint(control.back_iv.getDrawable(), Color.BLACK);
                                DrawableCompat.setTint(control.share_iamge.getDrawable(), Color.BLACK);


                            }
                        } catch (Exception e) {
                        }

                    }
                }
            }
        });

        // Without a company id no fragments are built, and refresh, `toPhone` and the page
        // listeners find null fields.
        if (!TextUtils.isEmpty(layout.mCompanyId)) {
            setFragments();
        }
    }
    
    public void setFragments() {
        // The title order must match the fragment order added below; index 1 is the deep-analysis
        // page that the gating logic refers to.
        List<String> t_list = new ArrayList<>();
        t_list.add("工商信息");
        t_list.add("深度分析");
        t_list.add("供求信息");
        Bundle top_bundle = new Bundle();
        
        // The same Bundle instance is set as arguments on all three fragments, carrying the
        // company id under "company_shop_id".
        top_bundle.putString("company_shop_id", layout.mCompanyId);
        List<Fragment> list_fragments = new ArrayList<>();
        factoryDetailsInfoFragment = new FactoryDetailsInfoFragment();
        factoryDetailsInfoFragment.setArguments(top_bundle);
        factoryDetailsInfoFragment.setOnEnterPrisePhoneListListener(new FactoryDetailsInfoFragment.OnEnterPrisePhoneListListener() {
            @Override
            public void onPhoneListCount(int phoneCount) {
                // The phone count reported by the info fragment is kept on the activity for its
                // own use.
                layout.phoneCount = phoneCount;
            }
        });
        list_fragments.add(factoryDetailsInfoFragment);
        analysisFragment = new FactoryDeepAnalysisFragmentNew640();
        // The analysis fragment reports two things: whether the scroll-to-top button should show,
        // and a flag that is passed straight to `checkAnimationAys`.
        analysisFragment.setOnTopShowListener(new FactoryDeepAnalysisFragmentNew640.OnTopShowListener() {
            @Override
            public void onTopShow(boolean isShow) {
                if (isShow) {
                    control.zhiding_icon.setVisibility(View.VISIBLE);
                } else {
                    control.zhiding_icon.setVisibility(View.GONE);
                }
            }
    
            @Override
            public void onRequestBack(boolean requestBack) {
                checkAnimationAys(requestBack);
            }
        });
        control.zhiding_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (analysisFragment != null) {
                    // Scrolls the analysis content to the top and also expands the app bar with
                    // animation, so the whole header returns into view.
                    analysisFragment.scrollToTop();
                }
                control.AppBarLayout.setExpanded(true, true);
            }
        });
        analysisFragment.setArguments(top_bundle);
        list_fragments.add(analysisFragment);
        factoryProductFragment = new FactoryProductFragment();
        factoryProductFragment.setArguments(top_bundle);
        list_fragments.add(factoryProductFragment);

        // Swiping between pages is disabled until a successful response grants access, which is
        // where `getcompanyInfo` turns it back on.
        control.company_530_ver.setNoScroll(true);

        BaseViewPagerAdapterTitles BaseViewPagerAdapter = new BaseViewPagerAdapterTitles(layout.getSupportFragmentManager(), list_fragments, t_list);
        control.company_530_ver.setAdapter(BaseViewPagerAdapter);
        // With three pages, a limit of 3 keeps every fragment attached once created, so refresh
        // can reach all three.
        control.company_530_ver.setOffscreenPageLimit(3);
        control.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the deep-analysis tab needs handling here. The pager is first returned to
                // `mCurrentPage`, so a locked tab never stays on screen.
                if (position == 1) {
                    //判断是否可查看deep
                    //否则跳转到开通权益页。
                    control.company_530_ver.setCurrentItem(mCurrentPage);
                    // The tab is locked when `isAllowData` is not "1" and `isUnlocked` is not 1.
                    // For example, "0" and 0 open the rights page with the company id and the
                    // displayed name, and the pager stays where it was. Either "1" or 1 unlocks
                    // it.
                    if (!TextUtils.equals(layout.isAllowData, "1") && layout.isUnlocked != 1) {
                        Intent intent = new Intent(layout, OpenUserRightActivity.class);
                        intent.putExtra("mCompanyId", layout.getCompanyId());
                        intent.putExtra("title", control.company_530_name.getText().toString());
                        layout.startActivity(intent);
                    } else {
                        mCurrentPage = position;
                        control.company_530_ver.setCurrentItem(mCurrentPage);
                    }
                }
            }
    
            @Override
            public void onTabReselect(int position) {
                
            }
        });
        control.company_530_ver.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                // mCurrentPage records the selected page, except page 1 when isAllowData is not
                // "1" and the data is not unlocked. In that case it keeps the previous page, and
                // the top button and animation logic below act on that page.
                if (TextUtils.equals(layout.isAllowData, "1") || layout.isUnlocked == 1 || position != 1) {
                    mCurrentPage = position;
                }
                // On the analysis page, the top button follows the fragment's current scroll state
                // (`getDy`), and the animation is re-evaluated with the fragment's own check.
                if (mCurrentPage == 1) {
                    if (analysisFragment != null) {
                        if (analysisFragment.getDy()) {
                            control.zhiding_icon.setVisibility(View.VISIBLE);
                        } else {
                            control.zhiding_icon.setVisibility(View.GONE);
                        }
                    }
                    if (analysisFragment != null) {
                        checkAnimationAys(analysisFragment.checkAnimationtion());
                    }
                } else {
                    // Any other page, including a refused page 1 that left `mCurrentPage`
                    // elsewhere, hides the top button.
                    control.zhiding_icon.setVisibility(View.GONE);
                }
            }
        
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        control.tabLayout.setViewPager(control.company_530_ver);
        // The pager jumps to page 2 and straight back to 0, and is set to 0 again after 100 ms on
        // the activity handler. Each selection passes through `onPageSelected`: page 2 sets
        // `mCurrentPage` to 2 and hides the top button, then page 0 sets it to 0, so the screen
        // settles on the first tab.
        control.company_530_ver.setCurrentItem(2);
        layout.mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                control.company_530_ver.setCurrentItem(0);
            }
        }, 100);
        control.company_530_ver.setCurrentItem(0);

        // The VIP tag container is placed at half the screen width horizontally. Its top margin is
        // half of 50 dp converted to pixels, minus the 14 px font height of the tab title, minus
        // 14.
        float height = getTextHeight("深度分析", 14);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) control.vip_tag_container.getLayoutParams();
        lp.setMargins(ScreenUtils.getScreenWidth() / 2, (int) (SizeUtils.dp2px(50, layout) / 2 - height - 14), 0, 0);
        
        
    }
    
    
    /**
     * True while the deep-analysis animation is running, so repeated show requests do not restart
     * it. It is reset whenever the animation is hidden or the user is off page 1.
     */
    private boolean aniShow = false;
    //    处理深度分析动画
    private synchronized void checkAnimationAys(boolean isShow) {
        // A true argument hides the animation and a false one shows it; callers pass the analysis
        // fragment's flags through unchanged.
        PrintUtilsJava.pringtLog("checkAnimationAys----" + isShow + "   page=" + mCurrentPage);
        if (mCurrentPage == 1) {
            if (isShow) {
                aniShow = false;
                control.lotties_view_container.setVisibility(View.GONE);
                // The container is hidden at once. The Lottie view is hidden and stopped 100 ms
                // later through the activity handler, or immediately when there is no handler.
                if (layout.mhandler != null) {
                    layout.mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            control.lotties_view.setVisibility(View.GONE);
                            control.lotties_view.stopLottieView();
                        }
                    }, 100);
                } else {
                    control.lotties_view.setVisibility(View.GONE);
                    control.lotties_view.stopLottieView();
                }
                PrintUtilsJava.pringtLog("checkAnimationAys----gone");
            } else {
                // Already running, so nothing is restarted.
                if (aniShow) {
                    return;
                }
                PrintUtilsJava.pringtLog("checkAnimationAys----show");
                control.lotties_view.setVisibility(View.VISIBLE);
                control.lotties_view.startLottieView();
                aniShow = true;
                control.lotties_view_container.setVisibility(View.VISIBLE);
            }
            
        } else {
            // Off page 1, the animation is always stopped and hidden, whatever the argument is.
            aniShow = false;
            control.lotties_view.setVisibility(View.GONE);
            control.lotties_view.stopLottieView();
        }
    }
    
    @Override
    protected void initData() {
        //设置经营范围点击事件
        control.company_530_category_tv.dealsExpandSelf = true;
        // The business-scope text handles its own expanding. A click on its expand control opens a
        // dialog showing the full scope content instead.
        control.company_530_category_tv.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType state) {
                PrintUtilsJava.pringtLog("scope --" + control.company_530_category_tv.getContent());
                TigerDialogUtils.showFactoryJingyingDialog(layout, control.company_530_category_tv.getContent().toString(), "经营范围");
    
            }
        });
    }
    
    
    public void getcompanyInfo(String companyId, int share_id, String appCompanyId_share, String companyName_share) {
        // Two parameter maps go to the request: an integer map started by `ParamsUtils` and a
        // string map. The ids below are added only when present and numeric.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParmas = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id throws inside `parseInt` and is skipped, so the request simply goes
            // out without that key; the same applies to the two ids below.
            if (!TigerUtils.isEmpty(companyId)) {
                params.put("id", Integer.parseInt(companyId));
            }
        } catch (Exception e) {
        
        }
        try {
            if (!TigerUtils.isEmpty(appCompanyId_share)) {
                params.put("enAppCompanyId", Integer.parseInt(appCompanyId_share));
            }
        } catch (Exception e) {
        
        }
        try {
            // The signed-in user's own company id is sent when `TigerUtils` reports that the user
            // has one.
            if (TigerUtils.isHasCompanyid()) {
                params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {
        
        }
        Call<String> call530 = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetails530(stringParmas, params);
        // The share id and shared company name travel with the call into `ProxyRetrefit`, together
        // with the bean class. The success callback relies on that class when it casts the
        // response below.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call530,
                FractoryDetailsBean.class, share_id, companyName_share, new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String dataMation) {
                        // Each of the three callbacks finishes the refresh, so the pull-to-refresh
                        // spinner stops whether the request succeeds or fails.
                        if (control.mSwipeRefreshLayout != null) {
                            control.mSwipeRefreshLayout.finishRefresh();
                        }
                        FractoryDetailsBean entity = (FractoryDetailsBean) response;
                        if (entity != null && entity.data != null) {
                            //flag =-1为未登录账号，提示登录
                            if (TextUtils.equals(entity.data.flag, "-1")) {
                                layout.remindLogin();
                            } else {
                                // The access flags are stored on the activity first, because the
                                // lock overlay below and the tab gating in `setFragments` both
                                // read them from there.
                                layout.isOpenPackage = entity.data.isOpenPackage;
                                layout.isAllowData = entity.data.isAllowData;
                                layout.isUnlocked = entity.data.isUnlocked;
                                layout.misHisSupplier = entity.data.isHisSupplier;
                                layout.setGongyingText();
                                // With access denied, a lock overlay is shown and swiping stays
                                // off. With access granted, swiping is enabled and the info
                                // fragment drops its lock.
                                if (!TextUtils.equals(layout.isAllowData, "1") && layout.isUnlocked != 1) {
                                    control.no_vip_shape.setVisibility(View.VISIBLE);
                                    control.company_530_ver.setNoScroll(true);
                                } else {
                                    control.company_530_ver.setNoScroll(false);
                                    control.no_vip_shape.setVisibility(View.GONE);
                                    if (factoryDetailsInfoFragment != null) {
                                        factoryDetailsInfoFragment.hideLock();
                                    }
                                }
                                
                                // Logo precedence: the registration logo is used first and then
                                // replaced by the app company logo when that is non-empty; with
                                // neither, an empty string is loaded.
                                String logo = "";
                                if (entity.data.enterpriseDto != null) {
                                    // `setCompanyInfo` must run before the claim check at the end
                                    // of this callback, because it is what sets
                                    // `layout.appCompanyId`.
                                    setCompanyInfo(entity.data.enterpriseDto,entity.data);
                                    logo = (!TextUtils.isEmpty(entity.data.enterpriseDto.logoImage))? entity.data.enterpriseDto.logoImage : "";
                                    // The add button is hidden when the registered company has no
                                    // app company id or is the user's own company.
                                    if (TigerUtils.isEmpty(entity.data.enterpriseDto.appCompanyId) || TextUtils.equals(entity.data.enterpriseDto.appCompanyId, AppManager.getInstance().getUserInfo().companyId)) {
                                        control.add_530.setVisibility(View.GONE);
                                    } else {
                                        control.add_530.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (entity.data.appCompanyDto != null) {
                                    if (!TextUtils.isEmpty(entity.data.appCompanyDto.id)) {
                                        // A footprint is saved with type 1 and the app company id,
                                        // only when that id is non-empty.
                                        FastHttpClient.getFashSaveFootPrint(layout, 1, entity.data.appCompanyDto.id);
                                    }
                                    setCompanyInfoNew(entity.data.appCompanyDto, entity.data, entity.data.enterpriseDto);
                                    if (!TextUtils.isEmpty(entity.data.appCompanyDto.companyLogo)){
                                        logo = entity.data.appCompanyDto.companyLogo;
                                    }
                                }else{
                                    // An empty bean stands in for a missing app company, so
                                    // `setCompanyInfoNew` still runs and hides its views rather
                                    // than keeping stale ones.
                                    setCompanyInfoNew(new FractoryDetailsBean.DataBean.ListBean(), entity.data, entity.data.enterpriseDto);
                                }
                                ImageLoadUtils.loadImage(control.company_530_logo,""+logo);
                            }
                            
                            
                            // This claim check also runs when the flag was -1. In that case it
                            // uses whatever `appCompanyId` the activity already holds. Owning the
                            // company shows the info entry and the claimed style and hides the
                            // collection button.
                            if (!TextUtils.isEmpty(layout.appCompanyId) && TextUtils.equals(layout.appCompanyId, AppManager.getInstance().getUserInfo().companyId)) {
                                control.info_530.setVisibility(View.VISIBLE);
                                control.reling_com.setText("已认领");
                                control.reling_com.setTextColor(Color.WHITE);
                                control.reling_com.setBackground(layout.getResources().getDrawable(R.drawable.corner_15dp_radius_1f9547_bg));
                                control.collection_530.setVisibility(View.GONE);
                            } else {
                                control.info_530.setVisibility(View.GONE);
                                control.reling_com.setText("认领企业");
                                control.reling_com.setTextColor(Color.parseColor("#1f9547"));
                                control.reling_com.setBackground(layout.getResources().getDrawable(R.drawable.corner_15dp_radius_white_1f9547_line));
                                control.collection_530.setVisibility(View.VISIBLE);
                            }
                            
                        }
                    }
                    
                    @Override
                    public void onNetError(int requestcode, String erroInfo) {
                        if (control.mSwipeRefreshLayout != null) {
                            control.mSwipeRefreshLayout.finishRefresh();
                        }
                        // Network and server failures only show a toast; the views keep their
                        // earlier content.
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
                    }
                    
                    @Override
                    public void onServerError(int requestcode, String erroInfo) {
                        if (control.mSwipeRefreshLayout != null) {
                            control.mSwipeRefreshLayout.finishRefresh();
                        }
                        ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
                    }
                });
        
        
    }

    /**
     * Builds the scale line and the status tags. The caller never passes a null `appCompanyId`
     * object, but `enterpriseDto` may be null and is checked at each use.
     */
    private void setCompanyInfoNew(FractoryDetailsBean.DataBean.ListBean appCompanyDto, FractoryDetailsBean.DataBean data, FractoryDetailsBean.DataBean.ListBean enterpriseDto) {
        // Non-empty parts are joined with "·" in the order type name, scale, nature. For example,
        // type "A", an empty scale and nature "B" give "A·B"; if all three are empty, the view is
        // hidden.
        String guimo = "";
        if (!TextUtils.isEmpty(appCompanyDto.typeName)) {
            guimo += "" + appCompanyDto.typeName;
        }
        if (!TextUtils.isEmpty(appCompanyDto.scale)) {
            if (TextUtils.isEmpty(guimo)) {
                guimo += appCompanyDto.scale;
            } else {
                guimo += "·" + appCompanyDto.scale;
            }
        }
        String textNua = "";
        // The enterprise type takes precedence; the app company's nature is used only when no type
        // was found.
        if (enterpriseDto != null){
            if (!TigerUtils.isEmpty(enterpriseDto.enType)) {
                textNua = enterpriseDto.enType;
            }
        }
        if (!TextUtils.isEmpty(appCompanyDto.nature))
        {
            if (TextUtils.isEmpty(textNua)){
                textNua = appCompanyDto.nature;
            }
        }
        PrintUtilsJava.pringtLog("textNew 002-->" + textNua);
        if (!TextUtils.isEmpty(textNua)) {
            if (TextUtils.isEmpty(guimo)) {
                guimo += textNua;
            } else {
                guimo += "·" + textNua;
            }
        }
        PrintUtilsJava.pringtLog("setCompanyInfoNe company_530_guimocompany_530_guimocompany_530_guimocompany_530_guimo " + guimo);
        if (TextUtils.isEmpty(guimo)) {
            control.company_530_guimo.setVisibility(View.GONE);
        } else {
            control.company_530_guimo.setVisibility(View.VISIBLE);
            control.company_530_guimo.setText(guimo);
        }
    
        // The tag beans are collected only to decide whether the tag container is visible; each
        // tag's own view is toggled separately.
        List<EnpTagBean> enpTagBeans = new ArrayList<>();
        if (enterpriseDto != null){
            if (!TigerUtils.isEmpty(enterpriseDto.onceName)){
                control.cengyongming530.setVisibility(View.VISIBLE);
                control.cengyongming530.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // The former names are stored comma-separated and shown one per entry.
                            // For example, "X,Y" becomes a two-item list in the dialog.
                            List<String> age = Arrays.asList(enterpriseDto.onceName.split(","));
                            TigerDialogUtils.showContentDialog(layout,age);
                        }catch (Exception e){
                        }
        
                    }
                });
            }else{
                control.cengyongming530.setVisibility(View.GONE);
            }
        }else{
            control.cengyongming530.setVisibility(View.GONE);
        }
        if (appCompanyDto !=null){
            // The verified tag needs status "3" plus a non-empty product type or main business.
            if (TextUtils.equals(appCompanyDto.status,"3")){
                if (!TextUtils.isEmpty(appCompanyDto.productType) ||!TextUtils.isEmpty(appCompanyDto.mainBusiness1)){
                    //                已认证
                    EnpTagBean en1 = new EnpTagBean();
                    en1.name = "已认证";
                    en1.type = 2;
                    enpTagBeans.add(en1);
                    control.yirengzheng530.setVisibility(View.VISIBLE);
                }else{
                    control.yirengzheng530.setVisibility(View.GONE);
                }
    
            }else{
                control.yirengzheng530.setVisibility(View.GONE);
            }
        }else{
            control.yirengzheng530.setVisibility(View.GONE);
        }


        if (enterpriseDto != null){
            // The run status is mapped to display text by `Constant.getManageText`; empty text
            // hides the status tag.
            String mText = Constant.getManageText(enterpriseDto.runStatus);
            if (!TextUtils.isEmpty(mText)) {
                EnpTagBean en1 = new EnpTagBean();
                en1.name = mText;
                en1.type = 3;
                enpTagBeans.add(en1);
                control.xucunstautus530.setVisibility(View.VISIBLE);
                control.xucunstautus530.setText(mText);
            } else {
                control.xucunstautus530.setVisibility(View.GONE);
            }
        }else{
            control.xucunstautus530.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.mainBusiness2Name)) {
            // The list separator "、" is shown as "/".
            control.jingyingyewu530.setText(data.mainBusiness2Name.replace("、", "/"));
            control.jingyingyewu530.setVisibility(View.VISIBLE);
        } else {
            control.jingyingyewu530.setVisibility(View.GONE);
        }
        if (!enpTagBeans.isEmpty()) {
            control.tag_container_530.setVisibility(View.VISIBLE);
        } else {
            control.tag_container_530.setVisibility(View.GONE);
        }
       
    }
    
    /**
     * Copies the registration ids and the phone onto the activity and asks it to refresh with the
     * record id. It then fills the name, legal person, capital, founding date, scope and address,
     * and finally the follow state.
     */
    private void setCompanyInfo(FractoryDetailsBean.DataBean.ListBean list, FractoryDetailsBean.DataBean data) {
        
        layout.mRealCompany = list.appCompanyId;
        layout.mCompanyUserId = list.userId;
        layout.mPhone = list.phone;
        layout.appCompanyId = list.appCompanyId;
        layout.refreshData(list.id);
        if (TextUtils.isEmpty(data.bussRisk) && TextUtils.isEmpty(data.justiceRisk)) {
            control.enter_fengxian.setVisibility(View.GONE);
        } else {
            // The risk view is hidden only when both risk texts are empty. Otherwise it receives
            // "1" and the strings "true" or "false", telling whether the business and justice
            // risks are empty.
            control.enter_fengxian.setTextColor("1", TigerUtils.isEmpty(data.bussRisk) + "", TigerUtils.isEmpty(data.justiceRisk) + "", "");
            control.enter_fengxian.hideSearch();
        }
    
        control.company_530_name.setText(TigerUtils.getStingText(list.companyName));
        layout.companyName = list.companyName;
        control.company_530_legder.setText(TigerUtils.getFratoryText(list.legalPerson));

        if (TextUtils.isEmpty(list.registerCapital)) {
            control.company_530_register_money.setText("-");
        } else {
            try {
                // The capital string is parsed as a decimal. Zero shows "-", and for example "500"
                // shows the `PriceUtils` formatting followed by the unit. Unparseable text is
                // caught and leaves the previous text in place.
                BigDecimal b = new BigDecimal(list.registerCapital);
                if (b.doubleValue() == 0) {

                    control.company_530_register_money.setText("-");
                } else {
                    control.company_530_register_money.setText(PriceUtils.getBigDicmalString(b) + list.capitalUnit);
                }
            } catch (Exception e) {
            }
        }

        if (TigerUtils.isEmpty(list.establishedTime)) {
            control.company_530_build_time.setText("-");
        } else {
            // The founding time is reduced to a year-and-month form by `TigerUtils`.
            control.company_530_build_time.setText(TigerUtils.getYearMotheData(TigerUtils.getStingText(list.establishedTime)));
        }
    
        // The second scope view always gets only the label; the first carries the label plus the
        // scope, or "-" when it is empty.
        if (TigerUtils.isEmpty(list.dealScope)){
            control.company_530_category_tv.setContent("经营范围：" +"-" );
            control.company_530_category_tv_2.setContent("经营范围：");
        }else{
            control.company_530_category_tv.setContent("经营范围： " +list.dealScope );
            control.company_530_category_tv_2.setContent("经营范围：");
        }
        //经营地址
        if (TextUtils.isEmpty(list.getAddress())){
            control.company_530_dealadd.setText("经营地址：-");
            // With no address, the address row and its separator are hidden.
            control.company_530_dealadd_container.setVisibility(View.GONE);
            control.view_sepp.setVisibility(View.GONE);
        }else{
            control.company_530_dealadd_container.setVisibility(View.VISIBLE);
            control.view_sepp.setVisibility(View.VISIBLE);
            // The address is wrapped in a black font tag and rendered through `Html`, so it
            // displays in black.
            String mAddressHtml = "<font color = \"#000000\">" + list.getAddress() + "</font>";
            control.company_530_dealadd.setText(Html.fromHtml(mAddressHtml));
        }
        String isFollow = data.isFollow;
        // The follow flag from the response is stored on the activity, and the activity then
        // redraws its follow state.
        layout.isFollow = isFollow;
        layout.refreshFollow();
        
        
    }
    
    /**
     * 计算指定的 TextView 的高度
     *
     * @param text     TextView 中的文字
     * @param textSize TextView 的文字大小
     * @return TextView 的高度
     */
    public static float getTextHeight(String text, float textSize) {
        // The height comes from the font metrics alone. The descent minus the negative ascent
        // gives the full line extent in pixels for this text size.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
    
    public void getCompanyInfoNumber(String companyId) {
    
    }
    
    public void toPhone() {
        // Does nothing when no company id was present, since the info fragment was never created.
        if (factoryDetailsInfoFragment != null) {
            factoryDetailsInfoFragment.toPhone();
        }
    }
    
    /**
     * 展示权益提示文案
     */
    public void getHubinData() {
        control.enter_coin.setText("分享获取权益\n全站信息免费任看");
    }


}
