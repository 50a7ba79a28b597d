/*
 * Loads the fast-match list page by page and shows it as an expandable tree in supei_recycler.
 * initData prepares Gson and the back button. getData posts a JSON body built from the base
 * parameters, the page, a page size of 10 and the matchId, then reshapes each returned group so
 * that every entry carries a parsed resultsList or a placeholder, and appends a tip row when a
 * group has tips. Tree items are built on a background pool and handed back to the UI thread,
 * where setRecyclerViewList creates, replaces or appends them. layout.page, treeRecyclerAdapter
 * and gson are shared across calls.
 */
package com.meltatro.app.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.entity.JsaBeanList;
import com.meltatro.app.entity.JspTreeBean;
import com.meltatro.app.login_control.FastMatchControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.manger.http.ThreadManager;
import com.meltatro.app.ui.factrory.FastMatchActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class FastMatchLogic extends ILogic<FastMatchActivity, FastMatchControl> {

    /**
     * Reused for every result object parsed in getData; created in initData and recreated in the
     * loop if getData runs first.
     */
    private Gson gson;

    public FastMatchLogic(FastMatchActivity fastMatchActivity, FastMatchControl control) {
        super(fastMatchActivity, control);
    }

    @Override
    protected void initData() {
        super.initData();
        gson = new Gson();
        // The back container simply finishes the activity.
        control.back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });


    }

    /**
     * 获取快速匹配列表
     *
     * @param loadtype 100 重新加载，200 加载更多
     */
    public void getData(int loadtype) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // The page number comes from the activity's page field, which the error callbacks below
        // step back on a failed load-more.
        paramsId.put("pageNum", layout.page);
        paramsId.put("pageSize", 10);
        if (!TextUtils.isEmpty(layout.id)) {
            try {
                // A non-numeric id is ignored, so the list is requested without matchId.
                paramsId.put("matchId", Integer.parseInt(layout.id));
            } catch (Exception e) {

            }
        }

        HashMap<String, Object> objectHashMap = new HashMap<>();
        // Both maps merge into one; string parameters are added second, so a key present in both
        // keeps the string value.
        objectHashMap.putAll(paramsId);
        objectHashMap.putAll(stringParamsId);
        JSONObject jsonObject = new JSONObject(objectHashMap);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The merged map is sent as a raw JSON body rather than as form fields.
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        Call<String> bodyRequest = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getMatchList(body);
        ProxyRetrefit.getInstance().postParams(layout, bodyRequest, JsaBeanList.class, loadtype, "1", new StringCallBackListener<JsaBeanList>() {
            @Override
            public void onSuccess(JsaBeanList baseResponse, String msg) {
                // Clears the no-more-data flag on every success so that load-more works again
                // after an earlier empty page.
                control.supei_refresh.setNoMoreData(false);
                if (baseResponse != null && baseResponse.data != null && baseResponse.data.jsa != null && baseResponse.data.jsa.size() > 0) {
                    List<JspTreeBean> jsa = baseResponse.data.jsa;
                    for (int i = 0; i < jsa.size(); i++) {
                        JspTreeBean jspTreeBean = jsa.get(i);
                        List<JspTreeBean.FPCompanyList> list = jspTreeBean.list;
                        if (null != list) {
                            // The tip becomes an extra entry of type 2 at the end of the group's
                            // list, and the loop below skips type 2 entries.
                            if (!TextUtils.isEmpty(jsa.get(i).tips)) {
                                JspTreeBean.FPCompanyList new_tips_fpcompanyl2ist = new JspTreeBean.FPCompanyList();
                                new_tips_fpcompanyl2ist.type = 2;
                                new_tips_fpcompanyl2ist.tips = jspTreeBean.tips;
                                list.add(new_tips_fpcompanyl2ist);
                            }
                            for (int j = 0; j < list.size(); j++) {
                                JspTreeBean.FPCompanyList _fpc = list.get(j);
                                if (_fpc.type != 2) {
                                    // Each real entry gets a fresh resultsList, so the tree never
                                    // sees a null list for it.
                                    _fpc.resultsList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(_fpc.results)) {
                                        List<JspTreeBean.FPCompanyList.EnterPriseBean> new_esList = new ArrayList<>();
                                        JSONArray jsa_at_s = null;
                                        try {
                                            // results holds JSON array text; each object maps to
                                            // an EnterPriseBean and the last one is marked
                                            // lastOne, so with three objects only index 2 is
                                            // flagged.
                                            jsa_at_s = new JSONArray(_fpc.results);
                                            for (int k = 0; k < jsa_at_s.length(); k++) {
                                                JSONObject jso_at = jsa_at_s.getJSONObject(k);
                                                if (gson == null) {
                                                    gson = new Gson();
                                                }
                                                JspTreeBean.FPCompanyList.EnterPriseBean enterPriseBean = gson.fromJson(jso_at.toString(), JspTreeBean.FPCompanyList.EnterPriseBean.class);
                                                if (k == jsa_at_s.length() - 1) {
                                                    enterPriseBean.lastOne = 1;
                                                }
                                                new_esList.add(enterPriseBean);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (!new_esList.isEmpty()) {
                                            _fpc.resultsList.clear();
                                            _fpc.resultsList.addAll(new_esList);
                                        }
                                    } else {
                                        // An entry without results gets a single placeholder bean
                                        // flagged both nodata and lastOne.
                                        List<JspTreeBean.FPCompanyList.EnterPriseBean> new_esList = new ArrayList<>();
                                        JspTreeBean.FPCompanyList.EnterPriseBean new_bean = new JspTreeBean.FPCompanyList.EnterPriseBean();
                                        new_bean.lastOne = 1;
                                        new_bean.nodata = 1;
                                        try {
                                            double dangsuo_double = Double.parseDouble(jspTreeBean.refoundMoney);
                                            // The group's refoundMoney is split across noResult:
                                            // "30" with noResult 3 gives 10.0, stored as "10.0";
                                            // text that is not a number gives "0.00".
                                            new_bean.refoundMoney = dangsuo_double / jspTreeBean.noResult + "";
                                        } catch (Exception e) {
                                            new_bean.refoundMoney = "0.00";
                                        }
                                        new_esList.add(new_bean);
                                        if (!new_esList.isEmpty()) {
                                            _fpc.resultsList.clear();
                                            _fpc.resultsList.addAll(new_esList);
                                        }
                                    }
                                }

                            }
                        }
                    }


                    PrintUtilsJava.pringtLog("ItemHelperFactory jsa-->" + jsa.size());
                    ThreadManager.getNormalPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Building tree items for the whole group list runs on a worker
                            // thread, and jsa is captured because it is effectively final.
                            List<TreeItem> items = ItemHelperFactory.createItems(jsa);
                            PrintUtilsJava.pringtLog("ItemHelperFactory items-->" + items.size());
                            // Views and the adapter may only be touched on the UI thread, so the
                            // results are posted back to it.
                            layout.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideRefresh();
                                    setRecyclerViewList(items, loadtype);
                                }
                            });
                        }
                    });

                } else {
                    // An empty or missing list marks the end of the data; a reload (100) also
                    // clears the tree, while a load-more keeps the rows already shown.
                    hideRefresh();
                    control.supei_refresh.setNoMoreData(true);
                    if (loadtype == 100) {
                        setRecyclerViewList(new ArrayList<TreeItem>(), 100);
                    }
                }
            }

            @Override
            public void onNetError(int i, String msg) {
                if (i == 200) {
                    // When i is 200, the load-more value, the page is stepped back by one so the
                    // next load-more requests the same page again.
                    layout.page--;
                }
                hideRefresh();
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));

            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                if (errorCode == 200) {
                    layout.page--;
                }
                hideRefresh();
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
            }
        });
    }

    private void hideRefresh() {
        // Both finish calls are made because the same callback serves pull-to-refresh and
        // load-more, and the caller's mode is not checked.
        control.supei_refresh.finishRefresh();
        control.supei_refresh.finishLoadMore();
    }

    /**
     * The adapter is created lazily on the first result; after that, loadtype 200 appends and any
     * other value replaces everything.
     */
    private void setRecyclerViewList(List<TreeItem> items, int loadtype) {
        if (null == treeRecyclerAdapter) {
            for (int i = 0; i < items.size(); i++) {
                // Every top-level item must be a TreeItemGroup or this cast fails; only the first
                // group starts expanded.
                TreeItemGroup treeItemGroup = (TreeItemGroup) items.get(i);
                if (i == 0) {
                    treeItemGroup.setExpand(true);
                } else {
                    treeItemGroup.setExpand(false);
                }
            }
            // SHOW_EXPAND lets groups open and close; the layout manager and animator are set
            // once, along with the adapter.
            treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);
            LinearLayoutManager rycLlm_mag = new LinearLayoutManager(layout);
            rycLlm_mag.setOrientation(LinearLayoutManager.VERTICAL);
            control.supei_recycler.setLayoutManager(rycLlm_mag);
            control.supei_recycler.setItemAnimator(new DefaultItemAnimator());
            control.supei_recycler.setAdapter(treeRecyclerAdapter);
            treeRecyclerAdapter.getItemManager().replaceAllItem(items);
            return;
        } else {
            if (loadtype == 200) {
                // Appended groups keep the expansion state that ItemHelperFactory gave them.
                treeRecyclerAdapter.getItemManager().addItems(items);
                return;
            } else {
                for (int i = 0; i < items.size(); i++) {
                    TreeItemGroup treeItemGroup = (TreeItemGroup) items.get(i);
                    if (i == 0) {
                        treeItemGroup.setExpand(true);
                    } else {
                        treeItemGroup.setExpand(false);
                    }
                }
                // On a reload the tree is replaced after the first group is expanded, which
                // matches the initial setup.
                treeRecyclerAdapter.getItemManager().replaceAllItem(items);
            }
        }

    }

    /**
     * Null until the first successful result; setRecyclerViewList uses that to choose between
     * setup and update.
     */
    private TreeRecyclerAdapter treeRecyclerAdapter;

}
