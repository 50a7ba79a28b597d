/*
 * Shows a paged, pull-to-refresh list of the user's purchase requests for one status, and lets the
 * user select rows and apply a batch action to them. The status comes from the launching intent
 * and sets both the screen title and the text of the two action buttons. The click handlers later
 * read that text back to decide which request to send. List loads and batch operations report to
 * the same callbacks, and the request tag tells onSuccess and the error callbacks which path to
 * take: 100 is a refresh, 200 is a load-more, and 303, 404 or 505 is an operation. After a
 * successful operation the list is reloaded and a refresh event is posted.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.PurchaseManagerAdapter;
import com.meltatro.app.base.BaseActivity;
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
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PurchaseProductManagerActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;
    @BindView(R.id.check_all_icon)
    FontIconView checkIcon;
    @BindView(R.id.check_all_text)
    TextView checkAllTExt;
    private PurchaseManagerAdapter purcharsadapter;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Current page for paging. It is reset to 1 on refresh, advanced before each load-more request
     * and stepped back when that request fails with a network error.
     */
    private int page = 1;
    /**
     * Stays true until a refresh or load-more returns at least one row. While it is true, a failed
     * or empty refresh installs an empty list so the adapter's empty view appears. The refresh
     * event sets it back to true.
     */
    private boolean isFirstLoad = true;
    /**
     * Status filter sent with every list request, read from the "page" extra, which gives 0 when
     * absent. Values 0, 2 and 3 each get their own title and button labels, and any other value
     * gets the delete and publish pair.
     */
    private int mStatus;

    /**
     * Mirrors the select-all header. The header click flips it, and the adapter's item-checked
     * callback also overwrites it.
     */
    private boolean checkAll = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_manager_layout_view;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mStatus = intent.getIntExtra("page", 0);

        smartRefreshLayout = findViewById(R.id.purchase_manger_refresh);
        recyclerView = findViewById(R.id.purchase_manger_recycler);

        LinearLayout backToForm = findViewById(R.id.title_back_to_from);
        LinearLayout shareToFri = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.title_name);
        title.setText("批量管理");
        shareToFri.setVisibility(View.GONE);
        backToForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The labels set here are the only thing startBtnOne and startBtnTwo inspect, so changing
        // a label's text changes what its button does. For example, status 3 gives btnOne the
        // label "完成", which startBtnOne maps to finishpurchase.
        if (mStatus == 0) {
            title.setText("批量管理-采购中");
            btnOne.setText("取消");
            btnTwo.setText("修改");

        } else if (mStatus == 2) {
            title.setText("批量管理-已取消");
            btnOne.setText("删除");
            btnTwo.setText("修改");
        } else if (mStatus == 3) {
            title.setText("批量管理-已截止");
            btnOne.setText("完成");
            btnTwo.setText("修改");
        } else {
            title.setText("批量管理-已完成");
            btnOne.setText("删除");
            btnTwo.setText("发布采购");
        }

    }

    @Override
    protected void initData() {

        // Refresh and load-more send different tags so the shared callbacks can tell a list
        // replacement (100) from an append (200).
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onNetError undoes this for tag 200
                // so a failed page is requested again. For example, if page 3 fails, page goes
                // back to 2 and the next pull asks for 3 again.
                page++;
                getDaaFromServer(page, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDaaFromServer(page, 100);

            }
        });
        // Calls onRefresh above, which sends the first page request.
        smartRefreshLayout.autoRefresh();
    }


    /**
     * 获取数据
     *
     * @param currentPage
     * @param tag
     */
    public void getDaaFromServer(int currentPage, int tag) {
        HashMap<String, String> strpaMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> parMap1 = ParamsUtils.getInstance().getParamsId(1);
        parMap1.put("pageNum", currentPage);
        parMap1.put("pageSize", AppConfig.PAGE_SIZE_INT);
        parMap1.put("status", mStatus);

        // Any exception while reading or parsing the user id is ignored, for example a non-numeric
        // id, and the request is then sent without loginId.
        try {
            int id = Integer.parseInt(AppManager.getInstance().getUserInfo().id);
            parMap1.put("loginId", id);
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getMyPurchaseList(strpaMap, parMap1);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, PurchaseUserListBean.class, tag, "1", this);
    }

    /**
     * 设置适配器
     *
     * @param dataList
     */
    private void setRecyclerData(ArrayList<PurchaseListBean.DataBean.ListBean> dataList, boolean hasMore) {
        if (purcharsadapter == null) {
            final LinearLayoutManager mgr = new LinearLayoutManager(this);
            mgr.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mgr);
            purcharsadapter = new PurchaseManagerAdapter(R.layout.item_purchase_product_manager_layout_view, dataList);
            // The adapter's boolean is copied into the header state through setCheckAll, which
            // never calls back into the adapter.
            purcharsadapter.setOnItemCheckedLisener(new PurchaseManagerAdapter.OnItemCheckedLisener() {
                @Override
                public void onItemChecked(boolean check) {
                    setCheckAll(check);
                }
            });
            recyclerView.setAdapter(purcharsadapter);

            // Failures while binding or setting the empty view are ignored; the adapter is already
            // attached by the setAdapter call above.
            try {
                purcharsadapter.bindToRecyclerView(recyclerView);
                purcharsadapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (hasMore) {
                purcharsadapter.addData(dataList);
            } else {
                purcharsadapter.setNewData(dataList);
            }

        }

    }

    /**
     * Updates only the field and the header icon and text colours. The adapter is told separately
     * in onClick, so calling this from the adapter callback does not reach the adapter again.
     */
    private void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        if (checkAll) {
            checkIcon.setText(R.string.circle_check_box_selected);
            checkIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            checkAllTExt.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else {
            checkIcon.setText(R.string.circle_check_box_unselected);
            checkIcon.setTextColor(Color.parseColor("#989898"));
            checkAllTExt.setTextColor(Color.parseColor("#989898"));
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        showNetNotice();
        // On a first refresh, an empty list is installed so the adapter exists and shows its empty
        // view. Operation tags get nothing beyond the hidden spinners and the network notice.
        if (tag == 100) {
            //显示 加载失败
            if (isFirstLoad) {
                ArrayList<PurchaseListBean.DataBean.ListBean> commonUsedList = new ArrayList<>();
                setRecyclerData(commonUsedList, false);
            }

        } else if (tag == 200) {
            page--;
        }
    }

    /**
     * Routes by the tag given when the request was sent: 100 replaces the list, 200 appends, and
     * any other tag belongs to a batch operation.
     */
    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        if (response.getTag() == 100) {
            // The cast matches the response class PurchaseUserListBean that getDaaFromServer
            // requests for both list tags.
            PurchaseUserListBean manageBean = (PurchaseUserListBean) response;
            if (manageBean != null && manageBean.data != null && manageBean.data.list != null && manageBean.data.list.size() > 0) {
                setRecyclerData(manageBean.data.list, false);
                isFirstLoad = false;
            } else {
                //无数据
                if (isFirstLoad) {
                    ArrayList<PurchaseListBean.DataBean.ListBean> commonUsedList = new ArrayList<>();
                    setRecyclerData(commonUsedList, false);
                }
            }
            // After a refresh, load-more is turned back on whether or not rows came back.
            smartRefreshLayout.setNoMoreData(false);

        } else if (response.getTag() == 200) {
            PurchaseUserListBean manageBean = (PurchaseUserListBean) response;
            if (manageBean != null && manageBean.data != null && manageBean.data.list != null && manageBean.data.list.size() > 0) {
                setRecyclerData(manageBean.data.list, true);
                isFirstLoad = false;
            } else {
                // An empty or missing page marks the list as complete, so further pulls stop
                // loading.
                smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // Batch operations are sent with tags 303, 404 and 505, so a success on any of them
            // arrives here.
            operationSuccess();
        }
    }

    /**
     * Reloads this list and posts a message of type refresh_purchase_manager_002.
     * onEventMainThread below handles that same type by resetting isFirstLoad and refreshing.
     */
    public void operationSuccess() {
        //通知当前页刷新
        showToast("操作成功", 1);
        smartRefreshLayout.autoRefresh();
        //通知前一页刷新
        MessageBean refreshEvent = new MessageBean();
        refreshEvent.messageType = "refresh_purchase_manager_002";
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * 隐藏加载进度
     */
    private void hideRefresh() {
        // Both are ended because this same helper closes refresh and load-more requests alike.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A server error on tag 200 ends paging rather than stepping the page back. On an operation
     * tag it shows a failure toast.
     */
    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        //页面服务器异常
        if (tag == 100) {
            //显示 加载失败
            if (isFirstLoad) {
                ArrayList<PurchaseListBean.DataBean.ListBean> commonUsedList = new ArrayList<>();
                setRecyclerData(commonUsedList, false);
            }
            smartRefreshLayout.setNoMoreData(false);
        } else if (tag == 200) {
            //显示 没有更多了
            smartRefreshLayout.setNoMoreData(true);
        } else {
            //toast 提示
            showToast("操作失败了");
        }
    }

    @Override
    protected String setActivityPageName() {
        return "批量管理";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * One handler serves all three views. The select-all container flips checkAll and pushes the
     * new value to the header and, once it exists, to the adapter.
     */
    @OnClick({R.id.btn_one, R.id.btn_two, R.id.check_all_container})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_one:
                //0采购中、1已完成、2取消、3已截止
                startBtnOne();
                break;
            case R.id.btn_two:
                //0采购中、1已完成、2取消、3已截止
                startBtnTwo();

                break;
            case R.id.check_all_container:
                if (checkAll) {
                    checkAll = false;
                } else {
                    checkAll = true;
                }
                setCheckAll(checkAll);
                if (purcharsadapter != null) {
                    purcharsadapter.setCheckAll(checkAll);
                }
                break;
        }
    }

    /**
     * Acts on btnTwo's label. With "修改", exactly one row must be selected, and its id is opened in
     * PurchasePublishActivity1 for editing. Any other label opens that screen with no extras.
     */
    private void startBtnTwo() {
        String status = btnTwo.getText().toString().trim();
        //0采购中、1已完成、2取消、3已截止
        if (TextUtils.equals(status, "修改")) {
            //修改产品，就单个操作
            if (purcharsadapter != null && purcharsadapter.idList != null && purcharsadapter.idList.size() > 0) {
                // With none selected it shows the choose prompt, and with more than one it shows
                // the one-at-a-time prompt. Both return before any screen starts.
                if (purcharsadapter.idList.size() > 1) {
                    showToast("一次只能编辑一条数据~");
                    return;
                }
            } else {
                showToast("请选择要操作的数据~");
                return;
            }

            Intent intent = new Intent(this, PurchasePublishActivity1.class);
            intent.putExtra("id_purchase", purcharsadapter.idList.get(0));
            intent.putExtra("edit_item_purchase", 1);
            startActivity(intent);
        } else {
            //默认发布采购，不需要选择产品
            Intent intent = new Intent(this, PurchasePublishActivity1.class);
            startActivity(intent);
        }


    }

    /**
     * Collects the selected ids, then asks for confirmation before sending the batch request
     * chosen by btnOne's label. "取消" cancels with tag 303 and "删除" deletes with tag 404. Any other
     * label, which from initView can only be "完成", finishes with tag 505.
     */
    private void startBtnOne() {
        //显示操作确认弹框
        final String ids = getIds();
        if (TextUtils.isEmpty(ids)) {
            showToast("请选择操作的产品~");
            return;
        }

        String status = btnOne.getText().toString().trim();
        PrintUtilsJava.pringtLog("status--->trim " + status);

        if (TextUtils.equals("取消", status)) {
            TigerDialogUtils.showDialogCanSetOptions(this,
                    "招采提示",
                    "确定要取消招采?",
                    false, true,
                    "",
                    new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            cancelProduct(303, ids);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (TextUtils.equals("删除", status)) {
            TigerDialogUtils.showDialogCanSetOptions(this,
                    "招采提示",
                    "确定删除招采吗?",
                    false, true,
                    "",
                    new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            deletePurchase(404, ids);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            TigerDialogUtils.showDialogCanSetOptions(this,
                    "招采提示",
                    "确定完成招采吗?",
                    false, true,
                    "",
                    new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            finishpurchase(505, ids);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }


    }

    /**
     * Joins the adapter's selected ids with commas; ids 12 and 15 give "12,15". With no adapter or
     * no selection it shows a prompt and returns an empty string.
     */
    private String getIds() {
        String myIds = "";
        if (purcharsadapter != null && purcharsadapter.idList != null && purcharsadapter.idList.size() > 0) {
            ArrayList<String> idList = purcharsadapter.idList;
            for (int i = 0; i < idList.size(); i++) {
                if (TextUtils.isEmpty(myIds)) {
                    myIds = myIds + idList.get(i);
                } else {
                    myIds = myIds + "," + idList.get(i);
                }
            }
        } else {
            showToast("请选择要操作的数据~");
            return "";
        }
        return myIds;
    }

    /**
     * 批量取消采购
     */
    private void cancelProduct(int tag, String ids) {
        PrintUtilsJava.pringtLog("status--->cancelProduct " + mStatus);

        HashMap<String, Integer> parMap1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strpaMap1 = ParamsUtils.getInstance().getStringParamsId();
        //0采购中、1已完成、2取消、3已截止
        strpaMap1.put("status", "2");
        strpaMap1.put("supplyBuyerIds", ids);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .cancelPurchase(strpaMap1, parMap1);

        // BaseResponse is enough because onSuccess checks only the tag for operations, never the
        // body.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * 批量完成采购
     */
    private void finishpurchase(int tag, String ids) {
        PrintUtilsJava.pringtLog("status--->finishpurchase " + mStatus);

        HashMap<String, Integer> parMap1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strpaMap1 = ParamsUtils.getInstance().getStringParamsId();
        //0采购中、1已完成、2取消、3已截止
        strpaMap1.put("status", "1");
        strpaMap1.put("supplyBuyerIds", ids);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .cancelPurchase(strpaMap1, parMap1);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * 批量删除采购
     */
    private void deletePurchase(int tag, String ids) {
        PrintUtilsJava.pringtLog("status--->deletePurchase ");
        HashMap<String, Integer> parMap1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strpaMap1 = ParamsUtils.getInstance().getStringParamsId();
        parMap1.put("deleteStatus", 1);
        strpaMap1.put("supplyBuyerIds", ids);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .cancelPurchase(strpaMap1, parMap1);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * 处理消息
     *
     * @param refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean refresh) {
        // Resetting isFirstLoad lets an empty reload show the empty view again.
        if (TextUtils.equals(refresh.messageType, "refresh_purchase_manager_002")) {
            isFirstLoad = true;
            smartRefreshLayout.autoRefresh();
        }
    }

}
