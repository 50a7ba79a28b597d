/*
 * Shows the details of one penalty record. initView sets up the title bar and text views, then
 * reads the "id" extra and, if it is non-empty, requests the record. When the response holds data,
 * onSuccess fills the views through setDetailsInfo. Network and server errors are ignored, leaving
 * the views as laid out.
 */
package com.meltatro.app.ui.factrory;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyPunishDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Acts as its own callback listener for the single detail request.
 */
public class RiskToManagerCompanyPunishDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    private TextView pulistTitle;
    private TextView pulistLeixing;
    private TextView punishDate;
    private TextView punishJieGuo;
    private TextView weifaleixing;
    private TextView chufashiyou;
    private TextView chufayiju;
    private TextView chufadawei;
    private TextView shujulaiyuan;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_punish_details_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "行政处罚详情";
    }

    @Override
    protected void initView() {
        LinearLayout titleBack = findViewById(R.id.title_back_to_from);
        // The share button of the title bar is hidden on this screen, and back closes the
        // activity.
        LinearLayout titleXiala = findViewById(R.id.title_share_to);
        TextView titleText = findViewById(R.id.title_name);
        titleText.setText("行政处罚");
        titleXiala.setVisibility(View.GONE);

        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pulistTitle = findViewById(R.id.punish_details_title);
        pulistLeixing = findViewById(R.id.punish_details_chufa_lexing);
        punishDate = findViewById(R.id.punish_details_chufa_time);
        punishJieGuo = findViewById(R.id.punish_details_chufa_jieguo);
        weifaleixing = findViewById(R.id.punish_details_weifa_lexing);
        chufashiyou = findViewById(R.id.punish_details_chufa_shiyou);
        chufayiju = findViewById(R.id.punish_details_chufa_yiju);
        chufadawei = findViewById(R.id.punish_details_chufa_danwei);
        shujulaiyuan = findViewById(R.id.punish_details_chufa_shuju_laiyuan);

        // No request is sent when the extra is missing or empty, so the views keep their layout
        // text.
        String stringExtra = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(stringExtra)) {
            getPunishInfo(stringExtra);
        }
      

    }

    private void getPunishInfo(String id) {
        HashMap<String,Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String,String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id throws here, and the request is sent without sanctionId.
            int mid = Integer.parseInt(id);
            paramsId.put("sanctionId", mid);
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetailsPunishInfo(paramsId,stringParamsId);
        // Tag 100 is the only request this activity makes, so the callbacks do not check it.
        ProxyRetrefit.getInstance().postParams(this, call, CompanyPunishDetailsBean.class, 100, "-1", this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(BaseResponse response, String json) {
        CompanyPunishDetailsBean bean = (CompanyPunishDetailsBean) response;
        // Nothing is shown unless both data and data.list are present.
        if (bean.data  != null && bean.data.list != null) {
            setDetailsInfo(bean.data.list);
        }
    }

    @Override
    public void onNetError(int tag, String error) {

    }

    @Override
    public void onServerError(int tag, String error) {

    }

    /**
     * Empty or null fields show a dash, except malfeasance, which shows empty text. The date is
     * formatted by TigerUtils.getYearMotheData, and the title and category go through
     * TigerUtils.getFratoryText.
     */
    private void setDetailsInfo(CompanyPunishDetailsBean.DataBean.ListBean data) {
        pulistTitle.setText("决定文书号： " + TigerUtils.getFratoryText(data.sanctionNo));
        pulistLeixing.setText(""  + TigerUtils.getFratoryText(data.penaltyCategoryOne));
        if (TextUtils.isEmpty(data.punishmentCtime)) {
            punishDate.setText("-");
        } else {
            punishDate.setText("" + TigerUtils.getYearMotheData(data.punishmentCtime));
        }
        if (TextUtils.isEmpty(data.punishmentBasis)) {
            chufayiju.setText("-");
        } else {
            chufayiju.setText("" + data.punishmentBasis);
        }
        if (!TextUtils.isEmpty(data.malfeasance)) {
            punishJieGuo.setText(""  + data.malfeasance);
        } else {
            punishJieGuo.setText("");
        }
        if (!TextUtils.isEmpty(data.subjectMatter)) {
            chufashiyou.setText(""  + data.subjectMatter);
        } else {
            chufashiyou.setText("-");
        }
        if (!TextUtils.isEmpty(data.punishmentAuthority)) {
            chufadawei.setText(""  + data.punishmentAuthority);
        } else {
            chufadawei.setText("-");
        }
        if (!TextUtils.isEmpty(data.dataSources)) {
            shujulaiyuan.setText(""  + data.dataSources);
        } else {
            shujulaiyuan.setText("-");
        }
    }
}
