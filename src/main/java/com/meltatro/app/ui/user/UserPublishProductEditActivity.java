/*
 * Reuses the publish screen to edit an existing supply or service item whose id arrives in the
 * launching intent. After the parent has set the screen up, initView reads the product id and the
 * service_edit flag, sets the title and fills the form. It fills the form from a locally saved
 * ListBean when that bean's id matches. Otherwise it asks the server for the detail through one of
 * two endpoints chosen by service_edit and fills the form from the response's vo.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.base.utils.SPUtils;

import java.util.HashMap;

import retrofit2.Call;

public class UserPublishProductEditActivity extends UserPublishProductActivity {

    /**
     * service_edit above zero means service editing; zero, the default when the extra is missing,
     * means supply editing.
     */
    @Override
    protected String setActivityPageName() {
        if (service_edit > 0) {
            return "服务修改";
        }
        return "供应修改";
    }
    @Override
    protected void initView() {
        // The parent's setup runs first, so the views used below, such as titleName and
        // publish_product, already exist.
        super.initView();
        productId = getIntent().getStringExtra("product_id");
        service_edit = getIntent().getIntExtra("service_edit", 0);
        if (service_edit > 0) {
            titleName.setText("服务修改");
        } else {
            titleName.setText("供应修改");
            // Only supply editing relabels the publish button; service editing keeps the label the
            // parent set.
            publish_product.setText("保存");
        }
        if (!TextUtils.isEmpty(productId)) {
            // A saved object is used only if it casts to ListBean and carries the same id; a wrong
            // type (caught) or another id both fall back to a network load.
            Object object = SPUtils.get(this, getSaveKey(), null);
            if (object != null) {
                try {
                    ProductInfoDetailsBean.DataBean.ListBean productInfo = (ProductInfoDetailsBean.DataBean.ListBean) object;
                    if (TextUtils.equals(productInfo.id, productId)) {
                        setProductInfo(productInfo);
                    } else {
                        getProductInfoMation(productId);
                    }
                } catch (Exception e) {
                    getProductInfoMation(productId);
                }
            } else {
                getProductInfoMation(productId);
            }
        } else {
            // With no id there is nothing to load, so the form stays as the parent left it and
            // only a toast is shown.
            showToast("未获取到商品id");
        }
    }

    private void getProductInfoMation(String product_id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A non-numeric id such as "12a" throws here and is swallowed, so the request still
            // goes out without an "id" entry.
            paramsId.put("id", Integer.parseInt(product_id));
        } catch (Exception e) {

        }
        Call<String> call;
        if (service_edit > 0) {
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductInfoDetailsService(paramsId);
        } else {
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductInfoDetails(paramsId);
        }
        // Tag 100 is passed in and checked in onSuccess; server and network errors have empty
        // handlers, so a failed load leaves the form unchanged with no message.
        ProxyRetrefit.getInstance().postParams(this, call, ProductInfoDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String targetClass) {
                if (response.getTag() == 100) {
                    ProductInfoDetailsBean beans = (ProductInfoDetailsBean) response;
                    if (beans != null && beans.data != null && beans.data.vo != null) {
                        UserPublishProductEditActivity.this.setProductInfo(beans.data.vo);
                    }
                }
            }

            @Override
            public void onServerError(int code, String msg) {

            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });
    }

    /**
     * Overridden with an empty body, so nothing runs from this hook in edit mode.
     */
    @Override
    protected void doinitHis() {
    }

}
