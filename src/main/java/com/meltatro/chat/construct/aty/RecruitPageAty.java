/*
 * Recruitment management screen around a view pager whose pages are built by RecruitPageLogic. The
 * back key and the back and close buttons all go through finishPage. On the first page, with an
 * edit source registered through setDtoObj, that method checks whether the posting has no id yet.
 * If so, it asks before leaving and saves the entry as a draft on confirm. A bus message
 * "employ_restart_all" jumps the pager to its second page.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.EditEmployDetailsBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.callback.IGetObj;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.RecruitPageControl;
import com.meltatro.chat.construct.logic.RecruitPageLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitPageAty extends BaseActivity {
    RecruitPageControl control;
    public RecruitPageLogic logic;
    /**
     * Registered by a page through setDtoObj; it fills a bean with the form's current values and
     * stays null until then.
     */
    IGetObj<EditEmployDetailsBean> dtoObj;
    public int page;
    public int second_page = 0;

    @Override
    protected int setLayoutId() {
        control = new RecruitPageControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        Utils.setStatusBar(this, false, false);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The starting page and sub-page are read before the logic is built, which reads these
            // public fields.
            page = getIntent().getIntExtra("page", 0);
            second_page = getIntent().getIntExtra("second_page", 0);
        }
        logic = new RecruitPageLogic(this, control);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean bean) {
        if (bean.messageType.equals("employ_restart_all")) {
            control.vp_.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    private EditEmployDetailsBean tempBean;

    /**
     * The bean is created once and handed to dtoObj each time, which returns it filled with the
     * current form values, so repeated calls reuse one object. Callers must check dtoObj for null
     * first.
     */
    private EditEmployDetailsBean getTempBean() {
        if (tempBean == null) {
            tempBean = new EditEmployDetailsBean();
        }
        tempBean = dtoObj.getObj(tempBean);
        return tempBean;
    }

    protected void finishPage() {
        // Only the first page, index 0, holds the editable form; from any later page the screen
        // closes without a prompt.
        if (control.vp_ != null && control.vp_.getCurrentItem() > 0) {
            RecruitPageAty.this.finish();
        } else {
            if (dtoObj == null) {
                RecruitPageAty.this.finish();
            } else {
                EditEmployDetailsBean dto = getTempBean();
                if (judgeEdit(dto)) {
                    shouEditdia();
                } else {
                    RecruitPageAty.this.finish();
                }
            }
        }

    }


    /**
     * An empty mId counts as an unsaved new posting, which triggers the exit prompt and the draft
     * save.
     */
    protected boolean judgeEdit(EditEmployDetailsBean dto) {
        if (TextUtils.isEmpty(dto.mId)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Confirm saves with saveMode 0 and then closes; cancel leaves the user on the page.
     */
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                EditEmployDetailsBean dto = getTempBean();
                saveEditData(dto, 0);
                RecruitPageAty.this.finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }


    public void setDtoObj(IGetObj<EditEmployDetailsBean> dtoObj) {
        this.dtoObj = dtoObj;
    }

    /**
     * 保存标记逻辑;
     */
    protected void saveEditData(EditEmployDetailsBean dto, int saveMode) {
        // The stored draft is removed when there is nothing to read or the posting already has an
        // id. Otherwise it is stored, with the last flag true for saveMode 0 and false for
        // saveMode 1; for example, the exit dialog passes 0 and so stores it with true.
        int isSaveLocal = 0;
        if (dto == null || dtoObj == null) {
            SPDataUtils.removeEditorsSaveObject(getAty());
        } else {
            if (judgeEdit(dto)) {
                if (saveMode == 1) {
                    SPDataUtils.setEditorsSave(getAty(), dto, false);
                } else {
                    SPDataUtils.setEditorsSave(getAty(), dto, true);
                }
            } else {
                SPDataUtils.removeEditorsSaveObject(getAty());
            }
        }
        PrintUtilsJava.pringtLog("saveEditData-->" + isSaveLocal);
    }

    @OnClick({R.id.back, R.id.close})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
            case R.id.close:
                finishPage();
                break;
        }
    }


    public BaseActivity getAty() {
        return this;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "建筑类-招工管理界面";
    }
}
