/*
 * Lists products requested with auditStatus 0 in a paged, pull-to-refresh list, with a button to
 * the publish screen and rows that open product details when tapped. initView wires the publish
 * button directly and hooks up the SmartRefreshLayout, then refreshes automatically. Refresh sends
 * tag 100 and load-more sends tag 200 through getProjectProductList, and the
 * StringCallBackListener callbacks use that tag to replace or append rows. The refresh and
 * load-more paths share the page field: it is reset to 1 on refresh, raised before each load-more
 * and lowered when that load-more fails. The adapter is created on the first successful response
 * and reused after that.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailActivity;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ProductStatueCheckingFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {


    /**
     * Taken from the "project_id" argument, or left null when no arguments were supplied.
     */
    private String mProjectId;
    /**
     * Page number sent as pageNum, starting at 1.
     */
    private int page=1;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    private int level=1;


    @Override
    protected void initView() {
        // The catch keeps a null getArguments() from crashing setup; mProjectId then stays null.
        try{
            mProjectId=getArguments().getString("project_id");

        }catch (Exception e){}

        mRefresh=mView.findViewById(R.id.shop_prodct_refresh);
        mRecycler=mView.findViewById(R.id.shop_prodct_recycler);

        // This fragment sets its publish-button listener here in code, with no binding annotation.
        mView.findViewById(R.id.text_statue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getKtContext(), UserPublishProductActivity.class);

                startActivity(intent);
            }
        });

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; a failed load-more lowers it again, so a retry asks
                // for the same page.
                page++;

                // Tag 200 tells onSuccess to append rows.
                getProjectProductList(200);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // Tag 100 tells onSuccess to replace the rows, starting again from page 1.
                getProjectProductList(100);
            }
        });
        // Triggers onRefresh immediately, so the first page loads without a pull gesture.
        mRefresh.autoRefresh();
    }


    /**
     * Merges the common parameter maps with the fixed filters, the current page and a page size of
     * 10, then posts the call. The tag is echoed back to the callbacks so they know which action
     * finished.
     */
    private void getProjectProductList(int tag) {

        HashMap<String, String> nullParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> objectHashMap = ParamsUtils.getInstance().getParamsId(1);

        objectHashMap.put("level", level);
        objectHashMap.put("origin", 1);
        objectHashMap.put("auditStatus", 0);
        objectHashMap.put("pageNum", page);
        objectHashMap.put("pageSize", 10);
        ApiService userProductList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);

        Call<String> call = userProductList.getUserProductList(nullParams,objectHashMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), call, ProjectProductListBean.class, tag,"1", this);

    }


    @Override
    public void onSuccess(BaseResponse response, String msg) {
        // Ends whichever indicator is running before the rows are handled.
        hideRefresh();
        switch (response.getTag()){

            case 200:
                ProjectProductListBean listBean=(ProjectProductListBean) response;

                // An empty or missing page after a load-more disables further load-more instead of
                // adding rows.
                if (listBean!=null&&listBean.data!=null&&listBean.data.sbList!=null&&listBean.data.sbList.size()>0){
                    setRecyclerViewListData(listBean.data.sbList,true);
                }else {
                    mRefresh.setNoMoreData(true);
                }

                break;

            case 100:
                ProjectProductListBean listBean1=(ProjectProductListBean) response;
                if (listBean1!=null&&listBean1.data!=null&&listBean1.data.sbList!=null&&listBean1.data.sbList.size()>0){

                    setRecyclerViewListData(listBean1.data.sbList,false);

                }else {
                    // A refresh with no rows replaces the list with an empty one, so stale rows
                    // disappear and the empty view shows.
                    setRecyclerViewListData(new ArrayList<>(),false);
                }
                // Every successful refresh re-enables load-more.
                mRefresh.setNoMoreData(false);
                break;
        }
    }


    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // Rolls back only a failed load-more; page 1 is never lowered.
        if (tag==200&&page>1){
            page--;
        }
    }

    @Override
    public void onServerError(int errorCode, String msg) {
        hideRefresh();
        // Matches the load-more tag 200, then undoes the page increment and stops further
        // load-more.
        if (errorCode==200){
            if (page>1){
                page--;
            }
            mRefresh.setNoMoreData(true);
        }
    }
    /**
     * Guards against calls made before initView has found mRefresh.
     */
    private void hideRefresh() {
        if (mRefresh!=null){
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }



    /**
     * Null until the first successful response builds it in setRecyclerViewListData.
     */
    private ShopInfoAdapter adapter;

    /**
     * The first call creates the layout manager and the adapter, using dataLis as the starting
     * rows regardless of isLoadMore. After that the rows are appended for load-more and replaced
     * for refresh.
     */
    public void setRecyclerViewListData(ArrayList<ProjectProductBean> dataLis, boolean isLoadMore) {

        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext()) ;
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecycler.setLayoutManager(linearLayoutManager);
            adapter = new ShopInfoAdapter(R.layout.item_shop_product_layout_view, dataLis);
            mRecycler.setAdapter(adapter);
            try {
                // The empty view is inflated into the RecyclerView, so the adapter is bound to it
                // first; failures are ignored.
                adapter.bindToRecyclerView(mRecycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore) {
                adapter.addData(dataLis);
            } else {
                adapter.setNewData(dataLis);
            }
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.frament_product_statua_checking_layout_view;
    }


    /**
     * Row adapter: each ProjectProductBean becomes one card whose tap opens its details.
     */
    class ShopInfoAdapter extends BaseQuickAdapter<ProjectProductBean, BaseViewHolder> {

        public ShopInfoAdapter(int layoutResId, @Nullable List<ProjectProductBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProductBean item) {


            View rootView = helper.getView(R.id.root_view);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    // Passes the bean's id as "product_id" to the detail screen.
                    intent.putExtra("product_id", item.id);
                    startActivity(intent);
                }
            });
            SimpleDraweeView id_product_cover = helper.getView(R.id.product_cover);
            try {

                // Several comma-separated URLs are cut to the first, so "a.jpg,b.jpg" shows
                // "a.jpg". The "" prefix makes a null URL the text "null" rather than throwing,
                // and loading errors are swallowed.
                if ((""+item.productImgUrl).contains(",")){

                    ImageLoadUtils.loadImage(id_product_cover, ""+item.productImgUrl.split(",")[0]);

                }else {
                    ImageLoadUtils.loadImage(id_product_cover, ""+item.productImgUrl);

                }

            } catch (Exception e) {
            }

            ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, SizeUtils.dp2px(10,mContext), 0,0);

            helper.setText(R.id.title, ""+item.title);
            helper.setText(R.id.product_details,""+ item.detail);
            // The city view is hidden when both province and city are empty; either one alone is
            // enough to show it.
            if (TextUtils.isEmpty(item.provinceName)&&TextUtils.isEmpty(item.cityName)){
                helper.setVisible(R.id.city,false);
            }else {
                helper.setVisible(R.id.city,true);
                helper.setText(R.id.city,""+ UtilsText.getAddress(item.provinceName,item.cityName));
            }

            // Only the exact text "0" is replaced by the label; any other value, including "0.00",
            // is printed unchanged.
            if (TextUtils.equals(""+item.price,"0")) {
                helper.setText(R.id.price, "面议");
            }else {
                helper.setText(R.id.price, ""  + item.price);
            }
        }
    }

}
