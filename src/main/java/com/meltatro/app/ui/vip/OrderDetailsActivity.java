/*
 * Shows the details of one invoice record and lets the user download its PDF. initData fills the
 * top summary from the "item" extra, which is an OrderHistoryBean list item. It then sets up the
 * WebView and requests the invoice details using the record id taken from that item. A successful
 * reply fills the invoice fields and stores trackingNum as the PDF address. That means the confirm
 * button does nothing until the reply has arrived with a non-empty trackingNum. The contact button
 * opens customer chat through HxUtils.
 */
package com.meltatro.app.ui.vip;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FapiaoDetailsBean;
import com.meltatro.app.entity.OrderHistoryBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.DownloadListener;
import com.meltatro.app.utils.download.DownloadPDF;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;

import retrofit2.Call;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.pdfview)
    WebView pdfWeb;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.fa_piao_lexing)
    TextView faPiaoLexing;
    @BindView(R.id.taigouliexing)
    TextView taigouliexing;
    @BindView(R.id.fapiaotaitou)
    TextView fapiaotaitou;
    @BindView(R.id.shenqingshijian)
    TextView shenqingshijian;
    @BindView(R.id.kaipshijan)
    TextView kaipshijan;
    private String mtitle;
    /**
     * invoiceRecordId from the extra. It is sent with the details request and, reversed, forms
     * part of the download file name.
     */
    private String mId;
    /**
     * Set only from a non-empty trackingNum in the details reply; it stays null until then.
     */
    private String mPdfUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_details_layotu_view;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("发票详情");
    }

    /**
     * If the "item" extra is missing, the summary views stay empty. The details request still
     * runs, but without an id.
     */
    @Override
    protected void initData() {
        Serializable serializable = getIntent().getSerializableExtra("item");
        if (serializable != null) {
            OrderHistoryBean.DataBean.ListBean listBean = (OrderHistoryBean.DataBean.ListBean) serializable;
            if (listBean != null) {
                mId = listBean.invoiceRecordId;
                mtitle = listBean.getDescText();
                text.setText("" + listBean.getDescText());
                try {
                    // The money value is divided by 100 and shown with no decimals. DecimalFormat
                    // rounds half-even, so "1050" becomes 10.5 and shows "10", while "1150"
                    // becomes 11.5 and shows "12". A null or non-numeric value throws and is
                    // ignored, which leaves the view untouched.
                    DecimalFormat df = new DecimalFormat("#0");
                    money.setText("充值金额:" + df.format(Double.parseDouble(listBean.money) / 100.0) + "元");
                } catch (Exception e) {
                }
                time.setText("充值时间:" + listBean.createDate);
            }
        }

        WebSettings webSettings = pdfWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Runs after mId has been set above, so the request includes the id when the extra held a
        // numeric one.
        getFapiaoDetails();
    }

    private void getFapiaoDetails() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // A null or non-numeric mId throws here and is swallowed, so the request is sent without
        // "invoiceRecordId".
        try {
            paramsId.put("invoiceRecordId", Integer.parseInt(mId));
        } catch (Exception e) {
        }


        Call<String> tickerDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getTickerDetails(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, tickerDetails, FapiaoDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // The call is made with FapiaoDetailsBean.class, so the response object is cast
                // back to that type here.
                FapiaoDetailsBean data = (FapiaoDetailsBean) response;
                if (data != null && data.data != null) {
                    if (data.data.invoiceDto != null) {
                        FapiaoDetailsBean.DataBean.ListBean invoiceDto = data.data.invoiceDto;
                        faPiaoLexing.setText("电子普通发票");
                        fapiaotaitou.setText(""+invoiceDto.invoiceTitle);
                        // Only type "2" shows the company label; any other value, including null,
                        // shows the personal one.
                        if (TextUtils.equals(invoiceDto.type, "2")) {
                            taigouliexing.setText("公司");
                        } else {
                            taigouliexing.setText("个人");
                        }
                    }
                    if (data.data.invoiceRecordDto != null) {
                        FapiaoDetailsBean.DataBean.PdfBean invoiceRecordDto = data.data.invoiceRecordDto;
                        shenqingshijian.setText(""+ TigerUtils.getYearMotheData(invoiceRecordDto.createDate));
                        kaipshijan.setText(""+TigerUtils.getYearMotheData(invoiceRecordDto.updateDate));
                        // Any non-empty trackingNum is stored for download. Only an http or https
                        // address is previewed: it is appended after "?" to the bundled index.html
                        // asset page.
                        if (!TextUtils.isEmpty(invoiceRecordDto.trackingNum)) {
                            mPdfUrl = invoiceRecordDto.trackingNum;
                            if (URLUtil.isNetworkUrl(invoiceRecordDto.trackingNum)) {
                                pdfWeb.loadUrl("file:///android_asset/index.html?" + invoiceRecordDto.trackingNum);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNetError(int code, String error) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String error) {
                showServeNotice();
            }
        });
    }

    @OnClick({R.id.back_black_container, R.id.kai_piao_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            // Without a stored PDF address the tap is ignored.
            case R.id.kai_piao_confirm:
                if (!TextUtils.isEmpty(mPdfUrl)) {
                    DownloadPDF downloadPDF = new DownloadPDF();
                    // The file name is the title followed by the id reversed. For example, mId
                    // "1234" gives mtitle + "4321".
                    StringBuilder data = new StringBuilder("" + mId);
                    String reverse = data.reverse().toString();
                    downloadPDF.downloadFile(mPdfUrl, mtitle + reverse, new DownloadListener() {
                        @Override
                        public void onStart() {
                            // Each download callback switches to the UI thread before calling
                            // showToast, and any exception from showToast is ignored.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showToast("正在为您下载--");
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }

                        // Progress reports are ignored; the user sees only the start, finish and
                        // failure toasts.
                        @Override
                        public void onProgress(String currentLength) {

                        }

                        @Override
                        public void onFinish(String localPath) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showToast("下载成功,文件路径:" + localPath);
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showToast("下载失败了");
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected String setActivityPageName() {
        return "发票详情";
    }

    /**
     * A separate no-argument overload of onClick, bound only to contact_shop.
     */
    @OnClick(R.id.contact_shop)
    public void onClick() {
        HxUtils.startKFChatAty(this);
    }
}
