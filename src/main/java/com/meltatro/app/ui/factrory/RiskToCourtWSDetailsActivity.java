/*
 * Shows the details of one judgment document. initView sets up the title bar and finds the six
 * detail TextViews. When the "id" string extra is non-empty, it calls getChuziDetailsInfo to post
 * the request. The response comes back to onSuccess, which copies one record's fields into those
 * views. Both error callbacks are empty, so a failed request leaves the fields as the layout set
 * them and changes nothing else on screen.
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

public class RiskToCourtWSDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse>{

    @Override
    protected String setActivityPageName() {
        return "裁判文书";
    }

    @Override
    protected void initView() {

        final LinearLayout backview = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout share_to = (LinearLayout) findViewById(R.id.title_share_to);
        TextView title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("裁判文书");
        // The share button is hidden, and back only finishes this activity.
        share_to.setVisibility(View.GONE);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These lookups come before the request so the views exist when setDetailsInfo writes to
        // them.
        pulistTitle = (TextView) findViewById(R.id.chuzhi_title);
        anjian_bianhao = (TextView) findViewById(R.id.anjian_bianhao);
        zhixing_fayuan = (TextView) findViewById(R.id.zhixing_fayuan);
        wenshu_laiyuan = (TextView) findViewById(R.id.wenshu_laiyuan);
        caijueriqi = (TextView) findViewById(R.id.caijueriqi);
        panjueneirong = (TextView) findViewById(R.id.panjueneirong);
        String intentExtra = getIntent().getStringExtra("id");
        // A missing or empty id skips the request, leaving the screen with only its title bar.
        if (!TextUtils.isEmpty(intentExtra)){
            getChuziDetailsInfo(intentExtra);
        }
    }

    private void getChuziDetailsInfo(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id throws here and the exception is swallowed, so the request is sent
            // without an "id" entry.
            paramsId.put("id",Integer.parseInt(id));
        } catch (Exception e) {
        }
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getCompanyWenshuDetailsInfo(paramsId,params);
        // 100 is the request tag, CompanyPunishDetailsBean is the class the response is handed
        // back as, and this activity is the listener.
        ProxyRetrefit.getInstance().postParams(RiskToCourtWSDetailsActivity.this, call, CompanyPunishDetailsBean.class, 100, "-1", this);
    }

    @Override
    protected void initData(){

    }
    /**
     * 网络请求成功回调方法
     *
     * @param baseResponse
     * @param version
     */
    @Override
    public void onSuccess(BaseResponse baseResponse, String version) {
        // No tag check is made because this activity sends only one request; the cast relies on
        // that request naming CompanyPunishDetailsBean.
        CompanyPunishDetailsBean info = (CompanyPunishDetailsBean)baseResponse;
        // data.list here is a single record, not a collection; if it or data is null, the views
        // are left untouched.
        if ((info.data != null) && (info.data.list != null)){
            setDetailsInfo(info.data.list);
        }
    }
    private TextView pulistTitle;
    private TextView anjian_bianhao;
    private TextView zhixing_fayuan;
    private TextView wenshu_laiyuan;
    private TextView caijueriqi;
    private TextView panjueneirong;
    /**
     * Fills each view from one field of the record through getFratoryText, with caseName going
     * into the title view.
     */
    private void setDetailsInfo(CompanyPunishDetailsBean.DataBean.ListBean listBean) {
        pulistTitle.setText(""+ TigerUtils.getFratoryText(listBean.caseName));
        anjian_bianhao.setText(""+TigerUtils.getFratoryText(listBean.caseNo));
        zhixing_fayuan.setText(""+TigerUtils.getFratoryText(listBean.enforcementAgency));
        caijueriqi.setText(""+TigerUtils.getFratoryText(listBean.adjudicationDate));
        wenshu_laiyuan.setText(""+TigerUtils.getFratoryText(listBean.dataSources));
        panjueneirong.setText(""+ TigerUtils.getFratoryText(listBean.judgmentSubjectMatter));
    }


    /**
     * Network failures are ignored, with no retry and no message.
     */
    @Override
    public void onNetError(int requestTag, String msg) {

    }

    /**
     * Server errors are ignored in the same way.
     */
    @Override
    public void onServerError(int requestTag, String msg) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_wenshu_details_layout_view;
    }
}
