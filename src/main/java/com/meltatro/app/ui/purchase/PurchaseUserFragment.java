package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.entity.PurchaseUserListBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.construct.adapter.PurchaseStatusAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 我的采购某一状态的列表。"purchase_status" 为接口状态：0 采购中，2 已取消，3 已截止，1 已完成。
 */
public class PurchaseUserFragment extends BaseRefreshFragment {

    private int mPurchaseStatus = 0;
    private PurchaseStatusAdapter purchaseStatusAdapter;

    @Override
    public void setRecyclerData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPurchaseStatus = arguments.getInt("purchase_status", 0);
        }
        setBackGroud(Color.WHITE);
        refresh.autoRefresh();
    }

    /**
     * 接口状态对应 PurchaseStatusAdapter 的页签：0→1，2→2，3→3，1→4
     */
    private int getTabStatus() {
        if (mPurchaseStatus == 0) {
            return 1;
        } else if (mPurchaseStatus == 2) {
            return 2;
        } else if (mPurchaseStatus == 3) {
            return 3;
        }
        return 4;
    }

    @Override
    public void onDateLoad(int currentPage, int type) {
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("pageNum", currentPage);
        params.put("pageSize", AppConfig.PAGE_SIZE_INT);
        params.put("status", mPurchaseStatus);
        try {
            params.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMyPurchaseList(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), call, PurchaseUserListBean.class, type, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                hideRefresh();
                PurchaseUserListBean bean = (PurchaseUserListBean) response;
                boolean hasData = bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0;
                if (response.getTag() == 100) {
                    setAdapter(hasData ? bean.data.list : new ArrayList<>(), false);
                    refresh.setNoMoreData(false);
                } else if (hasData) {
                    setAdapter(bean.data.list, true);
                } else {
                    refresh.setNoMoreData(true);
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                hideRefresh();
                showNetNotice();
                if (tag == 100) {
                    setAdapter(new ArrayList<>(), false);
                }
            }

            @Override
            public void onServerError(int tag, String msg) {
                hideRefresh();
                showLServerNotice();
                if (tag == 100) {
                    setAdapter(new ArrayList<>(), false);
                }
            }
        });
    }

    private void setAdapter(ArrayList<PurchaseListBean.DataBean.ListBean> list, boolean isLoadMore) {
        if (purchaseStatusAdapter == null) {
            purchaseStatusAdapter = new PurchaseStatusAdapter(R.layout.item_construct_purchase_status_layout, list, getTabStatus());
            purchaseStatusAdapter.setOnConperationClickedListener(new PurchaseStatusAdapter.OnConperationClickedListener() {
                @Override
                public void onConperationclicked(String operation, String id) {
                    doOperation(operation, id);
                }

                @Override
                public void lookPricegive(String action, String id, int isAdopted) {
                    int priceStatus;
                    if (isAdopted == 1) {
                        priceStatus = 0;
                    } else if (mPurchaseStatus == 2 || mPurchaseStatus == 3) {
                        priceStatus = mPurchaseStatus;
                    } else {
                        priceStatus = 1;
                    }
                    Intent intent = new Intent(getKtContext(), PurchasePriceCheckActivity.class);
                    intent.putExtra("status", priceStatus);
                    intent.putExtra("product_purcharid", id);
                    startActivity(intent);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(purchaseStatusAdapter);
            try {
                purchaseStatusAdapter.bindToRecyclerView(recycler);
                purchaseStatusAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else if (isLoadMore) {
            purchaseStatusAdapter.addData(list);
        } else {
            purchaseStatusAdapter.setNewData(list);
        }
    }

    /**
     * 修改 / 取消 / 完成 / 删除
     */
    private void doOperation(String operation, String id) {
        if (TextUtils.equals(operation, "修改")) {
            Intent intent = new Intent(getKtContext(), PurchasePublishActivity1.class);
            intent.putExtra("id_purchase", id);
            intent.putExtra("edit_item_purchase", 1);
            startActivity(intent);
            return;
        }
        String message;
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("supplyBuyerIds", id);
        if (TextUtils.equals(operation, "取消")) {
            message = "确定要取消招采?";
            stringParams.put("status", "2");
        } else if (TextUtils.equals(operation, "完成")) {
            message = "确定完成招采吗?";
            stringParams.put("status", "1");
        } else if (TextUtils.equals(operation, "删除")) {
            message = "确定删除招采吗?";
            params.put("deleteStatus", 1);
        } else {
            return;
        }
        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "招采提示", message, false, true, "", new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).cancelPurchase(stringParams, params);
                ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String json) {
                        showToast("操作成功", 1);
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "refresh_purchase_manager_002";
                        EventBus.getDefault().post(messageBean);
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int tag, String msg) {
                        showToast("操作失败", 1);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 任一状态页操作后，所有状态页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "refresh_purchase_manager_002")) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
