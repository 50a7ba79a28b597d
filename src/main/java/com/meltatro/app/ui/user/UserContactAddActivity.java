/*
 * Screen for adding a contact, or editing one when the intent extra type is 1, by sending a name,
 * a phone number and an SMS verification code to the server. Tapping getcode requests a code for
 * the typed number. On a success flag, the button is disabled and mHandler runs a one-second
 * countdown in countTime that re-enables it. Tapping save checks that all three fields are filled,
 * then doSaveContact posts them, adding the contact id in edit mode. On success it posts a
 * MessageBean of type save_contact_or_eidt on EventBus so listening screens reload, then closes.
 */
package com.meltatro.app.ui.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserContactListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UserContactAddActivity extends BaseActivity {

    /**
     * 1 means edit mode, read from the intent; any other value, including the default 0, means
     * add. It is read again in doSaveContact and in its success toast.
     */
    private int type;
    /**
     * Id of the contact being edited, as a string from the intent; it is only sent when type is 1
     * and it parses as an int.
     */
    private String contactId;

    @BindView(R.id.saveOrEditContact)
    TextView saveOrEditContact;

    @BindView(R.id.contact_name)
    EditText contactName;

    @BindView(R.id.contact_number)
    EditText contactNumber;

    @BindView(R.id.contact_code)
    EditText contactCode;

    @BindView(R.id.getcode)
    TextView getcode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_add_layout_view;
    }

    @Override
    protected void initView() {
        LinearLayout title_back = findViewById(R.id.title_back_to_from);
        LinearLayout title_share = findViewById(R.id.title_share_to);

        TextView titleView = findViewById(R.id.title_name);
        titleView.setText("联系人添加");
        title_share.setVisibility(View.INVISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            contactId = getIntent().getStringExtra("id");
            String number = getIntent().getStringExtra("phone");
            String name = getIntent().getStringExtra("name");
            titleView.setText("联系人编辑");
            // Name and number are only prefilled when a phone number came with the intent; a
            // missing name then shows as the text null, because of the string concatenation.
            if (!TextUtils.isEmpty(number)) {
                contactNumber.setText("" + number);
                contactName.setText("" + name);
            }
        }

        saveOrEditContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = contactName.getText().toString().trim();
                String phone = contactNumber.getText().toString().trim();
                String code = contactCode.getText().toString().trim();
                // The checks run in the order name, phone, code, so only the first empty field
                // gets a toast and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名~", 1);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码~", 1);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码~", 1);
                    return;
                }
                doSaveContact(name, phone, code);
            }
        });

        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = contactNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    showToast("请输入电话号码~", 1);
                    return;
                }
                getPhoneCode(number);
            }
        });

    }

    private void getPhoneCode(String phone) {
        // The code request sends the phone number in the string map alongside the id params built
        // by ParamsUtils.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("phone", phone);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).sendPhoneMessageToken(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParams(UserContactAddActivity.this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String msg) {
                String flag = t.getFlag();
                // Only flag 1 starts the countdown; flag -100 hands off to CheckRightUtils, and
                // any other flag shows nothing.
                if (TextUtils.equals(flag, "1")) {
                    showToast("验证码发送成功,15分钟内有效~");
                    // Disabling the button keeps a second request from being sent while the
                    // countdown runs; setCountTime(true) re-enables it.
                    getcode.setEnabled(false);
                    sendDetailyMsg();
                } else if (TextUtils.equals(flag, "-100")) {
                    CheckRightUtils.checkLoginZhiCaiValidate(UserContactAddActivity.this, "xxx");
                }
            }

            @Override
            public void onServerError(int status, String msg) {
                showToast("验证码发送失败~");
            }

            @Override
            public void onNetError(int what, String msg) {
                showToast("验证码发送失败!");
            }
        });
    }

    /**
     * Seconds left before a code can be requested again; reset to 59 when the countdown ends.
     */
    private int countTime = 59;
    // Counts down the resend button once per second until it reaches zero
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick decrements first. From 59, the first tick shows 58, and the 59th tick,
            // about 59 seconds after sending, reaches 0, restores the label and enables the button
            // instead of scheduling another tick.
            if (msg.what == 1) {
                countTime--;
                if (countTime == 0) {
                    setCountTime(true);
                    // Clears any tick still queued so the countdown stops at zero.
                    removeCallbacksAndMessages(null);
                } else {
                    setCountTime(false);
                    sendDetailyMsg();
                }
            }
        }
    };

    /**
     * true restores countTime, the initial label and the clickable state; false only rewrites the
     * label with the remaining seconds.
     */
    private void setCountTime(boolean time) {
        if (time) {
            countTime = 59;
            getcode.setText("发送验证码");
            getcode.setEnabled(true);
        } else {
            getcode.setText(countTime + "秒后重新获取");
        }
    }

    /**
     * Schedules one tick: the Runnable runs after 1000 ms and sends message 1 to mHandler, whose
     * handler calls back here, so ticks chain once per second.
     */
    private void sendDetailyMsg() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 1000);
    }

    private void doSaveContact(String name, String mobile, String code) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        params.put("code", code);
        params.put("contact", name);
        params.put("phone", mobile);
        // In edit mode the id goes into the integer params; a non-numeric id is dropped silently,
        // so the request then goes without an id.
        if (!TextUtils.isEmpty(contactId) && type == 1) {
            try {
                paramsId.put("id", Integer.parseInt(contactId));
            } catch (Exception ex) {
            }
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveContactInfo(params, paramsId);
        ProxyRetrefit.getInstance().postParams(UserContactAddActivity.this, call, UserContactListBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String msg) {
                if (type == 1) {
                    showToast("联系人编辑成功~");
                } else {
                    showToast("联系人添加成功~");
                }
                // The event lets a list screen such as UserContactChooeseActivity reload its
                // contacts before this screen closes.
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "save_contact_or_eidt";
                EventBus.getDefault().post(messageBean);
                finish();
            }

            @Override
            public void onServerError(int status, String msg) {
                // Server errors are told apart by the msg string: -1, -15, -16, -17 and -18 each
                // get their own toast, and anything else gets a generic failure toast.
                if (TextUtils.equals(msg, "-1")) {
                    showToast("联系人已存在~");
                } else if (TextUtils.equals(msg, "-17")) {
                    showToast("验证码错误~");
                } else if (TextUtils.equals(msg, "-18")) {
                    showToast("验证码已过期~");
                } else if (TextUtils.equals(msg, "-16")) {
                    showToast("此手机未发送验证码~");
                } else if (TextUtils.equals(msg, "-15")) {
                    showToast("请发送手机验证码~");
                } else {
                    showToast("添加联系人失败~");
                }
            }

            @Override
            public void onNetError(int what, String msg) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the countdown Runnable and its messages no longer reach getcode
        // after the screen is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "添加联系人";
    }

}
