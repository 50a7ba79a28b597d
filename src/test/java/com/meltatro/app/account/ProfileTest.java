/*
 * Covers the profile screens reached from settings: editing the nickname through a dialog,
 * listing, adding and deleting addresses, and uploading an avatar from the gallery. Each test logs
 * in, registers canned replies and walks the screens with taps. It then checks the query
 * parameters sent, the user record saved in AppManager and the toasts shown. Dialog contents are
 * reached through ShadowDialog, and the address RecyclerView gets an explicit layout pass before
 * its rows are read.
 */
package com.meltatro.app.account;

import static com.meltatro.app.account.SettingTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.SettingActivity;
import com.meltatro.app.ui.user.UserAddressAddNewActivity;
import com.meltatro.app.ui.user.UserAddressManagerActivity;
import com.meltatro.app.ui.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public class ProfileTest extends AppTestCase {

    /** Settings → 个人信息 */
    private UserInfoActivity openProfile() {
        // The profile is reached by tapping user_info in settings, so it starts from the intent
        // settings builds.
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.user_info);
        return (UserInfoActivity) next(settings);
    }

    /** Measures and lays out the view on a 720×1500 screen, as a frame would. */
    static void layout(View view) {
        // RecyclerView adds its child rows only during layout, so getChildAt(0) would be null
        // without this measure and layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1500);
    }

    private static void dialogTap(int id) {
        // Latest means the dialog shown most recently, so this is called right after the tap that
        // opens the dialog.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id).performClick();
    }

    @Test
    public void nicknameIsSentAndSaved() {
        loggedIn("6");
        // The auth reply carries only an address, so the screen shows 暂未认证 and the address.
        answer("/crm/app/userAuth/appSelectAuth", "{\"flag\":\"1\",\"data\":{\"list\":{\"dAddr\":\"江苏南京\"}}}");
        answer("/crm/app/tzhuserinfo/updateByUserId", "{\"flag\":\"1\"}");
        UserInfoActivity profile = openProfile();
        assertEquals("暂未认证", ((TextView) profile.findViewById(R.id.user_ideti)).getText().toString());
        assertEquals("江苏南京", ((TextView) profile.findViewById(R.id.address_tv)).getText().toString());
        click(profile, R.id.nick_name);
        // Confirming with the field still empty only shows a toast, and no update is sent.
        dialogTap(R.id.custom_dialog_confirm);
        assertEquals("请先输入变更信息!", ShadowToast.getTextOfLatestToast());
        assertNull(request("/crm/app/tzhuserinfo/updateByUserId"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.custom_dialog_desc)).setText("老李");
        dialogTap(R.id.custom_dialog_confirm);
        settle(3);
        HttpUrl sent = request("/crm/app/tzhuserinfo/updateByUserId").getRequestUrl();
        assertEquals("老李", sent.queryParameter("nickname"));
        // 77 is the user id set by loggedIn.
        assertEquals("77", sent.queryParameter("id"));
        // After the update succeeds, the new nickname is written into the saved user record.
        assertEquals("老李", AppManager.getInstance().getUserInfo().nickname);
        assertEquals("修改成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressListAddAndEdit() {
        loggedIn("6");
        // The address row joins province, city and addr: 江苏 + 南京 + 中山路1号 gives the text checked
        // below.
        answer("/crm/app/userCenter/getAddressList", "{\"flag\":\"1\",\"data\":{\"invoiceAddressDto\":[{\"id\":\"5\",\"name\":\"张三\","
                + "\"phone\":\"13900000000\",\"provinceName\":\"江苏\",\"cityName\":\"南京\",\"addr\":\"中山路1号\",\"flag\":\"1\"}]}}");
        answer("/crm/app/userCenter/updateAddressById", "{\"flag\":\"1\"}");
        UserInfoActivity profile = openProfile();
        click(profile, R.id.address_manager);
        UserAddressManagerActivity list = (UserAddressManagerActivity) next(profile);
        RecyclerView rows = list.findViewById(R.id.fa_piao_recycler);
        layout(rows);
        TextView details = rows.getChildAt(0).findViewById(R.id.address_details);
        assertEquals("江苏南京中山路1号", details.getText().toString());

        click(list, R.id.add_fa_piao);
        UserAddressAddNewActivity add = (UserAddressAddNewActivity) next(list);
        ((TextView) add.findViewById(R.id.address_user)).setText("李四");
        ((EditText) add.findViewById(R.id.address_user_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.address_user_details_address)).setText("长江路2号");
        // Saving before a city is picked is refused with a toast, before any request.
        click(add, R.id.save_address);
        assertEquals("请填写收货人地址", ShadowToast.getTextOfLatestToast());
        // Supplies province, city and district as if chosen in the picker. The third value is sent
        // as areaName.
        pickedCity("浙江", "杭州", "西湖区");
        // Setting the address as default sends flag 1.
        click(add, R.id.set_default);
        click(add, R.id.save_address);
        settle(3);
        HttpUrl sent = request("/crm/app/userCenter/updateAddressById").getRequestUrl();
        assertEquals("李四", sent.queryParameter("name"));
        assertEquals("浙江", sent.queryParameter("provinceName"));
        assertEquals("西湖区", sent.queryParameter("areaName"));
        assertEquals("1", sent.queryParameter("flag"));
        // No id means a new address. The edit below sends id 5.
        assertNull(sent.queryParameter("id"));
        assertEquals("添加成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // The list is laid out again so that row 0 is bound before its edit button is tapped.
        layout(rows);
        rows.getChildAt(0).findViewById(R.id.address_edit).performClick();
        UserAddressAddNewActivity edit = (UserAddressAddNewActivity) next(list);
        // Deleting goes through the same update endpoint, with the address id 5 and deleteStatus
        // 1.
        click(edit, R.id.right_text);
        dialogTap(R.id.custom_dialog_confirm);
        settle(3);
        sent = request("/crm/app/userCenter/updateAddressById").getRequestUrl();
        assertEquals("5", sent.queryParameter("id"));
        assertEquals("1", sent.queryParameter("deleteStatus"));
    }

    @Test
    public void pickedAvatarIsUploadedSavedAndShown() throws Exception {
        loggedIn("6");
        // The camera and storage permissions are granted before the avatar tap, so the permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The upload reply is a bare path, not JSON. The imageUrl sent later is that path with a
        // host prefix.
        answer("/weChatCommons/uploadImg.html", "/head/9.jpg");
        answer("/crm/app/tzhuserinfo/updateByUserId", "{\"flag\":\"1\"}");
        UserInfoActivity profile = openProfile();
        click(profile, R.id.my_head_view);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(null, 1, 1); // 从相册上传
        // The started intent is passed back unchanged to receiveResult so that the result matches
        // this request.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40×30 JPEG into the cache directory, so the picked file can be
            // decoded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // a gallery hands back a content URI
        Uri picked = FileProvider.getUriForFile(profile, "com.meltatro.app.fileProvider", photo);
        // The authority passed to getUriForFile above must match a provider declared in the
        // manifest, or getUriForFile throws IllegalArgumentException.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The longer settle covers the upload and the profile update that follows it.
        settle(12);
        RecordedRequest upload = request("/weChatCommons/uploadImg.html");
        assertEquals("11", upload.getRequestUrl().queryParameter("flag"));
        // The image is sent as a multipart part named imgFile.
        assertTrue(upload.getBody().readUtf8().contains("name=\"imgFile\""));
        HttpUrl sent = request("/crm/app/tzhuserinfo/updateByUserId").getRequestUrl();
        assertEquals("https://www.image-host.example/head/9.jpg", sent.queryParameter("imageUrl"));
        // The avatar update carries no nickname parameter.
        assertNull(sent.queryParameter("nickname"));
        assertEquals("https://www.image-host.example/head/9.jpg", AppManager.getInstance().getUserInfo().logoImageUrl);
        assertEquals("修改成功~", ShadowToast.getTextOfLatestToast());
        SimpleDraweeView head = profile.findViewById(R.id.head);
        // The controller's toString includes the image URI, and the message argument prints it if
        // the check fails.
        assertTrue(head.getController().toString(), head.getController().toString().contains("/head/9.jpg"));
    }
}
