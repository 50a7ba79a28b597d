/*
 * Shows a small input screen where the user types a label name, can mark it as the default, and
 * submits it with ApiService.createLableSupply. initView reads the role extra and wires up the
 * character counter and the default toggle. initData opens the keyboard after 500 ms and closes
 * the screen once the keyboard hides. Confirming calls addGroup, which posts two parameter maps;
 * on success it posts a SupplyGroupListBean carrying the role on EventBus and closes. Every exit
 * shown here goes through finish1.
 */
package com.meltatro.chat.construct.aty;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.AppUtil;
import com.meltatro.chat.base.utils.SoftKeyBoardListener;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 商供关系添加标签及创建标签
 */
public class AddLabelAty extends BaseCCAty implements Handler.Callback {

    @BindView(R.id.chujia_et)
    EditText chujia_et;
    @BindView(R.id.moren_iv)
    ImageView moren_iv;
    @BindView(R.id.danwei_tv)
    TextView danwei_tv;
    @BindView(R.id.dingjin_tishi_ll)
    LinearLayout dingjin_tishi_ll;
    /**
     * Taken from the launching intent's "role" extra (0 when absent); sent both as a request
     * parameter and inside the success event.
     */
    int role;

    @Override
    public int getLayoutId() {
        return R.layout.aty_add_label;
    }

    @Override
    protected String setActivityPageName() {
        return "添加标签";
    }

    @Override
    public void initView() {
        role = this.getIntent ().getIntExtra ("role", 0);
        // The default flag starts unchecked; only taps on dingjin_tishi_ll change it.
        type = false;
        chujia_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Shows the raw length including spaces, so "ab c" gives "4/8"; the 8 is only
                // displayed and is not enforced here.
                danwei_tv.setText(string.length()+"/8");
            }
        });
        dingjin_tishi_ll.setOnClickListener(view -> {
            // Each tap flips the flag and swaps the image, with qiye_checkbox_ok meaning checked.
            type = !type;
            if (type){
                moren_iv.setImageResource(R.mipmap.qiye_checkbox_ok);
            }else{
                moren_iv.setImageResource(R.mipmap.qiye_checkbox_ok_1);
            }
        });
    }

    @Override
    public void initData() {
        Handler handler = new Handler(this);
        // TimerTask runs on the Timer's own thread; the message it sends reaches handleMessage on
        // the looper of the thread that created the Handler in initData, where the keyboard is
        // shown for chujia_et.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                handler.obtainMessage().sendToTarget();
            }
        }, 500);

        // Hiding the keyboard counts as dismissal, so closing it closes the screen without saving.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                finish1();
            }
        });
    }

    /**
     * True sends isDefault 1 in addGroup, false sends 0.
     */
    boolean type;

    @OnClick({R.id.guanbichujia_tv,R.id.quxiao_tv,R.id.queding_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbichujia_tv:
            case R.id.quxiao_tv:
                finish1();
                break;
            case R.id.queding_tv:
                // Trimmed first, so input made only of spaces fails the empty check and shows a
                // toast instead of a request.
                String s = chujia_et.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入标签内容");
                    return;
                }
                addGroup(s);
                break;
        }
    }

    /**
     * Runs for the message sent by the timer in initData; returning false lets the Handler's own
     * handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        AppUtil.showSoftInputFromWindow(this,chujia_et);
        return false;
    }

    /**
     * Back closes through finish1 to get the custom transition, and the event is still passed to
     * super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish1();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes and then applies the alpha_rotate / my_alpha_action transition, which must be
     * called right after finish to take effect.
     */
    public void finish1() {
        super.finish();
        overridePendingTransition(
                R.anim.alpha_rotate, R.anim.my_alpha_action);
    }

    /**
     * Puts the name in the string map and isDefault, role and an optional appCompanyId in the
     * integer map, then posts both maps together.
     */
    private void addGroup(String name ) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance ().getParamsId (1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("name", name);
        if(type){
            paramsId.put("isDefault", 1);
        }else{
            paramsId.put("isDefault", 0);
        }
        paramsId.put("role", role);
        try{
            // The company id is a string parsed to int; any exception, such as a non-numeric id,
            // is swallowed and the request goes out without appCompanyId.
            if (TigerUtils.isHasCompanyid()){
                paramsId.put("appCompanyId", Integer.parseInt(AppManager.getInstance ().getUserInfo ().companyId));
            }
        }catch(Exception e){}
        Call<String> createLableSupply = HttpStringFactory.getInstance ().getRetrofit ().create (ApiService.class).createLableSupply(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, createLableSupply, BaseDataResponse.class, 300, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                BaseDataResponse response1 = (BaseDataResponse) response;
                // A data.flag of "-1" means the label already exists, so the screen stays open for
                // editing; any other reply, including null data, is treated as success.
                if(null != response1  && null != response1.data && TextUtils.equals(response1.data.flag,"-1")){
                    ToastUtilSingle.showShort("分组已经存在~");
                }else{
                    showToast("添加成功~");
                    EventBus.getDefault().post(new SupplyGroupListBean(role));
                    finish1();
                }
            }

            @Override
            public void onServerError(int code, String message) {
                // Server and network errors only show a toast and leave the screen open so the
                // user can retry.
                ToastUtilSingle.showShort(getRString(com.meltatro.app.R.string.server_error_notice));
            }

            @Override
            public void onNetError(int code, String message) {
                ToastUtilSingle.showShort(getRString(com.meltatro.app.R.string.net_error_notice));
            }
        });
    }
}
