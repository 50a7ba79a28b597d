/*
 * Shows the products currently on sale for batch management and gives the two bottom buttons their
 * meaning. The first button opens the edit screen for exactly one selected product, and the second
 * delists every selected product in one request. Listing and delisting use the paging state,
 * level, selection and service_manager flag inherited from the base list activity. After a
 * successful delist the selection is cleared, the list reloads from page one and an event is
 * posted for other screens. An edit-success event received from elsewhere also triggers a reload.
 */
package com.meltatro.app.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserPublishProductEditActivity;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ProductSaleStatueEditActivity extends ProductStatueEditActivity {

    @Override
    protected String setActivityPageName() {
        return "批量管理-已上架";
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleName("批量管理-已上架");
        setStatutext("修改", "下架");
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void onStatueTwoClicked() {
        if (adapter == null || adapter.idList.isEmpty()) {
            showToast("请选择下架的商品~");
            return;
        }
        // Joins the selected ids with commas, e.g. ["12", "34"] becomes "12,34". A leading empty
        // id is dropped because str is still empty when the next id replaces it.
        String str = "";
        for (int i = 0; i < adapter.idList.size(); i++) {
            if (TextUtils.isEmpty(str)) {
                str = adapter.idList.get(i);
            } else {
                str = str + "," + adapter.idList.get(i);
            }
        }
        // Reached with an empty string only when every selected id was empty.
        if (TextUtils.isEmpty(str)) {
            showToast("没有获取到商品~");
            return;
        }
        downProduct(str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void productEditOrDown(MessageBean messageBean) {
        // Runs on the main thread, so the refresh can touch views directly; any other message type
        // is ignored.
        if (TextUtils.equals(messageBean.messageType, "prodduct_sale_edit_success")){
            shopProdctRefresh.autoRefresh();
        }
    }

    private void downProduct(String id) {
        // The joined ids travel in the string map, while the numeric filters, status 2 and the
        // current page go in the integer map.
        HashMap<String, String> headers = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        params.put("status", 2);
        headers.put("ids", id);
        params.put("pageNum", page);
        params.put("pageSize", AppConfig.PAGE_SIZE_INT);
        Call<String> sbDownListentity = null;
        // A service_manager of 1 picks the service variant of the endpoint; any other value,
        // including the default 0, uses the ordinary one.
        if (service_manager == 1) {
            ApiService client = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
            sbDownListentity = client.productDownListService(headers, params);
        } else {
            ApiService client = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
            sbDownListentity = client.productDownList(headers, params);
        }
        // Uses its own callback with tag 101, so the base onSuccess switch, which handles only 100
        // and 200, never sees this reply. Network and server errors show a toast here, and the
        // selection is kept.
        ProxyRetrefit.getInstance().postParams(this, sbDownListentity, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String flag) {
                // Setting isFirstLoad back to true lets an empty reply to the next refresh install
                // an empty list, so the last delisted products do not stay on screen.
                isFirstLoad = true;
                if (adapter != null) {
                    adapter.idList.clear();
                }
                // autoRefresh runs the base onRefresh, which resets page to 1 and requests again
                // with tag 100.
                shopProdctRefresh.autoRefresh();
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "product_up_or_down";
                EventBus.getDefault().post(messageBean);
            }

            @Override
            public void onNetError(int tag, String flag) {
                showToast("下架失败，请稍后重试~");
            }

            @Override
            public void onServerError(int errorCode, String flag) {
                showToast("下架失败，请稍后重试~");
            }
        });
    }

    @Override
    protected void onStatueOneClicked() {
        // Editing needs exactly one selection: none, or two and more, each show a toast and stop.
        if (adapter == null || adapter.idList.isEmpty()) {
            showToast("请选择修改的商品~");
            return;
        }
        if (adapter.idList.size() > 1) {
            showToast("一次只能修改一个商品~");
            return;
        }
        String id = adapter.idList.get(0);
        Intent intent = new Intent(this, UserPublishProductEditActivity.class);
        intent.putExtra("product_id", id);
        // The edit screen gets service_edit only in service mode, matching the endpoint choice
        // used for listing.
        if (service_manager == 1) {
            intent.putExtra("service_edit", 1);
        }
        startActivity(intent);
    }

    @Override
    protected void getProjectProductList(int tag) {
        HashMap<String, String> headers = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("level", level);
        params.put("origin", 1);
        params.put("status", 0);
        params.put("pageNum", page);
        params.put("pageSize", AppConfig.PAGE_SIZE_INT);
        Call<String> sbVipParser = null;
        if (service_manager == 1) {
            // auditStatus is sent only with the service listing request.
            params.put("auditStatus", 1);
            ApiService client = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
            sbVipParser = client.getUserProductListService(headers, params);
            // Passing the caller's tag through lets the base onSuccess tell a refresh (100,
            // replace rows) from a load-more (200, append rows).
            ProxyRetrefit.getInstance().postParams(this, sbVipParser, ProjectProductListBean.class, tag, "1", this);
        } else {
            ApiService client = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
            sbVipParser = client.getUserProductList(headers, params);
            ProxyRetrefit.getInstance().postParams(this, sbVipParser, ProjectProductListBean.class, tag, "1", this);
        }
    }
}
