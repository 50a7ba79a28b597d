package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoBitmapUtils {

    /**
     * 修正相机照片的旋转角度. Reads the EXIF orientation of the photo at path; an upright photo
     * (or one without EXIF) keeps its path. A rotated one is turned upright and saved as a new
     * JPEG in the cache folder, whose path is returned. sampleSize is the decode sample size (1 =
     * full size).
     */
    public static String amendRotatePhoto(String path, Context context, int sampleSize) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return path;
        }
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File out = new File(context.getCacheDir(), "rotate_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
