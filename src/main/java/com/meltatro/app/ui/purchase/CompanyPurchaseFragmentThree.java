/*
 * Shows a company's purchase listings in a pull-to-refresh list. setRecyclerData reads the shop
 * and user ids from the arguments, sets the page size to 3 and requests page 1 with tag 100.
 * Results and failures come back through the StringCallBackListener callbacks, which branch on tag
 * 100 to replace the list and tag 200 to append to it, and they also switch the no-more-data
 * state. After each data change, the container's full height is measured after a delay and sent to
 * the registered listener.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CompanyPurchaseFragmentThree extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private String mUserId;

    /**
     * Stays true until a non-empty page arrives; while true, an empty or failed tag-100 load
     * installs an empty list so the empty view appears.
     */
    private boolean isFirstLoad = true;
    private PurcharsAdapter purcharsadapter;
    /**
     * Sent as pageSize in every request, and set to 3 before the first load.
     */
    public int numberOfpage = 1;
    private String mShopId;
    private RelativeLayout jingyingContainer;

    private OnItemNumberBackLisener lis;
    /**
     * Server-reported total from the latest non-empty tag-100 response; 0 until one arrives.
     */
    private int total = 0;

    @Override
    protected void initData() {
        super.initData();
        jingyingContainer = mView.findViewById(R.id.recycler_container);
    }

    @Override
    public void setRecyclerData() {
        setEnableLoadMoreAndRefresh();
        Bundle bundle = getArguments();
        // Arguments must be set before this runs, because the bundle is read without a null check.
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");
        setNestedRecycler();
        //加载采购信息
        numberOfpage = 3;
        // With no shop id no request is made, so the adapter is never created.
        if (!TextUtils.isEmpty(mShopId)) {
            onDateLoad(1, 100);
        }
    }

    @Override
    public void onDateLoad(int pageindex, int tag) {
        PrintUtilsJava.pringtLog("onDateLoad-->" + pageindex + "  " + tag);
        HashMap<String, Integer> Idparams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> Stringparams = ParamsUtils.getInstance().getStringParamsId();
        Idparams.put("pageSize", numberOfpage);
        Idparams.put("pageNum", pageindex);
        Idparams.put("origins", 1);
        int parseInt = 0;
        // A null or non-numeric user id makes parseInt throw, so enUserId is left out and the
        // request goes ahead without it.
        try {
            parseInt = Integer.parseInt(mUserId);
            Idparams.put("enUserId", parseInt);
        } catch (Exception e) {
        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> call = service.getPurchaseCompanyList(Stringparams, Idparams);
        // The tag passed here is the value that onSuccess and the error callbacks compare with 100
        // and 200.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PurchaseListBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse result, String data) {
        hideRefresh();
        if (result.getTag() == 100) {
            PrintUtilsJava.pringtLog("onDateLoad-->" + data);
            PurchaseListBean companyCaigouList = (PurchaseListBean) result;
            if (companyCaigouList != null && companyCaigouList.data != null && companyCaigouList.data.sbList != null && companyCaigouList.data.sbList.size() > 0) {
                setRecyclerData(companyCaigouList.data.sbList, false);
                isFirstLoad = false;
                total = companyCaigouList.data.total;
            } else {
                if (isFirstLoad) {
                    setRecyclerData(new ArrayList<>(), false);
                }
            }
            // A tag-100 success turns paging back on, even after a load-more had marked the end.
            refresh.setNoMoreData(false);
        } else if (result.getTag() == 200) {
            PurchaseListBean companyCaigouList = (PurchaseListBean) result;
            if (companyCaigouList != null && companyCaigouList.data != null && companyCaigouList.data.sbList != null && companyCaigouList.data.sbList.size() > 0) {
                setRecyclerData(companyCaigouList.data.sbList, true);
                isFirstLoad = false;
            } else {
                // An empty append page marks the end of paging.
                refresh.setNoMoreData(true);
            }
        }
    }

    private void setRecyclerData(ArrayList<PurchaseListBean.DataBean.ListBean> datas, boolean isLoadMore) {
        PrintUtilsJava.pringtLog("onDateLoad-->setRecyclerData");
        // The first call builds the layout manager, the adapter and its click handlers; later
        // calls either append to the adapter or replace its data.
        if (purcharsadapter == null) {
            LinearLayoutManager mLinearManager = new LinearLayoutManager(getKtContext());
            mLinearManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mLinearManager);
            purcharsadapter = new PurcharsAdapter(datas);
            recycler.setAdapter(purcharsadapter);
            purcharsadapter.setOnZhaoGongClickedListener(new PurcharsAdapter.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(PurchaseListBean.DataBean.ListBean item) {
                    Intent intent = new Intent(getKtContext(), PurchaseDetailsaActivity.class);
                    intent.putExtra("product_purcharid", item.id);
                    startActivity(intent);
                }

                @Override
                public void onPhoneClicked(PurchaseListBean.DataBean.ListBean item) {
                    preparedPhone(item.isPhone, item.id, item.phone);

                }
            });
            // Failures while binding or setting the empty view are ignored, so the list still
            // shows its data.
            try {
                purcharsadapter.bindToRecyclerView(recycler);
                purcharsadapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore) {
                purcharsadapter.addData(datas);
            } else {
                purcharsadapter.setNewData(datas);

            }
        }
        // The measurement runs 300 ms after the data change, and only when a handler exists.
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (jingyingContainer != null) {
                        ViewGroup.LayoutParams layout = jingyingContainer.getLayoutParams();
                        PrintUtilsJava.pringtLog("layoutParams--height  " + layout.height);
                        PrintUtilsJava.pringtLog("layoutParams--height2  " + jingyingContainer.getHeight());
                        // Both specs are 0, meaning UNSPECIFIED, so the container reports its full
                        // content height rather than its current bounds; that pixel height is what
                        // the listener receives.
                        jingyingContainer.measure(0, 0);
                        int height = jingyingContainer.getMeasuredHeight();
                        PrintUtilsJava.pringtLog("layoutParams--height3  " + height);
                        if (lis != null) {
                            lis.onItemNumberBack(jingyingContainer.getMeasuredHeight());
                        }
                    }
                }
            }, 300);
        }
    }

    @Override
    protected void callPhone(String phone) {
        callPhonePurchase(phone);
    }

    @Override
    protected void getPhonePoint(String defaultPoint) {
        getPhonePointPurchase(defaultPoint);
    }

    /**
     * Called after a phone number is revealed, so that only the matching row is redrawn.
     */
    @Override
    protected void refreshAdapter(String isPhone, String purcharid) {
        if (purcharsadapter != null) {
            purcharsadapter.updataItem(isPhone, purcharid);
        }
    }

    @Override
    public void onNetError(int errorcode, String errormessage) {
        hideRefresh();
        showNetNotice();
        // Only first-page failures change the list; a failed load-more just hides the refresh and
        // shows the network notice.
        if (errorcode == 100) {
            //最新
            if (isFirstLoad) {
                setRecyclerData(new ArrayList<>(), false);
            }
        }
    }

    @Override
    public void onServerError(int errorcode, String errormessage) {
        hideRefresh();
        if (errorcode == 100) {
            if (isFirstLoad) {
                setRecyclerData(new ArrayList<>(), false);
            }
            // A first-page server error leaves load-more enabled, while a load-more error at 200
            // ends paging.
            refresh.setNoMoreData(false);
        } else if (errorcode == 200) {
            refresh.setNoMoreData(true);
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_base_refresh_layout_view_relativew;
    }

    /**
     * Prefers the server total once it exceeds the page size. For example, total 12 returns 12
     * although only 3 rows are loaded, while total 2 falls through to the adapter's item count.
     */
    public int getAdapterCount() {
        if (total > 3) {
            return total;
        }
        if (purcharsadapter != null) {
            return purcharsadapter.getItemCount();
        }
        return 0;
    }

    public void setOnItemNumberBackLisener(OnItemNumberBackLisener lis) {
        this.lis = lis;
    }

    /**
     * Despite the parameter name, the value passed is the container's measured height in pixels.
     */
    public interface OnItemNumberBackLisener {
        void onItemNumberBack(int itemCounts);
    }
}
