/*
 * Runs the company-search home screen: a keyword box that opens the match screen, shortcut buttons
 * to dedicated search screens, a banner, a horizontal row of hot keywords and a paged
 * recommendation list with pull-to-refresh and load-more. The fragment itself is the callback for
 * the hot-keyword and list requests, and each response is told apart by its tag: 100 reloads the
 * first page, 200 appends the next page and 300 fills the hot keywords. The `page` counter is
 * shared by the refresh, load-more and error handlers. The raw JSON of a non-empty first page is
 * cached and shown on the next open before fresh data arrives. EventBus messages about unlocking
 * or payment state start a refresh.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.interf.OnTricketBackListener;
import com.meltatro.app.logic.PPWAssociateLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryMatchActivity;
import com.meltatro.app.ui.factrory.SearchHonourActivity;
import com.meltatro.app.ui.factrory.SearchPersonActivity;
import com.meltatro.app.ui.factrory.SearchPhoneActivity;
import com.meltatro.app.ui.factrory.SearchXinYongActivity;
import com.meltatro.app.ui.factrory.SearchYeJiActivity;
import com.meltatro.app.ui.factrory.SearchZiZhiActivity;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.adapter.FactoryRecommendAdapterVersion5;
import com.meltatro.chat.base.utils.IntentUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 找工厂的首页fragment
 */
