/*
 * Builds a two-page project-case screen on ConstructProductBaseActivity. Page 0 is an
 * AddProjectCaseFg for adding or editing a case, and page 1 is a ProjectCaseFragmentManager that
 * lists cases; both receive the user's company id as "appCompanyId". MessageBean events switch
 * pages. An edit request moves to page 0, relabels it and passes the case id through the IT
 * callback set by setIT. A refresh request moves to page 1 and refreshes the list. title0 holds
 * the page-0 title and also marks edit mode for the back key.
 */
package com.meltatro.chat.hx.aty;

import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.fragment.ProjectCaseFragmentManager;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.aty.ConstructProductBaseActivity;
import com.meltatro.chat.construct.fg.AddProjectCaseFg;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectActivityNew extends ConstructProductBaseActivity {


    AddProjectCaseFg projectCaseFg;
    public String title0 ;
    ProjectCaseFragmentManager projectCaseFragmentManager;
    DialogUtils dialogUtils;
    /**
     * Set through setIT. categroyMessage calls it without a null check, so it must be set before
     * an edit event arrives.
     */
    IT<String> it;

    public void setIT(IT<String> it) {
        this.it = it;
    }

    @Override
    protected String setActivityPageName() {
        return "工程案例";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        title0 = "发布案例";
        setBtnText(title0, "案例管理");
        setImage(R.mipmap.tabbar_fabuanli_nor,R.mipmap.tabbar_fabuanli_pre);
    }

    @Override
    protected ArrayList<BaseFragment> getFragmentList() {
        // The same Bundle, carrying the cached user's companyId, is set as the arguments of both
        // fragments.
        String companyId = AppManager.getInstance().getUserInfo().companyId;
        Bundle bundle = new Bundle();
        bundle.putString("appCompanyId", companyId);
        ArrayList<BaseFragment> list = new ArrayList<>();
        projectCaseFg = new AddProjectCaseFg();
        projectCaseFg.setArguments(bundle);
        projectCaseFragmentManager = new ProjectCaseFragmentManager();
        projectCaseFragmentManager.setArguments(bundle);
        list.add(projectCaseFg);
        list.add(projectCaseFragmentManager);
        return list;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (position == 0) {
            // Page 0 shows whatever title0 holds at that moment, either "发布案例" or "编辑案例".
            setTitle(title0);
        } else {
            setTitle("工程案例");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "修改工程案例")) {
            if (projectCaseFg != null) {
                // title0 is set before the page switch. Besides labelling page 0, this value makes
                // onBackPressed finish without the unsaved-case dialog.
                title0 = "编辑案例";
                product_vr.setCurrentItem(0);
                it.onIT(messageBean.id);
            }
        } else if (TextUtils.equals(messageBean.messageType, "刷新工程案例")) {//刷新
            // A refresh always shows the list page. title0 returns to the add label only when the
            // list fragment exists.
            product_vr.setCurrentItem(1);
            if(projectCaseFragmentManager!=null){
                title0 = "发布案例";
                projectCaseFragmentManager.dataListLogicRequest.refresh();
            }

        }
    }
    @Override
    public void onBackPressed() {
        // In edit mode the back key finishes at once; otherwise dofinish decides.
        if(title0.equals("编辑案例")){
            finish();
            return;
        }
        dofinish();
    }
    private void shouEditdia() {
        // A dialog still held in dialogUtils is dismissed first, so it does not stay under the
        // exit dialog.
        if(dialogUtils!=null&&dialogUtils.isShowing()){
            dialogUtils.dismiss();
        }
        TigerDialogUtils.showExitEditorDialog(this, "案例还未保存，\n确定退出当前页面吗？", new DialogOnClickListener(){

            @Override
            public void onConfirm() {
                // Confirm saves through the fragment's no-argument onSaveInstanceState before
                // leaving.
                projectCaseFg.onSaveInstanceState();//保存数据
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }
    @Override
    public void dofinish() {

        // The list page finishes directly. On page 0 an empty mId marks a case that has not been
        // saved, so the dialog is shown; a non-empty id, or no fragment, finishes.
        if(product_vr!=null&&product_vr.getCurrentItem()>0){
            finish();
            return;
        }
        if(projectCaseFg!=null){
            if(TextUtils.isEmpty(projectCaseFg.mId)){
                shouEditdia();
            }else{
                finish();
            }
        }else {
            finish();
        }
    }
}
