/*
 * Lists the user's subcontract entries for one status and lets the user act on a selection of them
 * in batches. The status comes from the "page" intent extra and decides the title, the two button
 * labels, the list filter and which action the first button sends. Pull-to-refresh and load-more
 * call onDateLoad with tag 100 or 200, and every response comes back to onSuccess, onNetError or
 * onServerError keyed by that tag. Action requests use tags 404, 303, 101 and 202; a success
 * clears the selection, reloads the list and posts an EventBus message. The adapter's idList is
 * the selection state that getIds and editItemFenbao both read.
 */
package com.meltatro.app.ui.purchase.fenbao;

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
import com.meltatro.app.adapter.CompanyLaowuFenbaoUserManager;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuList;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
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

import retrofit2.Call;

/**
 * Acts as the callback for every request it starts, so the integer tag passed with each request is
 * the only thing that tells the handlers which request finished.
 */
public class FenbaoManagerActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {


    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView; //主要展示内容的recyclerView
    private CompanyLaowuFenbaoUserManager fenbaoManagerAdapter;

    /**
     * Page currently shown: refresh resets it to 1, load-more increments it before the request and
     * a failed load-more steps it back, so it stays on the last page that loaded.
     */
    private int mPage;

    /**
     * Status filter read from the intent: 0, 1 and 2 each have their own branch, and any other
     * value shares the last branch of each status chain.
     */
    private int pageStatus;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_manager_layout_view;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0, so the screen opens on the first status.
        pageStatus = intent.getIntExtra("page", 0);
        smartRefreshLayout = findViewById(R.id.purchase_manger_refresh);
        recyclerView = findViewById(R.id.purchase_manger_recycler);

        LinearLayout back = findViewById(R.id.title_back_to_from);
        LinearLayout share = findViewById(R.id.title_share_to);
        TextView titleView = findViewById(R.id.title_name);
        titleView.setText("批量管理");
        share.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first button's label matches the action startBtnOne sends for the same status, and
        // the second button edits for statuses 0 to 2 but opens the publish screen for the rest.
        if (pageStatus == 0) {
            titleView.setText("批量管理-进行中");
            btnOne.setText("暂停");
            btnTwo.setText("修改");
        } else if (pageStatus == 1) {
            titleView.setText("批量管理-已暂停");
            btnOne.setText("继续");
            btnTwo.setText("修改");
        } else if (pageStatus == 2) {
            titleView.setText("批量管理-已截止");
            btnOne.setText("完成");
            btnTwo.setText("修改");
        } else {
            titleView.setText("批量管理-已完成");
            btnOne.setText("删除");
            btnTwo.setText("发布分包");
        }

