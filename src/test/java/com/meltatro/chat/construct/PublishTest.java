/*
 * Robolectric tests of publishing a tender from the Mine tool grid. tool opens the main screen,
 * moves to the Mine tab and clicks the cell with the given label, then returns the main activity
 * so callers can read the next started screen. A user not yet joined gets a dialog and no request.
 * A joined user's tap first asks the publish-right endpoint, and the form opens only when that
 * answer grants it. Gallery is a content provider set up under the media authority so the picture
 * picker lists one test file.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.hx.aty.ZhaoBiaoManagementAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a tender from the Mine tool grid: join check, publish right, then the form's checks and its picture picker. */
public class PublishTest extends ConstructTestCase {

    /**
     * Publish-right endpoint, also used by MineTest; its inner flag decides whether the tapped
     * tool opens.
     */
    static final String RIGHT = "/activity/app/construct/preJudgeUserPower";

    /**
     * Does not log in; callers run MainScreenTest.login first.
     */
    static Activity tool(String label) {
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_persion_center_page);
        ArchiveTest.clickRow(main.findViewById(R.id.myGridView), R.id.text, label);
        return main;
    }

    @Test
    public void tenderPublishingIsGatedThenChecksTheForm() {
        MainScreenTest.login("6");
        Activity main = tool("招标管理");
        // not settled: the join dialog, no request, no screen
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(request(RIGHT));
        assertNull(shadowOf(main).getNextStartedActivity());
        main.finish();

        // Joined now, so the tap sends the right check with type 5. The reply's flag "-5" then
        // opens nothing.
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer(RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"-5\"}}");
        main = tool("招标管理");
        settle(3);
        assertTrue(request(RIGHT).getBody().readUtf8().contains("\"type\":5"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Flag "1" grants the right, and the tap opens the tender form.
        answer(RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        main = tool("招标管理");
        settle(3);
        Activity publish = next(main);
        assertEquals(ZhaoBiaoManagementAty.class, publish.getClass());
        settle(3);
        ((TextView) publish.findViewById(R.id.zhaobiao_com)).setText("");
        publish.findViewById(R.id.btm_text).performClick();
        assertEquals("请输入招标单位~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tenderTypeIsPickedByItsRow() {
        MainScreenTest.login("6");
        // The types reply fills the popup list with two rows.
        answer("/es/app/bidding/saveBiddingDataTypes", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"1\",\"name\":\"公开招标\"},{\"id\":\"2\",\"name\":\"邀请招标\"}]}}");
        Activity form = open(ZhaoBiaoManagementAty.class, new Intent(RuntimeEnvironment.getApplication(), ZhaoBiaoManagementAty.class));
        click(form, R.id.zhaobiao_gglx_container);
        settle(3);
        // The type list is in the latest popup window, not in the activity's own views.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // a finger on the type's name: the row around it takes the tap
        tap(rows(sheet.findViewById(R.id.zhaobiao_type_recccler)), "邀请招标");
        // The sheet's confirm button writes the chosen type into the form.
        sheet.findViewById(R.id.app_com).performClick();
        assertEquals("邀请招标", ((TextView) form.findViewById(R.id.zhaobiao_gglx)).getText().toString());
    }

    /** The device's pictures as MediaStore lists them to the picker (the test's own gallery): one, on the first page. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set the file before the provider instance, created by
         * Robolectric, serves it.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // The bundle query form passes the SQL limit argument through as the order string, so
            // the offset check below can see it.
            return query(uri, projection, null, null, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single fixed row. Requested columns that the map lacks get 0.
            Map<String, Object> row = new HashMap<>();
            row.put("_id", 1L);
            row.put("_data", picture.getPath());
            row.put("mime_type", "image/png");
            row.put("width", 120);
            row.put("height", 80);
            row.put("_size", 4096L);
            row.put("bucket_id", 5L);
            row.put("bucket_display_name", "Camera");
            row.put("_display_name", "site.png");
            row.put("date_added", 1700000000L);
            row.put("count", 1);
            // With no projection, every key in the row map becomes a column.
            String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            // A limit with a non-zero offset asks for a later page and gets an empty cursor. For
            // example, an order ending "offset 60" returns no rows, while one ending "offset 0"
            // returns the picture.
            if (order != null && order.contains("offset") && !order.endsWith("offset 0")) {
                return cursor;
            }
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = row.containsKey(columns[c]) ? row.get(columns[c]) : 0;
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Serves the test file read-only whatever URI is asked for.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tenderFormPicksPicturesFromTheGallery() throws IOException {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer(RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        Activity main = tool("招标管理");
        settle(3);
        Activity publish = next(main);
        settle(3);
        // Temp file that the provider's rows and openFile point at.
        Gallery.picture = File.createTempFile("site", ".png");
        // Writes the bytes decoded from the Base64 literal into that file.
        Files.write(Gallery.picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        // Registers Gallery under the authority "media", so media queries from the picker reach
        // it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Granted up front so the app's permission notice lets the tap through to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);

        // the app's own permission notice passes through once granted; the picker opens on the tap
        publish.findViewById(R.id.chooese_pic).performClick();
        Activity picker = next(publish);
        // The picker's grid uses the picture library's own recycler id.
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        ImageView picture = null;
        // Polls up to 50 settle rounds, stopping once a grid cell's ivPicture view holds a bitmap
        // drawable.
        for (int i = 0; i < 50 && !(picture != null && picture.getDrawable() instanceof BitmapDrawable); i++) {
            settle(1);
            // Takes the first child that has an ivPicture view.
            for (int k = 0; k < grid.getChildCount() && picture == null; k++) {
                picture = grid.getChildAt(k).findViewById(com.luck.picture.lib.R.id.ivPicture);
            }
        }
        // the camera cell and the one picture, drawn by GlideEngine from the gallery's file
        assertEquals(2, grid.getAdapter().getItemCount());
        // On failure, the assert message shows the drawable found, or null if no picture cell
        // appeared.
        assertTrue(String.valueOf(picture == null ? null : picture.getDrawable()), picture.getDrawable() instanceof BitmapDrawable);
    }
}
