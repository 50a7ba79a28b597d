/*
 * Loads and shows the details of one honour record, whose id comes from the "id" intent extra.
 * initView sets the title bar and sends the request at once, so initData has nothing to do.
 * onSuccess fills the bound text and image views through setCompanyDetails. The company name can
 * be tapped to open that enterprise. The @BindView fields are assigned by
 * FactoryHonourDetailsActivity_ViewBinding, so they must be bound before a response arrives.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyHonourDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FactoryHonourDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.dec_jianli)
    TextView decJianli;

    @BindView(R.id.dec_blog)
    TextView decBlog;

    @BindView(R.id.des_title)
    TextView desTitle;

    @BindView(R.id.des_enter)
    TextView desEnter;

    @BindView(R.id.dec_manager)
    TextView decManager;

    @BindView(R.id.dec_zongjian)
    TextView decZongjian;

    @BindView(R.id.des_showtime)
    TextView desShowtime;

    @BindView(R.id.des_resource)
    TextView desResource;

    @BindView(R.id.hon_iamg)
    SimpleDraweeView logon;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_honour_details_layout_view;
    }

    @Override
    protected void initView() {
        LinearLayout title_back = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout share_to = (LinearLayout) findViewById(R.id.title_share_to);
        TextView name = (TextView) findViewById(R.id.title_name);
        name.setText("荣誉详情");
        share_to.setVisibility(View.GONE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");

        // The request goes out from initView, right after the title bar is set up, rather than
        // from initData.
        getHonourDetails(id);

    }

    @Override
    protected void initData() {


    }

    /**
     * Same id handling as the list screen: a null or non-numeric id throws in parseInt and the
     * request is sent without "id".
     */
    private void getHonourDetails(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            int type = Integer.parseInt(id);
            paramsId.put("id", type);
        } catch (Exception e) {
        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> strModelCall = retrofit.create(ApiService.class).getCompanyHonourDetails(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // A single fixed tag is used because this screen makes only one kind of request.
        ProxyRetrefit.getInstance().postParams(FactoryHonourDetailsActivity.this, strModelCall, CompanyHonourDetailsBean.class, 100, "-1", this);

    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String responseContent) {
        // No tag check is needed since only one request is made. A null data block or honour
        // object leaves the views at their layout defaults.
        CompanyHonourDetailsBean bean = (CompanyHonourDetailsBean) baseResponse;
        if (bean.data != null) {
            if (bean.data.honour != null) {
                setCompanyDetails(bean.data.honour, bean.data);
            }
        }
    }

    private void setCompanyDetails(CompanyHonourDetailsBean.DataBean.ListBean item, CompanyHonourDetailsBean.DataBean bean) {
        desTitle.setText("" + TigerUtils.getFratoryText(item.projectName));

        // Empty or null origin shows a dash placeholder instead of a bare label.
        if (TextUtils.isEmpty(item.origin)) {
            desResource.setText("信息来源: -");
        } else {
            desResource.setText("信息来源:" + item.origin);
        }

        if (TextUtils.isEmpty(item.honourName)) {
            desEnter.setText("荣誉名称: - ");
        } else {
            desEnter.setText("荣誉名称:" + item.honourName);
        }
        // The enterprise id comes from the outer data block, not from the honour item. It is
        // captured by the click listener below.
        String enterpriseId = bean.enterpriseId;

        decBlog.setText("" + TigerUtils.getFratoryText(item.companyName));
        decBlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when the enterprise id is empty, so a company without an id is
                // not linked.
                if (!TigerUtils.isEmpty(enterpriseId)) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(enterpriseId, FactoryHonourDetailsActivity.this);
                }
            }
        });

        decManager.setText("" + TigerUtils.getFratoryText(item.projectManager));

        decJianli.setText("监理单位:" + TigerUtils.getFratoryText(item.supervisionUnits));

        decZongjian.setText("项目总监:" + TigerUtils.getFratoryText(item.proSupervision));

        desShowtime.setText("公示日期:" + TigerUtils.getYearMotheData(item.pubDate));


        if (!TextUtils.isEmpty(item.img)) {
            logon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(logon, item.img);
        } else {
            // INVISIBLE rather than GONE, so the image keeps its space and the layout does not
            // shift.
            logon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onNetError(int netCode, String apiId) {
        // On failure the fields keep their layout defaults and only a notice is shown.
        showNetNotice();
    }

    @Override
    public void onServerError(int errCode, String erro) {
        showServeNotice();
    }

    @Override
    protected String setActivityPageName() {
        return "企业荣誉详情";
    }
}
