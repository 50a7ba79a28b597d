/*
 * Shows one status tab of the current user's purchase list, pages it from the server and lets the
 * user edit, cancel, delete or finish an entry or open its price view. The tab number in mStatus
 * is set by a constructor, setStatus or the saved state, and is then used in three places: the
 * list request, the adapter and the price screen. onDateLoad fills the list through setAdapter,
 * which builds the adapter on first use and afterwards replaces or appends rows. Each confirmed
 * action posts a change through the fragment's own callbacks, and on success broadcasts a refresh
 * message that makes every subscribed instance reload.
 */
package com.meltatro.chat.hx.fg;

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
import com.meltatro.app.ui.purchase.PurchasePriceCheckActivity;
import com.meltatro.app.ui.purchase.PurchasePublishActivity1;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.construct.adapter.PurchaseStatusAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PurchaseManageStatusFg extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private PurchaseStatusAdapter purchaseStatusAdapter;

    public PurchaseManageStatusFg() {
    }

    /**
     * Field initializers run before the constructor body wherever they appear in the class, so the
     * status given here replaces the default of 1.
     */
    public PurchaseManageStatusFg(int status) {
        this.mStatus = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A restored fragment is rebuilt through the no-argument constructor, so the tab
            // number is read back here; without a saved value the current mStatus is kept.
            mStatus = savedInstanceState.getInt("status", mStatus);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", mStatus);
    }

    /**
     * For PurchaseUserFragment, which learns its tab from its arguments after it is built.
     */
    protected void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * Tab number from 1 to 3, with any other value treated as a fourth tab; onDateLoad and
     * lookPricegive both map it to a server status.
     */
    private int mStatus = 1;

    @Override
    public void setRecyclerData() {
        /*刷新*/
        refresh.autoRefresh();
        setBackGroud(Color.WHITE);
    }

    /**
     * Stays true until some response returns rows; while true, an empty or failed first page
     * clears the list so the empty view appears, and afterwards an empty refresh keeps the old
     * rows.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onDateLoad(int pager, final int requesedCode) {
        HashMap<String, String> stringMapParma = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> stringIntegerParma = ParamsUtils.getInstance().getParamsId(1);
        stringIntegerParma.put("pageNum", pager);
        stringIntegerParma.put("pageSize", AppConfig.PAGE_SIZE_INT);
        /*页签序号转为接口的状态值*/
        if (mStatus == 1) {
            stringIntegerParma.put("status", 0);
        } else if (mStatus == 2) {
            stringIntegerParma.put("status", 2);
        } else if (mStatus == 3) {
            stringIntegerParma.put("status", 3);
        } else {
            stringIntegerParma.put("status", 1);
        }
        try {/*用户id可能为空或不是数字，此时不传loginId*/
            stringIntegerParma.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {
        }
        ApiService mApiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> mPage = mApiService.getMyPurchaseList(stringMapParma, stringIntegerParma);
        // The response is parsed as PurchaseUserListBean, so both success branches can cast it to
        // that type.
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), mPage, PurchaseUserListBean.class, requesedCode, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                hideRefresh();
                if (response.getTag() == 100) {
                    //数据获取成功
                    PurchaseUserListBean purchaseListBean = (PurchaseUserListBean) response;
                    if (purchaseListBean != null) {
                        if (purchaseListBean.data != null && purchaseListBean.data.list != null && purchaseListBean.data.list.size() > 0) {
                            setAdapter(purchaseListBean.data.list, false);
                            isFirstLoad = false;
                        } else {
                            if (isFirstLoad) {
                                setAdapter(new ArrayList(), false);
                            }
                        }
                    }
                    // A successful refresh clears the no-more-data flag, so paging can resume even
                    // when this page was empty.
                    refresh.setNoMoreData(false);
                } else if (response.getTag() == 200) {
                    PurchaseUserListBean purchaseListBean = (PurchaseUserListBean) response;
                    if (purchaseListBean != null) {
                        if (purchaseListBean.data != null && purchaseListBean.data.list != null && purchaseListBean.data.list.size() > 0) {
                            setAdapter(purchaseListBean.data.list, true);
                            isFirstLoad = false;
                        } else {
                            // An empty load-more page ends paging; a page with rows leaves the
                            // flag as it was.
                            refresh.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void onNetError(int tag, String responseString) {
                hideRefresh();
                showNetNotice();
                // After a network failure only a refresh before any rows have loaded changes the
                // list; a failed load-more leaves the rows and the paging flag as they were.
                if (tag == 100) {
                    if (isFirstLoad) {
                        setAdapter(new ArrayList(), false);
                    }
                }
            }

            @Override
            public void onServerError(int tag, String responseString) {
                hideRefresh();
                if (tag == 100) {
                    if (isFirstLoad) {
                        setAdapter(new ArrayList(), false);
                    }
                    refresh.setNoMoreData(false);
                } else if (tag == 200) {
                    refresh.setNoMoreData(true);
                }
            }
        });
    }

    /**
     * The first call builds the adapter from this list whatever isLoadMore says, and it keeps the
     * tab status fixed from then on; later calls swap in the list or append it.
     */
    private void setAdapter(final ArrayList<PurchaseListBean.DataBean.ListBean> purchaseList, boolean isLoadMore) {
        if (purchaseStatusAdapter == null) {
            purchaseStatusAdapter = new PurchaseStatusAdapter(R.layout.item_construct_purchase_status_layout, purchaseList, mStatus);
            purchaseStatusAdapter.setOnConperationClickedListener(new PurchaseStatusAdapter.OnConperationClickedListener() {
                @Override
                public void onConperationclicked(String operetionVal, String id_purchase) {/*取消  修改  删除  完成*/
                    PrintUtilsJava.pringtLog("onConperationclicked--->" + operetionVal);
                    if (TextUtils.equals(operetionVal, "修改")) {/*进入修改界面*/
                        Intent intent = new Intent(getActivity(), PurchasePublishActivity1.class);
                        intent.putExtra("id_purchase", id_purchase);
                        intent.putExtra("edit_item_purchase", 1);
                        startActivity(intent);
                    } else if (TextUtils.equals(operetionVal, "取消")) {/*取消*/
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "招采提示", "确定要取消招采?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                // Each confirmed action passes its own request code (303, 404,
                                // 505), but the fragment's onSuccess and error handlers treat all
                                // codes the same.
                                cancelProduct(303, id_purchase);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (TextUtils.equals(operetionVal, "删除")) {/*删除*/
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "招采提示", "确定删除招采吗?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                deletePurchase(404, id_purchase);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (TextUtils.equals(operetionVal, "完成")) {/*完成*/
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "招采提示", "确定完成招采吗?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                finishpurchase(505, id_purchase);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                }

                @Override
                public void lookPricegive(String tip, String id_purchase, int i) {
                    // The starting value is replaced in every branch: i equal to 1 gives status 0,
                    // otherwise tab 2 gives 2, tab 3 gives 3 and any other tab gives 1.
                    int priceStatus = 3;
                    if (i == 1) {
                        priceStatus = 0;
                    } else {
                        if (mStatus == 2) {
                            priceStatus = 2;
                        } else if (mStatus == 3) {
                            priceStatus = 3;
                        } else {
                            priceStatus = 1;
                        }
                    }
                    Intent intent = new Intent(getKtContext(), PurchasePriceCheckActivity.class);
                    intent.putExtra("status", priceStatus);
                    intent.putExtra("product_purcharid", id_purchase);
                    PurchaseManageStatusFg.this.startActivity(intent);

                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            recycler.setAdapter(purchaseStatusAdapter);
            try {
                // Exceptions from binding the view or setting the empty layout are swallowed, so
                // the list still works without an empty view.
                purchaseStatusAdapter.bindToRecyclerView(recycler);
                purchaseStatusAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isLoadMore) {
                purchaseStatusAdapter.addData(purchaseList);
            } else {
                purchaseStatusAdapter.setNewData(purchaseList);
            }
        }
    }

    /**
     * Sends status "2" for the given id through the cancelPurchase endpoint; the result comes back
     * to this fragment's own listener methods.
     */
    private void cancelProduct(int tandCode, String purchaseid) {
        PrintUtilsJava.pringtLog("status--->cancelProduct " + mStatus);
        HashMap<String, Integer> integerBuilder = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParameter = ParamsUtils.getInstance().getStringParamsId();
        stringParameter.put("status", "2");
        stringParameter.put("supplyBuyerIds", purchaseid);
        ApiService riskMethod = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> riskCall = riskMethod.cancelPurchase(stringParameter, integerBuilder);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), riskCall, BaseResponse.class, tandCode, "-1", this);
    }


    private void finishpurchase(int tandCode, String purchaseid) {
        PrintUtilsJava.pringtLog("status--->finishpurchase " + mStatus);
        HashMap<String, Integer> integerBuilder = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParameter = ParamsUtils.getInstance().getStringParamsId();
        // Finishing uses the same endpoint as cancelling, with status "1" in place of "2".
        stringParameter.put("status", "1");
        stringParameter.put("supplyBuyerIds", purchaseid);
        ApiService riskMethod = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> riskCall = riskMethod.cancelPurchase(stringParameter, integerBuilder);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), riskCall, BaseResponse.class, tandCode, "-1", this);
    }

    private void deletePurchase(int tandCode, String purchaseid) {/*删除*/
        PrintUtilsJava.pringtLog("status--->deletePurchase ");
        HashMap<String, Integer> integerBuilder = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParameter = ParamsUtils.getInstance().getStringParamsId();
        // Deletion sends no status string and marks the entry with the integer flag deleteStatus 1
        // instead.
        integerBuilder.put("deleteStatus", 1);
        stringParameter.put("supplyBuyerIds", purchaseid);
        ApiService riskMethod = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> riskCall = riskMethod.cancelPurchase(stringParameter, integerBuilder);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), riskCall, BaseResponse.class, tandCode, "-1", this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // All three message types have the same effect: they reset isFirstLoad so an empty answer
        // clears the list, then start a refresh.
        if (TextUtils.equals(messageBean.messageType, "refresh_purchase_manager_002")) {
            isFirstLoad = true;
            refresh.autoRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "change_mangee_to_second")) {
            isFirstLoad = true;
            refresh.autoRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "zhognbiaostatus")) {
            isFirstLoad = true;
            refresh.autoRefresh();
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public void onSuccess(BaseResponse response, String json) {
        // Every instance subscribed to the default bus gets this message, so other status tabs
        // reload along with this one after an action.
        showToast("操作成功", 1);
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "refresh_purchase_manager_002";
        EventBus.getDefault().post(messageBean);
    }

    @Override
    public void onNetError(int tag, String responseString) {
        showNetNotice();
    }

    @Override
    public void onServerError(int tag, String responseString) {
        showToast("操作失败", 1);
    }
}
