package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.meltatro.chat.base.callback.IT;

/**
 * 下载网络图片: execute(url) downloads in the background and hands the Bitmap to the callback on
 * the main thread, or null when the download failed.
 */
public class AsynDownLoagPicReturnBitmap extends AsyncTask<String, Void, Bitmap> {

    private final IT<Bitmap> callback;

    public AsynDownLoagPicReturnBitmap(Context context, IT<Bitmap> callback) {
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        if (urls == null || urls.length == 0 || TextUtils.isEmpty(urls[0])) {
            return null;
        }
        return AsynDownLoagPic.downloadBitmap(urls[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (callback != null) {
            callback.onIT(bitmap);
        }
    }
}
