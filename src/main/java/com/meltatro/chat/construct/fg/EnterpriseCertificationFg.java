/*
 * Fragment for the enterprise real-name certification step inside SettledEnterpriseAty.
 * getLayoutId builds the control, initViews creates the PhotoUtil, and initData builds the logic
 * from that control, so all three must have run before a click reaches onClick. A single click
 * handler goes back to the first pager page, validates and saves, opens customer-service chat, or
 * starts photo selection. The chosen photo comes back through onActivityResult and is uploaded by
 * the logic.
 */
package com.meltatro.chat.construct.fg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.meltatro.app.R;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.utils.PhotoSizeUtil;
import com.meltatro.chat.base.utils.PhotoUtil;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.control.EnterpriseCertificationControl;
import com.meltatro.chat.construct.logic.EnterpriseCertificationLogic;

import java.io.File;

/**
 * 企业实名认证页面
 *
 */
public class EnterpriseCertificationFg extends BFragment<SettledEnterpriseAty> {
    public PhotoUtil photoUtil;
    private EnterpriseCertificationControl companyIdentifyFgControl;
    private EnterpriseCertificationLogic logic;

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initViews(View paramView) {
        photoUtil = new PhotoUtil(this);

    }

    @Override
    protected int getLayoutId() {
        this.companyIdentifyFgControl = new  EnterpriseCertificationControl();
        return companyIdentifyFgControl.getLayoutId();
    }

    @Override
    public void initData() {
        this.logic = new EnterpriseCertificationLogic(this, companyIdentifyFgControl);
        // Passes null in place of the form getter that EditEnterpriseDataFg registers, so while
        // this step is shown the activity has no getter from the data page.
        mAppCompat.setDtoObj(null);

    }

    @OnClick({R.id.to_pre, R.id.chooese_pic, R.id.save_info, R.id.kefu_ll})
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.to_pre:
                // Returns to the first page of the activity's pager, where the company data form
                // sits.
                mAppCompat.control.viewPager.setCurrentItem(0);
                break;
            case R.id.save_info:
                logic.checkElemet();
                break;
            case R.id.kefu_ll:
                // The chat screen opens only when checkLogin succeeds.
                if (CheckRightUtils.checkLogin(mAppCompat)) {
                    HxUtils.startKFChatAty(mAppCompat);
                }
                break;
            case R.id.chooese_pic:
                photoUtil.selectPhoto();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path is resolved inside the PhotoSizeUtil callback; an empty path skips the upload,
        // and the upload itself is posted to the UI thread through PictureThreadUtils.
        PhotoSizeUtil.getImagePath(new PhotoSizeUtil.OnPhotoSeleted() {
            @Override
            public void onPhotoSeleted() {
                String imagePath = photoUtil.onActivityResult(requestCode, resultCode, data);
                if (!TextUtils.isEmpty(imagePath)) {
                    PictureThreadUtils.runOnUiThread(() -> {
                        File file = new File(imagePath);
                        logic.uploadIdentyfile(file);
                    });
                }
            }
        });
    }
}
