/*
 * Serves as the abstract base for search result list fragments whose subclasses supply the result
 * class, request parameters, adapter and Retrofit call. The inner SearchLogicDataList extends
 * BaseRecyclerViewLogic and calls back into those hooks to build each request and to hand parsed
 * results to dealDataRefresh and dealDataLoadMore. initView creates that logic object from the
 * bound refresh layout and list. initData dereferences that object, so initView must run first.
 * initData then reads the keyword argument, lets subclasses adjust, starts the first refresh and
 * wires the back-to-top button.
 */
package com.meltatro.app.version_five.aty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.fragment.PhoneFragment;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.view.TitleFilterView;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 搜索列表公共的
 *
 * @param <K>
 */
public abstract class SerchCommentFragment<K extends BaseResponse> extends PhoneFragment {

    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    protected RecyclerView recyclerView;
    protected String mKeyWords;
    /**
     * This fragment-level flag is copied into the list logic only when it is false, and only after
     * the first refresh has already started.
     */
    public boolean isFirstLoad = true;
    public boolean isShowSearchText = true;
    @BindView(R.id.root_refresh)
    LinearLayout root_refresh;
    @BindView(R.id.filter_text)
    public TitleFilterView filter_text;
    @BindView(R.id.to_top)
    ImageView to_top;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @Override
    protected int setLayout() {
        return R.layout.search_comment_fragemnt;
    }

    @Override
    protected void initView() {
        // The default false gives the empty text 暂无数据; a subclass returning true gets the longer
        // no-results prompt from getStringText.
        isShowSearchText = getShowText();
        searchlogicdatalist = new SearchLogicDataList(refresh, recyclerView, getActivity());
    }


    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments mKeyWords stays null, and subclasses see that in their parameter
        // hooks.
        if (bundle != null)//获取传递过来的值
            mKeyWords = bundle.getString("keyWords");

        root_refresh.setBackgroundColor(getMabgColcor());
        initChildBundler();
        // The first request runs with the logic object's own isFirstLoad, because the copy below
        // happens after this call.
        searchlogicdatalist.refresh();
        if (!isFirstLoad)
            searchlogicdatalist.isFirstLoad = isFirstLoad;
        setFiterText();
// 滚动状态监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //newState 0代表停止  1代表手指拖动，2代表自动滚动
                super.onScrollStateChanged(recyclerView, newState);
            }

            // 滚动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx dy代表水平或者垂直方向滑动偏移量
                //垂直滑动获取
                int offset = recyclerView.computeVerticalScrollOffset();
                PrintUtilsJava.pringtLog("onScrolled--->" + offset);
                // The button appears once the list has scrolled more than 1.5 screen heights; for
                // a screen height of 2000 the threshold is 3000.
                if (offset > (1.5 * ScreenUtils.getScreenHeight())) {
                    to_top.setVisibility(View.VISIBLE);
                } else {
                    to_top.setVisibility(View.GONE);
                }
            }
        });
        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The smooth scroll starts at once, and 200 ms later a hard jump to position 0
                // makes sure the list ends at the top even if the smooth scroll has not arrived.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);

                    }
                }, 200);
                recyclerView.smoothScrollToPosition(0);//平滑滚动
                // Expanding the app bar brings back the header above the list, and the optional
                // listener is then told the list returned to the top.
                if (appBarLayout != null)
                    appBarLayout.setExpanded(true);
                if (listener != null) {
                    listener.toTop();
                }
            }
        });
    }

    public interface OnTopListener {
        public void toTop();
    }

    private OnTopListener listener;

    public void setOnTopListener(OnTopListener listener) {
        this.listener = listener;
    }

    protected void initChildBundler() {

    }

    public void setFiterText() {
    }

    /**
     * Resets only this fragment's flag before refreshing; needRefreshIsFirstLoad below also resets
     * the logic object's flag. Both do nothing before initView.
     */
    public void needRefresh() {
        if (searchlogicdatalist != null) {
            isFirstLoad = true;
            searchlogicdatalist.refresh();
        }
    }
    public void needRefreshIsFirstLoad() {
        if (searchlogicdatalist != null) {
            isFirstLoad = true;
            searchlogicdatalist.isFirstLoad = true;
            searchlogicdatalist.refresh();
        }
    }
    private void setMainBg() {

    }


    public boolean getShowText() {
        return false;
    }

    /**
     * Returns the empty-list text: 暂无数据 when isShowSearchText is false, otherwise the prompt to
     * try another keyword.
     */
    private String getStringText() {
        String text = "";
        if (!isShowSearchText) {
            text = "暂无数据";
        } else {
            text = "您的搜索/筛选暂无结果\n换个关键词试试吧~";
        }
        return text;
    }


    //对普通的list请求
    protected abstract Class getCurrentClass();

    public abstract HashMap<String, String> getStringParams();

    public abstract HashMap<String, Integer> getIntegerParams();

    protected void dealDataRefresh(K bean) {
    }

    protected void dealDataLoadMore(K bean) {
    }

    protected void dealDataLoadMore(K bean, String typeList) {
    }

    protected int getMabgColcor() {
        return 0xffffffff;
    }

    public abstract BaseQuickAdapter getNewAapter();

    /**
     * 使用列表请求
     */
    public abstract Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> inParams, HashMap<String, String> stringParams);

    /**
     * Stays null until initView runs, so the refresh methods check it first.
     */
    protected SerchCommentFragment<K>.SearchLogicDataList searchlogicdatalist;

    public class SearchLogicDataList extends BaseRecyclerViewLogic<K, BaseQuickAdapter> {

        public SearchLogicDataList(SmartRefreshLayout refresh, RecyclerView recyclerView, Context context) {
            super(refresh, recyclerView, context);
        }

        @Override
        public String getEmptyText() {
            return getStringText();
        }

        @Override
        protected Class getBeanClass() {
            return getCurrentClass();
        }

        @Override
        public BaseQuickAdapter getLayoutAdapter() {
            return getNewAapter();
        }

        /**
         * Merges both maps into one JSON body; on a duplicate key the integer value wins because
         * it is added last. The separate maps are still passed so getCall can use them as well.
         */
        @Override
        protected Call<String> get_call_string(HashMap<String, String> set, HashMap<String, Integer> inSet) {
            HashMap<String, Object> allSet = new HashMap<>();
            allSet.putAll(set);
            allSet.putAll(inSet);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(allSet);
            return getCall(requestBody, inSet, set);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return getStringParams();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            return getIntegerParams();
        }

        @Override
        protected void get_data_list_re(K bean, String type_list) {
            // A refresh calls both dealDataRefresh and the two-argument dealDataLoadMore, while a
            // load-more calls only the one-argument overload, so subclasses pick the hooks that
            // match each case.
            dealDataRefresh(bean);
            dealDataLoadMore(bean, type_list);
        }

        @Override
        protected void get_data_list_more(K bean, String type_list) {
            dealDataLoadMore(bean);
        }
    }


}
