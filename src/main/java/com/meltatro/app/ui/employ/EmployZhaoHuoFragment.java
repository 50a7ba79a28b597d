/*
 * Shows a paged, pull-to-refresh list of entries fetched from getEmployData six at a time,
 * filtered by an area and an optional job type. initView installs the refresh and load-more
 * handlers, shows a cached JSON response first if it parses with items, and then always requests
 * page 1. Each request carries tag 100 (replace the list) or 200 (append to it), and onSuccess,
 * onNetError and onServerError branch on that tag. The shared page counter is reset to 1 on
 * refresh or a filter change, and stepped back when a load-more fails. EventBus messages change
 * the area or job type and reload the list, and scroll offsets of the root view are reported to a
 * registered listener as past or not past 1000 pixels.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.GongChangZhaoAdapterNew;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.PhoneFragment;
import com.meltatro.app.interf.OnTricketBackListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.fenbao.LaowuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Network results come back through the StringCallBackListener methods below. The phone hooks of
 * PhoneFragment are routed to the employ-specific variants.
 */
public class EmployZhaoHuoFragment extends PhoneFragment implements StringCallBackListener<BaseResponse> {


    @BindView(R.id.zhaoren_recycler)
    RecyclerView zhaorenRecycler;
    @BindView(R.id.zhaoren_recycler_refresh)
    SmartRefreshLayout zhaorenRecyclerRefresh;
    @BindView(R.id.rootview)
    NestedScrollView newst;
    private GongChangZhaoAdapterNew zhaoRenAdapter;
    /**
     * The 1-based page sent as "num". It is raised before a load-more and lowered again if that
     * load fails, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Address filter, seeded from the user's info and replaced by "Employ_Fg_city" messages. When
     * it is empty, a fixed fallback value is sent as addrDetail instead.
     */
    String area;
    /**
     * Set through setOnRecyclerViewScrollListener and null until then, so the scroll handler
     * checks it before each call.
     */
    private EmployZhaoRenFragment.OnRecyclerViewScrollListener scrollListener;
    /**
     * Job filter set by the role-choice message. While it is null or empty, requiredJobs is left
     * out of the request.
     */
    private String worktype;
    @BindView(R.id.jobs)
    TextView jobs;


    @Override
    protected int setLayout() {
        return R.layout.fragment_employ_zhaohuo_fragment_layout_view;
    }

    public interface OnRecyclerViewScrollListener {
        void onScroll(boolean b);
    }

