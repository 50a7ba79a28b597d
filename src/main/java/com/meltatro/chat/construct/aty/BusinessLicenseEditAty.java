/*
 * Screen for replacing a business license image. setLayoutId creates the control that initData
 * later passes to BusinessLicenseEditLogic. Picking a photo goes through PhotoUtil, the resulting
 * file is uploaded with RequestUtils, and the returned string is given to
 * logic.getInfoFromPicture; the edit button asks the logic to check its fields instead. photoUtil
 * is created in initView, before either button can be tapped.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.PhotoSizeUtil;
import com.meltatro.chat.base.utils.PhotoUtil;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.BusinessLicenseEditControl;
import com.meltatro.chat.construct.logic.BusinessLicenseEditLogic;

import java.io.File;

public class BusinessLicenseEditAty extends BaseActivity {


    private BusinessLicenseEditControl companyIdentifyFgControl;
    private BusinessLicenseEditLogic logic;

    @Override
    protected int setLayoutId() {
        companyIdentifyFgControl = new BusinessLicenseEditControl();
        return companyIdentifyFgControl.getLayoutId();
    }

    @Override
    protected void initView() {
        new InitTitle<>(this)
                .setTitle("更换营业执照");
        photoUtil = new PhotoUtil(this);
        Utils.setStatusBar(this, false, false);
    }

    @Override
    public void initData() {
        logic = new BusinessLicenseEditLogic(this, companyIdentifyFgControl);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final Intent intent = data;
        // Inside the getImagePath callback, photoUtil.onActivityResult turns the activity result
        // into a local path; an empty path, such as one from a cancelled pick, uploads nothing.
        PhotoSizeUtil.getImagePath(() -> {
            final String path = photoUtil.onActivityResult(requestCode, resultCode, intent);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);

                file.isFile();
                // The upload is started on the main thread, whatever thread the callback runs on,
                // and its result string goes straight to the logic.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RequestUtils.upLoadPictureFile(BusinessLicenseEditAty.this, file, s -> logic.getInfoFromPicture(s));
                    }
                });
            }
        });
    }

    PhotoUtil photoUtil;

    @OnClick({R.id.xiugai_tv, R.id.chooese_pic})
    public void OnClick(View view) {
        // xiugai_tv runs the logic's field check, and chooese_pic opens the photo picker, whose
        // result arrives in onActivityResult.
        switch (view.getId()) {
            case R.id.xiugai_tv:
                logic.checkElemet();
                break;
            case R.id.chooese_pic:
                photoUtil.selectPhoto();
                break;
        }
    }

    @Override
    protected String setActivityPageName() {
        return "更换营业执照";
    }

}
