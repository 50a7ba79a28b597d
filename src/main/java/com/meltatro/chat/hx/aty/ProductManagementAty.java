/*
 * Builds a two-page screen for releasing and managing products on ConstructProductBaseActivity.
 * Page 0 is a ProductReleaseFg and page 1 a ProductManagementFg, and the title follows the
 * selected page. Activity results and saved state go to the release fragment. Leaving from the
 * release page with a draft that has no id asks whether to save before finishing.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.aty.ConstructProductBaseActivity;
import com.meltatro.chat.hx.fg.ProductManagementFg;
import com.meltatro.chat.hx.fg.ProductReleaseFg;

import java.util.ArrayList;

public class ProductManagementAty extends ConstructProductBaseActivity {

    private ProductManagementFg managerNewFG;
    private ProductReleaseFg machineFg;


    @Override
    protected String setActivityPageName() {
        return "发布产品";
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, false, false);
        setTitle("发布产品");
        setBtnText("发布产品", "产品管理");
        setImage(R.mipmap.gzt_icon_fbcp_nor, R.mipmap.gzt_icon_cpgl_nor);
        RequestUtils.handleSSLHandshake();
        try {
            // The "page" extra defaults to 0; if reading it throws, page keeps its previous value.
            page = getIntent().getIntExtra("page", 0);
        } catch (Exception e) {
        }

    }

    @Override
    protected void initData() {
        super.initData();
        setBackgroundColorWhite();
    }


    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Position 0 gets the release title; every other position gets the management title.
        if (position == 0) {
            setTitle("发布产品");
        } else {
            setTitle("产品管理");
        }
    }

    @Override
    protected ArrayList<BaseFragment> getFragmentList() {
        // The list order fixes the page indices used elsewhere: release is 0 and management is 1.
        // Both fragments are also kept in fields so the back and result handlers can reach them.
        ArrayList<BaseFragment> list = new ArrayList<>();
        machineFg = new ProductReleaseFg();
        managerNewFG = new ProductManagementFg();
        list.add(machineFg);
        list.add(managerNewFG);
        return list;
    }

    @Override
    protected void onChooeseFragmentOne() {
        if(managerNewFG!=null) {
            managerNewFG.setCurrentItem(0);
        }
    }
    @Override
    protected void doOperationProduct(String id) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the release fragment only while the inherited mCurrentPge is 0.
        if(mCurrentPge==0&&machineFg!=null){
            machineFg.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(machineFg!=null){
            machineFg.onSaveInstanceState(outState);
        }
    }
    @Override
    public void dofinish() {
        // From any page past 0 the activity finishes at once. On the release page, a temp bean
        // with an empty or null id gets the save-or-leave dialog. A non-empty id, or no fragment
        // at all, finishes directly.
        if(product_vr!=null&&product_vr.getCurrentItem()>0){
            finish();
            return;
        }
        if(machineFg!=null){
            if(TextUtils.isEmpty(machineFg.getTempBean().id)){
                shouEditdia();
            }else{
                finish();
            }
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        dofinish();
    }
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this,new DialogOnClickListener(){

            @Override
            public void onConfirm() {
                // Confirm stores the fragment's current temp bean through saveEditData before
                // finishing.
                machineFg.saveEditData(machineFg.getTempBean());
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
