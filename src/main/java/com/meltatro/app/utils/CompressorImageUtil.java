package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.meltatro.app.interf.OnMuiltCompress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses pictures before upload: each image is decoded at most 1280 px on its longer side and
 * written as a JPEG (quality 80) into the app's cache folder. The work runs on a background
 * thread; the listener is called on the main thread.
 */
public class CompressorImageUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    private final List<File> files;

    private CompressorImageUtil(Context context, List<File> files) {
        this.context = context.getApplicationContext();
        this.files = files;
    }

    public static CompressorImageUtil builder(Context context, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        return new CompressorImageUtil(context, files);
    }

    public static CompressorImageUtil builder(Context context, List<File> files) {
        return new CompressorImageUtil(context, files);
    }

    /**
     * onCompressStart at once, then onCompressDone with the compressed files (an ArrayList, in
     * the given order). A file that is no readable image or cannot be written is left out;
     * onCompressError comes instead when none is left.
     */
    public void lunch(final OnMuiltCompress listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onCompressStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<File> done = new ArrayList<>();
                if (files != null) {
                    for (File file : files) {
                        File out = compress(file);
                        if (out != null) {
                            done.add(out);
                        }
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done.isEmpty()) {
                            listener.onCompressError();
                        } else {
                            listener.onCompressDone(done);
                        }
                    }
                });
            }
        }).start();
    }

    private File compress(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, System.nanoTime() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
            return out;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
