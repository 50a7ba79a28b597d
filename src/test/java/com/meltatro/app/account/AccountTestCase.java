package com.meltatro.app.account;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import org.robolectric.shadows.ShadowToast;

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

    /** Clicks, then runs the main looper: ButterKnife's click debounce re-enables clicks in a posted task. */
    protected static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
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

    /** Lays the list out as the screen would and returns its row at this position. */
    protected static android.view.View row(android.app.Activity screen, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(android.view.View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(android.app.Activity screen, int id, String value) {
        ((android.widget.EditText) screen.findViewById(id)).setText(value);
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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String sent(String path) {
        okhttp3.mockwebserver.RecordedRequest r = request(path);
        return r == null ? null : r.getRequestUrl() + " " + r.getBody().readUtf8();
    }
}
