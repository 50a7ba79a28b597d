/*
 * Shows the user's own services filtered by a status argument, with pull-to-refresh and load-more
 * paging. initView reads status from the arguments and starts a refresh. A refresh resets page to
 * 1 and requests with tag 100; load-more increments page and requests with tag 200. onSuccess
 * replaces or appends the adapter data depending on the tag. The manage button opens an edit
 * screen chosen by status, the publish button opens ServicePublishActivity, and EventBus messages
 * about listing changes reload the list.
 */
package com.meltatro.app.fragment.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.meltatro.app.ui.ProductDownStatueEditActivity;
import com.meltatro.app.ui.ProductFailStatueEditActivity;
import com.meltatro.app.ui.ProductSaleStatueEditActivity;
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

/***
 * 服务列表，按参数 status 筛选
 */
public class ServiceProductStatueSaleFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {

    /**
     * These views are looked up in initView; hideRefresh checks mRefresh for null because
     * callbacks can arrive when it is not set.
     */
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;

    @BindView(R.id.product_manager)
    View productManager;

    @BindView(R.id.product_publish)
    TextView product_publish;

    @Override
    protected void initView() {
        mRefresh = mView.findViewById(R.id.shop_prodct_refresh);
        mRecycler = mView.findViewById(R.id.shop_prodct_recycler);
        product_publish.setText("发布服务");
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and onNetError steps it back if that
                // request fails.
                page++;
                getProjectProductList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getProjectProductList(100);
            }
        });
        // status must be read before the autoRefresh below, because the request that refresh
        // starts builds its filter from status.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is absent, and status 0 adds no status or auditStatus
            // filter.
            status = bundle.getInt("status");
        }
        mRefresh.autoRefresh();
    }

    private int page = 1;
    /**
     * level is always sent as 1, since nothing in this class changes it.
     */
    private int level = 1;
    private int status = 0;

    private void getProjectProductList(int tag) {
        HashMap<String, String> key = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        map.put("level", level);
        map.put("origin", 1);
        // Filter mapping: 1 sends status 0 with auditStatus 1, 2 sends status 2, 3 sends
        // auditStatus 0, 4 sends auditStatus 2, and any other value sends neither key.
        if (status == 1) {
            map.put("status", 0);
            map.put("auditStatus", 1);
        } else if (status == 2) {
            map.put("status", 2);
        } else if (status == 3) {
            map.put("auditStatus", 0);
            // For status 3, the manage button is hidden each time the list is requested.
            productManager.setVisibility(View.GONE);
        } else if (status == 4) {
            map.put("auditStatus", 2);
        }
        map.put("pageNum", page);
        map.put("pageSize", AppConfig.PAGE_SIZE_INT);
        // The current user's token goes into the string parameters alongside the paging values.
        key.put("token", AppManager.getInstance().getUserInfo().token);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserProductListService(key, map);
        // The tag passed here picks the branch in onSuccess, onNetError and onServerError.
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), call, ProjectProductListBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String cache) {
        // Both the refresh and the load-more indicators are stopped, whichever request finished.
        hideRefresh();
        switch (response.getTag()) {
            // A refresh reply replaces the list, using an empty list when no items arrive so the
            // empty view shows. It then clears the no-more-data state so load-more works again.
            case 100: {
                ProjectProductListBean bean = (ProjectProductListBean) response;
                if (bean != null && bean.data != null && bean.data.sbList != null && bean.data.sbList.size() > 0) {
                    setRecyclerViewListData(bean.data.sbList, false);
                } else {
                    setRecyclerViewListData(new ArrayList<>(), false);
                }
                mRefresh.setNoMoreData(false);
            }
            break;
            // A load-more reply appends its items; an empty page marks the end of the data and
            // keeps page advanced.
            case 200: {
                ProjectProductListBean bean = (ProjectProductListBean) response;
                if (bean != null && bean.data != null && bean.data.sbList != null && bean.data.sbList.size() > 0) {
                    setRecyclerViewListData(bean.data.sbList, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
            }
            break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.frament_product_statua_sale_layout_view;
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // Only a failed load-more steps page back, so the next load-more asks for the same page
        // again. For example, if page 3 fails, page returns to 2 and the next load-more requests 3
        // again.
        if (tag == 200 && page > 1) {
            page--;
        }
        showNetNotice();
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A server error on load-more stops further load-more; on a refresh only the indicators
        // are stopped.
        switch (tag) {
            case 200:
                mRefresh.setNoMoreData(true);
                break;
        }
    }

    private void hideRefresh() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    private ShopInfoAdapter adapter;

    /**
     * The first call creates the layout manager and adapter with the list and ignores reload.
     * Later calls append when reload is true and replace the data otherwise.
     */
    public void setRecyclerViewListData(ArrayList<ProjectProductBean> list, boolean reload) {
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycler.setLayoutManager(manager);
            adapter = new ShopInfoAdapter(R.layout.item_shop_product_layout_view, list);
            mRecycler.setAdapter(adapter);
            try {
                adapter.bindToRecyclerView(mRecycler);
                // The empty layout is shown while the adapter's data list is empty; any exception
                // from binding is swallowed.
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (reload) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }
    }

    class ShopInfoAdapter extends BaseQuickAdapter<ProjectProductBean, BaseViewHolder> {
        public ShopInfoAdapter(int layoutResId, List<ProjectProductBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProductBean item) {
            View view = helper.getView(R.id.root_view);
            // Tapping a row opens ServiceProductDetailsActivity with the row's id as product_id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ServiceProductDetailsActivity.class);
                    intent.putExtra("product_id", item.id);
                    startActivity(intent);
                }
            });
            SimpleDraweeView serviceCover = helper.getView(R.id.product_cover);
            try {
                // Only the first comma-separated image is loaded, for example "a.jpg,b.jpg" loads
                // "a.jpg".
                if (("" + item.productImgUrl).contains(",")) {
                    ImageLoadUtils.loadImage(serviceCover, "" + item.productImgUrl.split(",")[0]);
                } else {
                    ImageLoadUtils.loadImage(serviceCover, "" + item.productImgUrl);
                }
            } catch (Exception e) {
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Gives each row a 10 dp top margin on the layout params it already has.
            params.setMargins(0, SizeUtils.dp2px(10, mContext), 0, 0);
            helper.setText(R.id.title, "" + item.title);
            helper.setText(R.id.product_details, "" + item.detail);
            // The city label is hidden only when both province and city are empty.
            if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
                helper.setVisible(R.id.city, false);
            } else {
                helper.setVisible(R.id.city, true);
                helper.setText(R.id.city, "" + UtilsText.getAddress(item.provinceName, item.cityName));
            }
            // A price that reads "0" is shown as 面议 instead of a number.
            if (TextUtils.equals("" + item.price, "0")) {
                helper.setText(R.id.price, "面议");
            } else {
                helper.setText(R.id.price, "" + item.price);
            }
            if (!TigerUtils.isEmpty(item.getUpdatetime())) {
                helper.setText(R.id.product_time, "更新时间:" + TigerUtils.getYearMotheData(item.getUpdatetime()));
            } else {
                // The time text is cleared rather than left alone, so a recycled row does not keep
                // an earlier row's time.
                helper.setText(R.id.product_time, "");
            }
        }
    }

    @OnClick({R.id.product_manager, R.id.product_publish})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.product_publish) {
            Intent intent = new Intent(getKtContext(), ServicePublishActivity.class);
            startActivity(intent);
        } else if (id == R.id.product_manager) {
            // Without loaded rows, the manage screen is not opened and a toast is shown instead.
            if (adapter == null || adapter.getData().isEmpty()) {
                showToast("未获取到产品信息");
                return;
            }
            Intent intent = new Intent();
            // The edit screen is chosen by status, and each one receives service_manager 1.
            if (status == 1) {
                intent.setClass(getKtContext(), ProductSaleStatueEditActivity.class);
            } else if (status == 2) {
                intent.setClass(getKtContext(), ProductDownStatueEditActivity.class);
            } else if (status == 4) {
                intent.setClass(getKtContext(), ProductFailStatueEditActivity.class);
            }
            intent.putExtra("service_manager", 1);
            startActivity(intent);
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    /**
     * Both listing-change messages trigger a refresh; this needs needRegistEventBus to return
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void productUpOrDown(MessageBean messge) {
        if (TextUtils.equals(messge.messageType, "product_up_or_down")) {
            //上架/下架服务
            mRefresh.autoRefresh();
        } else if (TextUtils.equals(messge.messageType, "prodduct_sale_edit_success")) {
            //编辑服务成功
            mRefresh.autoRefresh();
        }
    }
}
