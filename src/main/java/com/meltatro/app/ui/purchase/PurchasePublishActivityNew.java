/*
 * Hosts two pages, a purchase publishing form and a purchase management list, and keeps the title
 * in step with the selected page. Activity results, state saving and product operations are passed
 * on to the form fragment. Leaving from the management page closes at once. Leaving from the form
 * may first ask whether to save a request that has no id yet.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.construct.aty.ConstructProductBaseActivity;
import com.meltatro.chat.construct.fg.PurchaseManagerNewFG;

import java.util.ArrayList;

public class PurchasePublishActivityNew extends ConstructProductBaseActivity {

    private PurchasePublishFg publishPurchaseFg;


    private PurchaseManagerNewFG managerNewFG;

    @Override
    protected void initView() {
        setTitle("发布采购");
        super.setBtnText("发布采购", "采购管理");
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (position == 0) {
            setTitle("发布采购");
        } else {
            setTitle("采购管理");
        }
    }

    /**
     * Order matters: position 0 must be the form and position 1 the manager list, matching
     * setSelection and the page check in dofinish. The inherited second_page value reaches the
     * manager fragment as an argument.
     */
    @Override
    protected ArrayList<BaseFragment> getFragmentList() {

        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        publishPurchaseFg = new PurchasePublishFg();

        Bundle bun = new Bundle();
        bun.putInt("second_page", second_page);

        managerNewFG = new PurchaseManagerNewFG();
        managerNewFG.setArguments(bun);

        fragmentList.add(publishPurchaseFg);
        fragmentList.add(managerNewFG);

        return fragmentList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (publishPurchaseFg != null) {
            publishPurchaseFg.onActivityResultBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void dofinish() {
        // Any page after the first closes without checking the form.
        if (product_vr != null && product_vr.getCurrentItem() > 0) {
            finish();
            return;
        }


        if (publishPurchaseFg != null) {
            // setData runs before detailsBean is examined. A null detailsBean closes the screen,
            // an empty mId opens the save prompt, and a set mId closes directly.
            publishPurchaseFg.setData();
            if (publishPurchaseFg.detailsBean == null) {
                finish();
            } else {
                if (TextUtils.isEmpty(publishPurchaseFg.detailsBean.mId)) {
                    showUpdateDialog();
                } else {
                    finish();
                }
            }

        } else {
            finish();
        }
    }

    @Override
    protected void doOperationProduct(String productId) {
        if (publishPurchaseFg != null) {
            publishPurchaseFg.refreshEditProduct(productId);
        }
    }

    /**
     * Confirm saves the form and closes, and cancel leaves the user on the screen. If the form
     * fragment was never created, confirm does nothing.
     */
    public void showUpdateDialog() {
        TigerDialogUtils.showExitEditorDialog(PurchasePublishActivityNew.this,
                new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (publishPurchaseFg != null) {
                            publishPurchaseFg.saveData();
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Returning true consumes the back key, so only dofinish decides whether the screen
            // closes.
            case KeyEvent.KEYCODE_BACK:
                dofinish();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (publishPurchaseFg != null) {
            publishPurchaseFg.onSaveInstanceState();
        }
    }

    @Override
    protected void onChooeseFragmentOne() {
        if (managerNewFG != null) {
            managerNewFG.setCurrentItem(0);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "建筑商版-发布采购";
    }
}
