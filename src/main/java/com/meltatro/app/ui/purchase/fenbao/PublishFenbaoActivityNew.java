/*
 * Hosts the fenbao flow as a two-page screen. Page 0 is the PublishFenbaoActivityFG form and page
 * 1 is the FenbaoManagerNewFg management fragment, and the title follows the selected page. The
 * start page comes from the "page" intent extra, and second_page is handed to the manager fragment
 * as an argument. Activity results, state saving and product refresh requests are forwarded to the
 * form fragment. Leaving from the form when its edit bean has no id first shows an exit dialog.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.interf.DialogOnClickListener;

import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.construct.aty.ConstructProductBaseActivity;
import com.meltatro.chat.construct.fg.FenbaoManagerNewFg;

import java.util.ArrayList;

public class PublishFenbaoActivityNew extends ConstructProductBaseActivity {

    private PublishFenbaoActivityFG machineFg;
    private FenbaoManagerNewFg managerNewFG;

    @Override
    protected void initView() {
        setTitle("发布分包");
        setBtnText("发布分包", "分包管理");
        try {
            page = getIntent().getIntExtra("page", 0);
        } catch (Exception e) {
            // keep the default page when the extra cannot be read
        }
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
        if (index == 0) {
            setTitle("发布分包");
        } else {
            setTitle("分包管理");
        }
    }

    @Override
    protected ArrayList<BaseFragment> getFragmentList() {
        // The order is relied on elsewhere: index 0 must be the form and index 1 the manager.
        // setSelection, dofinish and onChooeseFragmentOne all assume this layout.
        ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
        machineFg = new PublishFenbaoActivityFG();
        managerNewFG = new FenbaoManagerNewFg();
        Bundle args = new Bundle();
        args.putInt("second_page",second_page);
        managerNewFG.setArguments(args);
        fragmentArrayList.add(machineFg);
        fragmentArrayList.add(managerNewFG);
        return fragmentArrayList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the form fragment receives results. The null check covers calls that arrive before
        // getFragmentList has created it.
        if (machineFg != null)
            machineFg.onActivityResultBack(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This calls the form fragment's own no-argument hook, not the framework method that takes
        // a Bundle.
        if (machineFg != null)
            machineFg.onSaveInstanceState();
    }


    @Override
    public void dofinish() {
        // On the manager page, or on any page after the first, the screen closes without
        // prompting.
        if (product_vr != null && product_vr.getCurrentItem() > 0) {
            finish();
        } else {
            if (machineFg != null) {
                // TextUtils.isEmpty treats a null id and an empty id alike. In either case the
                // user is asked before leaving; with an id present, the screen closes at once.
                if (TextUtils.isEmpty(machineFg.getTempBean().id)) {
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
        dofinish();
    }

    @Override
    protected void doOperationProduct(String proId) {
        if (machineFg != null) {
            machineFg.refreshEditProduct(proId);
        }
    }

    /**
     * This assumes machineFg is non-null, which holds because dofinish calls it only after that
     * check. On confirm, the current edit bean is passed to saveEditData with 0 and the screen
     * closes; cancel keeps the user on the form.
     */
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {

            @Override
            public void onConfirm() {
                machineFg.saveEditData(machineFg.getTempBean(), 0);
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onChooeseFragmentOne() {
        // Resets the manager fragment to its first inner item whenever the first page is chosen.
        if (managerNewFG != null) {
            managerNewFG.setCurrentItem(0);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "建筑商版-发布分包";
    }
}
