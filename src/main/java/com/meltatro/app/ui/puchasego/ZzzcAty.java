/*
 * Hosts a multi-part submission form and delegates each part to helper objects. getLayoutId builds
 * the ZzzcControl that initView then gives to ZzzcDialogLogic and ZzzcLogic, so it must run first.
 * Image-picker and other activity results go to adapterLogic. The submit button collects the
 * basic-info, attachment and contact sections from logic and saves them in one call with _id. _id
 * also decides how the back button behaves.
 */
package com.meltatro.app.ui.puchasego;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.entity.LxrBean;
import com.meltatro.app.entity.ZhicaiDetailsBean;
import com.meltatro.app.ui.puchasego.control.ZzzcControl;
import com.meltatro.app.ui.puchasego.logic.ZzzcDialogLogic;
import com.meltatro.app.ui.puchasego.logic.ZzzcImageAdapterLogic;
import com.meltatro.app.ui.puchasego.logic.ZzzcLogic;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZzzcAty extends BaseCCAty {
    public ZzzcControl control;
    ZzzcDialogLogic dialogLogic;
    ZzzcLogic logic;
    public ZhicaiDetailsBean edItBean;
    public String _id;
    public ZzzcImageAdapterLogic adapterLogic;

    @Override
    public int getLayoutId() {
        // Kept in a field so initView can hand the same instance to both helper objects.
        control = new ZzzcControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        Utils.setStatusBar(this, false, false);
        new InitTitle<>(this).setTitle("自己发布·直招直采");
        // Both helpers receive the same control, so they work on the same views.
        dialogLogic = new ZzzcDialogLogic(this, control);
        logic = new ZzzcLogic(this, control);
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRemainPageLogin() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        // Results other than RESULT_OK, such as a cancelled pick, are ignored without reaching
        // adapterLogic.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector results (gallery / camera)
                case PictureConfig.CHOOSE_REQUEST:
                // Picker results CHOOSE_REQUEST and REQUEST_CAMERA both set the selected images.
                // Any other request code is passed on to adapterLogic. In both cases adapterLogic
                // must already be set when a result arrives.
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    adapterLogic.setImageFile(selectList);
                    break;
                default:
                    adapterLogic.onActivityResult(requestCode, resultCode, data);
                    break;
            }

        }
    }

    @OnClick({R.id.tijiao_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.tijiao_tv) {
            // A null map from jbxx_tijiao ends the submission here; the attachment and contact
            // sections are only gathered once it returns a map.
            HashMap map = logic.jbxx_tijiao();
            if (map == null) return;
            HashMap<String, String> hashMap = logic.fujian_tijiao();
            List<LxrBean> lxrBeans = logic.lxr_tijiao();
            // All three sections go out together in one save call along with _id, which may be
            // empty.
            logic.getZcTrainSaveZcData(_id, map, hashMap, lxrBeans);
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes unless _id is empty and logic.isSave() is true. With _id "12" it finishes,
        // and with an empty _id and isSave() false it finishes. With an empty _id and isSave()
        // true nothing happens here, because super.onBackPressed is never called.
        if (!(TextUtils.isEmpty(_id) && logic.isSave())) {
            finish();
        }
    }

    @Override
    protected String setActivityPageName() {
        return "自己发布·直招直采";
    }
}
