/*
 * Shows a paged, pull-to-refresh list of products requested with auditStatus 2, and opens the
 * detail, publish or edit screens from it. initView reads the optional project id, hooks up the
 * SmartRefreshLayout and starts an automatic refresh. Refresh and load-more both call
 * getProjectProductList, with tag 100 or 200. The network layer answers through the
 * StringCallBackListener methods, which read that tag back to decide whether the rows replace or
 * extend the list. The shared page counter is reset on refresh, advanced before each load-more and
 * stepped back when a load-more fails; the adapter is built on the first successful response.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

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
import com.meltatro.app.ui.ProductFailStatueEditActivity;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ProductStatueCheckFailureFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {


    /**
     * Read from the "project_id" argument; it stays null when the arguments are missing.
     */
    private String mProjectId;
    /**
     * 1-based page number sent as pageNum: 1 after a refresh, raised by one per load-more.
     */
    private int page=1;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    /**
     * Sent as the level request parameter; nothing in this class changes it from 1.
     */
    private int level=1;


    @Override
    protected void initView() {
        // getArguments() may be null; the empty catch then leaves mProjectId null instead of
        // crashing the fragment.
        try{
            mProjectId=getArguments().getString("project_id");

        }catch (Exception e){}

        mRefresh=mView.findViewById(R.id.shop_prodct_refresh);
        mRecycler=mView.findViewById(R.id.shop_prodct_recycler);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out, so the error callbacks must
                // undo it. For example, from page 2 a load-more asks for page 3, and a failure
                // puts page back to 2.
                page++;

                // Tag 200 marks a load-more, so onSuccess appends the returned rows.
                getProjectProductList(200);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // Tag 100 marks a refresh, so onSuccess replaces all rows.
                getProjectProductList(100);
            }
        });
        // Fires onRefresh, so the first page loads as soon as the view is set up.
        mRefresh.autoRefresh();
    }


    /**
     * Builds the query from the shared base parameter maps plus the fixed filters and the current
     * page, then posts it. The tag comes back unchanged in the success or error callback.
     */
    private void getProjectProductList(int tag) {

        HashMap<String, String> nullParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> objectHashMap = ParamsUtils.getInstance().getParamsId(1);

        objectHashMap.put("level", level);
        objectHashMap.put("origin", 1);
        objectHashMap.put("auditStatus", 2);
        objectHashMap.put("pageNum", page);
        // Ten rows per page; a load-more that returns no rows marks the end of the list.
        objectHashMap.put("pageSize", 10);
        ApiService userProductList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);

        Call<String> call = userProductList.getUserProductList(nullParams,objectHashMap);
        // Parses the reply as ProjectProductListBean and reports the result to this fragment's
        // callbacks.
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), call, ProjectProductListBean.class, tag,"1", this);

    }


    @Override
    public void onSuccess(BaseResponse response, String msg) {
        // Stops both the refresh and load-more indicators before the tag is examined.
        hideRefresh();
        switch (response.getTag()){

            case 200:
                ProjectProductListBean listBean=(ProjectProductListBean) response;

                // A missing or empty page on load-more means the end was reached, so further
                // load-more is switched off rather than appending nothing.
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
                    // An empty refresh still goes through the adapter, replacing the old rows with
                    // an empty list so the empty view can appear.
                    setRecyclerViewListData(new ArrayList<>(),false);
                }
                // A refresh turns load-more back on after an earlier empty page or server error
                // turned it off.
                mRefresh.setNoMoreData(false);
                break;
        }
    }


    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // Only a failed load-more rolls the page back; a failed refresh leaves it at 1.
        if (tag==200&&page>1){
            page--;
        }
    }

    @Override
    public void onServerError(int errorCode, String msg) {
        hideRefresh();
        // errorCode is compared with the load-more tag 200; on a match the page is rolled back and
        // load-more is disabled.
        if (errorCode==200){
            if (page>1){
                page--;
            }
            mRefresh.setNoMoreData(true);
        }
    }
    /**
     * mRefresh stays null until initView runs, hence the null check.
     */
    private void hideRefresh() {
        if (mRefresh!=null){
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    @OnClick({R.id.text_statue, R.id.product_manager})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_statue:
                Intent intent = new Intent(getKtContext(), UserPublishProductActivity.class);

                startActivity(intent);

                break;
            case R.id.product_manager:

                // The edit screen opens only once at least one product row is loaded; otherwise a
                // toast is shown and the method returns.
                if (adapter==null||adapter.getData().isEmpty()){
                    showToast("未获取到产品信息");

                    return;
                }

                Intent intent2 = new Intent(getKtContext(), ProductFailStatueEditActivity.class);

                startActivity(intent2);

                break;
        }
    }
    /**
     * Created by the first setRecyclerViewListData call; it stays null until a successful response
     * arrives.
     */
    private ShopInfoAdapter adapter;

    /**
     * The first call builds the layout manager and the adapter, with dataLis as the initial rows,
     * whatever isLoadMore says. Later calls append the rows when isLoadMore is true and replace
     * them otherwise.
     */
    public void setRecyclerViewListData(ArrayList<ProjectProductBean> dataLis, boolean isLoadMore) {

        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext()) ;
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecycler.setLayoutManager(linearLayoutManager);
            adapter = new ShopInfoAdapter(R.layout.item_shop_product_layout_view, dataLis);
            mRecycler.setAdapter(adapter);
            try {
                // setEmptyView(int) inflates against the bound RecyclerView, so binding comes
                // first. Any exception here is swallowed, and the list then simply has no empty
                // view.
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
        return R.layout.frament_product_statua_down_layout_view;
    }


    /**
     * Fills one row per ProjectProductBean: cover, title, details, location and price come from
     * the bean, and tapping the row opens that product's details.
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

                    // The row's product id travels to the detail screen as the "product_id" extra.
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("product_id", item.id);
                    startActivity(intent);
                }
            });
            SimpleDraweeView id_product_cover = helper.getView(R.id.product_cover);
            try {

                // productImgUrl may hold several comma-separated URLs, and only the first is
                // shown: "a.jpg,b.jpg" loads "a.jpg". Prefixing with "" turns a null into the text
                // "null" instead of throwing, and the catch ignores any loading error.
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
            // The location line is hidden only when both the province and the city are empty.
            if (TextUtils.isEmpty(item.provinceName)&&TextUtils.isEmpty(item.cityName)){
                helper.setVisible(R.id.city,false);
            }else {
                helper.setVisible(R.id.city,true);
                helper.setText(R.id.city,""+ UtilsText.getAddress(item.provinceName,item.cityName));
            }

            // Only a price whose text is exactly "0" gets the fixed label; "0.0" or "0.00" is
            // shown as is.
            if (TextUtils.equals(""+item.price,"0")) {
                helper.setText(R.id.price, "面议");
            }else {
                helper.setText(R.id.price, ""  + item.price);
            }
        }
    }

}
