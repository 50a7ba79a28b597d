/*
 * Lists supplier products, filtered by keyword and project id, and opens a product detail screen
 * when one is tapped. Unlike the company list, the adapter is built once in initView with this
 * fragment as its click listener, and the logic's getAdapter returns that same instance. initView
 * therefore has to run before the logic asks for it. A service_project of "1" picks the service
 * request and the service detail screen. Otherwise the supply search request and the regular
 * product detail screen are used.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ProjectSypplyProductBean;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.fragment.service.ServiceProductDetailsActivity;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic;
import com.meltatro.chat.hx.control.ProjectSupplyProductFgControl;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/***
 *  企业供应 产品
 */
public class ProjectSupplyProductFragment extends BaseFragment implements ProjectSypplyProductBean.OnProductClickedListener {

    private int page = 1;
    private int level = 1;
    ProjectSupplyProductFgControl control;
    RrojectRecycleyLogic recycleyLogic;
    private ProjectSypplyProductBean adapter;
    /**
     * Starts as "", but initView replaces it with the argument value, which may be null.
     */
    public String mKeywords = "";
    private String mProjectId;
    private String service_project;


    @Override
    protected int setLayout() {
        control = new ProjectSupplyProductFgControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mKeywords = getArguments().getString("keywords");
            service_project = getArguments().getString("service_project");
            mProjectId = getArguments().getString("project_id");
        }
        // Built here rather than in the logic, so the logic and the click callback share one
        // adapter.
        adapter = new ProjectSypplyProductBean(R.layout.item_shop_product_layout_view, new ArrayList());
        adapter.setOnProductClickedListener(this);
    }

    @Override
    public void onProductClicked(String productId) {
        // The same product id extra is sent to either detail screen. Only the target activity
        // differs.
        if (TextUtils.equals(service_project, "1")) {
            Intent intent = new Intent(mContext, ServiceProductDetailsActivity.class);
            intent.putExtra("product_id", productId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ProductDetailsActivityNew.class);
            intent.putExtra("product_id", productId);
            startActivity(intent);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        recycleyLogic.isNetWorkRequest(false);
    }

    /**
     * 通过keywords 刷新数据
     *
     * @param keywords
     */
    public void refreshKeyWords(String keywords) {
        // Unlike ProjectSupplyFragment, this always reloads, even when both the old and the new
        // keyword are empty.
        mKeywords = keywords;
        recycleyLogic.isNetWorkRequest(false);
    }

    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic {

        protected RrojectRecycleyLogic(BaseFragment baseFragment, TRecycleyControl control) {
            super(baseFragment, control);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            HashMap<String, Integer> hashMap = super.getIntegerParams();
            try {
                // The project id is sent as "id". If it fails to parse, the exception is swallowed
                // and "id" is left out, but "level" is still added below.
                if (!TextUtils.isEmpty(mProjectId)) {
                    hashMap.put("id", Integer.parseInt(mProjectId));
                }
            } catch (Exception e) {

            }
            // level is never changed from 1 here, so every request carries level 1.
            hashMap.put("level", level);
            return hashMap;
        }

        @Override
        public HashMap<String, String> getStringParams() {
            HashMap<String, String> stringStringHashMap = super.getStringParams();
            if (!TextUtils.isEmpty(mKeywords)) {
                // The keyword is sent under "common" here, not under "name" as in the company
                // list.
                stringStringHashMap.put("common", mKeywords);
            }
            return stringStringHashMap;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> hashMap, HashMap<String, String> stringStringHashMap) {
            if (TextUtils.equals(service_project, "1")) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                        .getProjectProductListService(hashMap, stringStringHashMap);
            } else {
                // This request takes the string map first and the integer map second, the reverse
                // of the service request.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                        .getSupplySearchNew(stringStringHashMap, hashMap);
            }
        }

        @Override
        public Class getEntity() {
            return ProjectProductListBean.class;
        }

        @Override
        protected boolean needShowSearchText() {
            return true;
        }
    }


}
