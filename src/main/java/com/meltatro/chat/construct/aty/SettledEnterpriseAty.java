/*
 * Collects a company's entry data and keeps an unfinished form as a draft through SPDataUtils. A
 * page that shows the form supplies dtoObj through setDtoObj; it turns the current QiYeBean into
 * one filled from the form. initData loads any stored draft into tempBean. When the user leaves by
 * the title's back button or the system back key, or when the activity saves its instance state,
 * the form is written back as a draft. This happens only while TigerUtils reports no company id. A
 * result from another activity is forwarded to the pager's first page.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.QiYeBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.IGetObj;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.control.SettledEnterpriseControl;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;
import com.meltatro.chat.hx.logic.SettledEnterpriseLogic;

public class SettledEnterpriseAty extends BaseActivity {

    public SettledEnterpriseControl control;
    public SettledEnterpriseLogic openShopLogic;
    public String businessImage;
    public AppCompanyDtoBean appCompanyDto;

    /**
     * Holds the draft between saves; getTempBean creates an empty bean when it is still null.
     */
    public QiYeBean tempBean;//零时保存页面的数据


    /**
     * Stays null until setDtoObj is called; while null, leaving just finishes and saveEditData
     * deletes any stored draft.
     */
    IGetObj<QiYeBean> dtoObj;//获取上传的参数参数

    public SettledEnterpriseAty() {
    }

    @Override
    protected int setLayoutId() {
        // The control provides the layout id, and the same instance is passed to
        // SettledEnterpriseLogic in initView.
        control = new SettledEnterpriseControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        new InitTitle<SettledEnterpriseAty>(this).setTitle("入驻企业").setLeftMenu(v -> finishPage());
        openShopLogic = new SettledEnterpriseLogic(this, control);
    }

    @Override
    protected void initData() {
        reviewData();
    }

    public void reviewData() {

        // The stored object is cast to QiYeBean; when nothing is stored, tempBean may stay null,
        // and getTempBean replaces it later.
        tempBean = (QiYeBean) SPDataUtils.getEditorsSaveObject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        try {
            // Only page 0 receives the result. instantiateItem hands back the fragment already
            // created for that position. Any exception from the casts or the call is caught and
            // dropped.
            if (control.viewPager != null) {
                int currentItem = control.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    ((EditEnterpriseDataFg) ((FragmentStatePagerAdapter) control.viewPager.getAdapter()).instantiateItem(control.viewPager, currentItem)).onActivityBack(requestCode, resultCode, data);
                }
            }

        } catch (Exception e) {

        }

    }

    private void finishPage() {
        // A user who already has a company skips the draft handling completely.
        if (TigerUtils.isHasCompanyid()) {
            finish();
        } else {
            if (dtoObj != null) {
                // The draft is saved before the dialog is shown. If the user then cancels,
                // onCancel deletes it again and the page stays open.
                saveEditData(getTempBean(), 0);
                if (judgeEdit(getTempBean())) {
                    shouEditdia();
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }


    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves with flag 1, so setEditorsSave gets false as its third argument, unlike the saves
        // made when leaving.
        if (!TigerUtils.isHasCompanyid()) {
            saveEditData(getTempBean(), 1);
        }

    }

    private QiYeBean getTempBean() {
        if (tempBean == null) {
            tempBean = new QiYeBean();
        }
        return tempBean;
    }


    /**
     * A forFinish of 1 passes false to setEditorsSave and any other value passes true. A null
     * bean, a missing dtoObj or an unedited form deletes the stored draft instead.
     */
    private void saveEditData(QiYeBean saveBean, int forFinish) {
        if (saveBean != null && dtoObj != null) {
            QiYeBean bean = dtoObj.getObj(saveBean);
            //判断数据是否填写修改  有就保存 没有就不需要保存
            if (judgeEdit(bean)) {
                if (forFinish == 1) {
                    SPDataUtils.setEditorsSave(this, bean, false);

                } else {
                    SPDataUtils.setEditorsSave(this, bean, true);
                }

            } else {
                SPDataUtils.removeEditorsSaveObject(this);
            }
        } else {
            SPDataUtils.removeEditorsSaveObject(this);
        }
        PrintUtilsJava.pringtLog("saveEditData-->" + "0");
    }

    /**
     * True when at least one of the seven fields is non-empty, and TextUtils.isEmpty counts null
     * as empty. For example, a companyName of "abc" with every other field null gives true; all
     * fields empty gives false.
     */
    private boolean judgeEdit(QiYeBean bean) {

        boolean isEdit = false;
        if (!TextUtils.isEmpty(bean.companyLogo) || !TextUtils.isEmpty(bean.companyTypeId) || !TextUtils.isEmpty(bean.companyName)
                || !TextUtils.isEmpty(bean.scale) || !TextUtils.isEmpty(bean.mainBusiness1) || !TextUtils.isEmpty(bean.mainBusiness2) || !TextUtils.isEmpty(bean.certificateImgUrl)) {
            isEdit = true;
        }
        return isEdit;
    }


    private void shouEditdia() {
        // Confirm saves the draft again and closes the page. Cancel deletes the stored draft and
        // leaves the page open.
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                saveEditData(getTempBean(), 0);
                finish();
            }

            @Override
            public void onCancel() {
                saveEditData(null, 0);
            }
        });

    }


    /**
     * Called by the page that owns the form fields; finishPage and saveEditData depend on it.
     */
    public void setDtoObj(IGetObj<QiYeBean> dtoObj) {
        this.dtoObj = dtoObj;
    }

    @Override
    protected String setActivityPageName() {
        return "入驻企业";
    }
}
