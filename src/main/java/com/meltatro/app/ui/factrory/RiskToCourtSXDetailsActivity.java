/*
 * Shows one record looked up by the "id" Intent extra, with the same flow as
 * RiskToCourtKTGGDetailsActivity. initView sets up the title bar and starts getChuziDetailsInfo.
 * The response arrives in onSuccess as a CompanyPunishDetailsBean, and setDetailsInfo writes it to
 * the bound TextViews. Every value passes through TigerUtils.getFratoryText, and the falvyiju line
 * is rendered as HTML with a grey #868686 prefix.
 */
package com.meltatro.app.ui.factrory;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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

public class RiskToCourtSXDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.chuzhi_title)
    TextView chuzhiTitle;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.shenfenzhen)
    TextView shenfenzhen;
    @BindView(R.id.luxingqingkuang)
    TextView luxingqingkuang;
    @BindView(R.id.kaitingriqi)
    TextView kaitingriqi;
    @BindView(R.id.lianriqi)
    TextView lianriqi;
    @BindView(R.id.faburiqi)
    TextView faburiqi;
    @BindView(R.id.anjianhao)
    TextView anjianhao;
    @BindView(R.id.yijuwenhao)
    TextView yijuwenhao;
    @BindView(R.id.falvyiju)
    TextView falvyiju;
    @BindView(R.id.fating)
    TextView fating;
    @BindView(R.id.panjueneirong)
    TextView panjueneirong;

    /**
     * Page name handed to BaseActivity; here it matches the header text set in initView.
     */
    @Override
    protected String setActivityPageName() {
        return "失信信息";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_shixinren_details_layout_view;
    }

    @Override
    protected void initView() {
        // The share button is hidden, and the back area only finishes the activity.
        LinearLayout frameLayout = findViewById(R.id.title_back_to_from);
        LinearLayout share = findViewById(R.id.title_share_to);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("失信信息");
        share.setVisibility(View.GONE);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the id is missing or empty, no request is made and the layout's own text stays.
        String mId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(mId))
            getChuziDetailsInfo(mId);
    }

    /**
     * Builds its parameters like the other details screen, but the request goes to
     * getCompanyShixinGGDetails.
     */
    private void getChuziDetailsInfo(String mId) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> str = ParamsUtils.getInstance().getStringParamsId();
        // A value such as "7x" makes parseInt throw; the exception is swallowed and the request
        // goes out without "id".
        try {
            int id = Integer.parseInt(mId);
            map.put("id", id);
        } catch (Exception e) {

        }
        Call<String> callString = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyShixinGGDetails(map, str);
        // This activity is the callback target; the response is parsed as
        // CompanyPunishDetailsBean.
        ProxyRetrefit.getInstance().postParams(RiskToCourtSXDetailsActivity.this, callString, CompanyPunishDetailsBean.class, 100, "-1", RiskToCourtSXDetailsActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(BaseResponse response, String invokeMothod) {
        // If data or data.list is null, the screen is left as it is.
        CompanyPunishDetailsBean punishDetailsBeanBean = (CompanyPunishDetailsBean) response;
        if (punishDetailsBeanBean.data == null || punishDetailsBeanBean.data.list == null)
            return;
        setDetailsInfo(punishDetailsBeanBean.data.list);
    }

    @Override
    public void onServerError(int code, String msg) {

    }

    @Override
    public void onNetError(int code, String msg) {

    }

    /**
     * Every value goes through TigerUtils.getFratoryText rather than an isEmpty check with a "-"
     * fallback.
     */
    private void setDetailsInfo(CompanyPunishDetailsBean.DataBean.ListBean items) {
        chuzhiTitle.setText("失信被执行人:" + TigerUtils.getFratoryText(items.dishonestExecutee));
        faren.setText("" + TigerUtils.getFratoryText(items.legalPerson));
        shenfenzhen.setText("" + TigerUtils.getFratoryText(items.identityCard));
        luxingqingkuang.setText("" + TigerUtils.getFratoryText(items.performance));
        // The view bound as kaitingriqi displays items.province.
        kaitingriqi.setText("" + TigerUtils.getFratoryText(items.province));
        lianriqi.setText("" + TigerUtils.getFratoryText(items.registerDate));
        faburiqi.setText("" + TigerUtils.getFratoryText(items.releaseDate));
        anjianhao.setText("" + TigerUtils.getFratoryText(items.caseNo));
        yijuwenhao.setText("" + TigerUtils.getFratoryText(items.executeNo));
        // The whole string is parsed as HTML, so tags or entities inside executePerson are
        // interpreted too; for example, "&amp;" shows as "&".
        String text = "<font color='#868686'>做出执行法律依据: </font>" + TigerUtils.getFratoryText(items.executePerson);
        falvyiju.setText(Html.fromHtml(text));
        fating.setText("" + TigerUtils.getFratoryText(items.enforcementAgency));
        // The announcement body is always set and never hidden, unlike on the other details
        // screen.
        panjueneirong.setText("" + TigerUtils.getFratoryText(items.announcementContent));
    }
}
