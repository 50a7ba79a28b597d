/*
 * Shows a paged, pull-to-refresh list of the user's products fetched with status 0, and lets the
 * user open a product, publish a new one or open the sale edit screen. A pull-down resets page to
 * 1 and sends code 100, while a load-more raises page and sends 200. getProjectProductList sends
 * both with the user's token, and this fragment receives the outcome in onSuccess, onNetError or
 * onServerError. The code decides whether setRecyclerViewListData replaces the rows or appends to
 * them. Two EventBus message types reload the list from page one.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailActivity;
import com.meltatro.app.ui.ProductSaleStatueEditActivity;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ProductStatueSaleFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    private ShopInfoAdapter adapter;
    /**
     * Page number starting at 1; a failed load-more lowers it again, so a retry asks for the same
     * page.
     */
    private int page = 1;
    private int level = 1;

    @Override
    protected int setLayout() {
        return R.layout.frament_product_statua_sale_layout_view;
    }

    @Override
    protected boolean needRegistEventBus() {
        // Returning true asks the base fragment to register for EventBus, which productUpOrDown
        // relies on.
        return true;
    }

    @Override
    protected void initView() {
        mRefresh = mView.findViewById(R.id.shop_prodct_refresh);
        mRecycler = mView.findViewById(R.id.shop_prodct_recycler);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: the request for page 2 fails, onNetError sets page back to 1, and the
                // next load-more requests page 2 again.
                page++;
                getProjectProductList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with code 100, so the old rows are replaced.
                page = 1;
                getProjectProductList(100);
            }
        });
        // This runs onRefresh, so the first page loads right after the view is set up.
        mRefresh.autoRefresh();
    }

    private void getProjectProductList(int reqCode) {
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        paramsInt.put("level", level);
        paramsInt.put("origin", 1);
        // The status value 0 is the only query difference from the other product list besides the
        // page size and the token.
        paramsInt.put("status", 0);
        paramsInt.put("pageNum", page);
        // The page size comes from AppConfig instead of a literal, so changing it there changes
        // how many rows one load-more adds.
        paramsInt.put("pageSize", AppConfig.PAGE_SIZE_INT);
        // The token is read from the stored user info at each request, so it reflects the current
        // login.
        params.put("token", AppManager.getInstance().getUserInfo().token);
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> rspCall = service.getUserProductList(params, paramsInt);
        // reqCode returns as the response tag or the error code, which lets the callbacks tell a
        // refresh from a load-more.
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), rspCall, ProjectProductListBean.class, reqCode, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse entry, String jsonResult) {
        hideRefresh();
        switch (entry.getTag()) {
            case 100: {
                ProjectProductListBean bean = (ProjectProductListBean) entry;
                if (bean != null && bean.data != null && bean.data.sbList != null
                        && bean.data.sbList.size() > 0) {
                    setRecyclerViewListData(bean.data.sbList, false);
                } else {
                    // An empty or missing first page still clears the old rows, so the adapter can
                    // show its empty view.
                    setRecyclerViewListData(new ArrayList<>(), false);
                }
                // A fresh first page turns load-more back on after an earlier end of the list.
                mRefresh.setNoMoreData(false);
                break;
            }
            case 200: {
                ProjectProductListBean bean = (ProjectProductListBean) entry;
                if (bean != null && bean.data != null && bean.data.sbList != null
                        && bean.data.sbList.size() > 0) {
                    setRecyclerViewListData(bean.data.sbList, true);
                } else {
                    // An empty later page marks the end of the list, and page keeps its raised
                    // value.
                    mRefresh.setNoMoreData(true);
                }
                break;
            }
        }
    }

    @Override
    public void onNetError(int reqCode, String requestMsg) {
        hideRefresh();
        // Only a failed load-more rolls page back; a refresh stays at 1.
        if (reqCode == 200 && page > 1) {
            page--;
        }
        // Unlike a server error, a network failure also shows the network notice.
        showNetNotice();
    }

    @Override
    public void onServerError(int reqCode, String requestMsg) {
        hideRefresh();
        // A server error during load-more stops paging until the next refresh, without rolling
        // page back.
        if (reqCode == 200) {
            mRefresh.setNoMoreData(true);
        }
    }

    private void hideRefresh() {
        // mRefresh is set only in initView, so a callback that arrives earlier would find it null.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    /**
     * Whichever response arrives first creates the layout manager and the adapter with list as its
     * data. After that, appendData chooses between adding rows for a load-more and replacing them
     * for a refresh.
     */
    public void setRecyclerViewListData(ArrayList<ProjectProductBean> list, boolean appendData) {
        if (adapter == null) {
            LinearLayoutManager llm = new LinearLayoutManager(getKtContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycler.setLayoutManager(llm);

            adapter = new ShopInfoAdapter(R.layout.item_shop_product_layout_view, list);
            mRecycler.setAdapter(adapter);
            // The empty view is inflated by layout id once the adapter is bound; any exception is
            // swallowed, so the rows still show.
            try {
                adapter.bindToRecyclerView(mRecycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ex) {
            }
        } else {
            if (appendData) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }
    }


    @OnClick({R.id.product_publish, R.id.product_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.product_publish: {
                Intent toPublic = new Intent(getKtContext(), UserPublishProductActivity.class);
                startActivity(toPublic);
            }
            break;
            case R.id.product_manager: {
                // The manage screen opens only after at least one product has loaded; otherwise a
                // toast explains that no product data was fetched.
                if (adapter == null || adapter.getData().isEmpty()) {
                    showToast("未获取到产品信息");
                    return;
                }
                Intent toEdit = new Intent(getKtContext(), ProductSaleStatueEditActivity.class);
                startActivity(toEdit);
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void productUpOrDown(MessageBean event) {
        // Both the up-or-down message and the sale-edit-success message trigger the same reload
        // from page 1; any other type is ignored.
        if (TextUtils.equals(event.messageType, "product_up_or_down")) {
            mRefresh.autoRefresh();
        } else if (TextUtils.equals(event.messageType, "prodduct_sale_edit_success")) {
            mRefresh.autoRefresh();
        }
    }

    /**
     * Binds one product per row. Every optional field is set in both branches, so recycled rows
     * never keep values from their earlier item.
     */
    class ShopInfoAdapter extends BaseQuickAdapter<ProjectProductBean, BaseViewHolder> {

        public ShopInfoAdapter(int layoutResId, @Nullable List<ProjectProductBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProductBean item) {
            View root_view = helper.getView(R.id.root_view);
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toDetail = new Intent(mContext, ProductDetailActivity.class);
                    toDetail.putExtra("product_id", item.id);
                    startActivity(toDetail);
                }
            });
            SimpleDraweeView draw = helper.getView(R.id.product_cover);
            try {
                // Only the first of several comma-joined image URLs becomes the cover. The ""
                // prefix makes a null URL the text "null", so contains does not throw, and loading
                // exceptions are swallowed.
                if (("" + item.productImgUrl).contains(",")) {
                    ImageLoadUtils.loadImage(draw, "" + item.productImgUrl.split(",")[0]);
                } else {
                    ImageLoadUtils.loadImage(draw, "" + item.productImgUrl);
                }
            } catch (Exception ex) {
            }
            // Each row's existing layout params get a 10 dp top margin in place.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            params.setMargins(0, SizeUtils.dp2px(10, mContext), 0, 0);
            helper.setText(R.id.title, "" + item.title);
            helper.setText(R.id.product_details, "" + item.detail);
            // The city line is hidden only when both province and city are empty.
            if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
                helper.setVisible(R.id.city, false);
            } else {
                helper.setVisible(R.id.city, true);
                helper.setText(R.id.city, "" + UtilsText.getAddress(item.provinceName, item.cityName));
            }
            // The price is compared as text, so only a value that prints exactly as "0" is
            // replaced by the 面议 label.
            if (TextUtils.equals("" + item.price, "0")) {
                helper.setText(R.id.price, "面议");
            } else {
                helper.setText(R.id.price, "" + item.price);
            }
            // The update time is shown with the 更新时间: prefix, formatted by getYearMotheData, only
            // when TigerUtils.isEmpty reports a value; otherwise it is cleared so that a recycled
            // row shows no stale date.
            if (!TigerUtils.isEmpty(item.getUpdatetime())) {
                helper.setText(R.id.product_time, "更新时间:" + TigerUtils.getYearMotheData(item.getUpdatetime()));
            } else {
                helper.setText(R.id.product_time, "");
            }
        }
    }
}
