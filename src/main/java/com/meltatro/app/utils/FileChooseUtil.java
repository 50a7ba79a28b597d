package com.meltatro.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a file picked through the system document chooser (a content Uri): its name, its size,
 * and a copy of it as a plain File the upload code can send.
 */
public class FileChooseUtil {

    private static FileChooseUtil instance;

    private FileChooseUtil() {
    }

    public static FileChooseUtil getInstance(Context context) {
        if (instance == null) {
            instance = new FileChooseUtil();
        }
        return instance;
    }

    /**
     * The file's display name, or the last path segment when the provider gives none.
     */
    public String getFileNameToUri(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    /**
     * The file's size in bytes, as text; "" when the provider does not tell.
     */
    public String getFileSizeToUri(Context context, Uri uri) {
        String size = queryColumn(context, uri, OpenableColumns.SIZE);
        return size == null ? "" : size;
    }

    /**
     * Copies the content into the app's cache folder under fileName (Android 10 and up give no
     * readable path for picked files) and returns the copy.
     */
    public File uriToFileApiQ(Context context, Uri uri, String fileName) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(context.getCacheDir(), "choose_file");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream os;
        try {
            os = new FileOutputStream(out);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        } finally {
            in.close();
            os.close();
        }
        return out;
    }

    private String queryColumn(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
