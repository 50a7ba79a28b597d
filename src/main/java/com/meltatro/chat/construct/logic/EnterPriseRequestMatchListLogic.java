/*
 * Shows the companies in the noSupplierList of the getEnterPriseList response for a
 * MatchFactoryActivity. It filters by city and by a keyword whose field name depends on
 * layout.type, and lets the user invite companies through getSupplierSupplierApplyInvite.
 * initViews wires the select-all and one-key-invite buttons, then creates the
 * QuitApplyEditMatchAdapter with its callbacks, then builds the inner list logic and loads the
 * first page. The checkAll flag here is kept in step with the adapter through onAllChecked. A
 * successful invite passes the invited ids to the adapter's updataMoveId and posts a
 * SUPPY_ADD_OR_MATCH_LIST MessageBean on the default EventBus.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.QuitApplyEditMatchAdapter;
import com.meltatro.chat.construct.aty.MatchFactoryActivity;
import com.meltatro.chat.construct.bean.EnterPriseListBean;
import com.meltatro.chat.construct.control.MatchFacControl;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EnterPriseRequestMatchListLogic extends ILogic<MatchFactoryActivity, MatchFacControl> {
    private QuitApplyEditMatchAdapter enterPriseListAdapter;
    private EnterPriseListDataLogic enterPriseListDataLogic;
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;
    /**
     * Mirrors whether every row is selected; flipped by the check_all button and overwritten
     * whenever the adapter reports a change through onAllChecked.
     */
    private boolean checkAll = false;

    public EnterPriseRequestMatchListLogic(MatchFactoryActivity layout, MatchFacControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Toggles only when the list has rows, so an empty list can never be marked as all
        // checked; the label and colour change in onAllChecked, not here.
        control.check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterPriseListAdapter != null && enterPriseListAdapter.getData() != null && enterPriseListAdapter.getData().size() > 0) {
                    checkAll = !checkAll;
                    enterPriseListAdapter.setAllSelected(checkAll);
                }
            }
        });

        control.one_key_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the ids held in the adapter's dataList as one request, and shows a prompt
                // toast when it is null or empty.
                if (enterPriseListAdapter != null && enterPriseListAdapter.dataList != null && enterPriseListAdapter.dataList.size() >= 1) {
                    // Joins the ids with commas, for example ["12","34"] becomes "12,34"; the
                    // first id gets no leading comma because ids is still empty at that point.
                    String ids = "";
                    for (String id : enterPriseListAdapter.dataList) {
                        if(TextUtils.isEmpty(ids)){
                            ids = ids + id;
                        }else{
                            ids = ids + ","+ id;
                        }
                    }
                    getSupplierSupplierApply(ids);
                } else {
                    ToastUtilSingle.showShort("请选择邀请入库的公司~");
                }
            }
        });
        enterPriseListAdapter = new QuitApplyEditMatchAdapter(R.layout.item_quit_apply_view_edit_match, new ArrayList<>());
        enterPriseListAdapter.setOnAllCheckedListener(new QuitApplyEditMatchAdapter.OnAllCheckedListener() {
            @Override
            public void onAllChecked(boolean isCheckAll) {
                // Storing the adapter's state keeps the next check_all click toggling from the
                // real selection; the label text and colour follow the new value.
                checkAll = isCheckAll;
                if (checkAll) {
                    control.check_all_text.setText(R.string.circle_check_box_selected);
                    control.check_all_text.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                } else {
                    control.check_all_text.setText(R.string.circle_check_box_unselected);
                    control.check_all_text.setTextColor(layout.getResources().getColor(R.color.color_999999));
                }
            }

            @Override
            public void onOneClicked(String enterId) {
                // A single row's invite uses the same request path with one id instead of a comma
                // list.
                getSupplierSupplierApply(enterId);
            }
        });

        enterPriseListDataLogic = new EnterPriseListDataLogic(control.smart_refresh, control.recycler_view, layout);
        enterPriseListDataLogic.refresh();
    }

    private void showApplyPop(final String des) {}

    /**
     * enterId may be a single id or the comma-joined list from the one-key button. appCompanyId is
     * added only when TigerUtils.isHasCompanyid is true; parseInt is not wrapped here, so a
     * non-numeric companyId throws NumberFormatException out of this method.
     */
    protected void getSupplierSupplierApply(String enterId) {
        HashMap<String, Integer> inParmters = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> strParmters = ParamsUtils.getInstance().getStringParamsId();
        if (TigerUtils.isHasCompanyid()) {
            inParmters.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        }
        strParmters.put("supplierCompanyIds", enterId);

        HashMap<String, Object> params = new HashMap<>();
        params.putAll(inParmters);
        // String values are put last, so on a shared key they win, the opposite of the order used
        // in get_call_string below.
        params.putAll(strParmters);

        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(params);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getSupplierSupplierApplyInvite(body);
        ProxyRetrefit.getInstance().<CompanyListSupplierBean>postParamsNoPattern(layout, stringCall, CompanyListSupplierBean.class, 100, "-1", new StringCallBackListener<CompanyListSupplierBean>() {

            @Override
            public void onSuccess(CompanyListSupplierBean sendVerifyCodeBean, String json) {
                PrintUtilsJava.pringtLog("json   申请入驻供应商接口 " + json);
                if (sendVerifyCodeBean != null && sendVerifyCodeBean.data != null) {
                    // A flag of -100 shows the expired-login toast and returns before the list or
                    // the event bus is touched. A null body or any other flag is handled as
                    // success.
                    if (sendVerifyCodeBean.data.flag == -100) {
                        //登录过期
                        layout.showToast("你的登录已过期,请重新登录~");
                        return;
                    }
                }
                if (enterPriseListAdapter != null) {
                    // Receives the same string that was sent, which may be several comma-joined
                    // ids.
                    enterPriseListAdapter.updataMoveId(enterId);
                }
                ToastUtilSingle.showShort("操作成功~");

                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "SUPPY_ADD_OR_MATCH_LIST";
                // Lets any subscriber to MessageBean on the default bus react to the changed
                // supplier list.
                EventBus.getDefault().post(messageBean);
            }

            @Override
            public void onNetError(int i, String s) {
                // Network and server errors only show a toast; the list and the selection stay
                // unchanged.
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int i, String s) {
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Does nothing before initViews; setting isFirstLoad lets an empty result clear the rows shown
     * before.
     */
    public void refresh() {
        if (enterPriseListDataLogic != null) {
            enterPriseListDataLogic.isFirstLoad = true;
            enterPriseListDataLogic.refresh();
        }
    }

    class EnterPriseListDataLogic extends BaseRecyclerViewLogic<EnterPriseListBean, QuitApplyEditMatchAdapter> {
        public EnterPriseListDataLogic(SmartRefreshLayout smart, RecyclerView recyclerView, Context mContext) {
            super(smart, recyclerView, mContext);
        }

        @Override
        protected Class getBeanClass() {
            return EnterPriseListBean.class;
        }

        @Override
        public QuitApplyEditMatchAdapter getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> stringparams, HashMap<String, Integer> intparams) {
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(stringparams);
            params.putAll(intparams);
            RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(params);
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterPriseList(body);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
            // The city is sent only when it is non-empty and not "全国", so that value means no city
            // filter.
            if (!TigerUtils.isEmpty(layout.cityName) && !TextUtils.equals("全国", layout.cityName)) {
                params.put("cityName", layout.cityName);
            }
            // Type 3 or 4 sends busstype as mainBusinessKeywords, and any other type sends it as
            // productTypeKeywords; an empty busstype sends neither.
            if(layout.type == 3 || layout.type == 4) {
                if (!TigerUtils.isEmpty(layout.busstype)) {
                    params.put("mainBusinessKeywords", layout.busstype);
                }
            } else {
                if (!TigerUtils.isEmpty(layout.busstype)) {
                    params.put("productTypeKeywords", layout.busstype);
                }
            }
            return params;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
            if (!TigerUtils.isEmpty(layout.companyId)) {
                // A non-numeric companyId is caught and dropped, so the request then goes out
                // without appCompanyId instead of failing.
                try{
                    params.put("appCompanyId", Integer.parseInt(layout.companyId));
                }catch(Exception e){
                }
            }
            return params;
        }

        @Override
        protected void get_data_list_re(EnterPriseListBean sListBean, String json) {
            // Rows come from noSupplierList, not list. An empty page clears the rows only while
            // isFirstLoad is set, and unlike a successful load it does not scroll.
            if(sListBean != null && sListBean.data != null && sListBean.data.noSupplierList != null && sListBean.data.noSupplierList.size() > 0) {
                getAdapter().setNewData(sListBean.data.noSupplierList);
            } else if(isFirstLoad) {
                getAdapter().setNewData(new ArrayList<>());
            }
        }

        @Override
        protected void get_data_list_more(EnterPriseListBean sListBean, String json) {
            // An empty or null page marks the footer as having no more data, so loading more stops
            // until the next refresh.
            if(sListBean != null && sListBean.data != null && sListBean.data.noSupplierList != null && sListBean.data.noSupplierList.size() > 0) {
                getAdapter().addData(sListBean.data.noSupplierList);
            } else {
                control.smart_refresh.setNoMoreData(true);
            }
        }

    }
}
