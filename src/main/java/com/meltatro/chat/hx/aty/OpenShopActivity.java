/*
 * Hosts the shop-application screen. setLayoutId creates an OpenShopControl and returns its
 * layout, and initView builds an OpenShopLogic on that same control. Leaving by the back key or
 * the top-left back container opens a confirmation dialog that saves the entered data before
 * finishing. Data is also saved whenever the system saves instance state. Activity results are
 * passed on to whichever of the first two ViewPager pages is showing.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.hx.control.OpenShopControl;
import com.meltatro.chat.hx.fg.CompanyIdentFragment;
import com.meltatro.chat.hx.fg.ShopInfoFragment;
import com.meltatro.chat.hx.logic.OpenShopLogic;

public class OpenShopActivity extends BaseActivity {
    public OpenShopControl openShopControl;
    public OpenShopLogic openShopLogic;

    @Override
    protected String setActivityPageName() {
        return "入驻店铺";
    }

    @Override
    protected int setLayoutId() {
        // Creating the control here lets this method return its layout id; the logic built in
        // initView then works on this same instance.
        openShopControl = new OpenShopControl();
        return openShopControl.getLayoutId();
    }

    @Override
    protected void initView() {
        openShopLogic = new OpenShopLogic(this, openShopControl);
    }

    @Override
    protected void initData() {
        // The top-left back container takes the same confirm-and-save path as the hardware back
        // key.
        openShopControl.back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmBack();
            }
        });

    }

    @Override
    public void onBackPressed() {
        confirmBack();
    }

    /**
     * Confirm saves through the logic, then finishes; cancel leaves the screen open and saves
     * nothing.
     */
    private void confirmBack() {
        TigerDialogUtils.showExitEditorDialog(this,new DialogOnClickListener(){

            @Override
            public void onConfirm() {
                openShopLogic.saveInfo();
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // openShopLogic is only assigned in initView, so this check skips the save if state is
        // saved before that point.
        if (openShopLogic != null) {
            openShopLogic.saveInfo();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        // Any exception from the adapter cast or the fragment casts is caught and ignored, so a
        // result that cannot be delivered is dropped without notice.
        try {
            if (openShopControl.viewPager != null) {
                int currentItem = openShopControl.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    // instantiateItem on a FragmentStatePagerAdapter returns the fragment already
                    // attached at that position when there is one, so the result reaches the live
                    // page. Page 0 is cast to ShopInfoFragment, page 1 to CompanyIdentFragment,
                    // and any other page receives nothing.
                    ShopInfoFragment shopInfoFragment = (ShopInfoFragment) ((FragmentStatePagerAdapter) openShopControl.viewPager.getAdapter()).instantiateItem(openShopControl.viewPager, currentItem);
                    shopInfoFragment.onActivityBack(requestCode, resultCode, data);

                } else if (currentItem == 1) {
                    CompanyIdentFragment companyIdentFragment = (CompanyIdentFragment) ((FragmentStatePagerAdapter) openShopControl.viewPager.getAdapter()).instantiateItem(openShopControl.viewPager, currentItem);
                    companyIdentFragment.onActivityBack(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {

        }

    }
}
