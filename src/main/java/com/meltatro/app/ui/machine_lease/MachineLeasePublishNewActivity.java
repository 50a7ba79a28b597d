/*
 * Hosts a two-page screen whose first page is the publish form fragment and whose second is the
 * management fragment; getFragmentList builds both and holds them in fields. Activity results,
 * state saving and product edit requests are forwarded to the form fragment when it exists. Back
 * presses go through dofinish, which finishes at once from the second page or when the form's temp
 * bean has an id, and otherwise asks whether to exit first.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MachineSaveBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.construct.aty.ConstructProductBaseActivity;
import com.meltatro.chat.construct.fg.MachineManagerNewFG;

import java.util.ArrayList;

public class MachineLeasePublishNewActivity extends ConstructProductBaseActivity {

    private MachineLeasePublishFg machineFg;
    private MachineManagerNewFG managerNewFG;

    @Override
    protected void initView() {
        setTitle("发布租售");
        setBtnText("发布租售", "租售管理");
    }

    @Override
    protected void onChooeseFragmentOne() {
        if (null != managerNewFG)
            managerNewFG.setCurrentItem(0);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Position 0 is the form page; any other position gets the management title.
        if (position == 0){
            setTitle("发布租售");

        }else {
            setTitle("租售管理");

        }
    }

    @Override
    protected ArrayList<BaseFragment> getFragmentList() {
        // Both fragments are recreated on every call, replacing the references kept in the fields.
        ArrayList<BaseFragment> mList = new ArrayList<>();
        machineFg = new MachineLeasePublishFg();
        managerNewFG = new MachineManagerNewFG();
        Bundle bundle = new Bundle();
        bundle.putInt("second_page",second_page);
        managerNewFG.setArguments(bundle);

        mList.add(machineFg);
        mList.add(managerNewFG);
        return mList;
    }

    @Override
    protected String setActivityPageName() {
        return "建筑商版-发布租售";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != machineFg) machineFg.onActivityResultBack(requestCode,resultCode,data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != machineFg)machineFg.onSaveInstanceState();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so that the exit check in dofinish runs.
        dofinish();
    }

    @Override
    protected void doOperationProduct(String ids) {
        if (null != machineFg)machineFg.refreshEditProduct(ids);
    }

    @Override
    public void dofinish() {
        // Example: on the management page (item 1) this finishes directly; on the form page with
        // an empty temp bean id it shows the exit dialog instead.
        if (product_vr != null && product_vr.getCurrentItem() > 0){
            finish();
        }else {
            if (null != machineFg){
                if (TextUtils.isEmpty(machineFg.getTempBean().id)){
                    shouEditdia();
                }else {
                    finish();
                }
            }else
                finish();
        }
    }

    /**
     * Confirming saves the temp bean through saveSpEdit with 0 only when isEdit is true, then
     * always finishes; cancelling leaves the activity open.
     */
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                if (null != machineFg){
                    MachineSaveBean tempBean = machineFg.getTempBean();
                    if (tempBean.isEdit())
                        machineFg.saveSpEdit(tempBean,0);
                }
                finish();
            }

                @Override
                public void onCancel() {

                }
            });
    }
}
