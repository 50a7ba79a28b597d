/*
 * Lets the user submit a re-quote: the screen reads a list of ids and a buyer id from the
 * launching intent, then collects a description and a deadline from a date picker. On confirm it
 * posts them in one request. A reply with flag "1" posts a MessageBean of type reset_message_type
 * on the default EventBus and closes the screen; any other reply or failure only shows a toast.
 * Views are bound in onCreate and unbound in onDestroy.
 */
package com.meltatro.app.ui.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnDatePickerViewListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.DataPickerUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ChongxinbaojiaActivity extends Activity {
    /**
     * Handle from ButterKnife.bind, released in onDestroy.
     */
    Unbinder bind;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.reset_desc)
    EditText resetDesc;
    @BindView(R.id.reset_price_cancle)
    TextView resetPriceCancle;
    @BindView(R.id.reset_price_confirm)
    TextView resetPriceConfirm;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.title_)
    TextView title_;
    /**
     * Ids from the intent extra id, joined with underscores into the ids parameter.
     */
    private ArrayList<String> mIdList;
    /**
     * Buyer id from the extra product_purcharid, sent as an integer.
     */
    private String MPurchaseid;
    /**
     * Deadline chosen in the picker; it stays null until a date is chosen, which blocks
     * submission.
     */
    private String downTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongxin_baojia);
        bind = ButterKnife.bind(this);
        try {
            // Failures while setting up the input filter are swallowed so the screen still opens.
            EditImojiFilterUtils.setEmojifilterAndLenght(resetDesc, 450, this);
        } catch (Exception e) {
        }

        Serializable mIds = getIntent().getSerializableExtra("id");
        if (mIds != null) {
            try {
                // An extra that is not an ArrayList is ignored and mIdList stays null; the
                // unchecked cast does not check element types.
                mIdList = (ArrayList<String>) mIds;
            } catch (Exception e) {
            }
        }
        MPurchaseid = getIntent().getStringExtra("product_purcharid");
    }

    @OnClick({R.id.time_container, R.id.reset_price_cancle, R.id.reset_price_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.time_container:
                DataPickerUtils.showTimePicer(this, new OnDatePickerViewListener() {
                    @Override
                    public void startOateChooesed(String dateTime) {
                        // The picked value is both kept for the request and shown.
                        downTime = dateTime;
                        time.setText("" + downTime);
                    }
                }, "请选择截止时间");
                break;
            case R.id.reset_price_cancle:
                finish();
                break;
            case R.id.reset_price_confirm:
                // The description is trimmed, so whitespace-only input counts as empty; it is
                // checked before the deadline, so each tap shows at most one toast.
                String desc = resetDesc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    ToastUtilSingle.showShort("请输入重新报价描述");
                    return;
                }
                if (TextUtils.isEmpty(downTime)) {
                    ToastUtilSingle.showShort("请选择截止时间");
                    return;
                }
                doRestPrice(desc, downTime);
                break;
            default:
                break;
        }
    }

    /**
     * 重新报价
     */
    private void doRestPrice(String desc, String time) {
        // The description and deadline go in the string map as reOfferReason and endDate, and the
        // buyer id goes in the integer map.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("reOfferReason", desc);
        stringParamsId.put("endDate", time);

        try {
            // A null or non-numeric buyer id is left out rather than stopping the request.
            paramsId.put("buyerId", Integer.parseInt(MPurchaseid));
        } catch (Exception ex) {

        }
        if (mIdList != null) {
            // Ids are joined with underscores, e.g. ["12", "34", "56"] gives "12_34_56"; while the
            // result is still empty a new id replaces it, so ["", "7"] gives "7".
            String mId = "";
            for (String idd : mIdList) {
                if (TextUtils.isEmpty(mId)) {
                    mId = idd;
                } else {
                    mId = mId + "_" + idd;
                }
            }
            // An empty list, or one whose entries are all empty, sends no ids entry at all.
            if (!TextUtils.isEmpty(mId)) {
                stringParamsId.put("ids", mId);
            }
        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> resetPriceCall = retrofit.create(ApiService.class).resetPriceUser(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, resetPriceCall,
                BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String reqCode) {
                        BaseDataResponse responseDate = (BaseDataResponse) response;
                        // Only a data flag of exactly "1" counts as success.
                        if (responseDate != null && responseDate.data != null && TextUtils.equals
                                (responseDate.data.flag, "1")) {
                            ToastUtilSingle.showShort("操作成功");
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "reset_message_type";
                            // The event is posted before finish; subscribers handling
                            // reset_message_type receive it.
                            EventBus.getDefault().post(messageBean);
                            finish();
                        } else {
                            ToastUtilSingle.showShort("操作失败");
                        }
                    }

                    @Override
                    public void onNetError(int reqCode, String netErrorMsg) {
                        ToastUtilSingle.showShort("网络出错了");
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {
                        ToastUtilSingle.showShort("服务器出错了");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so onDestroy does not fail when binding never happened.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * 设置屏幕透明度
     */
    protected void setBackgroundAlpha(Float value) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = value;
        // Exactly 1.0 removes the dim flag; any other value, e.g. 0.5f, dims the window behind.
        if (lp.alpha == 1.0f) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        this.getWindow().setAttributes(lp);
    }
}
