/*
 * Batch-management screen for products listed with status 2. It reuses the parent list screen and
 * binds its two action buttons to delete and put-on-sale. Both actions join the adapter's selected
 * ids into one comma-separated string and post it to the same pair of endpoints with different
 * parameters. On success each action refreshes the list and broadcasts a product_up_or_down event
 * on the default EventBus. The service_manager flag picks the service variant of every endpoint,
 * while level and page come from the parent.
 */
package com.meltatro.app.ui;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 已下架
 */
public class ProductDownStatueEditActivity extends ProductStatueEditActivity {




    @Override
    protected void initData() {
        // Runs after super.initData(), so this title and these two button labels replace whatever
        // the parent set during its own setup.
        super.initData();
        setTitleName("批量管理-已下架");
        setStatutext("删除","上架");
    }

    /**
     * Loads one page of the list. The caller's request_code and the parse key "1" are passed
     * through, so the result returns to this activity's own callback, unlike the two actions below
     * that use code 101 with inline listeners.
     */
    @Override
    protected void getProjectProductList(int request_code) {
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        params.put("status", 2);
        params.put("pageNum", page);
        params.put("pageSize", AppConfig.PAGE_SIZE_INT);
        // Both branches send identical parameters; service_manager == 1 only switches to the
        // service variant of the list endpoint.
        if (service_manager == 1){
            Call<String> userProject = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserProductListService(map, params);
            ProxyRetrefit.getInstance().postParams(this, userProject, ProjectProductListBean.class, request_code, "1", this);
        }else {
            Call<String> userProject = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserProductList(map, params);
            ProxyRetrefit.getInstance().postParams(this, userProject, ProjectProductListBean.class, request_code, "1", this);
        }
    }

    /**
     * Put-on-sale handler: shows the same selection prompt when there is no adapter, no selected
     * id, or only empty ids.
     */
    @Override
    protected void onStatueTwoClicked() {
        if (adapter != null){
            if (!adapter.idList.isEmpty()){
                String pros = "";
                // Join trace: ids ["12","15"] give "12,15". Because the separator is skipped while
                // the result is still empty, a leading empty id vanishes (["","7"] gives "7"),
                // while a trailing one leaves a comma (["7",""] gives "7,").
                for (int i=0; i<adapter.idList.size();i++){
                    if (TextUtils.isEmpty(pros)){
                        pros = adapter.idList.get(i);
                    }else {
                        pros = pros+","+adapter.idList.get(i);
                    }
                }
                // Reached only when every selected id is an empty string.
                if (TextUtils.isEmpty(pros)){
                    showToast("请选择上架架的商品~");
                    return;
                }
                upToSaleProduct(pros);
            }else {
                showToast("请选择上架架的商品~");
            }
        }else {
            showToast("请选择上架架的商品~");
        }
    }

    /**
     * 已下架-（上架）
     */
    private void upToSaleProduct(String pros) {
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        // status 0 together with ids is what sets this request apart from deleteProduct, which
        // calls the same endpoints with deleteStatus 1 instead.
        params.put("status", 0);
        map.put("ids", pros);
        params.put("pageNum", page);
        params.put("pageSize", 10);
        Call<String> orderInfo = null;
        if (service_manager == 1){
            orderInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownListService(map, params);
        }else {
            orderInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(map, params);
        }
        // A separate listener keeps this result out of the list callback. Network and server
        // errors show the message and leave the selection as it is.
        ProxyRetrefit.getInstance().postParams(this, orderInfo, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataObject, String parse_kay) {
                // Reloads the list through the refresh control, then tells other screens about the
                // change; isFirstLoad is left untouched here, unlike in deleteProduct.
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
     * Delete handler: a missing adapter or an empty selection shows a prompt, while a selection
     * made only of empty ids shows a different message.
     */
    @Override
    protected void onStatueOneClicked() {
        if (adapter != null){
            if (!adapter.idList.isEmpty()){
                String pros = "";
                for (int i=0; i<adapter.idList.size();i++){
                    if (TextUtils.isEmpty(pros)){
                        pros = adapter.idList.get(i);
                    }else {
                        pros = pros+","+adapter.idList.get(i);
                    }
                }
                if (TextUtils.isEmpty(pros)){
                    showToast("未获取到商品~");
                    return;
                }
                deleteProduct(pros);
            }else {
                showToast("请选择删除的商品~");
            }
        }else {
            showToast("请选择删除的商品~");
        }
    }

    /**
     * 已下架-（删除）
     */
    private void deleteProduct(String pros) {
        // Unlike the put-on-sale request, this one sends no status, page or page size;
        // deleteStatus 1 plus the joined ids marks it as a delete.
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        params.put("deleteStatus", 1);
        map.put("ids", pros);
        Call<String> orderInfo = null;
        if (service_manager == 1){
            orderInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownListService(map, params);
        }else {
            orderInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(map, params);
        }
        ProxyRetrefit.getInstance().postParams(this, orderInfo, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataObject, String parse_kay) {
                // The parent's isFirstLoad flag is set before autoRefresh is triggered, so it is
                // already true when the reload starts.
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

    @Override
    protected String setActivityPageName() {
        return "批量管理-已下架";
    }
}
