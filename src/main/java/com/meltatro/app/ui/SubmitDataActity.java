/*
 * Collects a trial-membership applicant's name, company and company size, then activates the trial
 * through two chained server calls. The first call saves the profile, and only when its reply flag
 * is "1" does the second call request the membership. After that the success screen opens, a close
 * message goes out on EventBus, and this screen finishes one second later. Typing in the company
 * field requests matching company names and shows them in a drop-down whose choice fills the
 * field, while a second drop-down offers fixed size labels. Two boolean fields coordinate these
 * popups with the text watcher and the soft keyboard.
 */
package com.meltatro.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsBodyUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.QiyeKeyWordsPopupWindNew;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class SubmitDataActity extends Activity {
    private EditText company;

    private EditText name;
    private View submit;

    private ImageView bgIamge;
    private TextView companySize;

    /**
     * Holds the chosen size label itself, such as "50-99人", and sends it as scale. It stays null
     * until a choice is made, so submit refuses to proceed before one.
     */
    private String companySizeNumber;
    /**
     * Only used to post the delayed finish after activation; its handleMessage just defers to the
     * default.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Without a call to super, back presses have no effect, so the screen closes only through the
     * close button or after activation succeeds.
     */
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_dialog_zhaobiao_info_put);


    this.name= (EditText) findViewById(R.id.input_name);
    bgIamge = (ImageView) findViewById(R.id.bg_iamge);


        this.name=(EditText) findViewById(R.id.input_name);
        company = (EditText) findViewById(R.id.input_company);

        companySize = (TextView) findViewById(R.id.input_company_size);
        // Wraps the five fixed size labels in ListBean items, carrying each label in companyName,
        // so the same popup class used for company suggestions can list them.
        findViewById(R.id.input_company_size_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> data = new ArrayList<>();
                ArrayList<String> companySize = new ArrayList<>();
                companySize.add("10-49人");
                companySize.add("50-99人");
                companySize.add("100-499人");
                companySize.add("500-999人");
                companySize.add("1000人以上");
                for (String s : companySize) {
                    SeachKeyWordsBeanFactory.DataBean.ListBean tem = new SeachKeyWordsBeanFactory.DataBean.ListBean();
                    tem.companyName = s;
                    data.add(tem);
                }
                shouGuiMo(data);
            }
        });

        submit = findViewById(R.id.submit_data);
        View close_button = findViewById(R.id.close);
        //统计页面级事件
        FastHttpClient.savePageuser("提交资料-试用会员", "SubmitDataActity", this);

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in field order and stop at the first missing value with its own
                // toast, and nothing is sent until all three pass. Each value is trimmed before
                // the check, so whitespace-only input is judged by its trimmed form.
                String name = SubmitDataActity.this.name.getText().toString().trim();
                if (TigerUtils.isEmpty(name)) {
                    ToastUtilSingle.showShort("请输入真实姓名~");
                    return;
                }
                String company = SubmitDataActity.this.company.getText().toString().trim();
                if (TigerUtils.isEmpty(company)) {
                    ToastUtilSingle.showShort("请输入企业名称~");
                    return;
                }
                if (TigerUtils.isEmpty(companySizeNumber)) {
                    ToastUtilSingle.showShort("请选择企业规模~");
                    return;
                }
                dosaveUserInfo(name, company, companySizeNumber);
            }
        });


        // Prefills the company from the stored user info. When checkCompanyRight passes, the field
        // is also made non-focusable, key-less and disabled, so the prefilled name cannot be
        // edited.
        String companyName = AppManager.getInstance().getUserInfo().companyName;
     if(!TextUtils.isEmpty(companyName)){
       company.setText(companyName);
   }

   if(CheckRightUtils.checkCompanyRight()){
                company.setFocusable(false);
                company.setKeyListener(null);
                company.setEnabled(false);
            }


        // The watcher is attached after the prefill above, so writing the stored company name does
        // not fire a suggestion request.
        company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Set just before a chosen suggestion is written into the field, this flag makes
                // that one programmatic change skip the lookup. Otherwise, choosing a name would
                // request suggestions for it and reopen the popup.
                if (isNeedIntercpter) {
                    isNeedIntercpter = false;
                    return;
                }
                //如果输入框未清空则根据内容联想,否则不联想
                String trim = charSequence.toString().trim();
                if (!(TextUtils.isEmpty(trim))) {
                    getRelativewKeyWords(trim);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //调整背景图尺寸
        ViewGroup.LayoutParams layoutParams = bgIamge.getLayoutParams();
        // Keeps a 596:320 aspect ratio. For example, on a 1080px-wide screen where 50dp is 150px,
        // the width is 930 and the height is 930*320/596 = 499 after integer division.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f,this);
        layoutParams.height = layoutParams.width*320/596;
        bgIamge.setLayoutParams(layoutParams);
    }

    /**
     * 提交试用会员的资料信息
     */
    private void dosaveUserInfo(String nickname,String companyName,String scale){
        // Starts from the shared base parameter map, adds the three form fields, and sends the
        // result as a UTF-8 JSON body.
        HashMap<String, Object> params = ParamsBodyUtils.getInstance().getParamsBody();
        params.put("nickname",nickname);
        params.put("companyName",companyName);
        params.put("scale",scale);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody params1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> savedata = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .saveUserInfoText(params1);
        // Only flag "1" moves on to the activation call. Flag "-100" reports an expired login and
        // any other flag reports no permission, while a null data object ends without any message.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, savedata, BaseDataResponse.class, 300, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse s, String what) {
                if(s.data!=null){
                    if(TextUtils.equals(s.data.flag,"1")){
                        dosaveUserInfoVip();
                    }else if(TextUtils.equals(s.data.flag,"-100")) {
                        ToastUtilSingle.showShort("您的登录已过期,请重新登录!");
                    }else{
                        ToastUtilSingle.showShort("您没有领取权限!");
                    }
                }
            }

            @Override
            public void onNetError(int what, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int what, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * 开通试用会员
     */
    private void dosaveUserInfoVip(){
        // No form fields are added here; the profile was already saved by the previous call, and
        // only the base parameters go out.
        HashMap<String, Object> params = ParamsBodyUtils.getInstance().getParamsBody();

        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody params1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> savedata = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .saveUserInfoTextVip(params1);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, savedata, BaseDataResponse.class, 300, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse s, String what) {
                //跳转到资料提交成功界面
                if(s.data!=null){
                    // The returned vipEnd is passed to the success screen, and the close message
                    // is posted before finishing is delayed by 1000 ms through mHandler. Other
                    // flags get the same toasts as the save step.
                    if(TextUtils.equals(s.data.flag,"1")){
                        //关闭详情界面
                        Intent intent = new Intent(SubmitDataActity.this, SubmitDataSuccessfulActivity.class);
                        intent.putExtra("vipEnd",s.data.vipEnd);
                        startActivity(intent);
                        postMsg();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1000);
                    }else if(TextUtils.equals(s.data.flag,"-100")) {
                        ToastUtilSingle.showShort("您的登录已过期,请重新登录!");
                    }else{
                        ToastUtilSingle.showShort("您没有领取权限!");
                    }
                }
            }

            @Override
            public void onNetError(int what, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int what, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    private void postMsg() {
        //关闭界面
        MessageBean messageBean = new MessageBean();
        // Any subscriber on the default EventBus receives this typed message, and it is posted
        // while this activity is still open.
        messageBean.messageType = "CLOSE_ZHAOBIAO_DETAILS_MSG";
        EventBus.getDefault().post(messageBean);
    }

    /**
     * isNeedIntercpter skips the next text change in the company watcher, and
     * isNeedIntercpterHideKeyBord skips keyboard hiding in the next popup dismissal. Each flag is
     * cleared by the code that consumes it.
     */
    private boolean isNeedIntercpter;
    private boolean isNeedIntercpterHideKeyBord;
    public void getRelativewKeyWords(final String keyword) {
        // Merges the integer id parameters and the string parameters, with the keyword under
        // "common", into one map. Because the string map is added last, its values win on any
        // shared key.
        HashMap<String, Integer> ids = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> s = ParamsUtils.getInstance().getStringParamsId();
        s.put("common", keyword);
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.putAll(ids);
        objectHashMap.putAll(s);
        RequestBody params1 = ParamsUtils.getInstance().getJsonRequetBody(objectHashMap);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .getRelativewKeyFactroy(params1);
        // Every text change that leaves non-empty trimmed text sends its own request. A missing or
        // empty list in the reply is passed on as an empty list, so an open popup closes.
        ProxyRetrefit.getInstance().postParams(this, call, SeachKeyWordsBeanFactory.class, 500, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String url) {
                SeachKeyWordsBeanFactory factory = (SeachKeyWordsBeanFactory) baseResponse;
                if (factory.data != null &&
                        factory.data.list != null &&
                        factory.data.list.size() > 0) {
                    setKeyWordPop(keyword, factory.data.list);
                } else {
                    //清空数据
                    setKeyWordPop(keyword, new ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean>());
                }

            }

            @Override
            public void onNetError(int code, String reason) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String reason) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    QiyeKeyWordsPopupWindNew zhaoBiaoKeyWordPopupWindow;

    private void setKeyWordPop(String keyword, final ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        // Before dismissing, the flag is set so the dismiss listener leaves the keyboard up while
        // the user keeps typing.
        if (list == null || list.isEmpty()) {
            if (zhaoBiaoKeyWordPopupWindow != null && zhaoBiaoKeyWordPopupWindow.isShowing()) {
                isNeedIntercpterHideKeyBord = true;//关闭弹框时不隐藏键盘
                zhaoBiaoKeyWordPopupWindow.dismiss();
            }
            return;
        }

        //如果当前该输入已经变免则不去联想词并且不执行下面的相关逻辑
        String compenry = company.getText().toString().trim();
        // For example, a reply for "ab" is ignored once the field reads "abc".
        if (!TextUtils.equals(compenry, keyword)) {
            return;
        }

        // The popup is created once, and its dismiss and selection listeners are attached only
        // here. Later results only replace the list, reshowing the popup if it had been dismissed.
        if (zhaoBiaoKeyWordPopupWindow == null) {
            zhaoBiaoKeyWordPopupWindow = new QiyeKeyWordsPopupWindNew(this);
            zhaoBiaoKeyWordPopupWindow.setRealWidth(SizeUtils.dp2px(300, this));
            zhaoBiaoKeyWordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (isNeedIntercpterHideKeyBord) {
                        isNeedIntercpterHideKeyBord = false;
                        return;
                    }
                    KeyboardUtils.hideSoftInput(company);
                }
            });
            zhaoBiaoKeyWordPopupWindow.setRecyclerList(list, new QiyeKeyWordsPopupWindNew.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(String title, String value) {
                    zhaoBiaoKeyWordPopupWindow.dismiss();
                    // Set before setText so the watcher ignores the change that the next lines
                    // cause.
                    isNeedIntercpter = true;
                    PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + title);

                    company.setText(title);
                    KeyboardUtils.hideSoftInput(company);
                }
            });
            zhaoBiaoKeyWordPopupWindow.showAsDropDown(company);
        } else {
            if (zhaoBiaoKeyWordPopupWindow.isShowing()) {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
            } else {
                zhaoBiaoKeyWordPopupWindow.setRecyclerList(list);
                zhaoBiaoKeyWordPopupWindow.showAsDropDown(company);
            }
        }
    }

    /**
     * 企业规模选择弹框
     */
    QiyeKeyWordsPopupWindNew popupWindNew;

    /**
     * Acts as a toggle: a tap while the size popup is open just closes it and hides the keyboard.
     */
    private void shouGuiMo(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> list) {
        if (popupWindNew == null) {
            popupWindNew = new QiyeKeyWordsPopupWindNew(this);
        }

        if (popupWindNew.isShowing()) {
            popupWindNew.dismiss();
            isNeedIntercpter = false;
            KeyboardUtils.hideSoftInput(company);
            return;
        }

        KeyboardUtils.hideSoftInput(company);
        popupWindNew.setRealWidth(SizeUtils.dp2px(300, this));
        // Each opening replaces the popup's dismiss listener and sets the list again with a fresh
        // selection listener.
        popupWindNew.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isNeedIntercpterHideKeyBord) {
                    isNeedIntercpterHideKeyBord = false;
                    return;
                }
                KeyboardUtils.hideSoftInput(company);
            }
        });
        popupWindNew.setRecyclerList(list, new QiyeKeyWordsPopupWindNew.OnKeyWrodsSelectedLitener() {
            @Override
            public void onKeyWordsSelected(String title, String value) {
                popupWindNew.dismiss();
                isNeedIntercpter = false;
                PrintUtilsJava.pringtLog("onKeyWordsSelected------------>" + title);
                companySize.setText(title);
                // The label text itself becomes the scale value. The cursor move on the company
                // field is wrapped, so any exception it raises is ignored.
                companySizeNumber = title;
                try {
                    KeyboardUtils.hideSoftInput(company);
                    company.setSelection(("" + title).length());
                } catch (Exception e) {

                }
            }
        });
        // Anchored under the size text view, not under the company field.
        popupWindNew.showAsDropDown(companySize);
    }
}
