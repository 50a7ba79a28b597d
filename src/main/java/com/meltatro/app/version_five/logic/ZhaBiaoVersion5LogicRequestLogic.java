/*
 * Loads a paged list of records into the activity's refresh layout and recycler view, and reloads
 * it when the search box's clear icon is tapped. initData builds the shared adapter first, with a
 * tracking tag and flags chosen by the activity's type, and then creates the inner list logic,
 * whose getLayoutAdapter hands back that same adapter. Each request merges the activity's string
 * parameters with ParamsUtils integer ids into one JSON body. The body is posted to one of two
 * endpoints picked by type. A first page replaces the adapter rows, and later pages append to
 * them.
 */
package com.meltatro.app.version_five.logic;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;
import com.meltatro.app.version_five.control.ZhaobiaoVersion5Control;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhaBiaoVersion5LogicRequestLogic extends ILogic<ZhaoBiaoVersion5Activity, ZhaobiaoVersion5Control> {

    /**
     * Stays null until initData runs, so every caller checks it before refreshing.
     */
    public BaseRecyclerViewLogic zhaoBiaoListLogic;
    /**
     * Must be assigned before zhaoBiaoListLogic is built and refreshed, because the inner
     * getLayoutAdapter returns this field.
     */
    private ZhaoBiaoAdapterNewFive enterPriseListAdapter;

    public ZhaBiaoVersion5LogicRequestLogic(ZhaoBiaoVersion5Activity layout, ZhaobiaoVersion5Control control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initEvent() {
        // The box and the activity's keywords are both cleared before refresh, so the reload
        // starts from an empty keyword instead of the previous search.
        control.delete_iv.setOnClickListener(v -> {
            control.search_et.setText("");
            layout.keywords = "";
            // A tap can arrive before initData has created the list logic; in that case only the
            // text is cleared.
            if(zhaoBiaoListLogic!=null){
                zhaoBiaoListLogic.refresh();
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();

        // The tag is handed to the adapter. Type 1 gets the first value and any other type gets
        // the second.
        String statics = "";
        if (layout.getZhaoBiaotype() == 1) {
            statics=  "zhaobiao_search_zhaobiaosearchfragmentmain";
        } else {
            statics=  "zongbiaose_search zhongbiaosearchfragmentmain";
        }
        enterPriseListAdapter = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), statics);
        enterPriseListAdapter.setHidetopOne(1);
        // Only type 2 turns on the main flag; other types keep the adapter's default.
        if (layout.getZhaoBiaotype() == 2) {
            enterPriseListAdapter.setMainZhongbiao(1);
        }
        enterPriseListAdapter.setOnZBClickedListener(new ZhaoBiaoAdapterNewFive.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean listListBean) {

            }
        });
        // The activity itself is passed as the Context.
        zhaoBiaoListLogic = new ZhaoBiaoListLogic(control.smart_refresh, control.recyclerView, layout);
        zhaoBiaoListLogic.refresh();

    }

    public void refresh() {
        if (zhaoBiaoListLogic != null) {
            // The flag is set back to true before reloading. get_data_list_re and
            // get_data_list_more clear it again once a non-empty page arrives.
            zhaoBiaoListLogic.isFirstLoad = true;
            zhaoBiaoListLogic.refresh();
        }

    }

    public class ZhaoBiaoListLogic extends BaseRecyclerViewLogic<ZhaoZhongBiaoListBean, ZhaoBiaoAdapterNewFive> {


        public ZhaoBiaoListLogic(SmartRefreshLayout smartRecycle, RecyclerView mRecyclerView, Context mContext) {
            super(smartRecycle, mRecyclerView, mContext);
        }


        @Override
        protected Class getBeanClass() {
            return ZhaoZhongBiaoListBean.class;
        }

        @Override
        public ZhaoBiaoAdapterNewFive getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> params_str, HashMap<String, Integer> params_int) {

            // The string and integer maps are merged into one body. On a duplicate key the integer
            // value wins, because params_int is copied second.
            HashMap<String, Object> requestBodyMap = new HashMap<>();
            requestBodyMap.putAll(params_str);
            requestBodyMap.putAll(params_int);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(requestBodyMap);
            // Type 1 posts to zhaobiaoListVersion5, and any other type posts to
            // zhongbiaoListVersion5, both with the same body.
            if (ZhaBiaoVersion5LogicRequestLogic.this.layout.getZhaoBiaotype() == 1) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhaobiaoListVersion5(requestBody);
            } else {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhongbiaoListVersion5(requestBody);
            }
        }


        @Override
        protected HashMap<String, String> get_str_par() {
            // Read from the activity on every request, so each page uses its current filter state.
            return ZhaBiaoVersion5LogicRequestLogic.this.layout.getStringParams();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(ZhaoZhongBiaoListBean data, String msg) {
            // A null at any level or an empty list clears the adapter, so rows from an earlier
            // search do not stay visible.
            if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                isFirstLoad = false;
                getAdapter().setNewData(data.data.list);
            } else {
                getAdapter().setNewData(new ArrayList<>());
            }
        }

        @Override
        protected void get_data_list_more(ZhaoZhongBiaoListBean data, String msg) {

            // An empty or null page stops further paging on the refresh layout, and the rows
            // already loaded are kept.
            if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                isFirstLoad = false;
                getAdapter().addData(data.data.list);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        }

        @Override
        public String getEmptyText() {
            String str = "";
                str = "您的搜索/筛选暂无结果\n换个关键词试试吧~";
            return str;

        }
    }


}
