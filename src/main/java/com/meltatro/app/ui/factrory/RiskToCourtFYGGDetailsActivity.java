/*
 * Shows the details of one court notice. initView wires the title bar and text views, then, if the
 * intent carries a non-empty id, posts one request whose result returns to onSuccess on this
 * activity. onSuccess hands the record to setDetailsInfo, which writes each field with a dash when
 * it is null and gives some fields a grey label. Both error callbacks are empty, so a failed
 * request shows nothing and the views stay as inflated.
 */
package com.meltatro.app.ui.factrory;

import android.text.Html;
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
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RiskToCourtFYGGDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    private TextView pulistTitle;
    private TextView dagnshiren;
    private TextView shangchuanriqi;
    private TextView kandengriqi;
    private TextView kandengmianba;
    private TextView zhigxingfayuan;
    private TextView panjueneirong;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_fayuan_details_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "法院公告";
    }

    @Override
    protected void initView() {
        LinearLayout mBack = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout mShare = (LinearLayout) findViewById(R.id.title_share_to);
        TextView title_name_id = (TextView) findViewById(R.id.title_name);
        title_name_id.setText("法院公告");
        mShare.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pulistTitle = findViewById(R.id.chuzhi_title);
        dagnshiren = findViewById(R.id.dagnshiren);
        shangchuanriqi = findViewById(R.id.shangchuanriqi);
        kandengriqi = findViewById(R.id.kandengriqi);
        kandengmianba = findViewById(R.id.kandengmianba);
        zhigxingfayuan = findViewById(R.id.zhigxingfayuan);
        panjueneirong = findViewById(R.id.panjueneirong);
        // Without an id no request is made and the detail views are never filled.
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id))
            getChuziDetailsInfo(id);
    }

    private void getChuziDetailsInfo(String id) {
        HashMap<String, Integer> mParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mStrParams = ParamsUtils.getInstance().getStringParamsId();
        // A non-numeric id makes parseInt throw, and the request then goes out without id.
        try {
            mParams.put("id", Integer.parseInt(id));
        } catch (Exception e) {
        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> stringCall = retrofit.create(ApiService.class).getCompanyFaYuanDetailsInfo(mParams, mStrParams);
        // The response is parsed as CompanyPunishDetailsBean, the type onSuccess casts it to.
        ProxyRetrefit.getInstance().postParams(this, stringCall, CompanyPunishDetailsBean.class, 100, "-1", this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(BaseResponse data, String info) {
        CompanyPunishDetailsBean companyPunishListBean = (CompanyPunishDetailsBean) data;
        // A reply without data or record leaves the views as they are.
        if (companyPunishListBean.data != null && companyPunishListBean.data.list != null) {
            setDetailsInfo(companyPunishListBean.data.list);
        }
    }

    /**
     * Only null fields show a dash; an empty string is kept and shows as a blank value after its
     * label.
     */
    private void setDetailsInfo(CompanyPunishDetailsBean.DataBean.ListBean detailsBean) {
        //公告类型
        pulistTitle.setText("公告类型：" + (detailsBean.noticeCategory == null ? "-" : detailsBean.noticeCategory));
        //当事人
        // Html.fromHtml renders only the label in grey. The value follows in the default colour.
        dagnshiren.setText(Html.fromHtml("<font color = \"#868686\">当事人: </font>" + (detailsBean.party == null ? "-" : detailsBean.party)));


        //执行法院
        zhigxingfayuan.setText(Html.fromHtml("<font color = \"#868686\">执行法院: </font>" + (detailsBean.enforcementAgency == null ? "-" : detailsBean.enforcementAgency)));

        //刊登日期
        kandengriqi.setText("" + (detailsBean.publishDate == null ? "-" : detailsBean.publishDate));
        //上传日期
        shangchuanriqi.setText("" + (detailsBean.uploadDate == null ? "-" : detailsBean.uploadDate));
        //刊登版面

        kandengmianba.setText(detailsBean.publicationPage == null ? "-" : "" + detailsBean.publicationPage);


        // This second setText replaces the plain value written just above, so the panel ends up
        // showing the grey label followed by the value or a dash.
        kandengmianba.setText(Html.fromHtml("<font color = \"#868686\">刊登面板: </font>" + (detailsBean.publicationPage == null ? "-" : "" + detailsBean.publicationPage)));

        //刊登内容
        panjueneirong.setText("" + (detailsBean.noticeContent != null ? detailsBean.noticeContent : "-"));


        // Writes publicationPage, caseNo and chiefReviewer to the log through PrintUtilsJava;
        // caseNo and chiefReviewer are not shown on screen.
        PrintUtilsJava.pringtLog("setDetailsInfo--->" + detailsBean.publicationPage + "  " + detailsBean.caseNo + "  " + detailsBean.chiefReviewer);
    }


    @Override
    public void onNetError(int status, String msg) {

    }

    @Override
    public void onServerError(int status, String msg) {

    }

}
