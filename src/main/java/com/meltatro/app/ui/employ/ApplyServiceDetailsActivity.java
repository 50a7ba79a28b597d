/*
 * Shows one of three certification service tiers, chosen by the "position" intent extra, and lets
 * the user agree to the terms and go on to payment. It also loads customer-service contact details
 * from the server. initView reads the extras and picks the title, banner and images. initData
 * sends the contact request, and its callback fills the weixin and phone rows. onClick later reads
 * those rows and the agreement flag. Setup and the click handler share position, mAutheId, mId,
 * price and type, so initView must run before any click is handled.
 */
package com.meltatro.app.ui.employ;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.ContancePhoneBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.PhoneUtil;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;

public class ApplyServiceDetailsActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.service)
    SimpleDraweeView service;
    @BindView(R.id.fabu_zhaogong)
    TextView fabuZhaogong;
    /**
     * The tier shown on this screen. Values 1 and 2 pick the first two layouts, and any other
     * value falls through to the third; it defaults to 1 when the extra is absent.
     */
    private int position;
    /**
     * Toggled by the agree row. The submit button refuses to go on while this is 0.
     */
    private int type = 0;//0是不同意
    /**
     * The tier the user already holds, read from the "mAuthId" extra (0 if absent). It is compared
     * with position both to relabel the button and to block repeat or downgrade purchases.
     */
    private int mAutheId;
    @BindView(R.id.agree)
    LinearLayout agree;
    @BindView(R.id.agreeIcon)
    FontIconView agreeIcon;
    @BindView(R.id.rz_title_tv)
    TextView rz_title_tv;
    @BindView(R.id.weixin_tv)
    TextView weixin_tv;
    @BindView(R.id.weixin_ll)
    LinearLayout weixin_ll;
    @BindView(R.id.phone_1)
    TextView phone_1;
    @BindView(R.id.phone_2)
    TextView phone_2;
    @BindView(R.id.xinxi_iv)
    ImageView xinxi_iv;
    /**
     * The id and price are passed unchanged to the payment screen. They stay empty strings until
     * initView runs, and become null if the extras are missing.
     */
    private String mId="";
    private String price="";
    @Override
    protected void initView() {
        position = getIntent().getIntExtra("position", 1);
        mAutheId = getIntent().getIntExtra("mAuthId", 0);
        if (position == 1) {
            titeCenterText.setText("个人认证服务");
            // The banner is loaded from a resource URI at screen width. Each branch also sets the
            // title and heading, and changes the button text only when the held tier equals this
            // one.
            ImageLoadUtils.setControllerListener(service, "res://com.meltatro.app/2131624422", ScreenUtils.getScreenWidth());
            rz_title_tv.setText("个人认证的好处");
            // Example: mAuthId 1 with position 1 marks the button as already certified, while
            // mAuthId 0 leaves the layout's text.
            if (mAutheId == position) {
                fabuZhaogong.setText("已做个人认证");
            }
        } else if (position == 2) {
            ImageLoadUtils.setControllerListener(service, "res://com.meltatro.app/2131623947", ScreenUtils.getScreenWidth());
            titeCenterText.setText("班组认证服务");
            rz_title_tv.setText("班组认证的好处");
            if (mAutheId == position) {
                fabuZhaogong.setText("已做班组认证");
            }
            // The first tier keeps the layout's default xinxi_iv image; only tiers 2 and 3 replace
            // it.
            xinxi_iv.setImageResource(R.mipmap.banzhurenz_img);
        } else {
            ImageLoadUtils.setControllerListener(service, "res://com.meltatro.app/2131624349", ScreenUtils.getScreenWidth());
            titeCenterText.setText("施工队认证服务");
            rz_title_tv.setText("施工队认证的好处");
            if (mAutheId == position) {
                fabuZhaogong.setText("已做施工队认证");
            }
            xinxi_iv.setImageResource(R.mipmap.shigongdui_img);
        }
        mId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
    }

    @Override
    protected String setActivityPageName() {
        return "优质服务";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_servi_details_layout;
    }

    @Override
    protected void initData() {
        // Builds the shared id parameters and adds ckey to select the contact entry. The response
        // arrives on the listener below under tag 100.
        HashMap<String, Integer> listParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("ckey", "tzh_contact");
        Call<String> repeatCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getOfficePhone
                (stringParamsId, listParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, repeatCall,
                ContancePhoneBean.class, 100, "1", new StringCallBackListener<ContancePhoneBean>() {
                    @Override
                    public void onSuccess(ContancePhoneBean bean, String msg) {
                        // cValue is itself a JSON string. Each of the three keys is applied only
                        // when present, so a missing key leaves that row with its layout text.
                        if (bean != null && bean.data != null && bean.data.contact != null && !TigerUtils.isEmpty(bean.data.contact.cValue)) {
                            try {
                                JSONObject jsonObject = new JSONObject(bean.data.contact.cValue);
                                if (jsonObject.has("kefuWeixin")) {
                                    String kefuWeixin = jsonObject.getString("kefuWeixin");
                                    weixin_tv.setText(TigerUtils.getStingText(kefuWeixin));
                                }
                                if (jsonObject.has("kefuPhone1")) {
                                    String kefuPhone1 = jsonObject.getString("kefuPhone1");
                                    phone_1.setText(TigerUtils.getStingText(kefuPhone1));
                                }
                                if (jsonObject.has("kefuPhone2")) {
                                    String kefuPhone2 = jsonObject.getString("kefuPhone2");
                                    phone_2.setText(TigerUtils.getStingText(kefuPhone2));
                                }


                            } catch (Exception e) {
                                // Malformed JSON is only logged. If a later getString fails, rows
                                // set before the failure keep their new values.
                                PrintUtilsJava.pringtLog("getPhone   " + e.toString());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNetError(int flag, String msg) {
                        // Network and server failures are only logged, so the contact rows keep
                        // whatever the layout shows.
                        PrintUtilsJava.pringtLog("getPhone  onNetError ");
                    }

                    @Override
                    public void onServerError(int flag, String msg) {
                        PrintUtilsJava.pringtLog("getPhone  onServerError ");
                    }
                });
    }

    @OnClick({R.id.back_black_container, R.id.fabu_zhaogong, R.id.agree, R.id.weixin_ll, R.id.phone_1, R.id.phone_2,
            R.id.xieyi_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.agree:
                // Flips type between 0 and 1 and swaps the check-box icon string to match.
                if (type == 0) {
                    type = 1;
                    agreeIcon.setText(getResources().getString(R.string.circle_check_box_selected));
                } else {
                    agreeIcon.setText(getResources().getString(R.string.circle_check_box_unselected));
                    type = 0;
                }
                break;

            case R.id.fabu_zhaogong:
                // The checks run in a fixed order: login, agreement, same tier, then higher tier.
                // The first one that fails shows its toast and stops the click.
                if (!CheckRightUtils.checkLogin(this, "msg")) {
                    return;
                }
                if (type == 0) {
                    showToast("请同意认证服务条款~");
                    return;
                }
                if (mAutheId == position) {
                    showToast("你已认证该服务");
                    return;
                }
                // Example: a user holding tier 3 who views tier 1 (3 > 1) is refused as a
                // downgrade. A user holding 0 passes both tier checks for any tier.
                if (mAutheId > position) {
                    showToast("套餐只能升级哦~");
                    return;
                }

                Intent intent = new Intent(ApplyServiceDetailsActivity.this, ExcellentApplyPayAcitivty.class);
                intent.putExtra("id", mId);
                intent.putExtra("price", price);
                // The payment screen's type code differs from position: 1 maps to 0, 2 maps to 2,
                // and any other position maps to 1.
                if (position == 1) {
                    intent.putExtra("type", 0);
                } else if (position == 2) {
                    intent.putExtra("type", 2);
                } else {
                    intent.putExtra("type", 1);
                }
                startActivity(intent);
                break;
            case R.id.weixin_ll:
                // Copies the displayed weixin text, which initData may have replaced, but only
                // when it is non-empty.
                String weixinTxt = weixin_tv.getText().toString();
                if (!TextUtils.isEmpty(weixinTxt)) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", weixinTxt);
                    clipboard.setPrimaryClip(clip);
                    showToast("已复制在剪切板");
                }
                break;
            case R.id.phone_1:
                // Spaces are removed before dialing, so a grouped number is passed as one string.
                // An empty row does nothing.
                String stringTxt1 = phone_1.getText().toString().replace(" ", "");
                if (!TextUtils.isEmpty(stringTxt1)) {
                    PhoneUtil.sendPhone(this, stringTxt1);
                }
                break;
            case R.id.phone_2:
                String stringTxt2 = phone_2.getText().toString().replace(" ", "");
                if (!TextUtils.isEmpty(stringTxt2)) {
                    PhoneUtil.sendPhone(this, stringTxt2);
                }
                break;
            case R.id.xieyi_tv:
                // Opens the service agreement page in the in-app web view through the url extra.
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("url", "https://appwap.app.example/#/pages/agreement/auth_services");
                startActivity(intent1);
                break;
        }
    }
}
