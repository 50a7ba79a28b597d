/*
 * Size-checks, compresses and saves images. The size checks keep files under 1,048,576 bytes,
 * using whole-megabyte integer division. The File-returning compressImage overloads re-encode a
 * bitmap as JPEG at falling quality until it fits a byte limit, then write it to a timestamped
 * file in the app cache; the Bitmap-returning one re-decodes a low-quality JPEG. getImagePath runs
 * an ImagePath callback on a pool thread. screenShort and saveBitmap store a JPEG in the public
 * Pictures folder and ask the media scanner to index it.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ThreadManager;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.chat.base.bean.ImageItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoSizeUtil {

    /**
     * Keeps the images smaller than 1 MB.
     *
     * @param activity  the activity
     * @param imageItem the image items
     * @return the image items smaller than 1 MB
     */
    public static ArrayList<ImageItem> get_less_than_1M(BaseActivity activity, ArrayList<ImageItem> imageItem) {
        ArrayList<ImageItem> imageItemsnew = new ArrayList<>();
        long aLong = 0;
        for (ImageItem item : imageItem) {
            File file = new File(item.path);
            long length = file.length();
            // Integer division: 1,048,575 bytes gives 0 and the item is kept, while 1,048,576
            // gives 1 and it is dropped. A missing file has length 0 and is kept.
            aLong = length / 1024 / 1024;
            if (aLong < 1) {
                imageItemsnew.add(item);
            }
        }
        return imageItemsnew;

    }


    /**
     * Get a single picture path 2 m boolean.
     *
     * @param activity the activity
     * @param path     the path
     * @return the boolean
     */
    public static boolean get_a_single_picture_path_2M(Activity activity, String path) {
        File file = new File(path);
        long length = file.length();
        long aLong = length / 1024 / 1024;
        // Same 1,048,576-byte cut-off as get_less_than_1M.
        if (aLong < 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 质量压缩图片
     */
    public static File compressImage(String filePath) {
        // Default limit is 512 * 1024 = 524,288 bytes.
        return compressImage(filePath, 512 * 1024);
    }

    public static File compressImage(String filePath, long maxQ) {

        BitmapFactory.Options options = null;

        // With null options the bitmap is decoded at full size.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        return compressImage(bitmap, maxQ);
    }

    public static File compressImage(Bitmap image, long maxQ) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass runs at quality 100. The loop then retries at 90, 80, down to 0 until the
        // output is at most maxQ bytes, and keeps the last attempt even if it is still larger.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 90;

        while (baos.size() > maxQ && options >= 0) {

            baos.reset();

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);

            options -= 10;

        }
        // The logged number is ten below the last quality used, or 90 when the first pass already
        // fit.
        LogUtils.e("质量压缩:",options + " " + baos.size());
        String path = AppManager.getInstance().getCacheDir() + "/qcjrHuaXia/";
        File file = null;
        try {

            File dir = new File(path);

            if (!dir.exists()) {

                dir.mkdirs();

            }

            // The file is named by a millisecond timestamp.
            String format = String.valueOf(System.currentTimeMillis());

            String fileName = format + ".jpg";

            file = new File(path, fileName);

            try (FileOutputStream fos = new FileOutputStream(file)) {

                baos.writeTo(fos);

                fos.flush();

            }

        } catch (FileNotFoundException e) {

            // FileNotFoundException is caught before the broader IOException, so only the later
            // branch deletes the file.
            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

            file.delete();

        }

        LogUtils.e("质量压缩:"," options123-->" + file.length());
        return file;
    }

    /**
     * 质量压缩
     *
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Starts at quality 10. If that output is over 2 MB, one retry runs at quality 0, after
        // which options is -100 and the loop ends.
        image.compress(Bitmap.CompressFormat.JPEG, 10, baos);

        int options = 0;

        while (baos.size() > 2 * 1024 * 1024 && options >= 0) {

            baos.reset();

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);

            options -= 100;

        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        return BitmapFactory.decodeStream(isBm, null, null);

    }

    public static void getImagePath(final ImagePath imagePath) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                imagePath.realize();
            }
        };
        // realize runs on a pool thread, not the caller's thread, and this method returns at once.
        ThreadManager.getNormalPool().execute(runnable);
    }

    public interface ImagePath {
        void realize();
    }

    /**
     * An ImagePath whose work is named onPhotoSeleted: it runs off the UI thread the same way.
     */
    public interface OnPhotoSeleted extends ImagePath {
        void onPhotoSeleted();

        /**
         * Forwards to onPhotoSeleted, so implementers write only that method.
         */
        @Override
        default void realize() {
            onPhotoSeleted();
        }
    }

    public static void screenShort(BaseActivity activity) {
        View dView = activity.getWindow().getDecorView();

        // The decor view's drawing cache supplies the whole window as a bitmap; any error while
        // saving it is swallowed.
        dView.setDrawingCacheEnabled(true);

        dView.buildDrawingCache();

        Bitmap bm = Bitmap.createBitmap(dView.getDrawingCache());

        if (bm != null) {
            try {
                saveBitmap(activity, bm);
            } catch (Exception e) {
            }
        }
    }

    public static void saveBitmap(BaseActivity activity, Bitmap bitmap) throws IOException {
        saveBitmap(activity, bitmap, activity.getResources().getString(R.string.image_saved));
    }

    public static void saveBitmap(BaseActivity activity, Bitmap bitmap, String msg) throws IOException {
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Named by millisecond timestamp under the public Pictures directory, and written at JPEG
        // quality 60.
        File Img = new File(picDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(Img)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            os.flush();
        }
        // The media scanner broadcast lets gallery apps see the new file. The toast shows msg,
        // which the two-argument overload takes from R.string.image_saved.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(Img)));
        activity.showToast(msg);
    }
}
