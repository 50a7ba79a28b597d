/*
 * Checks identity verification. Each ID photo is picked from the gallery and uploaded, and the
 * returned path is sent for reading. The fields read are then submitted with the save. A save with
 * only the front side read is refused with a toast and sends nothing. pickPhoto is the shared
 * step, and it waits for the upload and read calls to settle before the test goes on.
 */
package com.meltatro.app.account;

import static com.meltatro.app.account.SettingTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.ui.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.HttpUrl;

public class RealNameTest extends AppTestCase {

    /** Taps a photo slot, picks 相册 in the chooser and returns a picture from the gallery. */
    private void pickPhoto(UserIdentificationActivity screen, int slot, String name) throws IOException {
        // The photo source is chosen from a popup window, not a dialog, so it is reached through
        // getLatestPopupWindow.
        click(screen, slot);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Unlike ProfileTest, this returns a file URI made with Uri.fromFile.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait covers the upload and the identificationCard call it leads to.
        settle(12);
    }

    @Test
    public void idCardPhotosAreReadAndSubmitted() throws IOException {
        loggedIn("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every upload gets the same path, so both the front and back reads are sent the same
        // image.
        answer("/weChatCommons/uploadImg.html", "/id/1.jpg");
        // The read fields sit at the top level. name, num and end_date become realName, cardId and
        // dueTimeStr in the save.
        answer("/crm/app/cardCode/identificationCard", "{\"flag\":\"1\",\"name\":\"张三\",\"num\":\"320102199001011234\","
                + "\"address\":\"南京市玄武区\",\"birth\":\"19900101\",\"end_date\":\"20300101\",\"start_date\":\"20100101\"}");
        answer("/crm/app/userAuth/appUserAuthSave", "{\"flag\":\"1\"}");
        // profile → 实名认证 (not yet verified)
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        click(profile, R.id.user_idef);
        UserIdentificationActivity id = (UserIdentificationActivity) next(profile);

        pickPhoto(id, R.id.add_iamge_shenfenzheng, "front.jpg");
        HttpUrl read = request("/crm/app/cardCode/identificationCard").getRequestUrl();
        // The first slot is read with type face, and the upload path is sent with a host prefix.
        assertEquals("face", read.queryParameter("type"));
        assertEquals("https://www.photoapp.example/id/1.jpg", read.queryParameter("imgFile"));
        assertEquals("张三", ((TextView) id.findViewById(R.id.user_name_ide)).getText().toString());
        // With the back side not yet read, saving shows this toast and sends no save request.
        click(id, R.id.save_address);
        assertEquals("未准确识别到身份证反面信息,请重新上传~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(request("/crm/app/userAuth/appUserAuthSave"));

        pickPhoto(id, R.id.add_iamge_shenfenfan, "back.jpg");
        click(id, R.id.save_address);
        settle(3);
        HttpUrl sent = request("/crm/app/userAuth/appUserAuthSave").getRequestUrl();
        assertEquals("张三", sent.queryParameter("realName"));
        assertEquals("320102199001011234", sent.queryParameter("cardId"));
        assertEquals("20300101", sent.queryParameter("dueTimeStr"));
        // The id sent is uaId 31 from loggedIn, not the user id 77.
        assertEquals("31", sent.queryParameter("id"));
        // After a successful save, the stored userStatus becomes 3.
        assertEquals("3", AppManager.getInstance().getUserInfo().userStatus);
    }
}
