/*
 * Shows one page of a paginated list of purchase or machine leads inside a workspace screen that
 * has several of these child fragments. Each instance is identified by two values: mStatus, sent
 * as the "status" parameter, and mZhaoCai, which picks the endpoint, the detail screen and the
 * phone-call path. The inner PurchaseLogic builds the request body, loads the first page and
 * further pages, and fills the shared adapter. Sibling instances coordinate through the event bus.
 * A filter message reaches only the child whose two values match. A removed item triggers a
 * refresh in siblings with the same mZhaoCai but a different mStatus.
 */
package com.meltatro.chat.hx.fg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ChanceAdapter;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RequirePurchaseChildFG extends WorkStateFragment {

    /**
     * Saved and restored through the Bundle. It is both the "status" request value and the page
     * number that incoming events are compared against.
     */
    private int mStatus = 0;

    private ChanceAdapter chanceAdapter;

    /**
     * Values 1 and 3 route to purchase detail and purchase calls, and any other value routes to
     * machine detail and calls. Value 3 also switches the endpoint and the parameter set.
     */
    private int mZhaoCai = 0;
    /**
     * Sent as the "flag" parameter for types other than 3. It is set only by dofilter and starts
     * at 3.
     */
    private int flag = 3;

    public RequirePurchaseChildFG() {
    }

    public RequirePurchaseChildFG(int pageNum, int zhaocai) {
        this.mStatus = pageNum;
        this.mZhaoCai = zhaocai;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mStatus = savedInstanceState.getInt("status", mStatus);
            mZhaoCai = savedInstanceState.getInt("zhaoCai", mZhaoCai);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", mStatus);
        outState.putInt("zhaoCai", mZhaoCai);
    }

    private PurchaseLogic chanceRecyclerLogic;


    @Override
    protected void initView() {
        // Runs the parent setup first. The refresh and recycler views passed to PurchaseLogic
        // below are inherited fields.
        super.initView();
        ArrayList<PurchaseListBean.DataBean.ListBean> mChanceBeans = new ArrayList<>();
        // The adapter has to exist before PurchaseLogic is built, because getLayoutAdapter returns
        // this field.
        chanceAdapter = new ChanceAdapter(R.layout.item_machine_lease_shop_product_layout_view410, mChanceBeans);
        chanceAdapter.setOnZhaoGongClickedListener(new ChanceAdapter.OnZhaoGongClickedListener() {
            @Override
            public void onClicked(PurchaseListBean.DataBean.ListBean data) {
                if (mZhaoCai == 1 || mZhaoCai == 3) {
                    Intent intent = new Intent(getActivity(), PurchaseDetailsaActivity.class);
                    intent.putExtra("product_purcharid", data.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MachineDetailsActivity.class);
                    intent.putExtra("machineid", data.id);
                    startActivity(intent);
                }

            }

            @Override
            public void onPhoneClicked(PurchaseListBean.DataBean.ListBean data) {
                // Passes the item's phone state, id and number to the inherited phone flow. That
                // flow later calls back into callPhone and refreshAdapter.
                preparedPhone(data.isPhone, data.id, data.phone);
            }
        });

        chanceRecyclerLogic = new PurchaseLogic(refresh, recycler, getActivity());

        // Loads the first page as soon as the view is set up.
        chanceRecyclerLogic.refresh();


    }

    public class PurchaseLogic extends BaseRecyclerViewLogic<PurchaseListBean, ChanceAdapter> {


        public PurchaseLogic(SmartRefreshLayout refresh, RecyclerView recyclerView, Context context) {
            super(refresh, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return PurchaseListBean.class;
        }

        @Override
        public ChanceAdapter getLayoutAdapter() {
            return chanceAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> strQuery, HashMap<String, Integer> page_nm) {
            // Merges the string and integer parameters into one JSON body. If a key appears in
            // both maps, the integer value wins because it is added second.
            HashMap<String, Object> pjson = new HashMap<>();
            pjson.putAll(strQuery);
            pjson.putAll(page_nm);
            RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(pjson);

            if (mZhaoCai == 3) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getChanceDaiBaojia(jsonRequetBody);
            } else {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getSupplierListPurchase(jsonRequetBody);
            }

        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }


        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

            // For type 3, only the company id is added, and only when the user has one. A
            // non-numeric companyId is dropped silently, and status, types and flag are not sent
            // in this case.
            if (mZhaoCai == 3) {
                try {
                    if (TigerUtils.isHasCompanyid()) {
                        paramsId.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                    }
                } catch (Exception e) {

                }
            } else {
                paramsId.put("status", mStatus);
                paramsId.put("types", mZhaoCai);

                if (flag != -1) {
                    paramsId.put("flag", flag);
                }
            }

            return paramsId;
        }

        @Override
        protected void get_data_list_re(PurchaseListBean baseBean, String message) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_re");
            // A non-empty first page replaces the list. An empty one clears the list only while
            // isFirstLoad is still true, so a refresh that returns nothing keeps the rows already
            // shown.
            if (baseBean != null && baseBean.data != null && baseBean.data.data != null && baseBean.data.data.size() > 0) {
                getAdapter().setNewData(baseBean.data.data);
                isFirstLoad = false;
            } else {
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(PurchaseListBean baseBean, String message) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_more");
            if (baseBean != null && baseBean.data != null && baseBean.data.data != null && baseBean.data.data.size() > 0) {
                getAdapter().addData(baseBean.data.data);
                isFirstLoad = false;
            } else {
                // An empty or missing further page marks the end, which stops more load requests
                // from the refresh layout.
                refresh.setNoMoreData(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        if (TextUtils.equals(event.messageType, "do_require_filterl_frament_410")) {

            PrintUtilsJava.pringtLog("genjin_002 " + event.id + "  " + mZhaoCai);
            PrintUtilsJava.pringtLog("genjin_002 " + event.page + "  " + mStatus);
            // The event id is text, so mZhaoCai is compared as a string; 3 matches "3". The page
            // must also equal mStatus, so only one child opens the filter popup, using its current
            // flag.
            if (TextUtils.equals(event.id, "" + mZhaoCai)) {
                PrintUtilsJava.pringtLog("genjin_003  " + event.id + "  " + mZhaoCai);
                if (event.page == mStatus) {
                    PrintUtilsJava.pringtLog("genjin_005  " + event.id + "  " + mZhaoCai);
                    PrintUtilsJava.pringtLog("RequirePurchaseChildFG-->mZhaoCai" + mZhaoCai);
                    PrintUtilsJava.pringtLog("RequirePurchaseChildFG-->bean.page" + event.page);
                    showFilterPopup(flag, rootview);
                }
            }

        } else if (TextUtils.equals(event.messageType, "refresh_gongzuotai_list")) {
            // Refreshes only siblings of the same type on a different status page. The sender is
            // skipped because refreshAdapter posts its own mStatus.
            if (event.zhaocai == this.mZhaoCai) {
                if (event.genjinStatus != mStatus) {
                    if (chanceRecyclerLogic != null) {
                        chanceRecyclerLogic.refresh();
                    }

                }
            }

        }

    }


    @Override
    protected void dofilter(int flag) {
        // Maps the chosen filter to the request flag: 1 stays 1, 7 becomes 2, and anything else
        // becomes 3.
        if (flag == 1) {
            this.flag = 1;
        } else if (flag == 7) {
            this.flag = 2;
        } else {
            this.flag = 3;
        }
        if (chanceRecyclerLogic != null) {
            // Resetting isFirstLoad makes an empty result under the new filter clear the list
            // instead of leaving the old rows.
            chanceRecyclerLogic.isFirstLoad = true;
            chanceRecyclerLogic.refresh();
        }

    }

    @Override
    protected void callPhone(String phoneStr) {
        if (mZhaoCai == 1 || mZhaoCai == 3) {
            PrintUtilsJava.pringtLog("callPhonecallPhone  Purchase-->" + mZhaoCai);
            callPhonePurchase(phoneStr);
        } else {
            PrintUtilsJava.pringtLog("callPhonecallPhone  Machine-->" + mZhaoCai);
            callPhoneMachine(phoneStr);
        }
    }


    @Override
    protected void refreshAdapter(String isPhone, String id) {
        if (chanceAdapter != null) {
            // Removes the item locally first, then announces the change so sibling pages of the
            // same type reload.
            chanceAdapter.deleteItem(isPhone, id);
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "refresh_gongzuotai_list";
            messageBean.zhaocai = mZhaoCai;
            messageBean.genjinStatus = mStatus;
            EventBus.getDefault().post(messageBean);
        }
    }


    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

}
