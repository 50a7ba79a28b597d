/*
 * Shows the user's machine listings for one status as a paged, checkable list and applies batch
 * status changes to the checked items. The status comes from the launching intent and sets both
 * the title and what the two bottom buttons do. Every server call reports back through onSuccess,
 * onNetError or onServerError with an integer tag: 100 for a refresh, 200 for a load-more, and
 * 404, 303, 101 and 202 for pause, continue, finish and delete. After any successful batch change
 * the list refreshes and a refresh message is posted on EventBus, which this activity also
 * handles.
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
import com.meltatro.app.adapter.MachineLeaseManagerAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.MachineLeaseEditActivity;
import com.meltatro.app.ui.machine_lease.MachineLeasePublishActivity;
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

/**
 * 机械批量管理
 *
 */
public class MachineLeaseManagerActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    /**
     * Listing status shown and sent as the list filter: 0, 1 and 2 select the pause, continue and
     * finish actions, and any other value selects delete. Set once in initView.
     */
    private int statue = 0;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page number last requested: onRefresh resets it to 1, onLoadMore increments it before
     * sending, and a failed load-more steps it back.
     */
    private int page;
    /**
     * Created on the first successful list response; until then the selection helpers see null and
     * treat it as nothing selected.
     */
    private MachineLeaseManagerAdapter adapter;
    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;
    @BindView(R.id.check_all_icon)
    FontIconView checkIcon;
    @BindView(R.id.check_all_text)
    TextView checkAllTExt;
    /**
     * Mirrors the select-all control; taps on the container toggle it, and the adapter's callback
     * overwrites it when items are checked one by one.
     */
    private boolean checkAll = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_manager_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "批量管理";
    }

    @Override
    protected void initView() {
        // A missing "page" extra means status 0.
        statue = getIntent().getIntExtra("page", 0);
        smartRefreshLayout = findViewById(R.id.purchase_manger_refresh);
        recyclerView = findViewById(R.id.purchase_manger_recycler);
        LinearLayout backView = findViewById(R.id.title_back_to_from);
        LinearLayout shareTo = findViewById(R.id.title_share_to);
        TextView name = findViewById(R.id.title_name);
        shareTo.setVisibility(View.GONE);
        name.setText("批量管理");
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each status picks the title and the two button labels; startBtnOne and startBtnTwo
        // choose the actions with the same comparisons, so these branches must stay in step with
        // them.
        if (statue == 0) {
            name.setText("批量管理-进行中");
            btnOne.setText("暂停");
            btnTwo.setText("修改");
        } else if (statue == 1) {
            name.setText("批量管理-已暂停");
            btnOne.setText("继续");
            btnTwo.setText("修改");
        } else if (statue == 2) {
            name.setText("批量管理-已截止");
            btnOne.setText("完成");
            btnTwo.setText("修改");
        } else {
            name.setText("批量管理-已完成");
            btnOne.setText("删除");
            btnTwo.setText("发布租售");
        }
    }

    @Override
    protected void initData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. A load-more always asks for the
                // page after the last one loaded.
                page = page + 1;
                // Tag 200 makes onSuccess append the results instead of replacing them.
                getMachineDataList(page, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载最新，此时应该调用刷新的数据接口
                page = 1;
                // Tag 100 makes onSuccess replace the whole list.
                getMachineDataList(page, 100);
            }
        });
        // Fires onRefresh at start, so the first list response is always a tag 100 refresh.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Requests one page of the user's machines filtered by the current status. The tag comes back
     * unchanged in the callbacks, which is how they tell a refresh from a load-more. The page size
     * is the app-wide constant.
     */
    private void getMachineDataList(int page, int tag) {
        PrintUtilsJava.pringtLog("refresh---------------02");
        HashMap<String, Integer> userMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        userMap.put("num", page);
        userMap.put("size", AppConfig.PAGE_SIZE_INT);
        userMap.put("status", statue);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserMachineList(stringMap, userMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, MachineBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse data, String toastMsg) {
        // Stops whichever spinner is running before branching on the tag.
        hideRefresh();
        if (data.getTag() == 100) {
            MachineBean bean = (MachineBean) data;
            // An empty or missing list on refresh still replaces the adapter data, so stale rows
            // disappear, and load-more is re-enabled below.
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setMachiAdapter(bean.data.list, false);
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
                ArrayList<MachineBeanList> machineBeanLists = new ArrayList<>();
                setMachiAdapter(machineBeanLists, false);
            }
            smartRefreshLayout.setNoMoreData(false);
        } else if (data.getTag() == 200) {
            MachineBean bean = (MachineBean) data;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setMachiAdapter(bean.data.list, true);
                PrintUtilsJava.pringtLog("onSuccess---02");
            } else {
                // An empty load-more page marks the end so the footer stops asking; the page
                // counter is not stepped back in this case.
                smartRefreshLayout.setNoMoreData(true);
            }
        } else if (data.getTag() == 202) {
            // All four batch updates share the same success path.
            operationSuccess();
        } else if (data.getTag() == 303) {
            operationSuccess();
        } else if (data.getTag() == 404) {
            operationSuccess();
        } else if (data.getTag() == 101) {
            operationSuccess();
        }
    }

    /**
     * Shows the success toast, reloads this list, then posts the refresh message. This activity's
     * own subscriber receives that message too and calls autoRefresh again. Any other subscriber
     * to the same message type refreshes as well.
     */
    public void operationSuccess() {
        showToast("操作成功", 1);
        smartRefreshLayout.autoRefresh();
        MessageBean bean = new MessageBean();
        bean.messageType = "refresh_machine_manager";
        EventBus.getDefault().post(bean);
    }

    /**
     * The first call builds the adapter with the given list and ignores loadMore, which holds
     * because the first response is a refresh. Later calls append for a load-more and replace the
     * data otherwise.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> list, boolean loadMore) {
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MachineLeaseManagerAdapter(R.layout.item_purchase_product_manager_layout_view, list);
            // The adapter reports whether every item is now checked; this changes only the
            // select-all display, not the adapter.
            adapter.setOnItemCheckedLisener(new MachineLeaseManagerAdapter.OnItemCheckedLisener() {
                @Override
                public void onItemChecked(boolean isAll) {
                    setCheckAll(isAll);
                }
            });
            recyclerView.setAdapter(adapter);
            try {
                adapter.bindToRecyclerView(recyclerView);
                // Layout shown while the list is empty.
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (loadMore) {
                //加载更多
                adapter.addData(list);
            } else {
                //刷新更新
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // Undoes the increment from onLoadMore so a retry asks for the same page. For example, a
        // failed request for page 3 leaves page at 2, and the next load-more asks for 3 again.
        if (tag == 200) {
            page = page - 1;
        }
        showNetNotice();
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // Only the four update requests toast a failure. A failed list load stops the refresh
        // spinner, and a failed load-more also steps the page back.
        if (tag == 200) {
            page = page - 1;
        }
        if (tag == 202) {
            showToast("操作失败", 1);
        } else if (tag == 303) {
            showToast("操作失败", 1);
        } else if (tag == 404) {
            showToast("操作失败", 1);
        } else if (tag == 101) {
            showToast("操作失败", 1);
        }
    }

    /**
     * Any refresh_machine_manager message, including the one this activity posts itself, reloads
     * the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean bean) {
        //刷新本地
        if (TextUtils.equals(bean.messageType, "refresh_machine_manager")) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Changes only the flag, the icon glyph and the colours. The caller in onClick pushes the
     * state to the adapter separately.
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

    /**
     * Closes both the refresh and the load-more indicator, because the callbacks do not say which
     * one was running.
     */
    protected void hideRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // onEventMainThread only receives the refresh message while this activity is subscribed to
        // the default EventBus.
        return true;
    }

    @OnClick({R.id.btn_one, R.id.btn_two, R.id.check_all_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                startBtnOne();
                break;
            case R.id.btn_two:
                startBtnTwo();
                break;
            case R.id.check_all_container:
                // Flips the select-all state and redraws the control, then passes it to the
                // adapter, which may not exist yet if no list has loaded.
                if (checkAll) {
                    checkAll = false;
                } else {
                    checkAll = true;
                }
                setCheckAll(checkAll);
                if (adapter != null) {
                    adapter.setCheckAll(checkAll);
                }
                break;
        }
    }

    /**
     * Runs the batch action for the current status on the checked ids after a confirmation dialog.
     * The tag passed to each request decides which success or failure branch handles the reply.
     */
    private void startBtnOne() {
        PrintUtilsJava.pringtLog("startBtnOne-->" + statue);
        if (statue == 0) {
            // When nothing is selected, both getIds and the else branch below show a toast.
            final String ids = getIds();
            PrintUtilsJava.pringtLog("startBtnOne-->" + ids);
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "机械提示", "确定暂停机械吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        pauseProduct(404, ids);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                showToast("请选择操作的产品~");
            }
        } else if (statue == 1) {
            final String ids = getIds();
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "机械提示", "确定继续机械吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        continueProduct(303, ids);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                showToast("请选择操作的产品~");
            }
        } else if (statue == 2) {
            final String ids = getIds();
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "机械提示", "确定完成机械吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        finishchooeseProduct(101, ids);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                showToast("请选择操作的产品~");
            }
        } else {
            final String ids = getIds();
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "机械提示", "确定删除机械吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        deleteChooeseProduct(202, ids);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                showToast("请选择操作的产品~");
            }
        }
    }

    /**
     * Joins the adapter's selected ids with commas: ids 7 and 9 give "7,9", and a single id gives
     * just that id. With no adapter or no selection it shows a toast and returns an empty string,
     * which callers treat as nothing selected.
     */
    private String getIds() {
        String ids = "";
        if (adapter != null && adapter.idList != null && adapter.idList.size() > 0) {
            ArrayList<String> stringList = adapter.idList;
            for (int i = 0; i < stringList.size(); i++) {
                // The first id goes in without a leading comma.
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + stringList.get(i);
                } else {
                    ids = ids + "," + stringList.get(i);
                }
            }
        } else {
            showToast("请选择要操作的数据~");
        }
        return ids;
    }

    /**
     * 完成选定的机械
     */
    private void finishchooeseProduct(int tag, String ids) {
        // Sends status 2 with flag 4 for the given ids. The reply comes back under the caller's
        // tag, 101.
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        intMap.put("status", 2);
        intMap.put("flag", 4);
        stringMap.put("ids", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).upDateMachineStatue(stringMap, intMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);

    }


    /**
     * 继续
     */
    private void continueProduct(int tag, String ids) {
        // Sends status 0 with flag 2; called with tag 303.
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        intMap.put("flag", 2);
        intMap.put("status", 0);
        stringMap.put("ids", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).upDateMachineStatue(stringMap, intMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * 暂停
     */
    private void pauseProduct(int tag, String ids) {
        // Sends status 1 with flag 1; called with tag 404.
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        intMap.put("status", 1);
        intMap.put("flag", 1);
        stringMap.put("ids", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).upDateMachineStatue(stringMap, intMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }


    /**
     * 删除选定的商品
     */
    private void deleteChooeseProduct(int tag, String ids) {
        // Sends status 3 with flag 3; called with tag 202.
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        intMap.put("flag", 3);
        intMap.put("status", 3);
        stringMap.put("ids", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).upDateMachineStatue(stringMap, intMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * Statuses 0 to 2 edit the one checked listing. Any other status opens the publish screen and
     * ignores the selection.
     */
    private void startBtnTwo() {
        if (statue == 0) {
            editMachineItem();
        } else if (statue == 1) {
            editMachineItem();
        } else if (statue == 2) {
            editMachineItem();
        } else {
            startActivity(new Intent(this, MachineLeasePublishActivity.class));
        }
    }

    private void editMachineItem() {
        // Editing needs exactly one checked id: none shows a selection prompt, two or more show a
        // one-at-a-time notice, and exactly one opens the edit screen with that id and edit flag
        // 1.
        if (adapter != null && adapter.idList != null && adapter.idList.size() > 0) {
            if (adapter.idList.size() > 1) {
                showToast("一次只能编辑一条数据~");
            } else {
                Intent intent = new Intent(this, MachineLeaseEditActivity.class);
                intent.putExtra("id_machine", adapter.idList.get(0));
                intent.putExtra("edit_item_machine", 1);
                startActivity(intent);
            }
        } else {
            showToast("请选择要操作的数据~");
        }
    }
}
