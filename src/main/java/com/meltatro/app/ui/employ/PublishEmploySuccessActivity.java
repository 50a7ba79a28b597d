/*
 * Screen shown after a job post is published: it lists up to five recommended entries based on the
 * "cat" and "city" intent extras. initView starts the request, and whichever callback fires passes
 * a list to setWorkREcycler, which builds the RecyclerView contents. On a failure or an empty
 * reply, that list is empty and the layout's empty view is shown. onClick handles the back
 * buttons, a "more" button and a home button.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoRenAdapterNew;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class PublishEmploySuccessActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.recycler_success)
    RecyclerView recyclerSuccess;

    /**
     * Page name string given to BaseActivity.
     */
    @Override
    protected String setActivityPageName() {
        return "发布招工信息成功";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_employ_success_layout_view;
    }

    /**
     * Sets the white title style and the centre title text.
     */
    @Override
    protected void initData() {
        setTitleColorWhite();
        titeCenterText.setText("发布招工信息");
    }

    /**
     * Reads both extras straight from the launching intent. getStringExtra returns null when an
     * extra is absent, and that null goes into the request parameters as is.
     */
    @Override
    protected void initView() {
        getWorkRecommend(getIntent().getStringExtra("cat"), getIntent().getStringExtra("city"));
    }

    /**
     * Builds an integer map and a string map from ParamsUtils, adds the paging values num=1 and
     * size=5 plus isPerfect=1, and puts cat and city under isRecommed and addrsExpect. It then
     * sends the call through ProxyRetrefit, which parses the reply as EmployWorkBean. The values
     * 100 and "1" are passed through unchanged.
     */
    private void getWorkRecommend(String cat, String city) {
        Call<String> call;
        ApiService apiStudyService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        //请求参数
        paramsId.put("num", 1);
        paramsId.put("size", 5);
        paramsId.put("isPerfect", 1);
        paramsString.put("isRecommed", cat);
        paramsString.put("addrsExpect", city);
        call = apiStudyService.getrecomendEmploy(paramsString, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, EmployWorkBean.class, 100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse employ, String od) {
                        // The callback is typed on BaseResponse, so the result is cast to the
                        // EmployWorkBean class that was named in the request.
                        EmployWorkBean employWorkBean = (EmployWorkBean) employ;
                        // A null bean, null data, null list or empty list all go to the else
                        // branch. So setWorkREcycler always gets a non-null list.
                        if (employWorkBean != null && employWorkBean.data != null && employWorkBean.data.list != null && employWorkBean.data.list.size() > 0) {
                            setWorkREcycler(employWorkBean.data.list);
                        } else {
                            setWorkREcycler(new ArrayList<EmployWorkBean.DataBean.ListBean>());
                        }
                    }

                    // Network and server errors are handled the same way as an empty reply, so the
                    // user sees the empty view and no error message.
                    @Override
                    public void onNetError(int code, String msg) {
                        setWorkREcycler(new ArrayList<EmployWorkBean.DataBean.ListBean>());
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        setWorkREcycler(new ArrayList<EmployWorkBean.DataBean.ListBean>());
                    }
                });
    }


    /**
     * Creates a new vertical LinearLayoutManager and a new adapter on every call, replacing
     * whatever the RecyclerView held before.
     */
    private void setWorkREcycler(ArrayList<EmployWorkBean.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSuccess.setLayoutManager(layoutManager);
        ZhaoRenAdapterNew zranAdapterNew = new ZhaoRenAdapterNew(R.layout.item_zhao_ren_employ_layout_view_new, list);
        recyclerSuccess.setAdapter(zranAdapterNew);
        // An exception from either call is caught and ignored, so the list still shows its items
        // but may lack the empty view.
        try {
            zranAdapterNew.bindToRecyclerView(recyclerSuccess);
            zranAdapterNew.setEmptyView(R.layout.item_empty_view_for_list);
        } catch (Exception e) {

        }
    }

    /**
     * The five ids listed here must match the listeners registered by
     * PublishEmploySuccessActivity_ViewBinding.
     */
    @OnClick({R.id.back_black, R.id.back_black_container, R.id.more_employ, R.id.go_to_employ, R.id.text_statue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.back_black_container:
                finish();
                break;
            // Opens ExcellentEmployOrTeamActivity with youzhi_type_for_zhaoren set to 1. It then
            // finishes, so pressing back from there skips this screen.
            case R.id.more_employ:
                Intent intent1 = new Intent(this, ExcellentEmployOrTeamActivity.class);
                intent1.putExtra("youzhi_type_for_zhaoren", 1);
                startActivity(intent1);
                finish();
                break;
            case R.id.go_to_employ:
                finish();
                break;
            // The only branch that does not call finish(); leaving this screen is up to
            // TigerUtils.gobackHomaPage.
            case R.id.text_statue:
                TigerUtils.gobackHomaPage(this);
                break;
        }
    }
}
