/*
 * Drives the apply-record list: an ApplyAdapter whose agree callback opens a tag popup for role 1,
 * and an inner paged list that loads records from one of two endpoints chosen by layout.mUser.
 * When the user finishes the popup, the adapter sends the agree request, and its success callback
 * posts a MessageBean on EventBus and dismisses the popup. The popup is kept in a field so
 * refrshCompanyTag can update it while it is open. refresh reloads the list and does nothing until
 * initViews has created it.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.adapter.ApplyAdapter;
import com.meltatro.chat.construct.bean.ApplyBean;
import com.meltatro.chat.construct.control.ApplyRecordControl;
import com.meltatro.chat.construct.fg.ApplyRecordStatusFG;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ApplyRecodLogic extends ILogic<ApplyRecordStatusFG, ApplyRecordControl> {
    /**
     * Holds the most recent popup from the agree callback; each role-1 agree replaces it, and
     * refrshCompanyTag and the Iok callback both read it.
     */
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;
    private CompanyLogoAdapter companyLogoAdapter;
    /**
     * Stays null until initViews runs, which is why refresh checks it first.
     */
    private ApplyRecordsList applyRecordsList;
    private ApplyAdapter applyAdapter;

    public ApplyRecodLogic(ApplyRecordStatusFG layout, ApplyRecordControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Starts with an empty list and is filled by ApplyRecordsList, because getLayoutAdapter
        // returns this same instance; layout.mUser is passed here and also picks the endpoint in
        // get_call_string.
        applyAdapter = new ApplyAdapter(R.layout.item_gy_apply, new ArrayList<ApplyBean.DataBean.ListBean>(), layout.mUser);
        applyAdapter.setOnItemStatueAgreeListener(new ApplyAdapter.OnItemStatueAgreeListener() {
            @Override
            public void onStatuAgree(final ApplyBean.DataBean.ListBean listBean, int role) {
                // Only role 1 opens the tag popup; any other role value does nothing in this
                // callback.
                if (role == 1) {
                    applyCompanyAddTagPopupwindow = new ApplyCompanyAddTagPopupwindow(layout.getActivity(), listBean.appCompanyId);
                    applyCompanyAddTagPopupwindow.setOnInputFinishListener(new ApplyCompanyAddTagPopupwindow.OnInputFinishListener() {
                        @Override
                        public void onInputFinish(String cCompany, String cContacter, String cPhone) {
                            PrintUtilsJava.pringtLog("onInputFinish-->" + cCompany + "  " + cContacter + " " + cPhone);
                            if (applyAdapter != null) {
                                // Sends the agree with the literal 3 plus the three values typed
                                // in the popup; the popup is dismissed only from onOk, so it stays
                                // open until the adapter calls that back.
                                applyAdapter.getSupplierSupplierAgree(listBean, 3, new DialogUtils.Iok() {
                                    @Override
                                    public void onOk() {
                                        MessageBean messageBean = new MessageBean();
                                        // The posted messageType string is what EventBus
                                        // subscribers compare against to decide whether to reload
                                        // their apply lists.
                                        messageBean.messageType = "refresh_apply_list430";
                                        EventBus.getDefault().post(messageBean);
                                        if (applyCompanyAddTagPopupwindow != null)
                                            applyCompanyAddTagPopupwindow.dismiss();
                                    }
                                }, cPhone, cContacter, cCompany);

                            }
                        }
                    });
                    // control.tag serves only as the anchor view; Gravity.BOTTOM with zero offsets
                    // places the popup at the bottom of the window.
                    applyCompanyAddTagPopupwindow.showAtLocation(control.tag,
                            Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // Created after applyAdapter exists, because getLayoutAdapter hands that adapter to the
        // list; the immediate refresh loads the first page.
        applyRecordsList = new ApplyRecordsList(control.swipeRefreshLayout, control.recycler_view, layout.getContext());
        applyRecordsList.refresh();
    }

    public void refresh() {
        if (applyRecordsList != null)
            applyRecordsList.refresh();
    }

    //刷新审核列表中tag
    public void refrshCompanyTag(SupplyGroupListBean groupListBean) {
        // A no-op if no popup has been opened yet; otherwise the group's role is passed to the
        // popup's shuaxin.
        if (applyCompanyAddTagPopupwindow != null)
            applyCompanyAddTagPopupwindow.shuaxin(groupListBean.role);
    }

    class ApplyRecordsList extends BaseRecyclerViewLogic<ApplyBean, ApplyAdapter> {

        public ApplyRecordsList(SmartRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, Context context) {
            super(swipeRefreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return ApplyBean.class;
        }

        @Override
        public ApplyAdapter getLayoutAdapter() {
            return applyAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> params, HashMap<String, Integer> paramsInt) {
            // The status filter is remapped: mStatus 2 sends status 3, mStatus 3 sends status 2,
            // and mStatus 1 or any other value sends no status at all.
            if (layout.mStatus != 1) {
                if (layout.mStatus == 2)
                    paramsInt.put("status", 3);
                else if (layout.mStatus == 3)
                    paramsInt.put("status", 2);
            }
            // A companyId that does not parse is swallowed by the empty catch, so the request goes
            // out without appCompanyId instead of failing.
            if (TigerUtils.isHasCompanyid()) {
                try {
                    paramsInt.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                } catch (Exception e) {

                }
            }

            // mUser 2 calls getSupplierSupplierApplyListMine; any other value calls
            // getSupplierSupplierApplyList with the same two maps.
            if (layout.mUser == 2)
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                        .getSupplierSupplierApplyListMine(paramsInt, params);
            else
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                        .getSupplierSupplierApplyList(paramsInt, params);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            // Base integer params come from getParamsId(1); get_call_string then adds status and
            // appCompanyId into this map.
            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(ApplyBean bean, String uploadIamgeUrl) {
            // A non-empty page replaces the adapter data. A null or empty response clears the list
            // only while isFirstLoad is set; otherwise the rows already shown are kept.
            if (bean != null && bean.data != null && bean.data.applyList != null && bean.data.applyList.size() > 0) {
                getAdapter().setNewData(bean.data.applyList);
            } else if (isFirstLoad) {
                getAdapter().setNewData(new ArrayList<ApplyBean.DataBean.ListBean>());
            }
        }

        @Override
        protected void get_data_list_more(ApplyBean bean, String uploadIamgeUrl) {
            // A null or empty load-more page marks the refresh layout as having no more data, so
            // no further load-more is triggered.
            if (bean != null && bean.data != null && bean.data.applyList != null && bean.data.applyList.size() > 0) {
                getAdapter().addData(bean.data.applyList);
            } else {
                control.swipeRefreshLayout.setNoMoreData(true);
            }
        }
    }
}
