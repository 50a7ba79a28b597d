/*
 * Turns the result of an image request into a file path, building on PhotoUtil's path, tempUri and
 * setImageData.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syrelia.mytel.uitls.ToastUtils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.base.callback.BaseCCAty;

public class PhotoIDcardUtil extends PhotoUtil{
    public PhotoIDcardUtil(BFragment bFragment) {
        super(bFragment);
    }

    public PhotoIDcardUtil(BaseCCAty bFragment) {
        super(bFragment);
    }

    @Override
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null && !TextUtils.isEmpty(uri.getAuthority())) {
                            setImageData(uri);
                            path = String.valueOf(tempUri).substring(7);
                        } else if (uri != null) {
                            path = uri.getPath();
                        }
                        return path;
                    } else {
                        ToastUtils.showToast("图片没找到", activity);
                    }
                    break;
                case 1:
                    // Request 1 returns the path already held in the inherited field.
                    return path;
            }
        }
        return "";
    }
}
