/*
 * Shows one status tab of a paged list of subcontract posts and lets the user pause, resume,
 * finish, delete or edit each entry. The tab number mPage picks the recruitStatus filter that
 * onDateLoad sends. Each request carries an integer tag, and onSuccess, onNetError and
 * onServerError branch on it: 100 and 200 fill or extend the list, while 101, 202, 303 and 404
 * mark status changes. A successful change calls operationSuccess, which posts
 * "refresh_fenbao_manager" on EventBus, and this fragment's own subscriber answers it with
 * refresh.autoRefresh().
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLaowuFenbaoUserNew;
import com.meltatro.app.base.BaseRefreshFragment;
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
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.XiuGaiFenBaoAty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserFenbaoStatusFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    /**
     * Tab selector, 1 by default. onDateLoad maps it to recruitStatus (2→1, 3→4, 4→3, anything
     * else→0), and the adapter receives it too.
     */
    int mPage = 1;
    private CompanyLaowuFenbaoUserNew zhaoRenAdapter;

    public UserFenbaoStatusFragment() {
    }

    /**
     * A value passed here survives recreation only through onSaveInstanceState, because the
     * platform rebuilds fragments with the no-argument constructor.
     */
    public UserFenbaoStatusFragment(int page) {
        mPage = page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Read before super.onCreate so the restored tab is in place before the base class's
            // creation work runs. The current value is the fallback when the key is absent.
            mPage = savedInstanceState.getInt("mPage", mPage);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mPage", mPage);
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public void setRecyclerData() {
        // Starts a refresh through the refresh layout instead of requesting data here. The request
        // itself is built in onDateLoad.
        refresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // All three message types lead to the same full reload. "refresh_fenbao_manager" is also
        // what operationSuccess posts, so every successful status change made here comes back
        // through this handler.
        if (TextUtils.equals(event.messageType, "refresh_fenbao_manager")) {
            refresh.autoRefresh();
        } else if (TextUtils.equals(event.messageType, "fenbao_fabu_chengogn")) {
            refresh.autoRefresh();
        } else if (TextUtils.equals(event.messageType, "change_mangee_to_second")) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int page, int tag) {
        // page and tag come from the caller. The tag is handed back to the callbacks, where 100
        // replaces the list and 200 appends to it.
        HashMap<String, Integer> mapsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapsId = ParamsUtils.getInstance().getStringParamsId();
        mapsInt.put("pageNum", page);
        mapsInt.put("pageSize", 10);
        // Example: a fragment built with page 3 sends recruitStatus 4. Page 1 or any unlisted
        // value sends 0, the value pcontinueProduct writes. Page 2 asks for 1, which pauseProduct
        // writes, and page 4 asks for 3, which finishProduct writes.
        if (mPage == 4) {
            mapsInt.put("recruitStatus", 3);
        } else if (mPage == 2) {
            mapsInt.put("recruitStatus", 1);
        } else if (mPage == 3) {
            mapsInt.put("recruitStatus", 4);
        } else {
            mapsInt.put("recruitStatus", 0);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).userFenbaoList(mapsId, mapsInt);
        try {
            mapsInt.put("uId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception ex) {
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, LaowuList.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        hideRefresh();
        // Tag 100 is a first-page load: the list is replaced, and an empty or missing payload
        // shows the empty view. The no-more-data flag is cleared so load-more works again after an
        // earlier end.
        if (response.getTag() == 100) {
            LaowuList bean = (LaowuList) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setRecyclerView(bean.data.list, false);
            } else {
                setRecyclerView(new ArrayList(), false);
            }
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            LaowuList bean = (LaowuList) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setRecyclerView(bean.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        } else if (response.getTag() == 101) {
            operationSuccess();
        } else if (response.getTag() == 202) {
            operationSuccess();
        } else if (response.getTag() == 303) {
            operationSuccess();
        } else if (response.getTag() == 404) {
            operationSuccess();
        }
    }

    /**
     * Shows a toast and posts "refresh_fenbao_manager", which onEventMainThread in this class
     * receives, so the list reloads after every successful change.
     */
    public void operationSuccess(){
        showToast("操作成功", 1);
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "refresh_fenbao_manager";
        EventBus.getDefault().post(messageBean);
    }
    /**
     * Builds the adapter on the first call, using list as its initial data whatever isShow says.
     * Later calls append when isShow is true and replace otherwise. The adapter also receives
     * mPage.
     */
    private void setRecyclerView(ArrayList<LaowuSubList.DataBean.ListBean> list, boolean isShow) {
        if (zhaoRenAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(manager);
            zhaoRenAdapter = new CompanyLaowuFenbaoUserNew(R.layout.item_machine_lease_shop_product_layout_view_user_new, list, mPage);
            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoUserNew.OnZhaoGongClickedListener() {
                @Override
                public void onItemEditStatusClicked(String operation, String _id) {
                    // Operation labels are compared exactly, and a label not listed here does
                    // nothing. "修改" opens XiuGaiFenBaoAty with the row id directly; the other
                    // labels ask for confirmation first, then call the matching request with the
                    // tag that onSuccess and onServerError use to recognise it.
                    if (TextUtils.equals(operation, "暂停")) {
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "分包提示", "确定暂停分包吗?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                pauseProduct(404, _id);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (TextUtils.equals(operation, "修改")) {
                        IntentUtils.getInstance(getActivity()).setClass(XiuGaiFenBaoAty.class).setString("_id", _id).startActivity();
                    } else if (TextUtils.equals(operation, "删除")) {
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "分包提示", "确定要删除分包?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                deleteProduct(202, _id);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (TextUtils.equals(operation, "继续")) {
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "分包提示", "确定要继续分包?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                pcontinueProduct(303, _id);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (TextUtils.equals(operation, "完成")) {
                        TigerDialogUtils.showDialogCanSetOptions(getActivity(), "分包提示", "确定要完成分包?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                finishProduct(101, _id);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }

                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean item) {

                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Exceptions from binding or from setting the empty view are swallowed. A failure
            // there leaves the list working without the empty placeholder.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ex) {

            }
        } else {
            if (isShow) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int tag, String result) {
        hideRefresh();
        showNetNotice();
        // Only a failed first-page load clears the list to show the empty view. A failed later
        // page leaves the existing rows as they are.
        if (tag == 100) {
            setRecyclerView(new ArrayList(), false);
        }
    }

    @Override
    public void onServerError(int tag, String message) {
        hideRefresh();
        showLServerNotice();
        // Tags 101, 202, 303 and 404 come from the status requests and get a failure toast on top
        // of the general server notice. Tag 200 has no extra handling here.
        if (tag == 100) {
            setRecyclerView(new ArrayList(), false);
        } else if (tag == 202) {
            showToast("操作失败", 1);
        } else if (tag == 303) {
            showToast("操作失败", 1);
        } else if (tag == 404) {
            showToast("操作失败", 1);
        } else if (tag == 101) {
            showToast("操作失败", 1);
        }
    }

    // 暂停
    private void pauseProduct(int tag, String id) {
        // Sends recruitStatus 1 for the id in subIds through the shared updataFenbaoStatus call.
        // The other three actions differ only in the field and value they set.
        HashMap<String, Integer> idsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapsString = ParamsUtils.getInstance().getStringParamsId();
        idsMap.put("recruitStatus", 1);
        mapsString.put("subIds", id);
        Call<String> detailApi = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .updataFenbaoStatus(mapsString, idsMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), detailApi, BaseResponse.class, tag, "-1", this);
    }

    // 继续
    private void pcontinueProduct(int tag, String id) {
        HashMap<String, Integer> idsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapsString = ParamsUtils.getInstance().getStringParamsId();
        // Status 0 is the value that tab 1 and any unlisted tab query, so a resumed entry is
        // listed there after the reload.
        idsMap.put("recruitStatus", 0);
        mapsString.put("subIds", id);
        Call<String> detailApi = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .updataFenbaoStatus(mapsString, idsMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), detailApi, BaseResponse.class, tag, "-1", this);
    }

    // 完成
    private void finishProduct(int tag, String id) {
        HashMap<String, Integer> idsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapsString = ParamsUtils.getInstance().getStringParamsId();
        // Status 3 matches the filter used for tab 4.
        idsMap.put("recruitStatus", 3);
        mapsString.put("subIds", id);
        Call<String> detailApi = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .updataFenbaoStatus(mapsString, idsMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), detailApi, BaseResponse.class, tag, "-1", this);
    }

    // 删除
    private void deleteProduct(int tag, String id) {
        HashMap<String, Integer> idsMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapsString = ParamsUtils.getInstance().getStringParamsId();
        // Deletion sets deleteStatus instead of recruitStatus but goes through the same
        // updataFenbaoStatus call as the status changes.
        idsMap.put("deleteStatus", 1);
        mapsString.put("subIds", id);
        Call<String> detailApi = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .updataFenbaoStatus(mapsString, idsMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), detailApi, BaseResponse.class, tag, "-1", this);
    }
}
