/*
 * Runs the invoice request screen for one recharge order. It shows the order passed in the "item"
 * extra and lets the user pick a unit or personal invoice and fill in the title, tax number and
 * bank details. On open it selects unit mode and fetches the saved headers, prefilling the form
 * from the first one; a "fapiaoselected" event can also overwrite the form. Submitting chains
 * three requests: applyTax with no id saves the header via saveUserInfoToserver, whose returned
 * invoiceId re-enters applyTax to apply for the order, and the resulting invoiceRecordId goes to
 * doThirdticket. setFaPiaoKind owns the mode flag and resets the fields each time it runs, so
 * filled values must be written after it.
 */
package com.meltatro.app.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.ApplyOrderBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderHistoryBean;
import com.meltatro.app.entity.UserFaPiaoInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * BaseActivity overrides supply the layout, view setup, data loading, event registration and page
 * name. The bound views below are the form fields that applyTax reads.
 */
public class UserApplyOrderActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;

    /**
     * Id of the order taken from the intent item. It is sent as buyerRecordId when applying and
     * stays null if no item was passed.
     */
    private String mId;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_phone)
    EditText bankPhone;
    @BindView(R.id.bank_number)
    EditText bankNumber;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.f_company_name)
    EditText fCompanyName;
    @BindView(R.id.change_taitou)
    LinearLayout changeTaitou;
    @BindView(R.id.f_company_shibiehao)
    EditText fCompanyShibiehao;
    @BindView(R.id.qiye_container)
    LinearLayout qiye_container;
    @BindView(R.id.tin_continaer)
    LinearLayout tin_continaer;
    @BindView(R.id.danwei_containser)
    RelativeLayout danweiContainser;
    @BindView(R.id.danwei)
    LinearLayout danwei;
    @BindView(R.id.ge_ren)
    LinearLayout geRen;
    @BindView(R.id.danwei_dot)
    View danweiDot;
    @BindView(R.id.ge_ren_container)
    RelativeLayout geRenContainer;
    @BindView(R.id.han_shui_text)
    TextView hanShuiText;
    @BindView(R.id.bu_han_shui_text)
    TextView buHanShuiText;
    @BindView(R.id.ge_ren_container_dot)
    View geRenContainerDot;

    /**
     * Current invoice kind: 2 for unit, 1 for personal, and -1 only until initData calls
     * setFaPiaoKind(2). It decides whether the tax number is required and is sent as the type when
     * saving the header.
     */
    private int danweiFlag=-1;
    /**
     * Copies of the form values last loaded from an event or a saved entry. applyTax refreshes
     * mTaitou and mTin from the text fields before submitting.
     */
    private String mType;
    private String mTaitou;
    private String mTin;
    private String mBank;
    private String mBankPhone;
    private String mBankAdd;
    private String mBankCard;

    /**
     * Id of the invoice header currently shown; it is set to "" when the form is cleared.
     */
    private String mFaPioaId;
    /**
     * First saved entry returned by getFaPiaoList. setFaPiaoKind reloads it into the form only
     * when its type string equals the chosen kind.
     */
    private UserFaPiaoInfoBean.DataBean.ListBean mDefaultInvoi;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_apply_order_layout_view;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("申请发票");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The order arrives as a Serializable under "item". Without it the order text stays empty
        // and mId stays null.
        Serializable item = intent.getSerializableExtra("item");
        if (item != null) {
            OrderHistoryBean.DataBean.ListBean thisBean = (OrderHistoryBean.DataBean.ListBean) item;
            if (thisBean != null) {
                mId = thisBean.id;
                text.setText(thisBean.getDescText() + "");
                try {
                    DecimalFormat decimalFormat = new DecimalFormat("#0");
                    // The amount arrives as a string in hundredths and is shown in whole units
                    // with no decimals: "12345" becomes 123.45 and then "123". A missing or
                    // non-numeric value is swallowed and leaves the amount text unset.
                    money.setText("充值金额:" + decimalFormat.format(Double.parseDouble(thisBean.money) / 100d) + "元");
                } catch (Exception e) {
                }
                time.setText("充值时间:" + thisBean.createDate);
            }
        }
        // Unit mode is shown at once while the saved list loads asynchronously; the response may
        // then switch the mode.
        setFaPiaoKind(2);
        getFaPiaoList(100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // Other message types are ignored.
        if (TextUtils.equals(messageBean.messageType, "fapiaoselected")) {
            mType = messageBean.type;
            try {
                // setFaPiaoKind clears the form through setDefaultBean, so the event values must
                // be copied and written to the fields after this call, not before. A non-numeric
                // type leaves the mode unchanged.
                setFaPiaoKind(Integer.parseInt(mType));
            } catch (Exception e) {
            }
            mTaitou = messageBean.message;
            mTin = messageBean.messgeId;
            mBank = messageBean.bank;
            mBankPhone = messageBean.bankphone;
            mBankAdd = messageBean.bankAdd;
            mBankCard = messageBean.bankCard;


            bankAddress.setText("" + mBankAdd);
            bankPhone.setText("" + mBankPhone);
            bankNumber.setText("" + mBankCard);
            bankName.setText("" + mBank);
            mFaPioaId = messageBean.id;
            fCompanyName.setText("" + mTaitou);
            fCompanyShibiehao.setText("" + mTin);
            PrintUtilsJava.pringtLog("onEventMainThread--->" + mTaitou);
            PrintUtilsJava.pringtLog("onEventMainThread--->" + mTin);
            PrintUtilsJava.pringtLog("onEventMainThread--->" + mType);

        }


    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "申请发票";
    }


    /**
     * Fetches the saved invoice headers (flag 1) and, if any exist, uses the first one as the
     * default. Server and network errors are ignored, so the form simply stays as setFaPiaoKind
     * left it.
     */
    private void getFaPiaoList(int type) {
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        intParams.put("flag", 1);

        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> _call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getFapiaoList(stringParamsId, intParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(UserApplyOrderActivity.this, _call, UserFaPiaoInfoBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mBaseResponse, String reldId) {
                UserFaPiaoInfoBean bean = (UserFaPiaoInfoBean) mBaseResponse;
                if(bean!=null && bean.data != null && bean.data.invoiceDtoList1 != null && bean.data.invoiceDtoList1.size()>0 ){
                    UserFaPiaoInfoBean.DataBean.ListBean listBean = bean.data.invoiceDtoList1.get(0);
                    // mDefaultInvoi is set before setFaPiaoKind so that the call can find it and
                    // refill the form for a matching type.
                    mDefaultInvoi = listBean;
                   mType =  listBean.type;
                    try {
                        setFaPiaoKind(Integer.parseInt(mType));
                    } catch (Exception e) {
                    }
                    // Fills the form again directly. This also covers a type that fails to parse
                    // and left the mode as it was.
                    setDefaultBean(listBean);

                }

            }

            @Override
            public void onServerError(int type, String reldId) {

            }

            @Override
            public void onNetError(int type, String reldId) {

            }
        });
    }

    /**
     * Writes a saved entry into both the fields and the text views. Null clears everything,
     * including the header id, to empty strings.
     */
    private void setDefaultBean(UserFaPiaoInfoBean.DataBean.ListBean listBean) {

        if(listBean == null){
            mTaitou="";
            mTin="";
            mBank="";
            mBankPhone="";
            mBankAdd="";
            mBankCard="";

            bankAddress.setText("" + mBankAdd);
            bankPhone.setText("" + mBankPhone);
            bankNumber.setText("" + mBankCard);
            bankName.setText("" + mBank);
            mFaPioaId="";
            fCompanyName.setText("" + mTaitou);
            fCompanyShibiehao.setText("" + mTin);
        }else{
            mTaitou = TigerUtils.getStingText(listBean.invoiceTitle);
            mTin = TigerUtils.getStingText(listBean.tin);
            mBank = TigerUtils.getStingText(listBean.bank);
            mBankPhone = TigerUtils.getStingText(listBean.unitPhone);
            mBankAdd = TigerUtils.getStingText(listBean.unitAddr);
            mBankCard = TigerUtils.getStingText(listBean.bankCardId);
            bankAddress.setText("" + mBankAdd);
            bankPhone.setText("" + mBankPhone);
            bankNumber.setText("" + mBankCard);
            bankName.setText("" + mBank);
            mFaPioaId=listBean.id;
            fCompanyName.setText("" + mTaitou);
            fCompanyShibiehao.setText("" + mTin);
        }
    }

    /**
     * All six clicked views route here, and both unit views share one branch.
     */
    @OnClick({R.id.back_black, R.id.kai_piao_confirm, R.id.change_taitou, R.id.danwei_containser, R.id.danwei, R.id.ge_ren})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.kai_piao_confirm:
                // An empty id starts the submit chain by saving the header first.
                applyTax("");
                break;
            case R.id.change_taitou:
                // Opens the header picker with CHANGED_FA_PIAO set to 1. This screen takes in a
                // chosen header through its "fapiaoselected" event handler.
                Intent intent = new Intent(UserApplyOrderActivity.this, UserFaPiaoActivity.class);
                intent.putExtra("CHANGED_FA_PIAO", 1);
                startActivity(intent);
                break;
            case R.id.danwei_containser:
            case R.id.danwei:
                // Tapping the kind already shown does nothing, because setFaPiaoKind would
                // otherwise wipe what the user typed.
                if(danweiFlag==2){
                    return;
                }
               setFaPiaoKind(2);

                break;
            case R.id.ge_ren:
                if(danweiFlag==1){
                    return;
                }
                setFaPiaoKind(1);
                break;
        }
    }

    /**
     * Saves the header with flag 0 and the current kind as type, then feeds the returned invoiceId
     * back into applyTax to continue the chain. Bank fields pass through TigerUtils.getStingText,
     * while the title and tin are sent as given.
     */
    private void saveUserInfoToserver(int type , String title,String tin,String  bankName,String bankNumber,String bankPhone,String bankAdd) {

        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        intParams.put("type", type);
        intParams.put("flag", 0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("invoiceTitle",title);
        stringParamsId.put("tin",tin);
        stringParamsId.put("unitPhone",TigerUtils.getStingText(bankPhone));
        stringParamsId.put("bank",TigerUtils.getStingText(bankName));
        stringParamsId.put("bankCardId",TigerUtils.getStingText(bankNumber));
        stringParamsId.put("unitAddr",TigerUtils.getStingText(bankAdd));
        Call<String> _call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).updataTaitouInfo(stringParamsId, intParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(UserApplyOrderActivity.this, _call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mBaseResponse, String reldId) {

                // A top-level flag of "-1" is shown as a tax number that does not match the
                // company, and the chain stops there.
                if(TextUtils.equals(mBaseResponse.flag,"-1")){
                    showToast("识别号和公司不符~");
                    return;
                }
                BaseDataResponse baseDataResponse = (BaseDataResponse) mBaseResponse;
                if(baseDataResponse==null || baseDataResponse.data == null){
                    showToast("申请出错了");
                    return;
                }
                // Only a non-empty invoiceId continues; otherwise the request ends with an error
                // toast.
                if (!TextUtils.isEmpty(baseDataResponse.data.invoiceId)) {
                    applyTax(baseDataResponse.data.invoiceId);
                }else{
                    showToast("申请出错了");
                }

            }

            @Override
            public void onServerError(int type, String reldId) {
                showToast("申请出错了");
            }

            @Override
            public void onNetError(int type, String reldId) {
                showToast(getResources().getString(R.string.net_error_notice));

            }
        });

    }

    /**
     * Validates the form, then branches on invoiceId: an empty id saves the header first, and a
     * non-empty id applies for the order. Because saveUserInfoToserver calls back here, the checks
     * run again on the second pass using the current field text.
     */
    private void applyTax(String invoiceId) {
        mTaitou = fCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(mTaitou)) {
            showToast("请输入发票抬头~");
            return;
        }
        mTin = fCompanyShibiehao.getText().toString().trim();
        // The tax number is required only in unit mode; personal invoices may leave it blank.
        if(danweiFlag==2){

            if (TextUtils.isEmpty(mTin)) {
                showToast("请输入识别号~");
                return;
            }

        }



        if (TextUtils.isEmpty(invoiceId)) {
            // Bank details are read straight from the text fields rather than from the cached
            // values.
            saveUserInfoToserver(danweiFlag,mTaitou,mTin,bankName.getText().toString().trim(),bankNumber.getText().toString().trim(),bankPhone.getText().toString().trim(),bankAddress.getText().toString().trim());
            return;
        }

        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("buyerRecordId", mId);
        try {
            // A non-numeric id is dropped silently, so the request goes out without an invoiceId
            // entry.
            intParams.put("invoiceId", Integer.parseInt(invoiceId));
        } catch (Exception e) {

        }
        Call<String> _call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).applyFapiao(stringParamsId, intParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(UserApplyOrderActivity.this, _call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mBaseResponse, String reldId) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) mBaseResponse;
                if (baseDataResponse != null &&  baseDataResponse.data != null ) {

                    // A data flag of "-1" means this order already has an invoice.
                    if(TextUtils.equals(baseDataResponse.data.flag,"-1")){

                        showToast("该订单已开票,无法重复开票~");
                    } else {
                        if (!TextUtils.isEmpty(baseDataResponse.data.invoiceRecordId)) {
                            // A non-empty invoiceRecordId moves on to the final issuing request.
                            doThirdticket(baseDataResponse.data.invoiceRecordId);
                        }else{
                            showToast("开票失败~");
                        }
                    }

                }else{
                    showToast("开票失败~");
                }

            }

            @Override
            public void onServerError(int type, String reldId) {
                showServeNotice();
            }

            @Override
            public void onNetError(int type, String reldId) {
                showNetNotice();

            }
        });

    }

    /**
     * Final step of the chain: asks the server to issue the invoice for the record id. On success
     * it opens the success screen and closes this one.
     */
    private void doThirdticket(String invoiceRecordId) {

        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            intParams.put("invoiceRecordId", Integer.parseInt(invoiceRecordId));
        }catch (Exception e){

        }

        Call<String> _call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getTicketForThree(stringParamsId, intParams);

        ProxyRetrefit.getInstance().postParamsNoPattern(UserApplyOrderActivity.this, _call, ApplyOrderBean.class, 200, "-1", new StringCallBackListener<ApplyOrderBean>() {
            @Override
            public void onSuccess(ApplyOrderBean mBaseResponse, String reldId) {

                if (mBaseResponse != null && mBaseResponse.data != null) {
                    // A data value whose text starts with "{" is treated as an error object and
                    // reported as a failure. Any other non-null value counts as success.
                    if(mBaseResponse.data.toString().startsWith("{")){
                        showToast("开票失败~");
                    }else{
                        showToast("开票成功~");
                        Intent intent = new Intent(UserApplyOrderActivity.this, UserApplyOrderSuccedActivity.class);
                        startActivity(intent);
                        finish();
                    }


                } else {
                    showToast("开票失败~");

                }
            }

            @Override
            public void onServerError(int type, String reldId) {
                showServeNotice();
            }

            @Override
            public void onNetError(int type, String reldId) {
                showNetNotice();

            }
        });
    }

    /**
     * Shows a full-width popup at the bottom of the screen to confirm or change the header. The
     * page is dimmed to 0.6 alpha until the popup is dismissed.
     */
    private void showConfirmPopupWindow(String s, String message) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_confirm_fa_piao_layout_view, null);

        final PopupWindow window = new PopupWindow(view,
                ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        View pop_taitou_confirm = view.findViewById(R.id.pop_taitou_confirm);
        View changed_pop_taitou = view.findViewById(R.id.changed_pop_taitou);


        // Confirm goes to the success screen and change opens the header picker; neither handler
        // closes the popup.
        pop_taitou_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserApplyOrderActivity.this, UserApplyOrderSuccedActivity.class);
                startActivity(intent);
            }
        });
        changed_pop_taitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserApplyOrderActivity.this, UserFaPiaoActivity.class);
                intent.putExtra("CHANGED_FA_PIAO", 1);
                startActivity(intent);
            }
        });

        // 设置弹出窗体可点击
        window.setFocusable(true);

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);

        // 设置在外点击消失
        window.setOutsideTouchable(true);
        window.update();
        // 设置popWindow的显示和消失动画
        window.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity when the popup closes, undoing the dimming applied after
                // showAtLocation.
                setBackgroundAlpha(1.0f);
            }
        });

        // 这里是位置显示方式,在屏幕的底部
        window.showAtLocation(titeCenterText,
                Gravity.BOTTOM, 0, 0);

        setBackgroundAlpha(0.6f);

    }

    /**
     * Switches the form between unit (2) and personal (any other value, stored as 1) and refills
     * or clears the fields. It always runs setDefaultBean first, so fields set before this call
     * are lost. Unit mode shows the company and tax number sections; personal mode hides them.
     */
    private void setFaPiaoKind(int flag) {

        PrintUtilsJava.pringtLog("setFaPiaoKind--->"+flag);

        // ""+flag turns the int into a string so it can match the entry's type, so flag 2 matches
        // type "2".
        if( mDefaultInvoi != null && TextUtils.equals(mDefaultInvoi.type,""+flag)){
            setDefaultBean(mDefaultInvoi);
        }else{
            setDefaultBean(null);
        }
        if (flag == 2) {
            //单位Kind
            danweiContainser.setSelected(true);
            hanShuiText.setSelected(true);
            danweiDot.setVisibility(View.VISIBLE);
            geRenContainer.setSelected(false);
            buHanShuiText.setSelected(false);
            geRenContainerDot.setVisibility(View.GONE);
            danweiFlag=2;
            qiye_container.setVisibility(View.VISIBLE);
            tin_continaer.setVisibility(View.VISIBLE);

        } else {

            danweiContainser.setSelected(false);
            hanShuiText.setSelected(false);
            danweiDot.setVisibility(View.GONE);
            geRenContainer.setSelected(true);
            buHanShuiText.setSelected(true);
            geRenContainerDot.setVisibility(View.VISIBLE);
            danweiFlag=1;
            qiye_container.setVisibility(View.GONE);
            tin_continaer.setVisibility(View.GONE);
        }

    }
}
