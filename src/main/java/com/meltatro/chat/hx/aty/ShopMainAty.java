/*
 * Shows the signed-in user's own shop page. setLayoutId builds the ShopControl, initView wires
 * ShopMainLogic and ShopMainTabLogic to it, and initData sets a VIP badge from the user's vid. A
 * "company_info_edit_change" event makes the logic run checkJoin again. Sharing builds a page path
 * from the user's own companyId, then either copies it or shares it with a snapshot of the shop
 * view.
 */
package com.meltatro.chat.hx.aty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.ShopControl;
import com.meltatro.chat.hx.fg.ProductMainFg;
import com.meltatro.chat.hx.logic.ShopMainLogic;
import com.meltatro.chat.hx.logic.ShopMainTabLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的店铺主页
 */
public class ShopMainAty extends BaseActivity {

    public ShopControl control;
    public ShopMainLogic logic;
    public ProductMainFg review;

    ShopMainTabLogic tabLogic;


    @Override
    protected int setLayoutId() {
        control = new ShopControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, false, false);
        logic = new ShopMainLogic(this, control);
        tabLogic = new ShopMainTabLogic(this, control);
        control.bianji_iv_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is ignored, with no toast, when the user has no companyId.
                if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
                    return;
                }
                showShareWindow(control.appBarLayout);
            }
        });
        control.tite_center_text.setText("我的店铺");
    }

    @Override
    public void initData() {
        setVipType(AppManager.getInstance().getUserInfo().vid);
    }

    /**
     * The badge shows only when checkUserPackage returns true and vid is one of 101 to 104.
     * Example: "104" shows qiye_tab_vip_svip, while null or any other value hides the badge; the
     * null checks skip the badge entirely when vip_logo is absent.
     */
    public void setVipType(String vipType) {
        if (CheckRightUtils.checkUserPackage()) {
            PrintUtilsJava.pringtLog("setVipType--->" + vipType);
            if (control.vip_logo != null) {
                control.vip_logo.setVisibility(View.VISIBLE);
                if (TextUtils.equals(vipType, "102")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_biaozhun);
                } else if (TextUtils.equals(vipType, "101")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_tiyan);
                } else if (TextUtils.equals(vipType, "104")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_svip);
                } else if (TextUtils.equals(vipType, "103")) {
                    control.vip_logo.setImageResource(R.mipmap.qiye_tab_vip_qiye);
                } else {
                    if (control.vip_logo != null) {
                        control.vip_logo.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (control.vip_logo != null) {
                control.vip_logo.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing beyond the base handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 接收信息
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean) {
        // Other message types are ignored; this one makes the logic re-run checkJoin after company
        // info changes.
        if (TextUtils.equals(bean.messageType, "company_info_edit_change")) {
            logic.checkJoin();
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returns true so the @Subscribe handler above can receive events.
        return true;
    }


    @Override
    protected String setActivityPageName() {
        return "店铺主页-自己的";
    }

    @Override
    protected void doShare(int index) {
        try {
            // Unlike the shop home page, the id here is the signed-in user's own companyId rather
            // than an intent extra.
            String pathTest = "/pages/company/supply/my_company?id=" + AppManager.getInstance().getUserInfo().companyId + "&userid=" + AppManager.getInstance().getUserInfo().id + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id + "&type=0";
            // Index 4 copies the path to the clipboard; other indexes share it with a bitmap of
            // shopvuiew and the trimmed shop title.
            if (index == 4) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", pathTest);
                clipboard.setPrimaryClip(clip);
                showToast("已复制在剪切板");
            } else {
                Bitmap shopviuewBitmap = ImageUtils.view2Bitmap(control.shopvuiew);
                new ShareManagerNew(this).initShare(pathTest, "" + control.shop_title_tv.getText().toString().trim(), "", index, shopviuewBitmap);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }
    }

}