public class FactorySearchPageFragemnt extends BaseFragment implements View.OnClickListener, StringCallBackListener<BaseResponse> {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    MZBannerView banner;
    /**
     * Found by id in initView rather than bound by annotation, so it is usable only after initView
     * has run.
     */
    private RecyclerView mREcycler;
    /**
     * Shows keyword suggestions for the search box; it is fed on each text change and dismissed
     * before the match screen opens.
     */
    PPWAssociateLogic associateLogic;
    private EditText mEditText;
    private FactoryRecommendAdapterVersion5 factoryRecommendAdapter;
    /**
     * One-based page number sent as pageNum. Load-more increments it before the request and the
     * error handlers decrement it, so a failed page is asked for again.
     */
    private int page = 1;
    /**
     * Stays true until a non-empty first page has been shown, from the cache or the network. While
     * it is true, an empty or failed first page installs an empty list so the adapter's empty view
     * appears instead of nothing.
     */
    private boolean isFirshLoad = true;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.to_top)
    ImageView to_top;

    @BindView(R.id.scorll_view)
    NestedScrollView scorll_view;

    @Override
    protected void initView() {
        super.initView();
        mEditText = mView.findViewById(R.id.factory_search);
        mREcycler = mView.findViewById(R.id.factory_recycler);

        associateLogic = new PPWAssociateLogic(getActivity(), mEditText);

        EditImojiFilterUtils.setEmojifilter(mEditText);

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, even
                // when the keyword is empty and only a toast is shown; other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = mEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWords)) {
                        showToast("请输入搜索的关键字");
                    } else {
                        // The suggestion popup is closed first so it is not left over this screen
                        // when the match screen opens.
                        associateLogic.popupWindow_dismiss();
                        Intent contandActivity = new Intent(getKtContext(), FactoryMatchActivity.class);
                        contandActivity.putExtra("keywords", keyWords);
                        startActivity(contandActivity);
                        //保存搜索关键词
                        FastHttpClient.saveSearchWord(mContext, 6, keyWords);
                    }
                    return true;
                }
                return false;
            }
        });

        mView.findViewById(R.id.search_phone).setOnClickListener(this);
        mView.findViewById(R.id.search_person).setOnClickListener(this);
        mView.findViewById(R.id.search_zizhi).setOnClickListener(this);
        mView.findViewById(R.id.search_yeji).setOnClickListener(this);
        mView.findViewById(R.id.search_chengxin).setOnClickListener(this);
        mView.findViewById(R.id.search_honur).setOnClickListener(this);
        mView.findViewById(R.id.sjsp_iv).setOnClickListener(this);

        EditImojiFilterUtils.setEmojifilter(mEditText);

        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Every edit, deletions included, sends the trimmed text to the suggestion logic.
                String words = s.toString().trim();
                associateLogic.getRelativewKeyWords(words);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**
         * 刷新监听
         */
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onNetError and onServerError undo this
                // for tag 200, so after a failure the next swipe asks for the same page.
                page++;
                getTopTenEnterPrise(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from page 1 under tag 100, which replaces the
                // list, and also reloads the hot keywords.
                page = 1;
                getTopTenEnterPrise(100);
                getHotCompany();
            }
        });


        /**
         * 接口缓存
         */
        final String apiCache = TigerUtils.getCache("factory_json_002011220");
        // With no cache, autoRefresh plays the refresh animation and calls onRefresh, which loads
        // page 1 and the hot keywords.
        if (TextUtils.isEmpty(apiCache)) {
            smart_refresh.autoRefresh();
        } else {
            try {
                FractoryBean fractoryBean = new Gson().fromJson(apiCache, FractoryBean.class);
                // A cached non-empty list is shown at once and isFirshLoad is cleared, then page 1
                // is fetched quietly under tag 100 without the refresh animation. If that fetch
                // comes back empty or fails, the cached list stays.
                if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                    setRecyclerDataList(fractoryBean.data.enList, false);
                    isFirshLoad = false;
                    getTopTenEnterPrise(100);
                } else {
                    smart_refresh.autoRefresh();
                }
            } catch (Exception e) {
                // Cached JSON that cannot be parsed is treated like a missing cache.
                smart_refresh.autoRefresh();
            }
        }
        initSrollView();


        // initBanner also sets a click listener on to_top; whichever call runs later replaces the
        // other.
        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mREcycler.scrollToPosition(0);
                appBarLayout.setExpanded(true);
            }
        });

    }

    private void initSrollView() {


        scorll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button appears only after scrolling more than two screen heights. For
                // example, with a 2000 px screen it shows at scrollY 4001 and hides again at 4000.
                if (scrollY > ScreenUtils.getScreenHeight() * 2) {
                    to_top.setVisibility(View.VISIBLE);
                } else {
                    to_top.setVisibility(View.GONE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean bean) {
        PrintUtilsJava.pringtLog("jiesuo003 _jiesuoqingy----------onEventMainThreadsss--------------");
        // Only the message type "jiesuo_success" refreshes. The null check covers events arriving
        // after the views have been unbound.
        if (TextUtils.equals(bean.messageType, "jiesuo_success")) {
            if (smart_refresh != null) {
                smart_refresh.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(PayStateBean bean) {
        // Any payment-state event refreshes the list, whatever its content.
        if (smart_refresh != null) {
            smart_refresh.autoRefresh();
        }

    }

    @Override
    protected void initKtView() {
        super.initKtView();


        // Loads the banner, adds the list's scroll listener, rebinds the to-top button and
        // requests coupons.
        initBanner();
    }

    private void initBanner() {


        // The banner is shown only when the response holds a non-empty alist; an empty answer, a
        // network error or a server error all hide it.
        FastHttpClient.getBanner2list(getKtContext(), 5, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String jsonData) {
                BannerListBeanBean bean = (BannerListBeanBean) response;
                if (bean != null && bean.data != null && bean.data.alist != null && bean.data.alist.size() > 0) {
                    initBanner(bean.data.alist);
                } else {
                    resetBanner();
                }
            }

            @Override
            public void onNetError(int tag, String errorMessage) {
                resetBanner();
            }

            @Override
            public void onServerError(int tag, String hintMessage) {
                resetBanner();

            }
        });


        mREcycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Uses the list's own scroll offset with the same two-screen threshold as the
                // outer scroll view.
                int domerHeight = recyclerView.computeVerticalScrollOffset();

                PrintUtilsJava.pringtLog("onScrolled--->" + domerHeight);

                if (domerHeight > ScreenUtils.getScreenHeight() * 2) {
                    to_top.setVisibility(View.VISIBLE);
                } else {
                    to_top.setVisibility(View.GONE);
                }
            }

        });
        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mREcycler.scrollToPosition(0);
                // Both the list and the outer scroll view are reset, because either one may hold
                // the scrolled content.
                scorll_view.scrollTo(0, 0);
            }
        });
        getCoupons();
    }

    public void getCoupons() {
        // The callback is empty, so nothing on this screen changes when the coupon request
        // returns.
        FastHttpClient.getUserTricket650(getActivity(), 4, new OnTricketBackListener() {
            @Override
            public void onTricketBack() {
            }
        });
    }

    private void initBanner(final ArrayList<BannerListBeanBean.DataBean.ListBean> mListData) {


        if (banner != null) {
            banner.setVisibility(View.VISIBLE);
            banner.setPages(mListData, new MZHolderCreator<ListBannerViewHolder>() {
                @Override
                public ListBannerViewHolder createViewHolder() {
                    // Each page holder reports the size of its content, and the banner's height is
                    // set to the reported height so the banner matches it.
                    ListBannerViewHolder holder = new ListBannerViewHolder(new OnBannerSizeBackListener() {
                        @Override
                        public void onSizeBack(int width, int height) {
                            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                            layoutParams.height = height;
                            banner.setLayoutParams(layoutParams);
                        }
                    });
                    holder.setDeleteWidth(30);
                    return holder;
                }
            });
        }


    }

    private void resetBanner() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Each shortcut opens its own search screen with no extras. Only the sjsp_iv entry
        // requires a login first.
        switch (v.getId()) {
            case R.id.search_phone://电话
                Intent phoneIntent = new Intent(getKtContext(), SearchPhoneActivity.class);
                startActivity(phoneIntent);
                break;
            case R.id.search_person:
                Intent personIntent = new Intent(getKtContext(), SearchPersonActivity.class);
                startActivity(personIntent);
                break;
            case R.id.search_zizhi:
                Intent zizhiIntent = new Intent(getKtContext(), SearchZiZhiActivity.class);
                startActivity(zizhiIntent);
                break;
            case R.id.search_yeji:
                Intent yejiIntent = new Intent(getKtContext(), SearchYeJiActivity.class);
                startActivity(yejiIntent);
                break;
            case R.id.search_chengxin:
                Intent xinyongIntent = new Intent(getKtContext(), SearchXinYongActivity.class);
                startActivity(xinyongIntent);
                break;
            case R.id.search_honur:
                Intent honorIntent = new Intent(getKtContext(), SearchHonourActivity.class);
                startActivity(honorIntent);
                break;
            case R.id.sjsp_iv:
                if (CheckRightUtils.checkLogin(mContext)) {
                    IntentUtils.getInstance(mAppCompat).setClass(BusinessSpeedDatingActivity.class).startActivity();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getHotCompany();
    }

    public void getHotCompany() {
        // The hot-keyword request sends the shared id parameters plus types=6. Its response comes
        // back under tag 300 to this fragment's onSuccess.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        params.put("types", 6);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(params2, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, SearchTagBean.class, 300, "1", this);
    }


    /**
     * 获得最热十家企业的数据
     */
    private void getTopTenEnterPrise(int tag) {
        // Requests ten items of the current page. The workerIdentitys value comes from the
        // logged-in user's info, and the caller's tag (100 or 200) decides whether the result
        // replaces or extends the list.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();

        params.put("pageNum", page);
        params.put("pageSize", 10);
        params2.put("workerIdentitys", AppManager.getInstance().getUserInfo().workerIdentity);
        Call<String> request = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getNewTenSearchFactoryRecommendList(params2, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, request, FractoryBean.class, tag, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse response, String jsonData) {
        // A first-page reload stops the indicators and replaces the list. It caches the raw JSON
        // under the key that initView reads. An empty first page clears the list only if nothing
        // has been shown yet, so cached or earlier data survives. setNoMoreData(false) is reset
        // every time so load-more works again after reaching the end.
        if (response.getTag() == 100) {
            hideRefresh();
            FractoryBean fractoryBean = (FractoryBean) response;
            if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                setRecyclerDataList(fractoryBean.data.enList, false);
                isFirshLoad = false;
                TigerUtils.saveCache(jsonData, "factory_json_002011220");
            } else {
                if (isFirshLoad) {
                    setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
                }
            }
            smart_refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            hideRefresh();
            FractoryBean fractoryBean = (FractoryBean) response;
            if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                setRecyclerDataList(fractoryBean.data.enList, true);
            } else {
                smart_refresh.setNoMoreData(true);
            }
        }


        // This is a separate check rather than another else-if branch, so a tag 300 response
        // always reaches it.
        if (response.getTag() == 300) {
            SearchTagBean searchTagBean = (SearchTagBean) response;
            if (searchTagBean != null && searchTagBean.data != null && searchTagBean.data.hotList != null && searchTagBean.data.hotList.size() > 0) {
                setHotList(searchTagBean.data.hotList);
            }
        }
    }

    /**
     * Both indicators are finished because the fragment does not track which one is running;
     * finishing an idle one is harmless here.
     */
    private void hideRefresh() {
        if (smart_refresh != null) {
            smart_refresh.finishRefresh();
            smart_refresh.finishLoadMore();
        }
    }

    /**
     * Builds a new horizontal layout manager and adapter on each call, replacing any hot-keyword
     * row already shown.
     */
    private void setHotList(final ArrayList<SearchTagBean.DataBean.ListBean> hotList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotRecycler.setLayoutManager(linearLayoutManager);
        Hotcompany hotcompany = new Hotcompany(R.layout.item_hot_company, hotList);
        hotRecycler.setAdapter(hotcompany);
    }

    private void setRecyclerDataList(ArrayList<FractoryBean.DataBean.ListBean> enList, boolean isLoadMore) {
        // The first call creates the adapter from the given list whether or not isLoadMore is set.
        // Later calls append for load-more and replace otherwise.
        if (factoryRecommendAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mREcycler.setLayoutManager(linearLayoutManager);
            factoryRecommendAdapter = new FactoryRecommendAdapterVersion5(R.layout.item_factory_recommend_layout_view_version_5_searhmain, enList, "ENTER_PRISE_SEARCH_HISTROY");
            mREcycler.setAdapter(factoryRecommendAdapter);
            try {
                factoryRecommendAdapter.bindToRecyclerView(mREcycler);
                // The empty view is what appears when isFirshLoad paths pass an empty list.
                factoryRecommendAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isLoadMore) {
                factoryRecommendAdapter.addData(enList);
            } else {
                factoryRecommendAdapter.setNewData(enList);
            }
        }
    }


    @Override
    public void onNetError(int tag, String errorMessage) {
        // Network errors for tag 300 are ignored, so the hot-keyword row keeps its last content.
        if (tag == 100) {
            hideRefresh();
            if (isFirshLoad) {
                setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
            }
        } else if (tag == 200) {
            // This undoes the increment made in onLoadMore so the failed page is retried.
            page--;
            if (isFirshLoad) {
                setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
            }
            hideRefresh();
        }
    }

    @Override
    public void onServerError(int tag, String hintMessage) {
        // Server errors stop the refresh and load-more indicators, and a failed load-more page is
        // requested again next time. The list stays as it was.
        if (tag == 100) {
            hideRefresh();
        } else if (tag == 200) {
            page--;
            hideRefresh();
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }


    @Override
    protected String setFragmentPageName() {
        // Page name handed to the base fragment.
        return "主页 查企业";
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_main_factory_page_1;
    }


    /**
     * This is an inner class so item clicks can use the fragment's context and startActivity.
     */
    public class Hotcompany extends BaseQuickAdapter<SearchTagBean.DataBean.ListBean, BaseViewHolder> {

        public Hotcompany(int layoutResId, List<SearchTagBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SearchTagBean.DataBean.ListBean item) {
            // The string concatenation turns a null keyword into the text "null" instead of
            // failing.
            helper.setText(R.id.text, "" + item.keyword);
            helper.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the search box, a hot keyword needs a login before it opens the match
                    // screen. It is saved with the same type 6 as typed searches.
                    if (CheckRightUtils.checkLogin(mContext)) {
                        Intent contandActivity = new Intent(getKtContext(), FactoryMatchActivity.class);
                        contandActivity.putExtra("keywords", item.keyword);
                        startActivity(contandActivity);
                        //保存搜索关键词
                        FastHttpClient.saveSearchWord(mContext, 6, item.keyword);
                    }
                }
            });
        }
    }


}
