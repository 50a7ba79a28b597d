/*
 * Shows one shop's products as a paged, pull-to-refresh list and opens a detail screen when an
 * item is tapped. initView wires the refresh layout so a pull resets page to 1 and requests with
 * load type 100, and a load-more increments page and requests with 200; autoRefresh then starts
 * the first request. getShopProductList sends the paged request through ProxyRetrefit with this
 * fragment as callback. onSuccess branches on the response tag for those same two codes and either
 * replaces or appends items via setProductListData. The page counter, isFirstLoad and the lazily
 * created adapter are state shared across these callbacks.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ShopProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShopProductFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    /**
     * One-based page number: onLoadMore increments it before requesting, and onNetError rolls it
     * back when a load-more fails.
     */
    protected int page=1;
    protected int page_size=10;
    protected String mShopId;
    /**
     * Stays true until some page arrives with items; while true, an empty refresh still builds the
     * adapter with an empty list so the empty view shows, and once false an empty refresh leaves
     * the current items in place.
     */
    private boolean isFirstLoad = true;
    @Override
    protected void initView() {
 mRefresh = mView.findViewById(R.id.shop_prodct_refresh);
 mRecycler = mView.findViewById(R.id.shop_prodct_recycler);
 mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
     @Override
     public void onLoadMore(RefreshLayout refreshLayout) {
      page++;
      getShopProductList(200);
     }

     @Override
     public void onRefresh(RefreshLayout refreshLayout) {
      page=1;
      getShopProductList(100);
     }
 });
   // The shop id is read before autoRefresh so that the first refresh request already carries it.
   Bundle arguments = getArguments();
   if(arguments!=null){
     mShopId=arguments.getString("shop_id");
   }
     mRefresh.autoRefresh();
    }
    // load_type: 100 = refresh, 200 = load more
    protected void getShopProductList(int load_type){
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // A null or non-numeric shop id makes parseInt throw; the exception is swallowed and the
        // request goes out without an id entry.
        try{
            paramsId.put("id",Integer.parseInt(mShopId));
        }catch (Exception e){

        }

        paramsId.put("pageNum",page);
        paramsId.put("pageSize",page_size);
        Call<String> productList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductList(paramsId,ParamsUtils.getInstance().getStringParamsId());
        // load_type travels with the call so the callbacks can tell a refresh (100) from a
        // load-more (200).
        ProxyRetrefit.getInstance().postParams(mContext,productList, ShopProductListBean.class,load_type,"1",this);
    }

    @Override
    protected int setLayout() {
        return R.layout.frament_shop_product_layout_view;
    }

    @Override
    public void onSuccess(BaseResponse response,String tag) {
      hideRefresh();
        switch (response.getTag()){
          case 100:
            ShopProductListBean baseBanner= (ShopProductListBean) response;
            if(baseBanner!=null){
                if(baseBanner.data!=null){
                    if(baseBanner.data.sbList!=null&&baseBanner.data.sbList.size()>0){
                        isFirstLoad=false;
                        setProductListData(baseBanner.data.sbList,false);
                    }else{
                        if(isFirstLoad){
                            setProductListData(new ArrayList<>(),false);
                        }

                    }
                }else{
                    if(isFirstLoad){
                        setProductListData(new ArrayList<>(),false);
                    }

                }


            }else{
                if(isFirstLoad){
                    setProductListData(new ArrayList<>(),false);
                }

            }
            // After any refresh the end-of-list flag is cleared, so load-more works again even if
            // an earlier page hit the end.
            mRefresh.setNoMoreData(false);
            break;
          case 200:
            ShopProductListBean baseBanner_refresh= (ShopProductListBean) response;
            if(baseBanner_refresh!=null){
                if(baseBanner_refresh.data!=null){
                    if(baseBanner_refresh.data.sbList!=null&&baseBanner_refresh.data.sbList.size()>0){
                        isFirstLoad=false;
                        setProductListData(baseBanner_refresh.data.sbList,true);
                    }else{
                        // An empty load-more page marks the end of the list; only a refresh clears
                        // this flag again.
                        mRefresh.setNoMoreData(true);
                    }
                }else{
                    mRefresh.setNoMoreData(true);
                }



            }else{
                mRefresh.setNoMoreData(true);
            }



            break;
            default:break;
        }
    }
    private void setProductListData(ArrayList<ShopProductListBean.DataBean.ListBean> sbList,boolean isLoadMore) {
        // The adapter is built on the first delivered data, whichever load type it came from, and
        // that list becomes its backing data; later calls append or replace.
        if(adapter==null){
            LinearLayoutManager manager=new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycler.setLayoutManager(manager);
            adapter = new ShopInfoAdapter(R.layout.item_shop_product_layout_view, sbList, new EnterDetailListener() {
                @Override
                public void enterDetails(String productId) {
                    gotoDetails(productId);
                }
            });
            mRecycler.setAdapter(adapter);
            try{
                adapter.bindToRecyclerView(mRecycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            }catch (Exception e){

            }

        }else{
            if(isLoadMore){
                // Load-more appends to the existing items, while a refresh replaces them all with
                // the new first page.
                adapter.addData(sbList);
            }else{
                adapter.setNewData(sbList);
            }

        }
    }

    protected void gotoDetails(String productId) {
        Intent intent=new Intent(mContext,ProductDetailActivity.class);
        intent.putExtra("product_id",productId);
        startActivity(intent);
    }

    ShopInfoAdapter adapter;
    class ShopInfoAdapter extends BaseQuickAdapter<ShopProductListBean.DataBean.ListBean, BaseViewHolder> {
        private final EnterDetailListener listner;

        public ShopInfoAdapter(int layoutResId, List<ShopProductListBean.DataBean.ListBean> data, EnterDetailListener listener) {
            super(layoutResId, data);
            this.listner = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopProductListBean.DataBean.ListBean item) {
            // The click listener is set on every bind so that it captures the item currently shown
            // by this recycled row.
            View rootView = helper.getView(R.id.root_view);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listner!=null){
                        listner.enterDetails(item.id);
                    }
                }
            });
            SimpleDraweeView productImg = helper.getView(R.id.product_cover);
            ImageLoadUtils.loadImage(productImg,item.productImgUrl);
                // Every row gets a 10dp top margin and no other margins, spacing the items apart.
                RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) rootView.getLayoutParams();
               int topMargen= SizeUtils.dp2px(10.0f,mContext);
               params.setMargins(0,topMargen,0,0);

            // Concatenating with an empty string turns the field into text, so a null field shows
            // as the word null.
            helper.setText(R.id.title,""+item.title);
            helper.setText(R.id.product_details,""+item.detail);
            // Location text joins provinceName and cityId with a hyphen.
            helper.setText(R.id.city,item.provinceName+"-"+item.cityId);
            helper.setText(R.id.price,""+item.price);
        }

    }

    @Override
    public void onNetError(int load_type, String tag) {
        hideRefresh();
        // Only a failed load-more rolls the page back: if page 3 fails it returns to 2, so the
        // next load-more asks for page 3 again; a failed refresh keeps page 1.
        if(load_type==200&&page>1){
            page--;
        }
        showToast("网络出错了~");
    }

    @Override
    public void onServerError(int load_type, String message) {
        hideRefresh();
        // A server error on load-more just ends paging; on refresh it shows a toast and clears the
        // list, creating the adapter if needed so the empty view appears.
        if(load_type==200){
            mRefresh.setNoMoreData(true);
        }else{
            mRefresh.setNoMoreData(false);
            showToast("未获取到数据哦~");
          setProductListData(new ArrayList<>(),false);
        }
    }

    /**
     * Both finish calls are made because the callback does not know which indicator is active; the
     * null check skips this before initView has run.
     */
    private void hideRefresh(){
        if(mRefresh!=null){
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    /**
     * Lets the adapter report a tapped product id without calling the fragment's navigation
     * directly.
     */
    public interface EnterDetailListener{
        void enterDetails(String id);
    }
}
