/*
 * Batch-management screen for products filtered by auditStatus 2. It reuses the parent list screen
 * and binds a delete action and an edit action. Delete joins all selected ids into a
 * comma-separated string and posts it with deleteStatus 1, then refreshes the list and broadcasts
 * a product_up_or_down event on the default EventBus. Edit accepts exactly one selected id, finds
 * the matching adapter item and opens UserPublishProductEditActivity for it. The service_manager
 * flag picks the service endpoint variants and adds the service_edit extra to the edit intent.
 */
package com.meltatro.app.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserPublishProductEditActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 未通过
 */
public class ProductFailStatueEditActivity extends ProductStatueEditActivity {



    @Override
    protected void initData() {
        super.initData();
        setTitleName("批量管理-未通过");
        setStatutext("删除","修改");
    }

    /**
     * Same request shape as the other status screens, except the filter key is auditStatus rather
     * than status. The result returns to this activity's own callback through request_code and the
     * parse key "1".
     */
    @Override
    protected void getProjectProductList(int request_code) {
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        params.put("auditStatus", 2);
        params.put("pageNum", page);
        params.put("pageSize", AppConfig.PAGE_SIZE_INT);
        if (service_manager == 1){
            Call<String> userProject = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserProductListService(map, params);
            ProxyRetrefit.getInstance().postParams(this, userProject, ProjectProductListBean.class, request_code, "1", this);
        }else {
            Call<String> userProject = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserProductList(map, params);
            ProxyRetrefit.getInstance().postParams(this, userProject, ProjectProductListBean.class, request_code, "1", this);
        }
    }

    /**
     * Delete handler: a missing adapter or an empty selection shows a selection prompt before
     * anything is sent.
     */
    @Override
    protected void onStatueOneClicked() {
        PrintUtilsJava.pringtLog("333 onStatueOneClicked--->删除");
        if (adapter != null ){
            if (!adapter.idList.isEmpty()){
                String pros = "";
                // Join trace: ["3","9","4"] becomes "3,9,4". The empty check below fires only if
                // every selected id is an empty string.
                for (int i=0; i<adapter.idList.size();i++){
                    if (TextUtils.isEmpty(pros)){
                        pros = adapter.idList.get(i);
                    }else {
                        pros = pros+","+adapter.idList.get(i);
                    }
                }
                if (TextUtils.isEmpty(pros)){
                    showToast("没有获取到商品~");
                    return;
                }
                downProduct(pros);
            }else {
                showToast("请选择删除的商品~");
            }
        }else {
            showToast("请选择删除的商品~");
        }
    }

    /**
     * 未通过-（删除）
     */
    private void downProduct(String proId) {
        // Posts deleteStatus 1 with the joined ids to the same endpoints the other batch actions
        // use, and also sends the current page and page size.
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        params.put("deleteStatus", 1);
        map.put("ids", proId);
        params.put("pageNum", page);
        params.put("pageSize", AppConfig.PAGE_SIZE_INT);
        Call<String> orderInfo = null;
        if (service_manager == 1){
            orderInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownListService(map, params);
        }else {
            orderInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(map, params);
        }
        // Request code 101 with its own listener. Failures show the returned message and keep the selection.
        ProxyRetrefit.getInstance().postParams(this, orderInfo, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataObject, String parse_kay) {
                // Marks the next load as a first load, then reloads through the refresh control
                // and notifies other screens with the product_up_or_down event.
                isFirstLoad = true;
                shopProdctRefresh.autoRefresh();
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "product_up_or_down";
                EventBus.getDefault().post(messageBean);
            }

            @Override
            public void onNetError(int request_code, String msg) {
                showToast(msg);
            }

            @Override
            public void onServerError(int request_code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Edit handler: exactly one selected id is allowed. Two or more show a toast and return, none
     * shows a selection prompt, and nothing is opened in either case.
     */
    @Override
    protected void onStatueTwoClicked() {
        PrintUtilsJava.pringtLog("33 onStatueTwoClicked--->修改");
        int status = service_manager;
        if (adapter != null){
            if (!adapter.idList.isEmpty()){
                if (adapter.idList.size() > 1){
                    showToast("一次只能修改一个商品~");
                    return;
                }
                // The product_id extra is taken from the adapter item matching the selected id.
                ProjectProductBean projectProductBean = null;
                // Every adapter item is cast to ProjectProductBean and its id is compared as a
                // string, so item id 42 matches selected id "42". The first match wins.
                for (Object item : adapter.getData()) {
                    if (String.valueOf(((ProjectProductBean) item).id).equals(adapter.idList.get(0))) {
                        projectProductBean = (ProjectProductBean) item;
                        break;
                    }
                }
                // Null when no loaded item carries the selected id, in which case the edit screen
                // is not opened.
                if (projectProductBean == null) {
                    showToast("没有获取到商品~");
                    return;
                }
                Intent intent = new Intent(this, UserPublishProductEditActivity.class);
                intent.putExtra("product_id",projectProductBean.id);
                // service_edit is added only when service_manager is 1; otherwise the intent
                // carries just product_id.
                if (service_manager == 1){
                    intent.putExtra("service_edit",1);
                }
                startActivity(intent);
            }else {
                showToast("请选择修改的商品~");
            }
        }else {
            showToast("请选择修改的商品~");
        }
    }

    @Override
    protected String setActivityPageName() {
        return "批量管理-未通过";
    }
}