    @Override
    protected void initView() {

        // Assumes getUserInfo() returns a non-null object by the time the view is built.
        area = AppManager.getInstance().getUserInfo().phoneAddresUser;
        //进行刷新操作
        zhaorenRecyclerRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request, so the request asks for the next page; onNetError
                // and onServerError undo this for tag 200.
                page++;
                getEmployDataFromServer(200, "1");

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                page = 1;
                // Re-enables load-more after an earlier empty append had marked the list as
                // finished.
                zhaorenRecyclerRefresh.setNoMoreData(false);
                getEmployDataFromServer(100, "1");
            }
        });

        //拿缓存
        String usearchetypes = TigerUtils.getCache(this.getClass().getSimpleName() + "zhaohuo");
        // The cache key (simple class name + "zhaohuo") matches the key used by saveCache in
        // onSuccess, so this reads the last non-empty first page.
        if (!TextUtils.isEmpty(usearchetypes)) {
            try {
                EmployZhaogongBean userArchtypeListBean1 = new Gson().fromJson(usearchetypes, EmployZhaogongBean.class);
                // Cached items are shown at once and then replaced by the fresh request.
                // data.list.list itself is not null-checked here; any exception, including a parse
                // failure, lands in the catch block, which still loads from the server.
                if (userArchtypeListBean1 != null && userArchtypeListBean1.data != null && userArchtypeListBean1.data.list != null && userArchtypeListBean1.data.list.list.size() > 0) {
                    setRecyclerViewData(userArchtypeListBean1.data.list.list, false);
                    getEmployDataFromServer(100, "1");

                } else {
                    getEmployDataFromServer(100, "1");
                }

            } catch (Exception e) {
                getEmployDataFromServer(100, "1");
            }
        } else {
            getEmployDataFromServer(100, "1");

        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initListenre();

        }


        getCoupons();


    }

    public void getCoupons() {
        // The result is not used: the callback is empty.
        FastHttpClient.getUserTricket650(getActivity(), 3, new OnTricketBackListener() {
            @Override
            public void onTricketBack() {
            }
        });
    }

    private void initListenre() {
        newst.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PrintUtilsJava.pringtLog("View scrollX   " + scrollX);
                PrintUtilsJava.pringtLog("View scrollY   " + scrollY);
                PrintUtilsJava.pringtLog("View oldScrollY   " + oldScrollY);

                // Runs on every scroll change, so the listener receives the same true or false
                // value repeatedly. For example, scrollY 1200 gives true and scrollY 400 gives
                // false.
                if (scrollY > 1000) {
                    if (scrollListener != null) {
                        scrollListener.onScroll(true);
                    }

                } else {
                    if (scrollListener != null) {
                        scrollListener.onScroll(false);
                    }
                }


            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        // This type string is the one sent as "messge_type_info" when the job-choice screen is
        // opened from onClick.
        if (TextUtils.equals(messageBean.messageType, "main_zhaohuoemploy_chooese_role_style_list_zhaogong")) {
            worktype = messageBean.messgeName;
            page = 1;
            zhaorenRecyclerRefresh.setNoMoreData(false);
            // Tag 100 makes the answer replace the whole list, starting again from page 1 with the
            // new filter.
            getEmployDataFromServer(100, "-1");
            // The label is only updated for a non-empty job type, so a cleared job type leaves the
            // old text showing.
            if (!TextUtils.isEmpty(worktype)) {
                jobs.setText(worktype);
            }


        } else if (TextUtils.equals(messageBean.messageType, "Employ_Fg_city")) {
            // Reads message.message here, whereas the job branch reads messgeName.
            area = messageBean.message;
            page = 1;
            zhaorenRecyclerRefresh.setNoMoreData(false);
            getEmployDataFromServer(100, "-1");
        }


    }


    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @OnClick({R.id.local_zhaogong, R.id.gongchangzhaogong, R.id.fuwuyezhaogong, R.id.laowufenbao, R.id.qiyezhaogong, R.id.xuanzeganwei})
    public void onClick(View view) {

        // The first three buttons open the same screen and differ only in
        // "zhaogong_type_for_works" (1, 2 or 3).
        switch (view.getId()) {
            case R.id.local_zhaogong:

                Intent interactInten = new Intent(getKtContext(), EmployLocalActivity.class);
                interactInten.putExtra("zhaogong_type_for_works", 1);
                startActivity(interactInten);

                break;
            case R.id.gongchangzhaogong:
                Intent lcoalInten = new Intent(getKtContext(), EmployLocalActivity.class);
                lcoalInten.putExtra("zhaogong_type_for_works", 2);
                startActivity(lcoalInten);

                break;
            case R.id.fuwuyezhaogong:
                Intent lcoal = new Intent(getKtContext(), EmployLocalActivity.class);
                lcoal.putExtra("zhaogong_type_for_works", 3);
                startActivity(lcoal);


                break;
            case R.id.laowufenbao:

                startActivity(new Intent(getKtContext(), LaowuFenBaoActivity.class));
                break;
            case R.id.qiyezhaogong:

                startActivity(new Intent(getKtContext(), EmployComPanyActivity.class));

                break;
            case R.id.xuanzeganwei:
                //选岗位来跳转
                Intent rolerolerIntent = new Intent(getKtContext(), EmployRoleChooeseActivity.class);
                // Tells the chooser which message type to post back, so its answer reaches
                // onMachineListener.
                rolerolerIntent.putExtra("messge_type_info", "main_zhaohuoemploy_chooese_role_style_list_zhaogong");
                rolerolerIntent.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(rolerolerIntent);

                break;
        }

    }

    public void getEmployDataFromServer(int tag, String bottomQuest) {

        // Int and string parameters go in separate maps. For example, page 3 sends sort=0, num=3,
        // size=6 plus the filter strings.
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        parms.put("sort", 0);
        parms.put("num", page);
        parms.put("size", 6);


        if (TextUtils.isEmpty(area)) {
            paramsString.put("addrDetail", "全国");

        } else {
            paramsString.put("addrDetail", area);

        }

        if (!TextUtils.isEmpty(worktype)) {
            paramsString.put("requiredJobs", worktype);

        }


        // The response is parsed as EmployZhaogongBean, and tag and bottomQuest are handed back
        // with it, which is how onSuccess tells a replace from an append.
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployData(paramsString, parms);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployZhaogongBean.class, tag, bottomQuest, this);

    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String jsonstr) {

        // The refresh or load-more spinner is stopped first, whichever tag the result has.
        hideRefreshLoading(zhaorenRecyclerRefresh);

        if (baseResponse.getTag() == 100) {

            EmployZhaogongBean baseResponse1 = (EmployZhaogongBean) baseResponse;
            // Only a non-empty first page is cached, so the cache never holds an empty list.
            if (baseResponse1 != null && baseResponse1.data != null && baseResponse1.data != null && baseResponse1.data.list != null && baseResponse1.data.list.list != null && baseResponse1.data.list.list.size() > 0) {
                setRecyclerViewData(baseResponse1.data.list.list, false);

                TigerUtils.saveCache(jsonstr, this.getClass().getSimpleName() + "zhaohuo");
            } else {
                // Clearing the adapter lets the empty view appear.
                setRecyclerViewData(new ArrayList<>(), false);
            }


        } else if (baseResponse.getTag() == 200) {
            EmployZhaogongBean baseResponse1 = (EmployZhaogongBean) baseResponse;
            if (baseResponse1 != null && baseResponse1.data != null && baseResponse1.data != null && baseResponse1.data.list != null && baseResponse1.data.list.list != null && baseResponse1.data.list.list.size() > 0) {
                setRecyclerViewData(baseResponse1.data.list.list, true);
            } else {
                // An empty append means the last page has been reached: load-more stays off until
                // a refresh or filter change resets it. page is not stepped back here.
                zhaorenRecyclerRefresh.setNoMoreData(true);

            }

        }
    }

    @Override
    public void onNetError(int tag, String errroMsg) {
        hideRefreshLoading(zhaorenRecyclerRefresh);

        if (tag == 100) {
            // A failed first-page load empties the list, including any items shown from the cache.
            setRecyclerViewData(new ArrayList<>(), false);
        } else if (tag == 200) {
            // Example: page is 2, load-more sets it to 3, and the call fails, so page returns to 2
            // and the next pull requests 3 again.
            page--;
        }


    }

    @Override
    public void onServerError(int tag, String errroMsg) {
        hideRefreshLoading(zhaorenRecyclerRefresh);

        if (tag == 100) {
            setRecyclerViewData(new ArrayList<>(), false);
        } else if (tag == 200) {
            page--;
        }


    }

    /**
     * Creates the adapter on the first call, using the given list as its data and ignoring isAdd.
     * Later calls either append or replace. If the views are not bound yet and no adapter exists,
     * nothing happens.
     */
    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> toshouye, boolean isAdd) {

        if (zhaoRenAdapter == null && zhaorenRecycler != null) {
            LinearLayoutManager llm = new LinearLayoutManager(getKtContext());
            llm.setOrientation(RecyclerView.VERTICAL);
            zhaorenRecycler.setLayoutManager(llm);
            //初始化
            zhaoRenAdapter = new GongChangZhaoAdapterNew(R.layout.item_zhao_huo_employ_layout_view_new, toshouye);
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNew.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean listBean, int type) {

                    // Both actions require a logged-in user. Type 2 starts the phone flow with the
                    // item's isPhone, id and phone; any other type opens the detail screen for the
                    // item's id.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        if (type == 2) {
                            preparedPhone560(listBean.isPhone, listBean.id, listBean.phone);
                        } else {

                            Intent personinten = new Intent(getKtContext(), EmployDetailsActivity.class);
                            personinten.putExtra("id", listBean.id);
                            startActivity(personinten);
                        }

                    }


                }


            });
            zhaorenRecycler.setAdapter(zhaoRenAdapter);
            // Exceptions from binding are swallowed. The empty-view layout is set after binding to
            // the RecyclerView.
            try {
                zhaoRenAdapter.bindToRecyclerView(zhaorenRecycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }


        } else {

            if (isAdd) {
                zhaoRenAdapter.addData(toshouye);

            } else {
                zhaoRenAdapter.setNewData(toshouye);

            }
        }

    }

    @Override
    protected boolean isDialog() {

        // Shows the identity prompt and returns true when the user has neither personal nor
        // company identification; otherwise it returns false.
        if (!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()) {
            TigerIdentiyDialogUtils.showPersonIdentify(mAppCompat);
            return true;
        }

        return false;
    }

    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String toPost870) {
        getPhonePointEmploy(toPost870);
    }

    @Override
    protected void refreshAdapter(String phoneNumber, String mode) {
        // Skipped while no data has arrived yet, because the adapter is created with the first
        // result.
        if (zhaoRenAdapter != null) {
            zhaoRenAdapter.refreshPhone(phoneNumber, mode);
        }

    }

    /**
     * Takes EmployZhaoRenFragment's listener type, which is what the scroll handler calls.
     */
    public void setOnRecyclerViewScrollListener(EmployZhaoRenFragment.OnRecyclerViewScrollListener onRecyclerViewScrollListener) {

        scrollListener = onRecyclerViewScrollListener;

    }
}
