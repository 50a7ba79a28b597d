/*
 * Builds the home screen: a location label, a search entry, an auto-sizing banner, a five-column
 * grid of project categories and a paged vertical list of recommended shops, each with its own
 * three-column product grid. initView wires the click and scroll handlers, shows a cached project
 * list if it parses, and starts the presenter's requests for location, banner/project data and the
 * first shop page. initData adds the search click, load-more paging and a direct FastHttpClient
 * banner request. Results come back through the MainPageContract.ViewInfo callbacks (setLoaction,
 * setRecommendShop, setProjectList, hideRefresh). initView and initData both rely on the presenter
 * created in initPresent and on the bound views already being set.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.MainPageContract;
import com.meltatro.app._present.MainPagePresenter;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.adapter.ProductItemAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.entity.MainPageProjectBean;
import com.meltatro.app.entity.MainPageRecommendShopBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProjectSupplyListActivity;
import com.meltatro.app.ui.fragment.SearchActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainPageFragment extends BaseFragment implements MainPageContract.ViewInfo {

    /**
     * Vertical list of recommended shops; its adapter is created on the first setRecommendShop
     * call, not in initView.
     */
    private RecyclerView mRecyclerview;
    private LinearLayout mSearchContainer;
    private TextView mLocationText;
    /**
     * Five-column category grid; setProjectList gives it a new adapter on every call.
     */
    private RecyclerView mProjectRecycler;
    /**
     * Created in initPresent; initView calls it immediately, so initPresent has to run first.
     */
    private MainPagePresenter presenter;

    /**
     * These annotated fields are filled by MainPageFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.main_page_recycler_banner)
    MZBannerViewComster mBannerNew;
    @BindView(R.id.city_cotainer)
    LinearLayout cityChooese;
    @BindView(R.id.mian_page_location)
    TextView mian_page_location;
    @BindView(R.id.supply_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.kefu)
    FontIconView kefu;
    @BindView(R.id.to_top)
    ImageView to_top;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    /**
     * Stays null until the first shop result arrives; setRecommendShop uses that null to decide
     * between creating the adapter and updating its data.
     */
    private MainPageAdapter mainPageAdapter;
    /**
     * 1-based page number for recommended shops; this file only ever increases it, in onLoadMore.
     */
    private int page = 1;

    @Override
    protected void initPresent() {
        presenter = new MainPagePresenter(this, getKtContext());
        // Hands over the bound refresh layout, so mRefresh must be bound before this runs.
        presenter.setSmartRefreshLayout(mRefresh);
    }

    @Override
    protected void initView() {
        back_iv.setOnClickListener(view -> getActivity().finish());
        // mLocationText and the bound mian_page_location both look up R.id.mian_page_location in
        // the same view tree, so setLoaction and onResume write to the same label.
        mRecyclerview = mView.findViewById(R.id.main_page_recycler);
        mLocationText = mView.findViewById(R.id.mian_page_location);
        mSearchContainer = mView.findViewById(R.id.main_page_search);
        mProjectRecycler = mView.findViewById(R.id.main_project_recycler);

        cityChooese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getKtContext(), CityChooeseActivity.class);
                intent.putExtra("save_add", 1);
                startActivity(intent);
            }
        });

        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Compares the pixel scroll offset with one full screen height. For example, on a
                // 1920 px screen an offset of 2000 shows the button and an offset of 1500 hides it
                // again.
                if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.getScreenHeight()) { // 滚过一屏显示返回顶部按钮
                    to_top.setVisibility(View.VISIBLE);
                } else {
                    to_top.setVisibility(View.GONE);
                }
            }
        });

        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HxUtils.startChatAty(getKtContext(), "kefu");
            }
        });

        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the first row without animating; the scroll listener then
                // hides the button because the offset falls back under one screen.
                mRecyclerview.scrollToPosition(0);
            }
        });

        // The "project_list" cache is JSON for a MainPageProjectBean. A missing or empty cache, a
        // parse exception or an empty cglist all fall back to the request with code 100.
        String projectList = TigerUtils.getCache("project_list");
        if (TextUtils.isEmpty(projectList)) { // 检测缓存 不存在则重新请求
            presenter.getMainProject(100);
        } else {
            try {
                MainPageProjectBean pageProjectBean = new Gson().fromJson(projectList, MainPageProjectBean.class);
                if (pageProjectBean != null && pageProjectBean.data != null && pageProjectBean.data.cglist != null && pageProjectBean.data.cglist.size() > 0) {
                    // Shows the cached categories at once so the grid is not blank while the
                    // network request runs.
                    setProjectList(pageProjectBean.data.cglist);   // 直接设置列表数据
                    PrintUtilsJava.pringtLog("MainPageProjectBean--->使用缓存");
                    // The network request still goes out after the cache is shown, but with code
                    // 101 instead of 100.
                    presenter.getMainProject(101);
                } else {
                    presenter.getMainProject(100);
                }
            } catch (Exception e) {
                presenter.getMainProject(100);
            }
        }
        // These requests are fired one after another without waiting, so their callbacks can
        // arrive in any order.
        presenter.getLoation();
        PrintUtilsJava.pringtLog("请求----");
        // 获取界面banner 数据 工程 数据
        presenter.getMianPageBannerAndProject();
        // The first page uses code 100, while load-more uses 200. Whether setRecommendShop appends
        // or replaces is decided by the flag the presenter passes.
        presenter.getMainShopRecommend(page, 100);

    }

    @Override
    protected void initData() {
        // mSearchContainer comes from findViewById rather than binding, so it is null-checked
        // before use.
        if (mSearchContainer != null) {
            mSearchContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 登录跳转
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent = new Intent(getKtContext(), SearchActivity.class);
                        intent.putExtra("type", 5);
                        startActivity(intent);
                    }

                }
            });
        }

        // 关闭下拉刷新, 只保留加载更多
        mRefresh.setEnableRefresh(false);
        // Because pull-to-refresh is disabled just above, only onLoadMore does work and onRefresh
        // stays empty.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request, so the first load-more asks for page
                // 2.
                page++;
                presenter.getMainShopRecommend(page, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Banner 数据展示
        FastHttpClient.getBanner2listNew(getActivity(), 31, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                BannerListBeanBean bannerListBean = (BannerListBeanBean) response;
                // The banner is only shown and filled when the list is non-empty; otherwise its
                // visibility is left as it was.
                if (bannerListBean != null && bannerListBean.data != null && bannerListBean.data.alist != null && bannerListBean.data.alist.size() > 0) {
                    PrintUtilsJava.pringtLog("getBanner2listNew---------->getBanner2listNew222++  " + bannerListBean.data.alist.size());
                    if (mBannerNew != null) {
                        PrintUtilsJava.pringtLog("getBanner2listNew---------->getBanner2listNew222++  " + bannerListBean.data.alist.size());
                        mBannerNew.setVisibility(View.VISIBLE);
                        mBannerNew.setPages(bannerListBean.data.alist, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                    @Override
                                    public void onSizeBack(int realWidth, int realHeight) {
                                        ViewGroup.LayoutParams layoutParams = mBannerNew.getLayoutParams();
                                        layoutParams.height = realHeight;
                                        mBannerNew.setLayoutParams(layoutParams);
                                    }
                                }, 1);
                            }
                        });
                        PrintUtilsJava.pringtLog("getBanner2listNew---------->getBanner2listNew333++  " + bannerListBean.data.alist.size());
                        // Auto-play starts only with two or more pages; a single banner stays
                        // still.
                        if (bannerListBean.data.alist != null && bannerListBean.data.alist.size() > 1) {
                            mBannerNew.start();
                        }
                        PrintUtilsJava.pringtLog("getBanner2listNew---------->getBanner2listNew000 ---  " + bannerListBean.data.alist.size());
                    }
                }
            }

            @Override
            public void onNetError(int code, String message) {
                // Network and server errors are only logged, so the banner keeps whatever state it
                // had.
                PrintUtilsJava.pringtLog("getBanner2listNew---------->or(int  ---  ");
            }

            @Override
            public void onServerError(int code, String message) {
                PrintUtilsJava.pringtLog("getBanner2listNew---------->onServerError ---  ");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置位置信息
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().phoneAddresUser)) {
            mian_page_location.setText("全国");
        } else {
            mian_page_location.setText(AppManager.getInstance().getUserInfo().phoneAddresUser);  // 显示地址
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setLoaction(String loaction) {
        // An empty location from the presenter falls back to "全国", the same default that onResume
        // uses.
        if (!TextUtils.isEmpty(loaction)) {
            PrintUtilsJava.pringtLog("setLoaction--->" + loaction);
            if (mLocationText != null) {
                mLocationText.setText("" + loaction);
            }
        } else {
            PrintUtilsJava.pringtLog("setLoaction--->全国");
            mLocationText.setText("全国");
        }
    }

    @Override
    public void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> bannerListBeans) {

    }

    @Override
    public void resetBanner() {
    }

    @Override
    public void setBannerList(ArrayList<MainPageBannerBean.DataBean.ListBean> data) {
    }

    @Override
    public void setRecommendShop(ArrayList<MainPageRecommendShopBean.DataBean.ListBean> data, boolean append) {
        if (mainPageAdapter == null) {
            // On the first call the layout manager and adapter are built with this data and the
            // append flag is ignored. Later calls either add to the list (load-more) or replace
            // it.
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerview.setLayoutManager(manager);
            mainPageAdapter = new MainPageAdapter(R.layout.item_main_page_layout, data);
            try {
                mainPageAdapter.bindToRecyclerView(mRecyclerview);
                // Once bound, an empty data list shows item_empty_view_for_list instead of a blank
                // area.
                mainPageAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
            mRecyclerview.setAdapter(mainPageAdapter);
        } else {
            if (append) {
                mainPageAdapter.addData(data);
            } else {
                mainPageAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void hideRefresh() { // 没有更多数据了
        if (mRefresh != null) {
            // Marks the end of the list so the layout stops offering load-more; nothing in this
            // file clears the flag again.
            mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void setProjectList(ArrayList<MainPageProjectBean.DataBean.ListBean> data) {
        // Copies every category except the one named "其它" into a new list, leaving the caller's
        // list unchanged.
        List<MainPageProjectBean.DataBean.ListBean> tempList = new ArrayList<>();  // 删除其他的
        if (data.size() > 0) {
            for (MainPageProjectBean.DataBean.ListBean tempBean : data) {
                if (tempBean.name.equals("其它")) {
                    continue;
                } else {
                    tempList.add(tempBean);
                }
            }
        }
        // A new grid manager and adapter are made on each call, so the network result fully
        // replaces a grid first filled from cache.
        GridLayoutManager manager = new GridLayoutManager(getKtContext(), 5);
        mProjectRecycler.setLayoutManager(manager);  // 5 列
        ProjectAdapter projectAdapter = new ProjectAdapter(R.layout.item_main_page_project_layout, tempList);
        mProjectRecycler.setAdapter(projectAdapter);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_main_main_page;
    }

    class ProjectAdapter extends BaseQuickAdapter<MainPageProjectBean.DataBean.ListBean, BaseViewHolder> {

        public ProjectAdapter(int layoutResId, List<MainPageProjectBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainPageProjectBean.DataBean.ListBean item) {
            SimpleDraweeView projectImage = holder.getView(R.id.project_icon);
            TextView projectName = holder.getView(R.id.project_name);
            LinearLayout projectRoot = holder.getView(R.id.project_item_root);

            // Cell size is the screen width minus 70dp, divided by five. For example, 1080 px at
            // density 3 gives (1080 − 210) / 5 = 174 px for both the icon height and the cell
            // width.
            int itemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70, mContext)) / 5;

            ViewGroup.LayoutParams layoutParams = projectImage.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.height = itemSize;

            ImageLoadUtils.loadImage(projectImage, item.logo + "");

            RecyclerView.LayoutParams linearLayoutParams = (RecyclerView.LayoutParams) projectRoot.getLayoutParams();
            linearLayoutParams.width = itemSize;
            // The column comes from the layout position modulo 5. Column 0 gets a 10dp left margin
            // and column 4 a 10dp right margin; the inner sides get 6dp.
            int position = holder.getLayoutPosition() % 5;
            if (position == 0) {
                linearLayoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));  //左上右下
            } else if (position == 1) {
                linearLayoutParams.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));  //左上右下
            } else if (position == 2) {
                linearLayoutParams.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));  //左上右下
            } else if (position == 3) {
                linearLayoutParams.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));  //左上右下
            } else if (position == 4) {
                linearLayoutParams.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(6, mContext));  //左上右下
            } else if (position == 5) {
                linearLayoutParams.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(6, mContext));  //左上右下
            }
            // Appending "" turns a null name into the text "null" rather than throwing.
            projectName.setText(item.name + "");

            projectRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getKtContext(), ProjectSupplyListActivity.class);
                    // Passes both the category id and its name to the supply list screen.
                    intent.putExtra("project_id", item.id);
                    intent.putExtra("project_name", item.name);
                    startActivity(intent);
                }
            });
        }
    }

    class MainPageAdapter extends BaseQuickAdapter<MainPageRecommendShopBean.DataBean.ListBean, BaseViewHolder> {

        public MainPageAdapter(int layoutResId, List<MainPageRecommendShopBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainPageRecommendShopBean.DataBean.ListBean item) {
            // The layout position counts any header rows, which is why the title check further
            // down depends on getHeaderLayoutCount.
            int layoutPosition = holder.getLayoutPosition();
            TextView recommendShop = holder.getView(R.id.main_page_shop_title);
            LinearLayout enterShop = holder.getView(R.id.enter_shop);
            TextView companyName = holder.getView(R.id.company_name);
            TextView addressee = holder.getView(R.id.addreee);

            if (!TextUtils.isEmpty(item.companyName)) {
                companyName.setText("" + item.companyName);
            } else {
                companyName.setText("");
            }

            // Builds a "province-city" label with "省" removed from the province and "市" from the
            // city. For example, "广东省" with "广州市" gives "广东-广州", and a city alone gives "广州".
            String tipCompant = "";
            if (!TigerUtils.isEmpty(item.provinceName)) {
                tipCompant += item.provinceName + "";
                tipCompant = tipCompant.replace("省", "");
            }

            if (!TigerUtils.isEmpty(item.cityName)) {
                if (TextUtils.isEmpty(tipCompant)) {
                    tipCompant += item.cityName + "";
                    tipCompant = tipCompant.replace("市", "");
                } else {
                    tipCompant += ("-" + item.cityName).replace("市", "");
                }
            }


            // The label is followed by the shop's sumPageView count.
            addressee.setText(tipCompant + " 近三月 用户" + item.sumPageView);

            SimpleDraweeView simpleDraweeView = holder.getView(R.id.shop_head_icon_main);
            ImageLoadUtils.loadImage(simpleDraweeView, item.companyLogo + "");
            LinearLayout shopRoot = holder.getView(R.id.shop_root);
            LinearLayout shopRootView = holder.getView(R.id.shop_root_view);
            shopRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card and tapping the enter-shop button both open the same
                    // enterprise details for item.id.
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.id);
                }
            });
            enterShop.setOnClickListener(new View.OnClickListener() {// 进入店铺
                @Override
                public void onClick(View view) {
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.id);

                }
            });
            // Only the first data row shows the section title and uses the no-top background:
            // position 1 when a header exists, position 0 otherwise.
            if (getHeaderLayoutCount() > 0) {
                if (layoutPosition == 1) {
                    recommendShop.setVisibility(View.VISIBLE);
                    shopRoot.setBackground(mContext.getDrawable(R.drawable.shop_recommend_backgroud_bg_no_top));
                } else {
                    recommendShop.setVisibility(View.GONE);
                    shopRoot.setBackground(mContext.getDrawable(R.drawable.shop_recommend_backgroud_bg));
                }
            } else {
                if (layoutPosition == 0) {
                    recommendShop.setVisibility(View.VISIBLE);
                    shopRoot.setBackground(mContext.getDrawable(R.drawable.shop_recommend_backgroud_bg_no_top));
                } else {
                    recommendShop.setVisibility(View.GONE);
                    shopRoot.setBackground(mContext.getDrawable(R.drawable.shop_recommend_backgroud_bg));
                }
            }

            int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76, mContext)) / 3;
            RecyclerView recyclerView = holder.getView(R.id.recycler_product);
            // Each bind builds a fresh three-column product adapter for the nested grid, and the
            // grid is hidden when the shop has no supplyBuyerDtos.
            if (item.supplyBuyerDtos != null && item.supplyBuyerDtos.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ProductItemAdapter productItemAdapter = new ProductItemAdapter(R.layout.item_product_project_item_layout, item.supplyBuyerDtos);
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(productItemAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
