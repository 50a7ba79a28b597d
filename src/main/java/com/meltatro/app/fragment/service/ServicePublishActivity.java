/*
 * Reuses the product publishing screen to publish a service. It relabels the form fields when the
 * page name is set up, keeps drafts under service-specific keys, opens the category picker in
 * service mode and submits through the add-supply-service endpoint with tag 120.
 */
package com.meltatro.app.fragment.service;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.entity.BaseNoResponseBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.ui.user.UserPublishProductActivity;

import java.util.HashMap;

import retrofit2.Call;

public class ServicePublishActivity extends UserPublishProductActivity {

    @Override
    protected String setActivityPageName() {
        // Relabelling the fields is a side effect of returning the page name.
        serviceName.setText("服务类型");
        service_name.setText("服务名称");
        service_desc.setText("服务描述");
        service_price.setText("服务价(元)");
        servicearea.setText("联系地址");
        productDesc.setHint("请对服务进行描述");
        productCategroy.setText("请选择服务");
        return "发布服务";
    }

    @Override
    protected String getSaveKey() {
        // A new service (productId empty) saves under service_public_bean; editing an existing one
        // uses service_public_bean_id.
        if(TextUtils.isEmpty(productId)){
            return "service_public_bean";
        }
        return "service_public_bean_id";
    }

    @Override
    protected void doChooeseProductStyle() {
        Intent intent = new Intent(this, UserProductSupplyStyleActivity.class);
        // The picker receives messge_type_info "categroy_style_01" and service_type 1.
        intent.putExtra("messge_type_info", "categroy_style_01");
        intent.putExtra("service_type", 1);//分类服务
        startActivity(intent);
    }

    @Override
    public void saveProduct(HashMap<String, String> map, HashMap<String, Integer> key) {
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSupplyProductService(map, key);
        // The reply reaches this activity's callbacks with tag 120.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseNoResponseBean.class, 120, "-1", this);
    }

    @Override
    protected int getRightTyoe() {
        return 4;
    }

    @Override
    protected String getTitleName() {
        return "发布服务";
    }
}
