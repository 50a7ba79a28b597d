/*
 * Variant of the product detail screen that hides the bottom menu and turns jiapu_tv into a
 * toggle. Depending on the label it shows, a click takes the product off sale or puts it back on
 * sale. Both actions send the same productDownList request, which differs only in status: 2 for 下架
 * and 0 for 上架. On success each action posts a product_up_or_down event, shows a toast and closes
 * the screen; on either kind of failure it shows 操作失败~ and stays open.
 */
package com.meltatro.app.ui;

import android.view.View;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ProductDetailsActivityNew_1 extends ProductDetailsActivityNew {

    @Override
    protected void initData() {
        //隐藏底部
        control.menu_1.setVisibility(View.GONE);
        control.jiapu_tv.setOnClickListener(v -> {
            //上架或下架
            String text = control.jiapu_tv.getText().toString().trim();
            // The label is trimmed and compared exactly; any other text, including an empty label,
            // makes the click do nothing.
            if (text.equals("下架")) {
                downProduct(productId);
            } else if (text.equals("上架")) {
                upToSaleProduct(productId);
            }
        });
    }

    //下架商品
    private void downProduct(String productId) {
        // The string map carries the product id under ids; the integer map carries the filter and
        // paging values, with pageNum and pageSize both set to 1.
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> nmap = ParamsUtils.getInstance().getParamsId(1);
        nmap.put("level", 1);
        nmap.put("origin", 1);
        nmap.put("status", 2);
        params.put("ids", productId);
        nmap.put("pageNum", 1);
        nmap.put("pageSize", 1);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(params, nmap);
        ProxyRetrefit.getInstance().postParams(this, stringCall, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mBaseResponse, String netTag) {
                MessageBean messageBean = new MessageBean();
                // The event is posted before finish, so subscribers learn of the change even
                // though this screen is closing.
                messageBean.messageType = "product_up_or_down";
                EventBus.getDefault().post(messageBean);

                showToast("操作成功~");
                finish();
            }

            @Override
            public void onNetError(int code, String message) {

                // A network failure and a server error get the same toast, and the screen stays
                // open so the user can try again.
                showToast("操作失败~");
            }

            @Override
            public void onServerError(int code, String message) {
                showToast("操作失败~");
            }
        });
    }

    //上架商品
    private void upToSaleProduct(String productId) {
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> nmap = ParamsUtils.getInstance().getParamsId(1);
        nmap.put("level", 1);
        nmap.put("origin", 1);
        // Same request as downProduct, except that status is 0 instead of 2.
        nmap.put("status", 0);
        params.put("ids", productId);
        nmap.put("pageNum", 1);
        nmap.put("pageSize", 1);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).productDownList(params, nmap);
        ProxyRetrefit.getInstance().postParams(this, stringCall, BaseResponse.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mBaseResponse, String netTag) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "product_up_or_down";
                EventBus.getDefault().post(messageBean);

                showToast("操作成功~");
                finish();
            }

            @Override
            public void onNetError(int code, String message) {

                showToast("操作失败~");
            }

            @Override
            public void onServerError(int code, String message) {
                showToast("操作失败~");
            }
        });
    }
}
