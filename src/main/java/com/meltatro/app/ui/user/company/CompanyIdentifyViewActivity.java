/*
 * Displays a company's registration details, first from Intent extras and then from a server
 * request that overwrites them. initView fills the name, type, address, code and legal-person
 * fields from the extras, then calls getUsercompanyInfo, whose success callback replaces each
 * field the response supplies non-empty. initData sizes the header image to the screen width at a
 * fixed aspect ratio. The bottom button opens CompanyIdentifyActivity and closes this screen.
 */
package com.meltatro.app.ui.user.company;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserCompanyInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ScreenUtils;

import java.util.HashMap;

import retrofit2.Call;

public class CompanyIdentifyViewActivity extends BaseActivity {

    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.company_addr)
    TextView company_addr;
    @BindView(R.id.company_code)
    TextView company_code;
    @BindView(R.id.company_legee)
    TextView company_legee;
    @BindView(R.id.company_type)
    TextView company_type;
    @BindView(R.id.btm_text)
    TextView btm_text;
    @BindView(R.id.tite_center_text)
    TextView tite_center_text;
    @BindView(R.id.image_bg)
    ImageView image_bg;

    @Override
    protected void initView() {
        setTitleColorWhite();

        // The legal-person value is read under the key "company_legal"; a missing extra returns
        // null.
        String company_names = getIntent().getStringExtra("company_name");
        String company_codes = getIntent().getStringExtra("company_code");
        String company_addrs = getIntent().getStringExtra("company_addr");
        String company_legees = getIntent().getStringExtra("company_legal");
        String company_types = getIntent().getStringExtra("company_type");

        // TextUtils.isEmpty treats null and "" alike, so absent extras leave the layout's text in
        // place.
        if (!TextUtils.isEmpty(company_names)) {
            company_name.setText(company_names);
        }
        if (!TextUtils.isEmpty(company_types)) {
            company_type.setText(company_types);
        }
        if (!TextUtils.isEmpty(company_addrs)) {
            company_addr.setText(company_addrs);
        }
        if (!TextUtils.isEmpty(company_codes)) {
            company_code.setText(company_codes);
        }
        if (!TextUtils.isEmpty(company_legees)) {
            company_legee.setText(company_legees);
        }
        btm_text.setText("更改营业执照");
        // Runs after the extras are shown, so the screen has values before the response arrives
        // and keeps them if the request fails.
        getUsercompanyInfo();
    }

    public void getUsercompanyInfo() {
        // The call is built from the Retrofit service and handed to ProxyRetrefit, which parses
        // the body as UserCompanyInfoBean and reports through the listener below.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> getcompanyInco = service.getcompanyInco(params, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, getcompanyInco, UserCompanyInfoBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseBean, String tag) {
                //请求数据成功
                UserCompanyInfoBean MyAdvertListBean = (UserCompanyInfoBean) baseBean;
                // The listener is typed on BaseResponse, so the result is cast back; nothing
                // changes if it or appCompanyDto is null.
                if (MyAdvertListBean != null) {
                    if (MyAdvertListBean.data.appCompanyDto != null) {
                        UserCompanyInfoBean.DataBean.CompanyInfo appCompanyDto = MyAdvertListBean.data.appCompanyDto;
                        // A server value replaces the extra only when non-empty, so an empty
                        // response field keeps what the Intent supplied.
                        if (!TextUtils.isEmpty(appCompanyDto.companyName)) {
                            company_name.setText(appCompanyDto.companyName);
                        }
                        if (!TextUtils.isEmpty(appCompanyDto.typeName)) {
                            company_type.setText(appCompanyDto.typeName);
                        }
                        if (!TextUtils.isEmpty(appCompanyDto.businessAddr)) {
                            company_addr.setText(appCompanyDto.businessAddr);
                        }
                        if (!TextUtils.isEmpty(appCompanyDto.creditCode)) {
                            company_code.setText(appCompanyDto.creditCode);
                        }
                        if (!TextUtils.isEmpty(appCompanyDto.legalPerson)) {
                            company_legee.setText(appCompanyDto.legalPerson);
                        }
                    }
                }
            }

            // Server and network errors are ignored, leaving the Intent values on screen.
            @Override
            public void onServerError(int code, String tag) {

            }

            @Override
            public void onNetError(int code, String tag) {

            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "认证信息";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_idetify_modify;
    }

    @Override
    protected void initData() {
        tite_center_text.setText("认证信息");
        ViewGroup.LayoutParams layoutParams = image_bg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Keeps a 752:402 width-to-height ratio: on a 1080-pixel-wide screen, 1080*402/752 =
        // 434160/752 = 577 after integer division.
        layoutParams.height = (ScreenUtils.getScreenWidth() * 402) / 752;
        image_bg.setLayoutParams(layoutParams);

    }

    @OnClick({R.id.back_black_container, R.id.btm_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.btm_text:
                // 跳转 更改认证信息
                startActivity(new Intent(CompanyIdentifyViewActivity.this, CompanyIdentifyActivity.class));
                finish();
                break;
        }
    }
}
