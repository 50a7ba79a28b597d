/*
 * Shows the details of one equity-pledge registration. initView sets up the title bar and binds
 * the text views. If the launching intent carries a non-empty "id" extra, it then requests that
 * record; otherwise nothing is requested and the fields keep their layout text. onSuccess casts
 * the reply to CompanyPunishDetailsBean and fills the fields from data.list. A network error shows
 * a notice, and a server error changes nothing. Only one request, with tag 100, is made, so the
 * callbacks don't check tags.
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

public class RiskToManagerGQCZDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private TextView pulistTitle;
    private TextView statue;
    private TextView chuzhiRE;
    private TextView chuziren_number;
    private TextView chuziren_gushu;
    private TextView zhiquanren;
    private TextView chuzhiren_number2;
    private TextView dengji_riqi;
    private TextView qiye;

    @Override
    protected void initView() {
        LinearLayout titlebackToFrom = findViewById(R.id.title_back_to_from);
        LinearLayout titleShareTo = findViewById(R.id.title_share_to);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("股权出资");
        titleShareTo.setVisibility(View.GONE);
        titlebackToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pulistTitle = findViewById(R.id.chuzhi_title);
        statue = findViewById(R.id.statue);
        chuzhiRE = findViewById(R.id.chuzhiren);
        chuziren_number = findViewById(R.id.chuziren_number);
        chuziren_gushu = findViewById(R.id.chuziren_gushu);
        zhiquanren = findViewById(R.id.zhiquanren);
        chuzhiren_number2 = findViewById(R.id.chuzhiren_number2);
        dengji_riqi = findViewById(R.id.dengji_riqi);
        qiye = findViewById(R.id.qiye);

        String id = getIntent().getStringExtra("id");
        // Without an id no request is sent and the screen stays unfilled.
        if (!TextUtils.isEmpty(id)) {
            getChuziDetailsInfo(id);
        }
    }

    private void getChuziDetailsInfo(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric id makes parseInt throw; this is swallowed and the request goes out
            // without equityId.
            paramsId.put("equityId", Integer.parseInt(id));
        } catch (Exception e) {

        }
        Call<String> guquanChuzhiInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getGuquanChuzhiInfo(paramsId, stringParamsId);
        // The reply is parsed with the same bean type the penalty details use, and it comes back
        // to this activity's callbacks.
        ProxyRetrefit.getInstance().postParams(this, guquanChuzhiInfo, CompanyPunishDetailsBean.class, 100, "-1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String data) {
        CompanyPunishDetailsBean punishBean = (CompanyPunishDetailsBean) baseResponse;
        // If data or data.list is null, nothing is filled in.
        if (null != punishBean.data && null != punishBean.data.list) {
            setDetailsInfo(punishBean.data.list);
        }
    }

    private void setDetailsInfo(CompanyPunishDetailsBean.DataBean.ListBean info) {
        pulistTitle.setText("登记编号:" + TigerUtils.getFratoryText(info.registrationNo));
        // Only the exact string "1" shows as valid; any other value, null included, shows as
        // invalid.
        if (TextUtils.equals(info.status, "1")) {
            statue.setText("有效");
        } else {
            statue.setText("无效");
        }
        // These three fields are made into strings by concatenation before formatting, while the
        // fields below are formatted first and concatenated afterwards.
        chuzhiRE.setText(TigerUtils.getFratoryText(info.pledged + ""));
        chuziren_number.setText(TigerUtils.getFratoryText(info.pledgedNo + ""));
        chuzhiren_number2.setText(TigerUtils.getFratoryText(info.pledgeeNo + ""));
        chuziren_gushu.setText(TigerUtils.getFratoryText(info.pledgedStockRight) + "");
        zhiquanren.setText(TigerUtils.getFratoryText(info.pledgee) + "");
        // An empty or null registration time shows "-" instead of being passed to the date
        // formatter.
        if (TextUtils.isEmpty(info.registrationTime)) {
            dengji_riqi.setText("-");
        } else {
            dengji_riqi.setText(TigerUtils.getYearMotheData(info.registrationTime) + "");
        }
        qiye.setText(TigerUtils.getFratoryText(info.pledgedStockEnterprise) + "");
    }

    @Override
    public void onNetError(int tag, String msg) {
        showNetNotice();
    }


    /**
     * Loading starts from initView, so this hook does nothing.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_guquanchuzi_details_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "股权出资详情";
    }

    /**
     * A server error leaves the screen as it is, with no notice shown.
     */
    @Override
    public void onServerError(int tag, String msg) {

    }

}
