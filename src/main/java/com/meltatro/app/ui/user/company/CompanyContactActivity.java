/*
 * Edits a company's contact person, phone and email. initData fills the three boxes from intent
 * extras. The save button checks that each trimmed value is non-empty, and saveOrEditCompanyInfo
 * then sends them through RequestUtils with flags set to 1 and an optional company id. When the
 * reply comes back, it posts two EventBus events and closes the screen.
 */
package com.meltatro.app.ui.user.company;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 公司联系方式
 */

public class CompanyContactActivity extends BaseActivity {

    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.company_person)
    EditText companyPerson;
    @BindView(R.id.company_phone)
    EditText companyPhone;
    @BindView(R.id.company_emila)
    EditText companyEmila;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titeCenterText.setText("联系方式");
        // Any of these extras may be absent; a null or empty one leaves its box as the layout
        // defines it.
        String compantPerson = getIntent().getStringExtra("contact");
        String compantphone = getIntent().getStringExtra("mobile");
        String compantEmail = getIntent().getStringExtra("email");

        if (!TextUtils.isEmpty(compantPerson)) {
            companyPerson.setText(compantPerson);
        }

        if (!TextUtils.isEmpty(compantphone)) {
            companyPhone.setText(compantphone);
        }

        if (!TextUtils.isEmpty(compantEmail)) {
            companyEmila.setText(compantEmail);
        }
        setTitleColorWhite();
    }

    @Override
    protected String setActivityPageName() {
        return "联系方式";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_contact_layout_view;
    }

    /**
     * Back is handled on back_black_container; back_black itself is bound only as a field and has
     * no click handler.
     */
    @OnClick({R.id.back_black_container, R.id.save_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.save_info:
                String contractName = companyPerson.getText().toString().trim();
                String contactPhone = companyPhone.getText().toString().trim();
                String contactEmail = companyEmila.getText().toString().trim();
                // Checks run in field order and stop at the first empty value, so only one toast
                // shows at a time; the format of the phone and email is not checked.
                if (TextUtils.isEmpty(contractName)) {
                    showToast("请输入联系人");
                    return;
                }

                if (TextUtils.isEmpty(contactPhone)) {
                    showToast("请输入公司电话");
                    return;
                }

                if (TextUtils.isEmpty(contactEmail)) {
                    showToast("请输入公司邮箱");
                    return;
                }
                saveOrEditCompanyInfo(contractName, contactPhone, contactEmail);
                break;
        }
    }

    /**
     * Builds fresh parameter maps instead of the shared ParamsUtils ones: three string fields,
     * flags set to 1, and id only when it can be set.
     */
    public void saveOrEditCompanyInfo(String personName, String phone, String email) {
        HashMap<String, Integer> paramsId = new HashMap<>();
        HashMap<String, String> paramsString = new HashMap<>();
        paramsString.put("contact", personName);
        paramsString.put("email", email);
        paramsString.put("mobile", phone);
        paramsId.put("flags", 1);
        // The id is added only when the user info has a non-empty companyId and TigerUtils
        // confirms it; a non-numeric value is swallowed and the save is still sent without an id.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            try {
                if (TigerUtils.isHasCompanyid()) {
                    paramsId.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception e) {
            }
        }

        // The lambda handles the reply: it posts an empty ProjectCaseDataBean and a
        // company_info_edit_change MessageBean, in that order, before closing the screen.
        RequestUtils.saveOrEditCompanyInfo(this, paramsId, paramsString, response -> {
            showToast("保存成功~");
            EventBus.getDefault().post(new ProjectCaseDataBean());
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "company_info_edit_change";
            EventBus.getDefault().post(messageBean);
            finish();
        });
    }
}
