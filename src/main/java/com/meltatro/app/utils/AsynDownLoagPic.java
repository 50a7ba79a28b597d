/*
 * Downloads a picture and saves it to the shared image collection. doInBackground fetches it
 * through downloadBitmap on a worker thread. onPostExecute, back on the main thread, either toasts
 * a failure or passes the Bitmap to saveImageToGallery. downloadBitmap is static and
 * package-visible, and AsynDownLoagPicReturnBitmap uses it too. saveImageToGallery is public and
 * can save any Bitmap a caller already holds, toasting success or failure itself.
 */
package com.meltatro.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.meltatro.app.utils.download.ToastUtilSingle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络图片并保存到相册. execute(url) downloads in the background and then saves the picture
 * and tells the user whether it worked.
 */
public class AsynDownLoagPic extends AsyncTask<String, Void, Bitmap> {

    /**
     * Kept for the whole task because saveImageToGallery needs its content resolver after the
     * download.
     */
    private final Context context;

    public AsynDownLoagPic(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // A missing or empty url gives null, which onPostExecute reports as a failed download.
        if (urls == null || urls.length == 0 || TextUtils.isEmpty(urls[0])) {
            return null;
        }
        return downloadBitmap(urls[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtilSingle.showShort("图片下载失败~");
            return;
        }
        saveImageToGallery(context, bitmap);
    }

    /**
     * Downloads an image; a relative path gets its host through ImageLoadUtils.getImagePath. Any
     * failure gives null.
     */
    static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ImageLoadUtils.getImagePath(url)).openConnection();
            // Both timeouts are 15 seconds. A timeout raises an IOException, which the catch turns
            // into null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);
            connection.connect();
            // Any final status other than 200 returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                // decodeStream returns null when the bytes are not an image, so the caller sees
                // the same result as a failed download.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            // disconnect runs on every path, including the early null returns and the catch.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 保存图片到系统相册 (Pictures) as a JPEG and toasts the result.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtilSingle.showShort("保存失败~");
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond clock gives names like IMG_<millis>.jpg. Two saves in the same
        // millisecond would get the same display name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (Q). Older versions get the other columns
        // only, and the system chooses the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            // insert creates the entry before any bytes are written. If writing fails later, the
            // catch deletes the entry so no empty picture is left behind.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                ToastUtilSingle.showShort("保存失败~");
                return;
            }
            OutputStream os = resolver.openOutputStream(uri);
            if (os == null) {
                throw new IOException("no output stream");
            }
            try {
                // Quality 100 keeps the most detail but gives the largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
            } finally {
                os.close();
            }
            ToastUtilSingle.showShort("图片已保存到相册~");
        } catch (Exception e) {
            // uri is non-null only if insert succeeded, so only an entry that was actually created
            // gets deleted.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            ToastUtilSingle.showShort("保存失败~");
        }
    }
}
