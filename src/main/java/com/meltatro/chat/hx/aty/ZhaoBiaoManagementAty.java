/*
 * Two-page tender screen on top of ConstructProductBaseActivity: page 0 is the issue fragment and
 * page 1 the management fragment. The title follows the selected page. Leaving from page 0 while
 * the issue fragment's mId is empty asks for confirmation, and on confirm saves that fragment's
 * state before finishing. Inherited hooks forward a product id to the issue fragment and reset the
 * management fragment to its first item.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.aty.ConstructProductBaseActivity;
import com.meltatro.chat.construct.fg.ZhaoBiaoIssueFg;
import com.meltatro.chat.hx.fg.ZhaoBiaoManagementFg;

import java.util.ArrayList;

public class ZhaoBiaoManagementAty extends ConstructProductBaseActivity {

    /**
     * Both fragments are created in getFragmentList, so they are null until it runs; the uses
     * below check for that or run only after such a check.
     */
    private ZhaoBiaoIssueFg machineFg;
    private ZhaoBiaoManagementFg managerNewFG;


    @Override
    protected String setActivityPageName() {
        return "发布招标";
    }


    @Override
    protected void initView() {

        Utils.setStatusBar(this, false, false);
        setTitle("发布招标");
        setBtnText("发布招标", "招标管理");
        setImage(R.mipmap.gzt_icon_fbzb_nor,R.mipmap.gzt_icon_zbgl_nor);
    }


    @Override
    protected void initData() {
        super.initData();
        setBackgroundColorWhite();
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (position == 0) {
            setTitle("发布招标");
        } else {
            setTitle("招标管理");
        }
    }

    @Override
    protected ArrayList<BaseFragment> getFragmentList() {
        ArrayList<BaseFragment> mFragments = new ArrayList<>();
         machineFg = new ZhaoBiaoIssueFg();
        Bundle bundle = new Bundle();
        // Passes the inherited second_page value to the management fragment under the key
        // "second_page".
        bundle.putInt("second_page", second_page);
        managerNewFG =new ZhaoBiaoManagementFg();
        managerNewFG.setArguments(bundle);

        // This order sets the page indices that setSelection and dofinish rely on: issue at 0,
        // management at 1.
        mFragments.add(machineFg);
        mFragments.add(managerNewFG);
        return mFragments;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void dofinish() {
        // On the management page, or any page past 0, the activity closes without a prompt.
        if (product_vr != null && product_vr.getCurrentItem() > 0) {
            finish();
        } else {
            // On page 0 an empty mId shows the exit dialog; a non-empty mId, or a null fragment,
            // finishes at once.
            if (machineFg != null && TextUtils.isEmpty(machineFg.mId)) {
                shouEditdia();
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
    protected void doOperationProduct(String productId) {
        if (machineFg != null) {
            machineFg.refreshEditProduct(productId);
        }
    }

    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {

            @Override
            public void onConfirm() {
                // Confirming saves the issue fragment's state before closing; cancel leaves the
                // screen as it is.
                machineFg.onSaveInstanceState();
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    protected void onChooeseFragmentOne() {
        if (managerNewFG != null) {
            managerNewFG.setCurrentItem(0);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (machineFg != null) {
            machineFg.onSaveInstanceState();
        }
    }

}
