/*
 * Shows one company's labour-subcontract listings as a short list, three per page, inside a host
 * screen, and reports the list's measured height back to that host. setRecyclerData reads the shop
 * and user ids from the fragment arguments and, when a shop id is present, requests page 1 with
 * tag 100. onDateLoad builds the paged request, and onSuccess uses tag 100 results to replace the
 * list and tag 200 results to append to it. setRecyclerList creates the adapter on its first call,
 * afterwards only swaps or appends rows, and then schedules the height measurement. A phone tap
 * passes a login check and the identity checks in getDialog before preparedPhone runs.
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
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 公司的劳务信息分包
 */
public class CompannyFenBaoFragmentThree extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private PurcharsAdapter purcharsadapter;
    /**
     * Stays true until a non-empty page has been shown. While it is true, an empty or failed first
     * load installs an empty list so the empty view appears; once it is false, such results leave
     * the shown rows alone.
     */
    private boolean isFirstLoad = true;

    private String mShopId;
    private String mUserId;
    /**
     * Null until the first setRecyclerList call builds it; refreshAdapter and getAdapterCount
     * check for null before using it.
     */
    private CompanyLaowuFenbaoAdvVersion5 zhaoRenAdapter;
    /**
     * Created on the first phone tap in getDialog and reused for later taps.
     */
    Dialogs dialogs;
    private RelativeLayout jingyingContainer;//公司管理下的招工信息----总布局
    int nuberOfPage = 10;//获取的数量
    /**
     * Server-reported item count, taken only from a non-empty tag 100 response; otherwise it stays
     * 0, which makes getAdapterCount fall back to the adapter.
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
        //获取数据-----
        Bundle bundle = getArguments();
        mShopId = bundle.getString("company_shop_id");//商户的id
        mUserId = bundle.getString("company_shop_user_id");//商户的用户id

        // Matches the three rows per page, though onDateLoad sends a literal 3 as pageSize.
        nuberOfPage = 3;//item这里是3个，如果超过3个则需要加载下一页

        setNestedRecycler();

        // Without a shop id no request is sent, so the list is never built and no height is
        // reported.
        if (!TextUtils.isEmpty(mShopId)) {
            // Tag 100 marks a first-page load, which onSuccess handles by replacing the list
            // instead of appending.
            onDateLoad(1, 100);
        }
    }

    @Override
    public void onDateLoad(int pageNum, final int tag) {
        PrintUtilsJava.pringtLog("onDateLoad-->" + pageNum + "  " + tag);
        HashMap<String, Integer> paramsint = ParamsUtils.getInstance().getParamsId(1);//生成校验id，字符串
        HashMap<String, String> paramsstring = ParamsUtils.getInstance().getStringParamsId();//生成校验id，字符串
        // The request asks for the given page, three items per page.
        paramsint.put("pageSize", 3);
        paramsint.put("pageNum", pageNum);
        paramsint.put("origins", 1);
        try {
            // If mUserId is null or not a number, parseInt throws, the exception is swallowed, and
            // the request is sent without enUserId.
            paramsint.put("enUserId", Integer.parseInt(mUserId));//商铺id,必须要，否则公司为空
        } catch (Exception e) {

        }
        Call<String> purchaseListCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyLaowuList(paramsstring, paramsint);//获取劳务分包列表--公司
        // The tag travels with the call, and onSuccess reads response.getTag() to tell first-page
        // results (100) from next-page results (200).
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, purchaseListCall, LaowuSubList.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String url) {
        hideRefresh();
        if (response.getTag() == 100) {
            LaowuSubList purkdata2 = (LaowuSubList) response;
            if (purkdata2 != null && purkdata2.data != null && purkdata2.data.subList != null && purkdata2.data.subList.size() > 0) {//有真实数据的请求则显示真实的数据
                setRecyclerList(purkdata2.data.subList, false);//普通没有分页的请求
                isFirstLoad = false;
                // Remember the server total so the host can be told how many items exist beyond
                // the three shown.
                total = purkdata2.data.total;
            } else if (isFirstLoad) {
                setRecyclerList(new ArrayList<>(), false);
            }
            // A fresh first page turns load-more back on, even after an earlier tag 200 response
            // had marked the end.
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            LaowuSubList purkdata3 = (LaowuSubList) response;
            if (purkdata3 != null && purkdata3.data != null && purkdata3.data.subList != null && purkdata3.data.subList.size() > 0) {//更多请求到，将其添加到添加
                isFirstLoad = false;
                setRecyclerList(purkdata3.data.subList, true);
            } else {
                // An empty next page means the list is complete, so load-more stays off until the
                // next tag 100 response.
                refresh.setNoMoreData(true);
            }
        }
    }


    /**
     * The first call sets up the layout manager, adapter and click handling. Later calls replace
     * the rows (needAddData false) or append them (true). Every call ends by scheduling a height
     * report.
     */
    private void setRecyclerList(ArrayList<LaowuSubList.DataBean.ListBean> list, boolean needAddData) {
        if (zhaoRenAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            zhaoRenAdapter = new CompanyLaowuFenbaoAdvVersion5(list, "fenbao_list_list_user_main");
            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean item) {
                    // Opens the detail screen for the tapped listing, keyed by its id under
                    // "laowu_id".
                    Intent intent2 = new Intent(getKtContext(), DetailsLaoWuFenBaoActivity.class);
                    intent2.putExtra("laowu_id", item.id);
                    startActivity(intent2);
                }

                @Override
                public void onPhoneClicked(LaowuSubList.DataBean.ListBean item) {
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        getDialog(item);
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            try {
                // Binding and the empty-view setup run inside a try, and the adapter is set on the
                // recycler before it, so a failure here does not stop the list from showing.
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (needAddData) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }

        // Measurement is posted 300 ms after the data change instead of running at once. With
        // mHandler null, no height is sent to lis.
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (jingyingContainer != null) {
                        ViewGroup.LayoutParams layoutParams = jingyingContainer.getLayoutParams();
                        PrintUtilsJava.pringtLog("layoutParams-" + "-height  " + layoutParams.height);
                        PrintUtilsJava.pringtLog("layoutParams--height2  " + jingyingContainer.getHeight());
                        // 重新测量以获取内容的真实高度
                        jingyingContainer.measure(0, 0);
                        PrintUtilsJava.pringtLog("layoutParams--height3  " + jingyingContainer.getMeasuredHeight());
                        if (lis != null) {
                            // Passes the measured pixel height to the host.
                            lis.onItemNumberBack(jingyingContainer.getMeasuredHeight());
                        }
                    }
                }
            }, 300);
        }
    }

    /**
     * Gates the phone reveal by workerIdentity. Identities "6" and "4" must each pass their own
     * join check, or they get an authentication dialog and stop there. Any other identity goes
     * straight to preparedPhone.
     */
    public void getDialog(LaowuSubList.DataBean.ListBean item) {
        if (dialogs == null) {
            dialogs = new Dialogs(getActivity());

        }
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("认证-----888888888888888888888888888");
        if (TextUtils.equals(workerIdentity, "6")) {//是出海商户
            if (!ConstructUtils.checkJoinShop()) {//不是认证的商户身份
                dialogs.dialog_outbound_authentication();
                return;
            }
        } else if (TextUtils.equals(workerIdentity, "4")) {//是出海供应商
            if (!ConstructUtils.checkJoinSupppy()) {//不是认证的供应商身份
                dialogs.dialog_outbound_authentication_gys();
                return;
            }
        }
        preparedPhone(item.isPhone, item.id, item.phone);
    }


    /**
     * Routes to the labour-subcontract variant of the call helper.
     */
    protected void callPhone(String phone) {
        callPhoneLaowuFenbao(phone);
    }

    /**
     * Routes to the labour-subcontract variant of the phone-point request.
     */
    protected void getPhonePoint(String phone) {
        getLaowuPoint(phone);
    }

    /**
     * Updates the row matching item_id with the revealed phone; before the adapter exists it does
     * nothing.
     */
    @Override
    protected void refreshAdapter(String phone, String item_id) {
        if (zhaoRenAdapter != null) {
            zhaoRenAdapter.updataItem(phone, item_id);
        }
    }

    /**
     * A failed first load of either tag still installs an empty list, so the empty view shows and
     * the height is measured.
     */
    @Override
    public void onNetError(int requestCode, String url) {
        hideRefresh();
        showNetNotice();
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int reCode, String message) {
        // Same first-load handling as onNetError, with the server-error notice instead of the
        // network notice.
        hideRefresh();
        showLServerNotice();
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<>(), false);
        }
    }


    /**
     * Returns the server total when it is more than one page of three, otherwise the adapter's own
     * count. For example, a total of 12 gives 12, a total of 2 falls back to the adapter's count,
     * and 0 is returned before any adapter exists.
     */
    public int getAdapterCount() {
        if (total > 3) {
            return total;
        } else {
            if (zhaoRenAdapter != null)
                return zhaoRenAdapter.getItemCount();
            return 0;
        }

    }

    /**
     * Host callback that receives the container height after each list update.
     */
    private OnItemNumberBackLisener lis;

    public void setOnItemNumberBackLisener(OnItemNumberBackLisener lis) {
        this.lis = lis;
    }

    public interface OnItemNumberBackLisener {
        void onItemNumberBack(int height);
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_base_refresh_layout_view_relativew;
    }
}
