/*
 * Provides a form for adding or editing a record with a title, a tin, bank details and a default
 * flag, then posting it to the server. initData fills the form from an intent item in edit mode,
 * and setFaPiaoKind switches between kind 1 and kind 2 (kind 2 shows the extra containers). While
 * the kind is 2, typing in the title field requests matching companies. Matches appear in a
 * KeyWordPopupWindow, and picking one fetches that company's details into the form. Saving
 * validates the input, posts it, broadcasts a refresh message over EventBus and closes the screen.
 */
package com.meltatro.app.ui.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyCodeBean;
import com.meltatro.app.entity.KeyWordFilterBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserFaPiaoInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.KeyWordPopupWindow;
import com.meltatro.app.view.SwitchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UserAddFaPiaoInfoActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.ge_ren_container)
    RelativeLayout geRenContainer;
    @BindView(R.id.ge_ren_container_dot)
    View geRenContainerDot;
    @BindView(R.id.danwei_containser)
    RelativeLayout danweiContainser;
    @BindView(R.id.danwei_dot)
    View danweiDot;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.shibiehao)
    EditText shibiehao;
    @BindView(R.id.danwei)
    LinearLayout danwei;
    @BindView(R.id.ge_ren)
    LinearLayout geRen;
    @BindView(R.id.bu_han_shui_text)
    TextView buHanShuiText;
    @BindView(R.id.han_shui_text)
    TextView hanShuiText;
    @BindView(R.id.btn_switch_public)
    SwitchView btnswitch;
    /**
     * Holds -1 until setFaPiaoKind runs, then 1 or 2. It is sent as "type" on save and limits
     * keyword lookups to kind 2.
     */
    private int danweiFlag = -1;
    /**
     * Either 0 or 1, updated by the switch listener and sent as the integer param "flag".
     */
    private int mIsDefault = 0;
    /**
     * A non-empty value means edit mode. It picks the success and failure toast text and adds "id"
     * to the save request.
     */
    private String mEditId;
    /**
     * Latest trimmed title text. Async responses compare their own keyword against it so that
     * stale results are dropped.
     */
    private String mKewords;
    /**
     * Created on the first non-empty lookup result and reused afterwards, so it stays null until a
     * lookup has succeeded.
     */
    private KeyWordPopupWindow keyWordPopupWindow;
    @BindView(R.id.qiye_container)
    LinearLayout qiYeContainer;
    @BindView(R.id.shuiao_container)
    LinearLayout shuiao_container;
    @BindView(R.id.shuiao_container_spe)
    View shuiao_container_spe;
    /**
     * One-shot flag. It is set just before the form is filled from a chosen company and cleared by
     * the next text change.
     */
    private boolean needIntercpter = false;
    @BindView(R.id.bank_name)
    EditText bankName;

    @BindView(R.id.bank_number)
    EditText bankNumber;
    @BindView(R.id.bank_phone)
    EditText bankPhone;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_container)
    LinearLayout bank_container;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_add_fa_piao_layout_view;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("添加发票抬头");
        // The listener keeps mIsDefault in step with the switch, so the save request reads the
        // field instead of querying the view.
        btnswitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mIsDefault = 1;
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mIsDefault = 0;
            }
        });
        // Chooses the starting kind from the two right checks: kind 1 only when the company check
        // fails and the user check passes, and kind 2 in every other case.
        if (CheckRightUtils.checkCompanyRight()) {
            setFaPiaoKind(2);
        } else if (CheckRightUtils.checkUserRight()) {
            setFaPiaoKind(1);
        } else {
            setFaPiaoKind(2);
        }
    }

    @Override
    protected void initData() {
        // Only flag value 1 enters edit mode. Any other value, or no extra, leaves the form empty
        // with the add title.
        if (getIntent().getIntExtra("fapiao_edit_flag", 0) == 1) {
            Serializable serializableExtra = getIntent().getSerializableExtra("item");
            if (serializableExtra != null) {
                try {
                    // If the cast or any later step throws, the exception is swallowed, and
                    // whatever fields were already set stay as they are.
                    UserFaPiaoInfoBean.DataBean.ListBean data = (UserFaPiaoInfoBean.DataBean.ListBean) serializableExtra;
                    mEditId = data.id;
                    // Concatenating with "" turns a null invoiceTitle or tin into the text "null"
                    // instead of throwing.
                    phoneNumber.setText("" + data.invoiceTitle);
                    shibiehao.setText("" + data.tin);
                    // Only type "2" selects kind 2. Any other value, including null or "1", falls
                    // back to kind 1.
                    if (TextUtils.equals(data.type, "2")) {
                        danweiFlag = 2;
                    } else {
                        danweiFlag = 1;
                    }
                    setFaPiaoKind(danweiFlag);
                    // Only flag "0" turns the switch off, so a null flag opens it.
                    if (TextUtils.equals(data.flag, "0")) {
                        btnswitch.setOpened(false);
                    } else {
                        btnswitch.setOpened(true);
                    }
                    titeCenterText.setText("编辑发票抬头");
                    // Bank fields are set only when non-empty, so empty saved values leave the
                    // fields blank and their hints showing.
                    if (!TextUtils.isEmpty(data.bank)) {
                        bankName.setText(data.bank);
                    }
                    if (!TextUtils.isEmpty(data.bankCardId)) {
                        bankNumber.setText(data.bankCardId);
                    }
                    if (!TextUtils.isEmpty(data.unitPhone)) {
                        bankPhone.setText(data.unitPhone);
                    }
                    if (!TextUtils.isEmpty(data.unitAddr)) {
                        bankAddress.setText(data.unitAddr);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            titeCenterText.setText("添加发票抬头");
        }
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skip the change made when filling in a selected company
                if (needIntercpter) {
                    // Reset before returning so that only the programmatic fill is skipped, while
                    // the user's next edit triggers lookups again.
                    needIntercpter = false;
                    return;
                }
                // Trimming means text made only of spaces counts as empty: it clears mKewords and
                // hides the popup.
                String trim = s.toString().trim().toString();
                if (!TextUtils.isEmpty(trim)) {
                    mKewords = trim;
                    // For kind 1, mKewords is still updated, but no request is sent.
                    if (danweiFlag == 2) {
                        getCompanyImagenation(trim);
                    }

                } else {
                    // Setting mKewords to "" also makes any reply still in flight fail the keyword
                    // comparison, so it cannot reopen the popup.
                    mKewords = trim;
                    if (keyWordPopupWindow != null) {
                        keyWordPopupWindow.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requests companies matching keywords and hands the results to setPopupData. For example, if
     * the user types "ab" and then "abc", mKewords becomes "abc". When the reply for "ab" arrives,
     * it fails the comparison in every callback and is ignored, so only the reply for "abc" can
     * show or hide the popup.
     */
    private void getCompanyImagenation(final String keywords) {

        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("keyWord", keywords);
        String message = "1";
        Call<String> taitouFromKeyWords = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getTaitouFromKeyWords(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(UserAddFaPiaoInfoActivity.this, taitouFromKeyWords, CompanyCodeBean.class, 100, message, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // Ignore results for outdated keywords
                if (!TextUtils.equals(mKewords, keywords)) {
                    return;
                }
                CompanyCodeBean data = (CompanyCodeBean) response;
                // An empty or missing list hides the popup instead of showing an empty one.
                if (data != null && data.data != null && data.data.size() > 0) {
                    setPopupData(data.data);
                } else {
                    if (keyWordPopupWindow != null) {
                        keyWordPopupWindow.dismiss();
                    }
                }
            }

            @Override
            public void onNetError(int messageFlag, String oderMessage) {
                // Errors for a stale keyword are also ignored, so they cannot hide a popup opened
                // by a newer, successful reply.
                if (!TextUtils.equals(mKewords, keywords)) {
                    return;
                }
                if (keyWordPopupWindow != null) {
                    keyWordPopupWindow.dismiss();
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                if (!TextUtils.equals(mKewords, keywords)) {
                    return;
                }
                if (keyWordPopupWindow != null) {
                    keyWordPopupWindow.dismiss();
                }
            }
        });

    }

    /**
     * Turns each DataBean's name and code into a KeyWordFilterBean in the same order, then shows
     * the list under the title field. The selection listener passes the chosen code to
     * getCompanyInfoByCode.
     */
    private void setPopupData(ArrayList<CompanyCodeBean.DataBean> data) {
        ArrayList<KeyWordFilterBean> mDataList = new ArrayList<>();

        for (CompanyCodeBean.DataBean dataBean : data) {
            KeyWordFilterBean keyWordFilterBean = new KeyWordFilterBean();
            keyWordFilterBean.keyWords = dataBean.name;
            keyWordFilterBean.code = dataBean.code;
            mDataList.add(keyWordFilterBean);
        }
        if (mDataList.size() > 0) {
            if (keyWordPopupWindow == null) {
                keyWordPopupWindow = new KeyWordPopupWindow(UserAddFaPiaoInfoActivity.this);
                keyWordPopupWindow.setRecyclerList(mDataList, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                    @Override
                    public void onKeyWordsSelected(KeyWordFilterBean bean) {
                        getCompanyInfoByCode(bean.code);
                    }
                });
            } else {
                keyWordPopupWindow.setRecyclerList(mDataList, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                    @Override
                    public void onKeyWordsSelected(KeyWordFilterBean bean) {
                        getCompanyInfoByCode(bean.code);
                    }
                });
            }
            // Runs on each call, so every fresh result list reopens the dropdown anchored to the
            // title field.
            keyWordPopupWindow.showAsDropDown(phoneNumber);
        }

    }

    /**
     * Fetches the chosen company by its code and fills the title, the tin and the four bank
     * fields. Network and server errors are silently ignored, which leaves the form unchanged.
     */
    private void getCompanyInfoByCode(String code) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("code", code);
        Call<String> taitouFInfoByCode = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getTaitouFInfoByCode(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(UserAddFaPiaoInfoActivity.this, taitouFInfoByCode, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                BaseDataResponse baseDataResponse = (BaseDataResponse) response;
                if (baseDataResponse != null && baseDataResponse.data != null) {
                    // Must be set before the title setText call. Otherwise, the filled name would
                    // fire onTextChanged and start another lookup that reopens the popup.
                    needIntercpter = true;
                    phoneNumber.setText(TigerUtils.getStingText((baseDataResponse.data.name)));
                    shibiehao.setText(TigerUtils.getStingText(baseDataResponse.data.taxNo));
                    //开户银行
                    bankName.setText(TigerUtils.getStingText(baseDataResponse.data.buyerBankAcc));
                    //开户账号
                    bankNumber.setText(TigerUtils.getStingText(baseDataResponse.data.buyerBankNum));
                    //电话
                    bankPhone.setText(TigerUtils.getStingText(baseDataResponse.data.telephone));
                    //地址
                    bankAddress.setText(TigerUtils.getStingText(baseDataResponse.data.address));
                }
            }

            @Override
            public void onNetError(int messageFlag, String oderMessage) {

            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * All six clickable ids go through this one handler. The switch case makes a tap anywhere on
     * the switch view flip its state.
     */
    @OnClick({R.id.back_black, R.id.danwei_containser, R.id.ge_ren, R.id.save, R.id.expand_or_coll, R.id.btn_switch_public})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.danwei_containser:
                setFaPiaoKind(2);
                break;
            case R.id.ge_ren:
                // The popup is hidden when switching to kind 1, because lookups stop for that kind
                // and an open list would no longer update.
                if (keyWordPopupWindow != null) {
                    keyWordPopupWindow.dismiss();
                }
                setFaPiaoKind(1);
                break;
            case R.id.btn_switch_public:
                if (btnswitch.isOpened()) {
                    btnswitch.setOpened(false);
                } else {
                    btnswitch.setOpened(true);
                }
                break;
            case R.id.expand_or_coll:
                // The bank section toggles between VISIBLE and GONE, and its fields keep their
                // text while hidden and are still sent on save.
                if (bank_container.getVisibility() == View.VISIBLE) {
                    bank_container.setVisibility(View.GONE);
                } else {
                    bank_container.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.save:
                saveUserInfo();
                break;
        }
    }

    /**
     * Validates the form in order: the kind must be set, the title must be non-empty after
     * trimming, and the tin is required only for kind 2. The first failure shows a toast and
     * stops. Otherwise, all trimmed values go to saveUserInfoToserver.
     */
    private void saveUserInfo() {
        if (danweiFlag == -1) {
            showToast("请选择抬头类型");
            return;
        }
        String phone = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入发票抬头");
            return;
        }

        String shibiehao_text = shibiehao.getText().toString().trim();
        // For kind 1, an empty tin passes and is sent as an empty string.
        if (TextUtils.isEmpty(shibiehao_text)) {
            if (danweiFlag == 2) {
                showToast("请输入识别号");
                return;
            }
        }
        String bank_text = bankName.getText().toString().trim();

        String num_text = bankNumber.getText().toString().trim();
        String bankphone_text = bankPhone.getText().toString().trim();
        String address_text = bankAddress.getText().toString().trim();
        saveUserInfoToserver(danweiFlag, phone, shibiehao_text, bank_text, num_text, bankphone_text, address_text);

    }

    /**
     * Builds the request from two maps: integer params carry type, flag and, when editing, id,
     * while string params carry the text fields. The same call is used for both adding and
     * editing, and mEditId alone tells them apart.
     */
    private void saveUserInfoToserver(int danweiFlag, String phone, String shibiehao_text, String bank_text, String num_text, String bankphone_text, String address_text) {

        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("type", danweiFlag);
        params.put("flag", mIsDefault);

        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("invoiceTitle", phone);
        stringParams.put("tin", shibiehao_text);
        stringParams.put("unitPhone", bankphone_text);
        stringParams.put("bank", bank_text);
        stringParams.put("bankCardId", num_text);
        stringParams.put("unitAddr", address_text);
        // If mEditId is not a valid integer, the parse error is swallowed and "id" is left out of
        // the request.
        if (!TextUtils.isEmpty(mEditId)) {
            try {
                params.put("id", Integer.parseInt(mEditId));
            } catch (Exception e) {

            }
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).updataTaitouInfo(stringParams, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String moiId) {
                // A response flag of "-1" is treated as a mismatch between the tin and the
                // company: the screen stays open so the user can correct it.
                if (TextUtils.equals(response.flag, "-1")) {
                    showToast("识别号和公司不符~");
                } else {
                    if (!TextUtils.isEmpty(mEditId)) {
                        showToast("编辑成功");
                    } else {
                        showToast("添加成功");
                    }
                    // The refresh message is posted before finish, so any subscriber to
                    // "need_refresh_fapiao" can reload the list that led here.
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = "need_refresh_fapiao";
                    EventBus.getDefault().post(messageBean);
                    finish();
                }
            }

            @Override
            public void onNetError(int errorCode, String errorMessage) {

                showToast(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int oderId, String message) {
                // Server errors use the same edit-or-add choice as the success toast, based on
                // whether mEditId is set.
                if (!TextUtils.isEmpty(mEditId)) {
                    showToast("编辑失败");
                } else {
                    showToast("添加失败");
                }

            }
        });
    }

    /**
     * Only the value 2 selects the kind-2 layout. Any other value, such as 0 or 1, falls through
     * to kind 1. Each branch sets every dot, selection state and container, so repeated calls
     * always leave a consistent state.
     */
    private void setFaPiaoKind(int i) {
        if (i == 2) {
            qiYeContainer.setVisibility(View.VISIBLE);
            shuiao_container.setVisibility(View.VISIBLE);
            shuiao_container_spe.setVisibility(View.VISIBLE);
            danweiContainser.setSelected(true);
            hanShuiText.setSelected(true);
            danweiDot.setVisibility(View.VISIBLE);
            geRenContainer.setSelected(false);
            buHanShuiText.setSelected(false);
            geRenContainerDot.setVisibility(View.GONE);
            // The kind is stored here, not by the callers, so every path that changes the layout
            // also updates the value sent on save.
            danweiFlag = 2;
            phoneNumber.setHint("请填写公司抬头");
        } else {
            shuiao_container.setVisibility(View.GONE);
            shuiao_container_spe.setVisibility(View.GONE);
            qiYeContainer.setVisibility(View.GONE);
            danweiContainser.setSelected(false);
            hanShuiText.setSelected(false);
            danweiDot.setVisibility(View.GONE);
            geRenContainer.setSelected(true);
            buHanShuiText.setSelected(true);
            geRenContainerDot.setVisibility(View.VISIBLE);
            danweiFlag = 1;
            phoneNumber.setHint("请填写姓名");
        }
    }

    @Override
    protected String setActivityPageName() {
        return "添加发票抬头";
    }

}
