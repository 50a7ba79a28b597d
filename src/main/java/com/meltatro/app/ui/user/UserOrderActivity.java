/*
 * Shows the user's recharge orders in a paged pull-to-refresh list and lets the user pick one
 * order to request an invoice for. Refresh and load more both call getUserOrderList with the
 * current page and a tag, 100 for refresh and 200 for load more. The callbacks read that tag to
 * replace or append rows through setOrderList, and on failure they roll page back. The adapter
 * holds the selected order id; the confirm button reads it via getItemOrder and opens the apply
 * screen or shows a toast, depending on invoiceStatus. Event bus messages can close the screen or
 * force a reload.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderHistoryBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.OrderDetailsActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Retrofit;

public class UserOrderActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    /**
     * UserOrderActivity_ViewBinding fills these fields and sets them to null in its unbind.
     */
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.fa_piao_recycler)
    RecyclerView faPiaoRecycler;
    @BindView(R.id.fa_piao_refresh)
    SmartRefreshLayout faPiaoRefresh;
    @BindView(R.id.kai_piao_confirm)
    TextView kaiPiaoConfirm;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_order_activity_layout;
    }

    @Override
    protected String setActivityPageName() {
        return "我的订单";
    }

    @Override
    protected void initData() {

        titeCenterText.setText("我的订单");
    }

    /**
     * The page last requested, starting at 1 and sent as pageNum. Example: after pages 1 and 2
     * load, load more sets 3. If that request fails, the error handlers set it back to 2, so the
     * next load more asks for 3 again.
     */
    int page = 1;

    @Override
    protected void initView() {
        // Refresh resets page to 1 and sends tag 100; load more advances page and sends tag 200.
        // The callbacks get the tag back and use it to choose between replacing and appending.
        faPiaoRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getUserOrderList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getUserOrderList(100);
            }
        });
        // Triggers onRefresh for the first load, and its result creates the adapter.
        faPiaoRefresh.autoRefresh();
    }


    /**
     * Stops both spinners, whichever request finished. The null check covers a callback that
     * arrives after unbind has cleared the field.
     */
    private void hideRefresh() {
        if (faPiaoRefresh != null) {
            faPiaoRefresh.finishRefresh();
            faPiaoRefresh.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread. "finish_order" closes this screen and "refrsh_order" reloads from
     * page 1. Any other messageType is ignored, so senders must use these exact strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        if (TextUtils.equals(event.messageType, "finish_order")) {
            finish();
        } else if (TextUtils.equals(event.messageType, "refrsh_order")) {
            if (faPiaoRefresh != null) {
                faPiaoRefresh.autoRefresh();
            }
        }
    }


    /**
     * tag comes back in the callbacks; only 100 and 200 lead to list changes there.
     * OrderHistoryBean.class is passed along, and onSuccess relies on it when it casts the
     * response.
     */
    private void getUserOrderList(int tag) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);

        HashMap<String, String> params1 = ParamsUtils.getInstance().getStringParamsId();
        // Paging values join the integer map from getParamsId, and pageSize stays fixed at 10.
        params.put("pageNum", page);
        params.put("pageSize", 10);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getOrderRecord(params1, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, OrderHistoryBean.class, tag, "1", this);

    }


    /**
     * For a refresh, the result replaces the rows; a missing or empty payList gives an empty list,
     * so the empty view appears. The no-more-data flag is also cleared, so load more works again.
     * For a load more, the result appends its rows, or marks no more data when it brings none.
     */
    @Override
    public void onSuccess(BaseResponse response, String http_url) {
        hideRefresh();
        if (response.getTag() == 100) {
            OrderHistoryBean orderHistoryBean = (OrderHistoryBean) response;
            if (orderHistoryBean != null && orderHistoryBean.data != null &&
                    orderHistoryBean.data.payList != null && orderHistoryBean.data.payList.size() > 0) {
                setOrderList(orderHistoryBean.data.payList, false);
            } else {
                setOrderList(new ArrayList(), false);
            }
            faPiaoRefresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            OrderHistoryBean orderHistoryBean = (OrderHistoryBean) response;
            if (orderHistoryBean != null && orderHistoryBean.data != null &&
                    orderHistoryBean.data.payList != null && orderHistoryBean.data.payList.size() > 0) {
                setOrderList(orderHistoryBean.data.payList, true);
            } else {
                faPiaoRefresh.setNoMoreData(true);
            }
        }
    }

    /**
     * Created by the first setOrderList call and then reused. onClick treats null as nothing
     * selected.
     */
    private UserOrderAdapter orderAdapter;

    /**
     * The first call builds the layout manager and adapter around orderLists, whatever isMore
     * says. Later calls append when isMore is true and replace the data otherwise. Exceptions from
     * binding the adapter or setting the empty view are swallowed.
     */
    private void setOrderList(ArrayList<OrderHistoryBean.DataBean.ListBean> orderLists, boolean isMore) {
        if (orderAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            faPiaoRecycler.setLayoutManager(linearLayoutManager);
            orderAdapter = new UserOrderAdapter(R.layout.item_user_order_layout_view, orderLists);
            faPiaoRecycler.setAdapter(orderAdapter);
            try {
                orderAdapter.bindToRecyclerView(faPiaoRecycler);
                orderAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isMore)
                orderAdapter.addData(orderLists);
            else
                orderAdapter.setNewData(orderLists);
        }
    }


    /**
     * A failed refresh shows the empty list. A failed load more undoes the page++ from onLoadMore,
     * so the same page is requested next time.
     */
    @Override
    public void onNetError(int tag, String err_mess) {
        hideRefresh();
        showNetNotice();
        if (tag == 100) {
            setOrderList(new ArrayList(), false);
        } else if (tag == 200) {
            page--;
        }
    }

    /**
     * Handled the same way as onNetError, but with the server notice instead of the network one.
     */
    @Override
    public void onServerError(int tag, String err_mess) {
        hideRefresh();
        showServeNotice();
        if (tag == 100) {
            setOrderList(new ArrayList(), false);
        } else if (tag == 200) {
            page--;
        }
    }


    /**
     * Renders one order per row with a single-choice check mark, the amount, description, time and
     * invoice status.
     */
    class UserOrderAdapter extends BaseQuickAdapter<OrderHistoryBean.DataBean.ListBean, BaseViewHolder> {

        public UserOrderAdapter(int layoutResId, List<OrderHistoryBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Holds order ids, not positions, so the selection follows the order when rows are
         * appended. The click handler below keeps it at zero or one entry.
         */
        ArrayList<String> positionList = new ArrayList<>();

        /**
         * 获取已选中item
         */
        public OrderHistoryBean.DataBean.ListBean getItemOrder() {
            // Returns null when nothing is selected, or when a refresh has replaced the data with
            // rows that no longer include the selected id.
            if (positionList.isEmpty()) {
                return null;
            }
            String itemId = positionList.get(0);
            for (OrderHistoryBean.DataBean.ListBean list : mData) {
                if (TextUtils.equals(list.id, itemId)) {
                    return list;
                }
            }
            return null;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderHistoryBean.DataBean.ListBean item) {
            LinearLayout root_view = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            // Gives every row 4dp above and below, converted to pixels for this context.
            layoutParams.setMargins(0, SizeUtils.dp2px(4, mContext), 0, SizeUtils.dp2px(4, mContext));
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only rows with invoiceStatus "3", which onClick treats as already invoiced,
                    // open the order details; taps on other rows do nothing.
                    if (TextUtils.equals(item.invoiceStatus, "3")) {
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("item", item);
                        startActivity(intent);
                    }

                }
            });
            RelativeLayout checked_container = helper.getView(R.id.checked_container);
            ImageView checked = helper.getView(R.id.checked);
            View checked_not = helper.getView(R.id.checked_not);

            // The mark is recomputed from positionList on each bind, so a recycled row never keeps
            // a stale check mark.
            if (positionList.contains(item.id)) {
                checked.setVisibility(View.VISIBLE);
                checked_not.setVisibility(View.GONE);
            } else {
                checked.setVisibility(View.GONE);
                checked_not.setVisibility(View.VISIBLE);
            }

            // Tapping the selected order deselects it; tapping another order replaces the
            // selection. Example: with A selected, tapping B leaves only B. The whole list is
            // redrawn because A's row must also lose its mark.
            checked_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (positionList.contains(item.id)) {
                        positionList.remove(item.id);
                    } else {
                        positionList.clear();
                        positionList.add(item.id);
                    }

                    notifyDataSetChanged();
                }
            });

            try {
                // money is in fen, so "12345" shows as 123.45. A null or unparsable value throws,
                // and the money text is then cleared.
                double fen = Double.parseDouble(item.money);
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                helper.setText(R.id.money, "充值金额" + decimalFormat.format(fen / 100) + "元");
            } catch (Exception e) {
                helper.setText(R.id.money, "");
            }
            helper.setText(R.id.title, item.getDescText() + "");

            helper.setText(R.id.time, "充值时间:" + item.createDate);


            // Statuses "0", "1" and "2" hide order_icon. "3", and any other or null value, fall to
            // the last branch, which shows the details text with the icon visible.
            if (TextUtils.equals(item.invoiceStatus, "0")) {
                helper.setText(R.id.order_status, "未申请");
                helper.setGone(R.id.order_icon, false);
            } else if (TextUtils.equals(item.invoiceStatus, "1")) {
                helper.setText(R.id.order_status, "申请中");
                helper.setGone(R.id.order_icon, false);
            } else if (TextUtils.equals(item.invoiceStatus, "2")) {
                helper.setText(R.id.order_status, "不通过");
                helper.setGone(R.id.order_icon, false);
            } else {
                helper.setText(R.id.order_status, "查看详情");
                helper.setGone(R.id.order_icon, true);
            }


        }
    }


    /**
     * Confirm needs a selected order that is still in the loaded list. Status "3" (already
     * invoiced) and status "1" (invoicing in progress) are refused with a toast. All other
     * statuses, such as "0" or "2", go to UserApplyOrderActivity with the order as the "item"
     * extra.
     */
    @OnClick({R.id.back_black, R.id.kai_piao_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.kai_piao_confirm:

                if (orderAdapter == null || orderAdapter.positionList == null
                        || orderAdapter.positionList.size() < 1) {
                    showToast("请先选择订单~");
                    return;
                }
                // 选择的数据
                OrderHistoryBean.DataBean.ListBean item = orderAdapter.getItemOrder();
                // Null here means the selected id is missing from the current data, and the tap is
                // then dropped without a message.
                if (item == null) {
                    return;
                }
                if (TextUtils.equals(item.invoiceStatus, "3")) {
                    showToast("此订单已经开票");
                    return;
                }
                if (TextUtils.equals(item.invoiceStatus, "1")) {
                    showToast("此订单正在开票中~");
                    return;
                }
                Intent intent = new Intent(this, UserApplyOrderActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }


}
