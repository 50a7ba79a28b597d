/*
 * Shows one announcement record looked up by the "id" Intent extra. initView sets up the title bar
 * and, when the extra is non-empty, getChuziDetailsInfo posts a request through ProxyRetrefit with
 * this activity as its StringCallBackListener. onSuccess casts the response to
 * CompanyPunishDetailsBean and passes data.list to setDetailsInfo. setDetailsInfo fills the
 * TextViews bound with @BindView, shows "-" for empty fields, and makes the defendant row open a
 * dialog with its text.
 */
package com.meltatro.app.ui.factrory;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyPunishDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.HashMap;

import retrofit2.Call;

public class RiskToCourtKTGGDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.chuzhi_title)
    TextView chuzhiTitle;
    @BindView(R.id.anjianhao)
    TextView anjianhao;
    @BindView(R.id.yuangao)
    TextView yuangao;
    @BindView(R.id.beigao)
    TextView beigao;
    @BindView(R.id.kaitingriqi)
    TextView kaitingriqi;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.paiqiriqi)
    TextView paiqiriqi;
    @BindView(R.id.chengbanriqi)
    TextView chengbanriqi;
    @BindView(R.id.zhuashenren)
    TextView zhuashenren;
    @BindView(R.id.fayuan)
    TextView fayuan;
    @BindView(R.id.fating)
    TextView fating;
    @BindView(R.id.panjueneirong)
    TextView panjueneirong;

    /**
     * Page name handed to BaseActivity; the visible header text is set separately in initView.
     */
    @Override
    protected String setActivityPageName() {
        return "法院公告";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_kaitinggonggao_details_layout_view;
    }

    @Override
    protected void initView() {
        // Sets up the shared title bar: the share button is hidden and the back area just finishes
        // the activity.
        LinearLayout frameLayout = findViewById(R.id.title_back_to_from);
        LinearLayout share = findViewById(R.id.title_share_to);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("开庭公告");
        share.setVisibility(View.GONE);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The id arrives as a String extra; if it is missing or empty no request is made, and
        // every field keeps the text from the layout.
        String mId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(mId))
            getChuziDetailsInfo(mId);
    }

    private void getChuziDetailsInfo(String mId) {
        // Starts from the common parameter maps returned by ParamsUtils and adds the record id to
        // the Integer map.
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> str = ParamsUtils.getInstance().getStringParamsId();
        try {
            // If mId is not a decimal integer, for example "12a", the exception is swallowed and
            // the request is still sent without an "id" entry.
            int id = Integer.parseInt(mId);
            map.put("id", id);
        } catch (Exception e) {

        }
        Call<String> callString = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyKaiTingGGDetails(map, str);
        // The response is parsed as CompanyPunishDetailsBean, and this activity receives the
        // success and error callbacks.
        ProxyRetrefit.getInstance().postParams(RiskToCourtKTGGDetailsActivity.this, callString, CompanyPunishDetailsBean.class, 100, "-1", RiskToCourtKTGGDetailsActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(BaseResponse response, String invokeMothod) {
        // The cast matches the class given to postParams; if data or data.list is null, the screen
        // is left unchanged.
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
     * Each row shows its field, or "-" when it is empty; caseNo and the announcement body go
     * through TigerUtils.getStingText instead, with no "-" fallback here.
     */
    private void setDetailsInfo(CompanyPunishDetailsBean.DataBean.ListBean items) {
        anjianhao.setText("" + TigerUtils.getStingText(items.caseNo));
        chuzhiTitle.setText("案由:" + ((TigerUtils.isEmpty(items.caseName)) ? "-" : items.caseName));
        yuangao.setText("" + ((TextUtils.isEmpty(items.plaintiff)) ? "-" : items.plaintiff));
        beigao.setText("" + ((TextUtils.isEmpty(items.defendant)) ? "-" : items.defendant));
        kaitingriqi.setText("" + ((TigerUtils.isEmpty(items.courtDate)) ? "-" : items.courtDate));
        area.setText("" + ((TigerUtils.isEmpty(items.region)) ? "-" : items.region));
        paiqiriqi.setText("" + ((TigerUtils.isEmpty(items.schedulingDate)) ? "-" : items.schedulingDate));
        chengbanriqi.setText("" + ((TigerUtils.isEmpty(items.undertakingDepartment))?"-":items.undertakingDepartment));
        zhuashenren.setText("" + ((TigerUtils.isEmpty(items.chiefReviewer))?"-":items.chiefReviewer));
        fayuan.setText("" + ((TigerUtils.isEmpty(items.court))?"-":items.court));
        fating.setText("" + ((TigerUtils.isEmpty(items.tribunal))?"-":items.tribunal));
        // An empty announcement body is hidden with INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        if (TigerUtils.isEmpty(items.announcementContent))
            panjueneirong.setVisibility(View.INVISIBLE);
        else
            panjueneirong.setText("" + TigerUtils.getStingText(items.announcementContent));
        // The listener is attached only after data arrives, so tapping the defendant earlier does
        // nothing; afterwards the text is the name or "-", and it is shown in a dialog whose
        // callbacks are empty.
        beigao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = beigao.getText().toString().trim();
                if (TextUtils.isEmpty(name)) return;
                TigerDialogUtils.showDialogCanSetOptions(RiskToCourtKTGGDetailsActivity.this, "被告。", name, true, true, "我知道了", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }
}