        // Refresh (tag 100) replaces the list from page 1 and load-more (tag 200) appends the next
        // page; onSuccess uses the tag to pick replace or append.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                onDateLoad(mPage, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                onDateLoad(mPage, 100);
            }
        });
        // Starting a refresh runs onRefresh, which makes the first load; initData does nothing, so
        // this is the only initial request.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected String setActivityPageName() {
        return "批量管理";
    }

    /**
     * Builds and sends one page request with size 10; the tag is handed back unchanged to the
     * callbacks, which use it to replace or append.
     */
    public void onDateLoad(int mPage, int tag) {
        HashMap<String, Integer> userAndTime = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> token = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).userFenbaoList(token, userAndTime);
        userAndTime.put("pageNum", mPage);
        userAndTime.put("pageSize", 10);
        // Maps the screen status to the server filter: 1 stays 1, 2 becomes 4, 3 stays 3, and 0 or
        // any other value sends 0.
        if (pageStatus == 3) {
            userAndTime.put("recruitStatus", 3);
        } else if (pageStatus == 1) {
            userAndTime.put("recruitStatus", 1);
        } else if (pageStatus == 2) {
            userAndTime.put("recruitStatus", 4);
        } else {
            userAndTime.put("recruitStatus", 0);
        }
        // If the user info or its id cannot be read or parsed as an integer, the exception is
        // swallowed and the request goes out without a "uId" entry.
        try {
            userAndTime.put("uId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception ignored) {

        }
        // The list response is parsed as LaowuList, which is what lets onSuccess cast the tag 100
        // and 200 responses to that type.
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, LaowuList.class, tag, "1", this);
    }

    /**
     * The select-all control flips checkAll, redraws the indicator, and passes the new state to
     * the adapter so its rows and idList follow.
     */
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
                if (checkAll) {
                    checkAll = false;
                } else {
                    checkAll = true;
                }
                setCheckAll(checkAll);
                if (fenbaoManagerAdapter != null) {
                    fenbaoManagerAdapter.setCheckAll(checkAll);
                }
                break;
        }
    }

    /**
     * Each status gets its own confirm dialog, and only Confirm sends the request; statuses 0, 1
     * and 2 send pause (404), continue (303) and finish (101), and any other status sends delete
     * (202). With no selection nothing is sent.
     */
    private void startBtnOne() {
        String ids;
        if (pageStatus == 0) {
            ids = getIds();
            PrintUtilsJava.pringtLog("startBtnOne-->" + ids);
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "分包提示", "确定暂停分包吗?", false
                        , true, "", new DialogOnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                pauseProduct(404, ids);
                            }
                        });
            } else {
                showToast("请选择操作的产品~");
            }
        } else if (pageStatus == 1) {
            ids = getIds();
            PrintUtilsJava.pringtLog("startBtnOne-->" + ids);
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "分包提示", "确定要继续分包?", false
                        , true, "", new DialogOnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                pcontinueProduct(303, ids);
                            }
                        });
            } else {
                showToast("请选择操作的产品~");
            }
        } else if (pageStatus == 2) {
            ids = getIds();
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "分包提示", "确定要完成分包?", false
                        , true, "", new DialogOnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                finishProduct(101, ids);
                            }
                        });
            } else {
                showToast("请选择操作的产品~");
            }
        } else {
            ids = getIds();
            if (!TextUtils.isEmpty(ids)) {
                TigerDialogUtils.showDialogCanSetOptions(this, "分包提示", "确定要删除分包?", false
                        , true, "", new DialogOnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                deleteProduct(202, ids);
                            }
                        });
            } else {
                showToast("请选择操作的产品~");
            }

        }
    }

    /**
     * Joins the selected ids with commas, for example ["7", "12"] gives "7,12". With no adapter or
     * an empty selection it shows a toast and returns "", which callers treat as nothing selected.
     */
    private String getIds() {
        StringBuilder builder = new StringBuilder();
        if (fenbaoManagerAdapter != null && fenbaoManagerAdapter.idList != null && fenbaoManagerAdapter.idList.size() > 0) {
            ArrayList<String> idList = fenbaoManagerAdapter.idList;
            for (int i = 0; i < idList.size(); i++) {
                if (TextUtils.isEmpty(builder.toString())) {
                    builder.append(idList.get(i));
                } else {
                    builder.append(",").append(idList.get(i));
                }
            }
            return builder.toString();
        } else {
            showToast("请选择要操作的数据~");
            return "";
        }
    }

    /**
     * For statuses 0, 1 and 2 it edits the single selected entry; for any other status it opens
     * the publish screen without using the selection.
     */
    private void startBtnTwo() {
        if (pageStatus == 0) {
            editItemFenbao();
        } else if (pageStatus == 1) {
            editItemFenbao();
        } else if (pageStatus == 2) {
            editItemFenbao();
        } else {
            startActivity(new Intent(this, PublishFenbaoActivity.class));
        }
    }


    /**
     * Editing takes exactly one selected entry: more than one is refused with a toast, and the
     * single id goes to the edit screen along with the "edit_item_fenbao" flag set to 1.
     */
    private void editItemFenbao() {
        if (fenbaoManagerAdapter != null && fenbaoManagerAdapter.idList != null && fenbaoManagerAdapter.idList.size() > 0) {
            if (fenbaoManagerAdapter.idList.size() > 1) {
                showToast("一次只能编辑一条数据~");
                return;
            }
            Intent intent = new Intent(this, PublicFenbaoEditAcitivity.class);
            intent.putExtra("id_fenbao", fenbaoManagerAdapter.idList.get(0));
            intent.putExtra("edit_item_fenbao", 1);
            startActivity(intent);
        } else {
            showToast("请选择要操作的数据~");
        }
    }

    /**
     * Stops both indicators first, then dispatches on the request tag: 100 and 200 fill the list,
     * and the four action tags clear the selection and reload.
     */
    @Override
    public void onSuccess(BaseResponse mResponse, String url) {
        hideRefresh();
        if (mResponse.getTag() == 100) {
            // A refresh with no rows still goes through setRecyclerView with an empty list, so the
            // adapter exists and its empty view can show.
            LaowuList laowuList = (LaowuList) mResponse;
            if (laowuList != null && laowuList.data != null && laowuList.data.list != null && laowuList.data.list.size() > 0) {
                setRecyclerView(laowuList.data.list, false);
            } else {
                setRecyclerView(new ArrayList<>(), false);
            }
            // A refresh clears any earlier no-more-data state, so load-more works again after the
            // list was exhausted.
            smartRefreshLayout.setNoMoreData(false);
        } else if (mResponse.getTag() == 200) {
            LaowuList laowuList = (LaowuList) mResponse;
            if (laowuList != null && laowuList.data != null && laowuList.data.list != null && laowuList.data.list.size() > 0) {
                setRecyclerView(laowuList.data.list, true);
            } else {
                // An empty load-more page marks the list as fully loaded; the page counter keeps
                // the value it was advanced to.
                smartRefreshLayout.setNoMoreData(true);
            }
        } else if (mResponse.getTag() == 202) {
            // The acted-on ids are cleared before the reload, so entries that leave this status's
            // list stay out of the next getIds result.
            if (fenbaoManagerAdapter != null) {
                fenbaoManagerAdapter.idList.clear();
            }
            operationSuccess();
        } else if (mResponse.getTag() == 303) {
            if (fenbaoManagerAdapter != null) {
                fenbaoManagerAdapter.idList.clear();
            }
            operationSuccess();
        } else if (mResponse.getTag() == 404) {
            if (fenbaoManagerAdapter != null) {
                fenbaoManagerAdapter.idList.clear();
            }
            operationSuccess();
        } else if (mResponse.getTag() == 101) {
            if (fenbaoManagerAdapter != null) {
                fenbaoManagerAdapter.idList.clear();
            }
            operationSuccess();
        }
    }

    /**
     * The first call builds the adapter from the given rows whatever isLoadmore says; after that,
     * load-more appends and refresh replaces all rows.
     */
    private void setRecyclerView(ArrayList<LaowuSubList.DataBean.ListBean> listBeans, boolean isLoadmore) {

        if (fenbaoManagerAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            fenbaoManagerAdapter = new CompanyLaowuFenbaoUserManager(R.layout.item_fenbao_product_manager_layout_view, listBeans);
            // Only the check callback is handled: the adapter reports whether all rows are now
            // checked and the select-all indicator follows it.
            fenbaoManagerAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoUserManager.OnZhaoGongClickedListener() {
                @Override
                public void onItemChecked(boolean isAll) {
                    setCheckAll(isAll);
                }

                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean mListBean) {


                }

                @Override
                public void checkContact(LaowuSubList.DataBean.ListBean mListBeans) {

                }
            });
            recyclerView.setAdapter(fenbaoManagerAdapter);
            // Any exception from binding or from setting the empty view is swallowed, so the list
            // still shows without an empty view.
            try {
                fenbaoManagerAdapter.bindToRecyclerView(recyclerView);
                fenbaoManagerAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ignored) {

            }
        } else {
            if (isLoadmore) {
                fenbaoManagerAdapter.addData(listBeans);
            } else {
                fenbaoManagerAdapter.setNewData(listBeans);
            }
        }
    }

    /**
     * Shows the success toast, reloads this list through a refresh, and posts a
     * "refresh_fenbao_manager" message on the default EventBus for any subscriber.
     */
    public void operationSuccess() {
        showToast("操作成功", 1);
        smartRefreshLayout.autoRefresh();
        MessageBean bean = new MessageBean();
        bean.messageType = "refresh_fenbao_manager";
        EventBus.getDefault().post(bean);
    }

    /**
     * On a network failure an empty refresh clears the list and a failed load-more steps mPage
     * back; a failed action shows only the network notice.
     */
    @Override
    public void onNetError(int i, String s) {
        hideRefresh();
        showNetNotice();
        if (i == 100) {
            setRecyclerView(new ArrayList<>(), false);
        } else if (i == 200) {
            mPage--;
        }
    }

    @Override
    public void onServerError(int i, String s) {
        hideRefresh();
        showServeNotice();
        // A failed load-more (tag 200) stops the indicator and steps the page back. Only the four
        // action tags show a failure toast.
        if (i == 100) {
            setRecyclerView(new ArrayList<>(), false);
        } else if (i == 200) {
            mPage--;
        } else if (i == 202) {
            showToast("操作失败", 1);
        } else if (i == 303) {
            showToast("操作失败", 1);
        } else if (i == 404) {
            showToast("操作失败", 1);
        } else if (i == 101) {
            showToast("操作失败", 1);
        }
    }

    /**
     * Both indicators are finished no matter which request completed, since one handler serves
     * refresh, load-more and actions.
     */
    private void hideRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }


    // 是否全选
    private boolean checkAll;

    @BindView(R.id.check_all_icon)
    FontIconView checkIcon;
    @BindView(R.id.check_all_text)
    TextView checkAllTExt;

    /**
     * Stores the flag and draws the indicator: the selected icon in the theme color when true, the
     * unselected icon in gray #989898 when false.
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
     * Sets recruitStatus 1 for every comma-separated id in "subIds"; the response comes back to
     * onSuccess under tag 404.
     */
    private void pauseProduct(int tag, String ids) {
        HashMap<String, Integer> userAndTime = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> token = ParamsUtils.getInstance().getStringParamsId();
        userAndTime.put("recruitStatus", 1);
        token.put("subIds", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).updataFenbaoStatus(token, userAndTime);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * Same request as pauseProduct but with recruitStatus 0, answered under tag 303.
     */
    private void pcontinueProduct(int tag, String ids) {
        HashMap<String, Integer> userAndTime = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> token = ParamsUtils.getInstance().getStringParamsId();
        userAndTime.put("recruitStatus", 0);
        token.put("subIds", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).updataFenbaoStatus(token, userAndTime);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * Same status request with recruitStatus 3, answered under tag 101.
     */
    private void finishProduct(int tag, String ids) {
        HashMap<String, Integer> userAndTime = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> token = ParamsUtils.getInstance().getStringParamsId();
        userAndTime.put("recruitStatus", 3);
        token.put("subIds", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).updataFenbaoStatus(token, userAndTime);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

    /**
     * Sends "deleteStatus" 1 instead of a recruitStatus, through the same endpoint; the result
     * arrives under tag 202.
     */
    private void deleteProduct(int tag, String ids) {
        HashMap<String, Integer> userAndTime = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> token = ParamsUtils.getInstance().getStringParamsId();
        userAndTime.put("deleteStatus", 1);
        token.put("subIds", ids);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).updataFenbaoStatus(token, userAndTime);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(this, call, BaseResponse.class, tag, "-1", this);
    }

}
