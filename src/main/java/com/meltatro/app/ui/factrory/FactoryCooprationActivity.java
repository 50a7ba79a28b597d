/*
 * Shows a refreshable list of partner enterprises for the enterprise id passed in the
 * "enterpriseId" extra, in the same shape as the competitor screen but without a sort popup.
 * setLayoutId creates the view holder that initView then uses. The anonymous DataListLogicRequest
 * fetches the list, sorts each refreshed page by total in descending order and fills the adapter.
 * Tapping a row opens FactoryJDuiProjectActivity with "hezuo" set to 1.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.FactoryCoorationAdapterNewFive;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.logic.CooprationFactoryogic;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.login_control.CooprationControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class FactoryCooprationActivity extends BaseActivity {

    /**
     * Holds a CooprationControl created in setLayoutId. initView reads its refresh, recycler,
     * back, title and root_refresh views, so it must exist before initView runs.
     */
    private CooprationControl completorFactoryControl;
    private DataListLogicRequest dataListLogicRequest;

    private CooprationFactoryogic completerFactoryogic;

    private String enterpriseId;

    @Override
    protected int setLayoutId() {
        completorFactoryControl = new CooprationControl();
        return completorFactoryControl.getLayoutId();
    }

    @Override
    protected void initView() {
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        completerFactoryogic = new CooprationFactoryogic(this, completorFactoryControl);
        dataListLogicRequest = new DataListLogicRequest(completorFactoryControl.refresh, completorFactoryControl.recycler, this) {
            @Override
            protected Class getCurrentClass() {
                return CooropertionEnterpriseBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                // A fresh adapter is built per call and not kept in a field; later access goes
                // through dataListLogicRequest.getAdapter().
                FactoryCoorationAdapterNewFive newFive = new FactoryCoorationAdapterNewFive(R.layout.activity_completoer_layout_view_adapter_item_hezuo, new ArrayList<>());
                newFive.setOnZBClickedListener(new FactoryCoorationAdapterNewFive.OnZBClickedListener() {
                    @Override
                    public void onItemclicked(CooropertionEnterpriseBean.DataBean.ListBean item) {
                        Intent intent = new Intent(FactoryCooprationActivity.this, FactoryJDuiProjectActivity.class);
                        // "enterprise_id" carries this page's id and "competingenid" the tapped
                        // row's id, while "hezuo" 1 marks the partner case for the shared target
                        // screen.
                        intent.putExtra("enterprise_id", enterpriseId);
                        intent.putExtra("competingenid", item.enterpriseId);
                        intent.putExtra("hezuo", 1);
                        startActivity(intent);
                    }
                });
                return newFive;
            }


            @Override
            protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> params, HashMap<String, String> paramsString) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getHezuoCompany(requestBody);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse baseResponse) {
                CooropertionEnterpriseBean responese = (CooropertionEnterpriseBean) baseResponse;
                // Appends a non-empty page as received, without sorting; a null response or an
                // empty or missing list sets no-more-data instead.
                if (responese != null && responese.data != null && responese.data.list != null && responese.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(responese.data.list);
                    isFirstLoad = false;
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse baseResponse) {
                CooropertionEnterpriseBean responese = (CooropertionEnterpriseBean) baseResponse;
                // Reset before checking the result, so an earlier end-of-list flag does not block
                // paging after a reload.
                smartRefreshLayout.setNoMoreData(false);
                if (responese != null && responese.data != null && responese.data.list != null && responese.data.list.size() > 0) {
                    // Sorts the list in place before display, largest total first. For totals 3
                    // and 7, compare(3-row, 7-row) returns 7 - 3 = 4, a positive result, so the
                    // 7-row is placed first.
                    Collections.sort(responese.data.list, new Comparator<CooropertionEnterpriseBean.DataBean.ListBean>() {
                        @Override
                        public int compare(CooropertionEnterpriseBean.DataBean.ListBean s, CooropertionEnterpriseBean.DataBean.ListBean t1) {
                            return t1.total - s.total;
                        }
                    });
                    dataListLogicRequest.getAdapter().setNewData(responese.data.list);
                    isFirstLoad = false;
                } else {
                    // With no rows, the list is cleared instead of keeping the previous data.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // Uses the same params as the competitor list: the shared id map plus enterpriseId
                // as an int, left out when the extra is null or non-numeric.
                HashMap<String, Integer> queryMaps = ParamsUtils.getInstance().getParamsId(1);
                try {
                    queryMaps.put("enterpriseId", Integer.parseInt(enterpriseId));
                } catch (Exception e) {
                }
                return queryMaps;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }
        };
        // Set before the initial refresh issued on the next line.
        dataListLogicRequest.setLoadMore(false);
        dataListLogicRequest.refresh();
        completorFactoryControl.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        completorFactoryControl.title.setText("合作伙伴");
        completorFactoryControl.root_refresh.setBackgroundColor(Color.WHITE);

    }

    /**
     * Has nothing to set up here; all wiring happens in initView.
     */
    @Override
    protected void initData() {

    }


    @Override
    protected String setActivityPageName() {
        return "合作伙伴";
    }
}
