/*
 * Shows a paged list in a fragment, backed by an anonymous DataListLogicRequest that owns the page
 * counter and the refresh layout. A refresh resets the page and the total, and load more advances
 * the page until the computed page count is reached. Each non-empty response passes through
 * bottomMess, which on the last page appends a footer item of type 1 and turns load more off. Pull
 * to refresh is switched off, so reloads come through initData or refresh().
 */
package com.meltatro.app.ui.puchasego.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.PurchaseExcellednProjectAdapter;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ExcellentProjectFrgment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.root_refresh)
    public LinearLayout root_refresh;


    /**
     * Created in initData. refresh() skips the reload while this is still null.
     */
    private DataListLogicRequest dataListLogicRequest;

    @Override
    protected void initData() {
       dataListLogicRequest=new DataListLogicRequest(refresh, recycler,getActivity()) {
           // Total page count, taken from the first non-empty response. It is computed only while
           // it is below 1 and reset on pull to refresh, so each refresh takes the new total.
           int zongyeshu;

           @Override
           public void initListner() {
               //添加刷新和加载更多监听

               smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                   // Once page has reached the page count, both indicators are stopped and no
                   // request is sent. While zongyeshu is still 0 because nothing has loaded yet,
                   // page 1 already meets this condition.
                   @Override
                   public void onLoadMore(RefreshLayout refreshLayout) {
                       //设置不需要加载更多的情况
                       if (page >= zongyeshu) {
                           smartRefreshLayout.finishRefresh();
                           smartRefreshLayout.finishLoadMore();
                           return;
                       }
                       // The page is advanced before the request, so the response is handled as
                       // the next page.
                       page++;
                       get_data_f_ser(page, 200);
                   }

                   @Override
                   public void onRefresh(RefreshLayout refreshLayout) {
                       // A refresh restarts from page 1 and zeroes the total, so bottomMess
                       // recomputes it from the new response. Load more is re-enabled in case the
                       // previous last page had turned it off.
                       page = 1;
                       zongyeshu = 0;
                       smartRefreshLayout.setEnableLoadMore(true);
                       get_data_f_ser(page, 100);
                   }
               });
           }

           @Override
           protected Class getCurrentClass() {
               return ZhicaiListBean.class;
           }

           @Override
           protected BaseQuickAdapter getNewAapter() {
               // Starts with an empty list; rows arrive later through setNewData and addData.
               return new PurchaseExcellednProjectAdapter(R.layout.activity_zhicai_excenlent_project_layout,new ArrayList<ZhicaiListBean.DataBean.ListBean>());
           }


           @Override
           protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> intparams, HashMap<String, String> mapStrParams) {
               return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZcListData(requestBody);
           }

           @Override
           protected void dealDataLoadMore(BaseResponse bean) {
               ZhicaiListBean dataListBean = (ZhicaiListBean) bean;

               // Only a non-empty list is appended. An empty or missing list marks the refresh
               // layout as having no more data.
               if (dataListBean != null && dataListBean.data != null && dataListBean.data.list != null && dataListBean.data.list.size() > 0) {
                   //底部数据
                   bottomMess(dataListBean);
                   dataListLogicRequest.getAdapter().addData(dataListBean.data.list);
                   // isFirstLoad is cleared only once some data has actually been shown.
                   isFirstLoad = false;
                   PrintUtilsJava.pringtLog("dealDataLoadMore---"+dataListBean.data.list.size());
               } else {
                   refresh.setNoMoreData(true);
               }

           }

           @Override
           protected void dealDataRefresh(BaseResponse bean) {


               ZhicaiListBean dataListBean = (ZhicaiListBean) bean;
               // The no-more-data state is cleared on every refresh, so load more works again
               // after an earlier end of list.
               refresh.setNoMoreData(false);
               if (dataListBean != null && dataListBean.data != null && dataListBean.data.list != null && dataListBean.data.list.size() > 0) {
                   //底部数据
                   bottomMess(dataListBean);
                   PrintUtilsJava.pringtLog("dealDataRefresh---"+dataListBean.data.list.size());
                   dataListLogicRequest.getAdapter().setNewData(dataListBean.data.list);
                   isFirstLoad = false;
               } else {
                   // An empty or missing list replaces the adapter's content with an empty list
                   // rather than keeping stale rows.
                   dataListLogicRequest.getAdapter().setNewData(new ArrayList<ZhicaiListBean.DataBean.ListBean>());
               }
           }

           private void bottomMess(ZhicaiListBean dataListBean) {
               //底部数据
               if (zongyeshu < 1) {
                   // Rounds the total up to whole pages. With a page size of 10, a total of 25
                   // gives 25 / 10 = 2 plus 1 for the remainder, so 3 pages; a total of 20 gives
                   // exactly 2.
                   int yushu = dataListBean.data.total % AppConfig.PAGE_SIZE_INT == 0 ? 0 : 1;
                   zongyeshu = dataListBean.data.total / AppConfig.PAGE_SIZE_INT + yushu;
               }
               // On the last page, a blank item of type 1 is added to the response list before the
               // adapter receives it, and load more is turned off so no further page is requested.
               if (page >= zongyeshu) {
                   ZhicaiListBean.DataBean.ListBean dataBean = (new ZhicaiListBean()).new DataBean().new ListBean();
                   dataBean.type = 1;
                   dataListBean.data.list.add(dataBean);
                   smartRefreshLayout.setEnableLoadMore(false);
               }
           }

           @Override
           protected HashMap<String, Integer> getIntegerParams() {
               return ParamsUtils.getInstance().getParamsId(1);
           }

           @Override
           protected HashMap<String, String> getStringParams() {
               return ParamsUtils.getInstance().getStringParamsId();
           }
       };
        // Pull to refresh is disabled, so the first load is started in code right after.
        refresh.setEnableRefresh(false);
        dataListLogicRequest.refreshNoAnimation();
    }

    /**
     * Reloads from outside the fragment, and does nothing if initData has not yet run.
     */
    public void refresh() {
        if(dataListLogicRequest !=null)
            dataListLogicRequest.refreshNoAnimation();
    }

    @Override
    protected int setLayout() {
        return R.layout.frgment_zhicai_jingxuan_xiangmu;
    }


}
