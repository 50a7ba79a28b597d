/*
 * Shows the user's saved addresses in a pull-to-refresh list and opens the add/edit screen from
 * it. Each refresh calls getFaPiaoList, and the network result comes back through onSuccess,
 * onNetError or onServerError. Each of these stops the refresh animation and rebuilds the list
 * through setRecyclerData. These callbacks share the isfirstLoad flag: while it is true, an empty
 * or failed result shows the empty view, and once real rows have been shown, empty results leave
 * them in place. An EventBus message resets the flag and starts a new refresh after an address is
 * changed on another screen.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.meltatro.app.entity.AddressBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserAddressManagerActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.add_fa_piao)
    TextView addFaPiao;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.fa_piao_recycler)
    RecyclerView faPiaoRecycler;
    @BindView(R.id.fa_piao_refresh)
    SmartRefreshLayout faPiaoRefresh;
    int page = 1;
    /**
     * Set from the CHANGED_FA_PIAO extra in initView; a value of 1 hides the add button, and any
     * other value, or a missing extra (default 0), shows it.
     */
    private int mChooese = 0;
    /**
     * Stays true until a non-empty list has been shown, and decides whether an empty or failed
     * response replaces the list with the empty view.
     */
    private boolean isfirstLoad = true;


    @Override
    protected void initData() {
        titeCenterText.setText("地址管理");
    }

    @Override
    protected void initView() {
        // With loading more disabled, requests here are started by pull-down refresh and by
        // autoRefresh.
        faPiaoRefresh.setEnableLoadMore(false);
        faPiaoRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getFaPiaoList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFaPiaoList(100);
            }
        });
        // autoRefresh fires onRefresh, so the listener set above must already be in place for this
        // first request to happen.
        faPiaoRefresh.autoRefresh();
        titeCenterText.setText("地址管理");
        rightText.setVisibility(View.GONE);
        mChooese = getIntent().getIntExtra("CHANGED_FA_PIAO", 0);
        if (mChooese == 1) {
            addFaPiao.setVisibility(View.GONE);
        } else {
            addFaPiao.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "地址管理";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_mangare_layout_view;
    }

    private void hideRefresh() {
        // The binding's unbind sets faPiaoRefresh to null, so a network callback that arrives
        // after that skips the finish calls.
        if (faPiaoRefresh != null) {
            faPiaoRefresh.finishRefresh();
            faPiaoRefresh.finishLoadMore();
        }
    }

    // Always requests the first page and reports the result with the refresh tag
    private void getFaPiaoList(int loadCode) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        Call<String> callClient = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserAddress(paramsId);
        // The response is parsed into AddressBean and handed back to this activity's onSuccess,
        // onNetError or onServerError.
        ProxyRetrefit.getInstance().postParams(this, callClient, AddressBean.class, 100, 1 + "", this);
    }


    /**
     * Row adapter: fills in name, phone, the default badge and the joined address, and gives each
     * row an edit button that opens the add screen in edit mode.
     */
    class FaPiaoAdapter extends BaseQuickAdapter<AddressBean.DataBean.ListBean, BaseViewHolder> {

        private int mChooeseF;

        public FaPiaoAdapter(int layoutResId, List<AddressBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean.DataBean.ListBean item) {
            LinearLayout linearLayout = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            TextView userName = helper.getView(R.id.address_user);
            userName.setText(item.name + "");
            TextView userPhone = helper.getView(R.id.address_phone);
            userPhone.setText(item.phone + "");
            TextView default_ = helper.getView(R.id.address_default);
            // Only a flag of "1" marks the default address; any other value, null included, hides
            // the badge.
            if (TextUtils.equals(item.flag, "1")) {
                default_.setVisibility(View.VISIBLE);
            } else {
                default_.setVisibility(View.GONE);
            }
            TextView userAddress = helper.getView(R.id.address_details);
            // Parts are joined with no separator, e.g. provinceName "A", cityName "B" and addr "C"
            // show as "ABC".
            userAddress.setText(item.provinceName + item.cityName + item.addr);

            FontIconView edit = helper.getView(R.id.address_edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, UserAddressAddNewActivity.class);
                    // address_edit = 1 together with the row's item puts UserAddressAddNewActivity
                    // into edit mode, unlike the add button in onClick, which sends no extras.
                    intent.putExtra("address_edit", 1);
                    intent.putExtra("item", item);
                    UserAddressManagerActivity.this.startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onSuccess(BaseResponse response, String loadType) {
        hideRefresh();
        int tag = response.getTag();
        switch (tag) {
            case 100:
                AddressBean addressBean = (AddressBean) response;
                // For null or empty data on the first load, the empty view is shown; after rows
                // have been shown, the old rows stay, unless addressUpdate has set isfirstLoad
                // back to true.
                if (addressBean == null || addressBean.data == null || addressBean.data.invoiceAddressDto == null || addressBean.data.invoiceAddressDto.size() <= 0) {
                    if (isfirstLoad) {
                        setRecyclerData(new ArrayList<>(), false);
                    }
                } else {
                    setRecyclerData(addressBean.data.invoiceAddressDto, false);
                    isfirstLoad = false;
                }
                // Marks the list as having no more data after every refresh response, whether or
                // not it had rows.
                faPiaoRefresh.setNoMoreData(true);

                break;
            case 200:
                AddressBean addressBeanMore = (AddressBean) response;
                // An empty further page only marks the end of data and leaves the shown rows as
                // they are.
                if (addressBeanMore == null || addressBeanMore.data == null || addressBeanMore.data.invoiceAddressDto == null || addressBeanMore.data.invoiceAddressDto.size() <= 0) {
                    faPiaoRefresh.setNoMoreData(true);
                } else {
                    setRecyclerData(addressBeanMore.data.invoiceAddressDto, true);
                    isfirstLoad = false;
                }
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so the list passed in replaces
     * whatever was shown before.
     */
    private void setRecyclerData(ArrayList<AddressBean.DataBean.ListBean> invoiceAddressDto, boolean isLoadMore) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        faPiaoRecycler.setLayoutManager(linearLayoutManager);
        FaPiaoAdapter faPiaoAdapter = new FaPiaoAdapter(R.layout.item_address_list_recycler, invoiceAddressDto);
        faPiaoRecycler.setAdapter(faPiaoAdapter);
        // Any exception from binding or from setting the empty view is caught and ignored; the
        // rows then still show, but without the empty placeholder.
        try {
            faPiaoAdapter.bindToRecyclerView(faPiaoRecycler);
            View inflate = View.inflate(this, R.layout.item_empty_has_no_fa_piao, null);
            TextView emptyText = inflate.findViewById(R.id.empty_text);
            emptyText.setText("未添加任何地址");
            // The placeholder view appears only when the list passed in has no items.
            faPiaoAdapter.setEmptyView(inflate);
        } catch (Exception e) {

        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        if (isfirstLoad) {
            setRecyclerData(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        switch (tag) {
            case 100:
                faPiaoRefresh.setNoMoreData(true);
                if (isfirstLoad) {
                    setRecyclerData(new ArrayList<>(), false);
                }
                break;
            case 200:
                faPiaoRefresh.setNoMoreData(true);
                break;
        }
    }

    /**
     * Runs on the main thread because it drives the refresh view. Setting isfirstLoad lets an
     * empty result replace old rows: e.g. after the only address is removed elsewhere, the refresh
     * returns nothing and the empty view replaces the stale row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressUpdate(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "address_update_changed")) {
            if (faPiaoRefresh != null) {
                isfirstLoad = true;
                faPiaoRefresh.autoRefresh();
            }
        }
    }

    @OnClick({R.id.back_black, R.id.tite_center_text, R.id.add_fa_piao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.add_fa_piao:
                // Opens the add screen with no extras, i.e. in add mode.
                startActivity(new Intent(UserAddressManagerActivity.this, UserAddressAddNewActivity.class));
                break;
        }
    }
}
