/*
 * Shows a paged list of machines filtered by one status value, and runs status-change actions on
 * single items. setRecyclerData starts a refresh, and onDateLoad posts the list request with this
 * fragment as the listener. Each request carries an int tag that comes back to onSuccess,
 * onServerError or onNetError and picks the branch there: 100 replaces the list, 200 appends a
 * page, and 202, 303, 404 and 101 are action results. A successful action posts a
 * "refresh_machine_manager" event, which this fragment's own subscriber receives and answers by
 * reloading. The adapter is built lazily on the first result, and isFirstLoad records whether any
 * non-empty page has arrived yet.
 */
package com.meltatro.chat.construct.fg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.MachineLeaseRelaeasAdapterNew;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.MachineContactActivity;
import com.meltatro.app.ui.machine_lease.MachineLeaseDetailsUserAcitity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MachineManagerStatusFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    private MachineLeaseRelaeasAdapterNew adapter;
    /**
     * Status filter sent as "status" in the list query and handed to the adapter; kept in saved
     * state so a recreated fragment keeps its filter.
     */
    private int statua = 0;
    /**
     * Stays true until a non-empty page arrives; the error handlers clear the list only while it
     * is true, so data already shown survives a failed reload.
     */
    private boolean isFirstLoad = true;

    public MachineManagerStatusFragment() {
    }

    /**
     * Android recreates fragments through the no-arg constructor, so this value outlives
     * recreation only through the "statua" key saved in onSaveInstanceState and read back in
     * onCreate.
     */
    public MachineManagerStatusFragment(int statua) {
        this.statua = statua;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current field value when the key is absent.
            statua = savedInstanceState.getInt("statua", statua);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("statua", statua);
    }


    @Override
    public void setRecyclerData() {
        setBackGroud();
        // Loading is started through the refresh control rather than by calling onDateLoad here.
        refresh.autoRefresh();
    }


    @Override
    public void onDateLoad(int currentPage, int tag) {
        PrintUtilsJava.pringtLog("refresh---------------02");
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("num", currentPage);
        paramsId.put("size", AppConfig.PAGE_SIZE_INT);
        paramsId.put("status", statua);

        // workerIdentity is a string and is sent only when it is non-empty and parses as an
        // integer; "12" is sent as 12, while "abc" throws, the exception is swallowed and the
        // request goes out without the key.
        String worderIdentity = AppManager.getInstance().getUserInfo().workerIdentity;

        if (!TextUtils.isEmpty(worderIdentity)) {
            try {
                paramsId.put("workerIdentity", Integer.parseInt(worderIdentity));
            } catch (Exception exception) {

            }

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> observerble = service.getUserMachineList(paramsString, paramsId);
        // MachineBean is the class the response is parsed into; the tag is echoed back to the
        // callbacks, which branch on it.
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), observerble, MachineBean.class, tag, "1", this);


    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String flag) {
        // The indicator is stopped before branching, so it ends for every tag, including action
        // results.
        hideRefresh();
        if (baseResponse.getTag() == 100) {
            // The cast relies on tags 100 and 200 coming only from onDateLoad, which parses into
            // MachineBean.
            MachineBean machineBeans = (MachineBean) baseResponse;
            if (machineBeans != null && machineBeans.data != null
                    && machineBeans.data.list != null && machineBeans.data.list.size() > 0) {

                setMachiAdapter(machineBeans.data.list, false);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            } else {
                // An empty first page still reaches setMachiAdapter, so the adapter gets built and
                // its empty view can appear.
                setMachiAdapter(new ArrayList<MachineBeanList>(), false);
            }

            // A refresh re-enables paging that an earlier empty page may have switched off.
            refresh.setNoMoreData(false);

        } else if (baseResponse.getTag() == 200) {
            MachineBean machineBeans = (MachineBean) baseResponse;
            if (machineBeans != null && machineBeans.data != null
                    && machineBeans.data.list != null && machineBeans.data.list.size() > 0) {

                setMachiAdapter(machineBeans.data.list, true);
                PrintUtilsJava.pringtLog("onSuccess---02");
                isFirstLoad = false;
            } else {
                // An empty next page leaves the list as it is and stops further paging.
                refresh.setNoMoreData(true);
            }

        } else if (baseResponse.getTag() == 202) {
            // 202 (delete), 303 (continue), 404 (pause) and 101 (finish) all share the same
            // success handling.
            operationSuccess();
        } else if (baseResponse.getTag() == 303) {
            operationSuccess();
        } else if (baseResponse.getTag() == 404) {
            operationSuccess();
        } else if (baseResponse.getTag() == 101) {
            operationSuccess();
        }

    }

    /**
     * Shows a toast and broadcasts the refresh message; onEventMainThread in this fragment and any
     * other subscriber to that type reload their lists.
     */
    public void operationSuccess() {
        showToast("操作成功", Toast.LENGTH_LONG);
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "refresh_machine_manager";
        EventBus.getDefault().post(messageBean);
    }

    @Override
    public void onNetError(int tag, String errorMsg) {
        hideRefresh();
        showNetNotice();
        // Only installs an empty list while nothing has loaded, so a failed refresh keeps the rows
        // already on screen.
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<MachineBeanList>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String errorMsg) {
        hideRefresh();
        if (isFirstLoad) {
            setMachiAdapter(new ArrayList<MachineBeanList>(), false);
        }
        // Paging is first re-enabled and then, for a failed next-page load (tag 200), disabled
        // again; a failed tag 100 leaves paging on.
        refresh.setNoMoreData(false);
        if (tag == 200) {
            refresh.setNoMoreData(true);
        }
        // The action tags get a failure toast; list tags 100 and 200 get none.
        if (tag == 202) {
            showToast("操作失败", Toast.LENGTH_LONG);
        } else if (tag == 303) {
            showToast("操作失败", Toast.LENGTH_LONG);
        } else if (tag == 404) {
            showToast("操作失败", Toast.LENGTH_LONG);
        } else if (tag == 101) {
            showToast("操作失败", Toast.LENGTH_LONG);
        }

    }


    /**
     * The first call builds the layout manager and adapter and passes the list to the constructor
     * whatever havaMore is. Later calls append when havaMore is true and replace the data
     * otherwise.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> list, boolean havaMore) {
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(manager);
            adapter = new MachineLeaseRelaeasAdapterNew(R.layout.item_machine_lease_shop_user_product_layout_view_new, list, statua);
            adapter.setOnConperationClickedListener(new MachineLeaseRelaeasAdapterNew.OnConperationClickedListener() {
                @Override
                public void onConperationclicked(String action, String ids) {
                    // The adapter hands back the action label and the item ids, and
                    // doOperationMachine turns them into a dialog or event.
                    doOperationMachine(ids, action);
                }

                @Override
                public void chakanLianxiren(String userPhone, String ids, int itemPos) {
                    Intent intent = new Intent(mContext, MachineContactActivity.class);
                    intent.putExtra("machine_id", ids);
                    mContext.startActivity(intent);
                }
            });
            adapter.setOnPurchaseClickedLisenter(new MachineLeaseRelaeasAdapterNew.OnMachineClickedLisenter() {
                @Override
                public void toDetails(MachineBeanList item, int type) {

                    // Type 3 opens the contact screen under the extra key "machine_id"; any other
                    // type opens the detail screen under "machineid", so each target reads a
                    // different key.
                    if (type == 3) {
                        PrintUtilsJava.pringtLog("setOnPurchaseClickedLisenter-->" + item.id);
                        Intent intent = new Intent(mContext, MachineContactActivity.class);
                        intent.putExtra("machine_id", item.id);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(getKtContext(), MachineLeaseDetailsUserAcitity.class);
                        intent.putExtra("machineid", item.id);
                        startActivity(intent);
                    }

                }
            });
            recycler.setAdapter(adapter);
            // Exceptions from binding or setting the empty view are ignored; the adapter is
            // already attached one line above.
            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception exception) {

            }
        } else {
            if (havaMore) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }

        }
    }


    /**
     * Matches the action against the item's button labels. Every label except 修改 first asks for
     * confirmation, and on confirm sends a status update whose tag onSuccess maps back: 暂停 → 404
     * (status 1, flag 1), 删除 → 202 (status 3, flag 3), 继续 → 303 (status 0, flag 2), 完成 → 101
     * (status 2, flag 4). An unknown label does nothing.
     */
    private void doOperationMachine(String ids, String action) {

        if (TextUtils.equals(action, "修改")) {
            MessageBean messageBean = new MessageBean();
            // 修改 sends no request; it posts an event carrying the id for whichever subscriber
            // handles "construct_edit_product_430".
            messageBean.messageType = "construct_edit_product_430";
            messageBean.id = ids;
            EventBus.getDefault().post(messageBean);
        } else if (TextUtils.equals(action, "暂停")) {
            TigerDialogUtils.showDialogCanSetOptions(getActivity(), "机械提示", "确定暂停机械吗?", false, true, "", new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    pauseProduct(404, ids);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (TextUtils.equals(action, "删除")) {
            TigerDialogUtils.showDialogCanSetOptions(getActivity(), "机械提示", "确定删除机械吗?", false, true, "", new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    deleteChooeseProduct(202, ids);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (TextUtils.equals(action, "继续")) {
            TigerDialogUtils.showDialogCanSetOptions(getActivity(), "机械提示", "确定继续机械吗?", false, true, "", new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    continueProduct(303, ids);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (TextUtils.equals(action, "完成")) {
            TigerDialogUtils.showDialogCanSetOptions(getActivity(), "机械提示", "确定完成机械吗?", false, true, "", new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    finishchooeseProduct(101, ids);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        // Returning true opts this fragment in to EventBus registration; without it,
        // onEventMainThread never receives the refresh message.
        return true;
    }

    /**
     * Delivered on the main thread because the handler drives the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "refresh_machine_manager")) {
            refresh.autoRefresh();
        }

    }

    /**
     * Each status update builds fresh parameter maps: the int status and flag go in one map and
     * the ids string in the other. The result is parsed as a plain BaseResponse and only its tag
     * is used.
     */
    private void finishchooeseProduct(int code, String ids) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        params.put("status", 2);
        params.put("flag", 4);
        params2.put("ids", ids);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> obableSetPrice = service.upDateMachineStatue(params2, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(
                getActivity(), obableSetPrice,
                BaseResponse.class, code, "-1", this);
    }


    private void continueProduct(int code, String ids) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        params.put("flag", 2);
        // Sets status 0, the same value the fragment uses as its default filter.
        params.put("status", 0);
        params2.put("ids", ids);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> obableSetPrice = service.upDateMachineStatue(params2, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(
                getActivity(), obableSetPrice,
                BaseResponse.class, code, "-1", this);
    }


    //暂停
    private void pauseProduct(int code, String ids) {

        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        // Pause sends status 1 with flag 1; the tag 404 chosen in doOperationMachine routes the
        // result to the shared success and failure branches.
        params.put("status", 1);
        params.put("flag", 1);
        params2.put("ids", ids);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> obableSetPrice = service.upDateMachineStatue(params2, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(
                getActivity(), obableSetPrice,
                BaseResponse.class, code, "-1", this);
    }


    private void deleteChooeseProduct(int code, String ids) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        params.put("flag", 3);
        // Delete is sent as a status change to 3 with flag 3 rather than as a separate call.
        params.put("status", 3);
        params2.put("ids", ids);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> obableSetPrice = service.upDateMachineStatue(params2, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(
                getActivity(), obableSetPrice,
                BaseResponse.class, code, "-1", this);
    }
}
