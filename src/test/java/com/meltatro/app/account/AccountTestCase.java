package com.meltatro.app.account;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;


/** Logs a user in the way LoginActivity stores one, and reads the last toast. */
public abstract class AccountTestCase extends AppTestCase {

    protected static UserInfo login(String companyId, String status) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "tok";
        user.account = "13800000000";
        user.companyId = companyId;
        user.status = status;
        AppManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** A small JPEG on disk, as a picker or the camera would leave one. */
    protected static android.net.Uri photo() throws java.io.IOException {
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** Hands the screen a result the way Android calls its onActivityResult. */
    protected static void result(android.app.Activity screen, int requestCode, android.content.Intent data) throws Exception {
        java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, android.content.Intent.class);
        m.setAccessible(true);
        m.invoke(screen, requestCode, android.app.Activity.RESULT_OK, data);
    }

    /** The user allows camera and storage when the app asks. */
    protected static void allowPictures() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Posts a picker's answer the way the app's pickers hand it back (EventBus). */
    protected static void picked(String messageType, String id, String name) {
        com.meltatro.app.entity.MessageBean bean = new com.meltatro.app.entity.MessageBean();
        bean.messageType = messageType;
        bean.messgeId = id;
        bean.messgeName = name;
        org.greenrobot.eventbus.EventBus.getDefault().post(bean);
    }
}
