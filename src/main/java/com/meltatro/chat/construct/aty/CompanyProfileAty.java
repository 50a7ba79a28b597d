/*
 * Company-description editor. It shows the text passed in the "descript" extra, keeps a live
 * character count against 500, and on save sends the trimmed text with flags 1 and, where
 * available, the company id. After a successful save it posts a ProjectCaseDataBean event, which
 * makes CompanyPagesAty fetch its data again, and then closes.
 */
package com.meltatro.chat.construct.aty;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.InitTitle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 公司简介
 */
public class CompanyProfileAty extends BaseActivity {
    /**
     * Filled in by CompanyProfileAty_ViewBinding before initData uses it.
     */
    @BindView(R.id.message_et)
    EditText message_et;//简介
    @BindView(R.id.num_tv)
    TextView num_tv;//长度

    @Override
    protected String setActivityPageName() {
        return "公司简介";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_company_profile;
    }

    @Override
    protected void initView() {
        new InitTitle<>(this).setTitle("公司简介");
    }


    @Override
    protected void initData() {
        String message = getIntent().getStringExtra("descript");

        message_et.setText(message);
        // The counter shows length over 500. For example, a 12-character description shows
        // "12/500". The watcher below only updates this display.
        num_tv.setText(message.length() + "/500");
        message_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // Recomputed from the whole text after every edit.
                num_tv.setText(str.length() + "/500");
            }
        });

    }


    @OnClick({R.id.baocun_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baocun_tv://保存
                // The text is trimmed before saving, so a description of only spaces is sent as an
                // empty string.
                saveOrEditCompanyInfo(message_et.getText().toString().trim());
                break;
        }
    }

    /**
     * 保存 或者 编辑
     */
    public void saveOrEditCompanyInfo(String s) {
        HashMap<String, Integer> oid = new HashMap<>();
        HashMap<String, String> companyBean = new HashMap<>();
        // When TigerUtils.isEmpty reports the text as empty, "descript" is still sent, as an empty
        // string.
        if (TigerUtils.isEmpty(s)) {
            companyBean.put("descript", "");
        } else {
            companyBean.put("descript", s);
        }
        int flags = 1;
        oid.put("flags", flags);
        // "id" is added only when companyId is non-empty, TigerUtils.isHasCompanyid() is true and
        // the value parses as an int. If parsing fails the exception is caught, and the request
        // goes out with just "flags".
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            try {
                if (TigerUtils.isHasCompanyid()) {
                    oid.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception ex) {
            }
        }

        RequestUtils.saveOrEditCompanyInfo(this, oid, companyBean, new RequestUtils.OnSaveOrEditCompanyInfoListener() {
            @Override
            public void onSuccess(BaseDataResponse response) {
                showToast("保存成功~");
                // 刷新公司基本信息
                EventBus.getDefault().post(new ProjectCaseDataBean());
                finish();
            }
        });

    }
}
