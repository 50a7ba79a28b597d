/*
 * Lists the user's payment records page by page and lets the user pick one record to apply for an
 * invoice. Pull-to-refresh resets page to 1 and requests with tag 100. Load-more increments page
 * and requests with tag 200, and the callbacks use that tag to replace or append rows, or on
 * failure to undo the increment. The inner adapter keeps at most one selected record id, which the
 * confirm button reads back through getItemOrder before opening UserApplyOrderActivity. EventBus
 * messages can close the host activity or trigger a reload.
 */
package com.meltatro.chat.construct.fg;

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
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderHistoryBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserApplyOrderActivity;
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

public class UserOrderFg extends BaseFragment implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.fa_piao_refresh)
    SmartRefreshLayout faPiaoRefresh;
    @BindView(R.id.fa_piao_recycler)
    RecyclerView faPiaoRecycler;
    @BindView(R.id.kai_piao_confirm)
    TextView kaiPiaoConfirm;
    /**
     * Number of the page last requested. It is changed before a request is sent and stepped back
     * by the error handlers for tag 200.
     */
    int page = 1;
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
    @Override
    protected int setLayout() {
        return R.layout.fg_user_order_activity;
    }

    @Override
    protected void initView() {
        faPiaoRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before requesting, so the request carries the page being fetched.
                // Example: after two pages page is 2, and load-more sends pageNum 3.
                page++;
                getUserOrderList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getUserOrderList(100);
            }
        });
        // Starts the first load through the listener above, which sets page to 1 and uses tag 100.
        faPiaoRefresh.autoRefresh();
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever is running. The null check
     * covers calls while the bound view field is null.
     */
    private void hideRefresh() {
        if (faPiaoRefresh != null) {
            faPiaoRefresh.finishRefresh();
            faPiaoRefresh.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // Closes the whole host activity, not just this fragment.
        if (TextUtils.equals(event.messageType, "finish_order")) {
            getActivity().finish();
        }else if (TextUtils.equals(event.messageType, "refrsh_order")) {
            if (faPiaoRefresh != null)
            faPiaoRefresh.autoRefresh();
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * pageNum is read from the field page, so callers set page first. pageSize is fixed at 10, and
     * the tag is handed back unchanged to onSuccess or the error callbacks.
     */
    private void getUserOrderList(int tag) {
        HashMap<String, Integer> idsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapsString = ParamsUtils.getInstance().getStringParamsId();
        idsMap.put("pageNum", page);
        idsMap.put("pageSize", 10);
        Call<String> detailApi = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getOrderRecord(mapsString, idsMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), detailApi, OrderHistoryBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        hideRefresh();
        // Tag 100 replaces the rows, showing the empty view when payList is empty or missing, and
        // re-enables load-more.
        if (response.getTag() == 100) {
            OrderHistoryBean bean = (OrderHistoryBean) response;
            if (bean != null && bean.data != null && bean.data.payList != null && bean.data.payList.size() > 0) {
                setOrderList(bean.data.payList, false);
            } else {
                setOrderList(new ArrayList(), false);
            }
            faPiaoRefresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            OrderHistoryBean bean = (OrderHistoryBean) response;
            if (bean != null && bean.data != null && bean.data.payList != null && bean.data.payList.size() > 0) {
                setOrderList(bean.data.payList, true);
            } else {
                faPiaoRefresh.setNoMoreData(true);
            }
        }
    }

    /**
     * The first call creates the adapter with list as its data whatever needAdd says. Later calls
     * append when needAdd is true and replace otherwise. Because the adapter is reused, its
     * selection in positionList survives a refresh.
     */
    private void setOrderList(ArrayList<OrderHistoryBean.DataBean.ListBean> list, boolean needAdd) {
        if (orderAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            faPiaoRecycler.setLayoutManager(manager);
            orderAdapter = new UserOrderAdapter(R.layout.item_user_order_layout_view, list);
            faPiaoRecycler.setAdapter(orderAdapter);
            // Binding and empty-view errors are swallowed; the list still shows, only without the
            // placeholder.
            try {
                orderAdapter.bindToRecyclerView(faPiaoRecycler);
                orderAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ex) {

            }
        } else {
            if (needAdd) {
                orderAdapter.addData(list);
            } else {
                orderAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int tag, String result) {
        hideRefresh();
        showNetNotice();
        // A failed first page clears the rows. A failed later page only steps page back: a failed
        // request for page 4 returns it to 3, so the next load-more asks for 4 again.
        if (tag == 100) {
            setOrderList(new ArrayList(), false);
        } else if (tag == 200) {
            page--;
        }
    }

    @Override
    public void onServerError(int tag, String message) {
        hideRefresh();
        showServeNotice();
        // Same handling as onNetError, with the server notice instead of the network one.
        if (tag == 100) {
            setOrderList(new ArrayList(), false);
        } else if (tag == 200) {
            page--;
        }
    }

    /**
     * Null until the first setOrderList call. onClick checks for that before reading a selection.
     */
    private UserOrderAdapter orderAdapter;

    @OnClick({R.id.kai_piao_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kai_piao_confirm:
                // Continues only with a selection. The adapter never holds more than one id, so
                // this means exactly one record.
                if (orderAdapter == null || orderAdapter.positionList == null || orderAdapter.positionList.size() < 1) {
                    showToast("请先选择订单~");
                    return;
                }
                // Null if the selected id is no longer among the loaded rows, for instance after a
                // refresh returned other records. The click then does nothing.
                OrderHistoryBean.DataBean.ListBean item = orderAdapter.getItemOrder();
                if (item == null) {
                    return;
                }
                // Status "3" and "1" block a new application. "0", "2" and any other value go on
                // to UserApplyOrderActivity with the record as the "item" extra.
                if (TextUtils.equals(item.invoiceStatus, "3")) {
                    showToast("此订单已经开票");
                    return;
                }
                if (TextUtils.equals(item.invoiceStatus, "1")) {
                    showToast("此订单正在开票中~");
                    return;
                }
                Intent in = new Intent(getActivity(), UserApplyOrderActivity.class);
                in.putExtra("item", item);
                startActivity(in);
                break;
        }
    }

    class UserOrderAdapter extends BaseQuickAdapter<OrderHistoryBean.DataBean.ListBean, BaseViewHolder> {

        public UserOrderAdapter(int layoutResId, List<OrderHistoryBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Selected record ids. The click handler in convert clears the list before adding, so it
         * holds zero or one id.
         */
        ArrayList<String> positionList = new ArrayList<>();

        /**
         * Scans the adapter's current data for the first selected id and returns the matching
         * record. It returns null when nothing is selected or the id is not in mData.
         */
        public OrderHistoryBean.DataBean.ListBean getItemOrder() {
            if (positionList.isEmpty()) return null;
            String ids = positionList.get(0);
            for (int i = 0; i < mData.size(); i++) {
                OrderHistoryBean.DataBean.ListBean item = mData.get(i);
                if (TextUtils.equals(item.id, ids)) {
                    return item;
                }
            }
            return null;
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderHistoryBean.DataBean.ListBean item) {
            LinearLayout rootView = holder.getView(R.id.root_view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // The first row gets a 10dp top margin and the others 5dp; every row gets 5dp below.
            if (holder.getLayoutPosition() == 0) {
                params.setMargins(0, SizeUtils.dp2px(10f, mContext), 0, SizeUtils.dp2px(5f, mContext));
            } else {
                params.setMargins(0, SizeUtils.dp2px(5f, mContext), 0, SizeUtils.dp2px(5f, mContext));
            }
            // Tapping the row opens OrderDetailsActivity only for invoiceStatus "3"; other rows
            // ignore the tap.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(item.invoiceStatus, "3")) {
                        Intent in = new Intent(mContext, OrderDetailsActivity.class);
                        in.putExtra("item", item);
                        startActivity(in);
                    }
                }
            });
            RelativeLayout checkedContainer = holder.getView(R.id.checked_container);
            ImageView checked = holder.getView(R.id.checked);
            View checked_not = holder.getView(R.id.checked_not);
            // Exactly one of the two check views is visible, depending on whether this record's id
            // is selected.
            if (positionList.contains(item.id)) {
                checked.setVisibility(View.VISIBLE);
                checked_not.setVisibility(View.GONE);
            } else {
                checked.setVisibility(View.GONE);
                checked_not.setVisibility(View.VISIBLE);
            }
            checkedContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected record deselects it, and tapping another replaces the
                    // selection. notifyDataSetChanged then redraws every row so the old check mark
                    // disappears.
                    if (positionList.contains(item.id)) {
                        positionList.remove(item.id);
                    } else {
                        positionList.clear();
                        positionList.add(item.id);
                    }
                    notifyDataSetChanged();
                }
            });

            try{
            // money is divided by 100: "12345" becomes 123.45 and "5" becomes 0.05. A null or
            // unparsable value throws, and the catch skips setting this text.
            holder.setText(R.id.money, "充值金额" + new DecimalFormat("#0.00").format(Double.parseDouble(item.money) / 100) + "元");
            }catch (Exception ex){

            }
            holder.setText(R.id.title, "" + item.getDescText());
            holder.setText(R.id.time, "充值时间:" + item.createDate);
            // Statuses "0", "1" and "2" show a label and hide order_icon. Anything else, including
            // "3" and null, shows the details label and the icon, matching the row tap that opens
            // details for "3".
            if (TextUtils.equals(item.invoiceStatus, "0")) {
                holder.setText(R.id.order_status, "未申请");
                holder.setGone(R.id.order_icon, false);
            } else if (TextUtils.equals(item.invoiceStatus, "1")) {
                holder.setText(R.id.order_status, "申请中");
                holder.setGone(R.id.order_icon, false);
            } else if (TextUtils.equals(item.invoiceStatus, "2")) {
                holder.setText(R.id.order_status, "不通过");
                holder.setGone(R.id.order_icon, false);
            } else {
                holder.setText(R.id.order_status, "查看详情");
                holder.setGone(R.id.order_icon, true);
            }
        }
    }
}
