/*
 * Downloads a PDF by URL into the temp PDF directory and reports to a DownloadListener. The
 * constructor builds the Retrofit service. downloadFile turns the title into a file name, stores
 * the target in mFile and enqueues the request. On a response, a new thread runs writeFile2Disk,
 * which copies the body to disk in chunks of up to 1 KB. mFile is state shared between the
 * caller's thread, which sets it, and the worker thread, which reads it.
 */
package com.meltatro.app.utils.download;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadPDF {

    //创建接口
    protected ApiInterface mApi;

    private static final String PATH_CHALLENGE_VIDEO = Environment.getExternalStorageDirectory() + "/MeltaTro/PDF/";

    private String mFilePath;

    private File mFile;

    private Thread mThread;

    public DownloadPDF() {
        if (mApi == null) {
            //赋值
            mApi = ApiHelper.getInstance().buildRetrofit("https://api.example/").createService(ApiInterface.class);
        }
    }

    public void downloadFile(String filePath, String titleName, final DownloadListener downloadListener) {
        // A null or empty title falls back to the current time in milliseconds, giving a
        // digits-only file name.
        if (TextUtils.isEmpty(titleName)) {
            titleName = System.currentTimeMillis() + "";
        }
        LogUtils.e("titleName---001   " + titleName);

        // & becomes " and " and / becomes a space; -, #, @, %, *, ~ and ? are removed. For
        // example, "A&B/C-1?" becomes "A and B C1".
        String replace = titleName.replace("&", " and ").replace("-", "").replace("#", "").
                replace("@", "").replace("%", "").replace("*", "").
                replace("~", "").replace("?", "").replace("/", " ");
        LogUtils.e("titleName---003   " + replace);

        File tempPDFDir = CacheResourceUtisl.getInstance().getTempPDFDir();
        // Characters not listed above pass through unchanged. A file with the same name is
        // overwritten once writing starts, because FileOutputStream truncates it.
        mFile = new File(tempPDFDir, replace + ".pdf");

        LogUtils.e("mFilde--->" + mFile.getAbsolutePath());

        //移动请求（下载）
        if (mApi == null) {
            // On this path the method returns without notifying the listener.
            LogUtils.e("-----------下载接口为空了----------");
            return;
        }
        Call<ResponseBody> data = mApi.downLoadPDF(filePath);

        LogUtils.e(System.currentTimeMillis());
        LogUtils.e("--------030303---" + filePath);
        //回调方法
        data.enqueue(new Callback<ResponseBody>() {
            // onResponse fires for any HTTP status. For a non-2xx reply, Retrofit's body() is
            // null, and writeFile2Disk reports that as a failure.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtils.e("--------030303---成功");
                ResponseBody body = response.body();
                Map<String, List<String>> map = response.headers().toMultimap();
                // Retrofit delivers callbacks on Android's main thread by default, so the blocking
                // copy runs on a new thread. All listener calls from writeFile2Disk arrive on that
                // worker thread.
                mThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeFile2Disk(response, mFile, downloadListener);
                    }
                };
                mThread.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as no connection or a timeout reach the listener here,
                // without onStart having been called.
                downloadListener.onFailure("无法连接到网络，请稍后重试");
                LogUtils.e("下载：onFailure-------网问题");
            }
        });

    }

    private void writeFile2Disk(Response<ResponseBody> response, File file, DownloadListener downloadListener) {

        // onStart is sent before the body is checked, so a listener can see onStart followed
        // directly by onFailure.
        downloadListener.onStart();
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            downloadListener.onFailure("无法连接到下载资源，请稍后重试");
            LogUtils.e("下载：onFailure-------下载资源问题");
            return;
        }
        InputStream is = responseBody.byteStream();
        // contentLength is -1 when the server sends no length. That value drives both the percent
        // and the finish checks below.
        long totalLength = responseBody.contentLength();
        OutputStream output = null;
        try {
            long readSum = 0;
            output = new FileOutputStream(file);
            byte[] fileReader = new byte[1024];
            int len = 0;
            while ((len = is.read(fileReader)) != -1) {
                output.write(fileReader, 0, len);
                readSum += len;
                // Progress is one string "total,read,percent". For example, a total of 2048 after
                // a first 1024-byte read gives "2048,1024,50". With a total of -1 the percent is
                // negative, e.g. -102400 after 1024 bytes.
                downloadListener.onProgress(totalLength + "," + readSum + "," + ((int) (100 * readSum / totalLength)));
                // Integer division reaches 100 only once readSum equals totalLength (999 of 1000
                // bytes gives 99). So a sized download gets onFinish on its last chunk.
                if ((int) (100 * readSum / totalLength) == 100) {
                    downloadListener.onFinish(file.getAbsolutePath());
                }
            }
            // A length of -1 never yields 100 in the loop, so completion is signaled here after
            // the stream ends. An empty body with length 0 also finishes here, without any
            // progress call.
            if (totalLength <= 0) {
                downloadListener.onFinish(file.getAbsolutePath());
            }
            Log.e("TAG", "当前进度---------: " + readSum + "   " + totalLength);
        } catch (FileNotFoundException e) {
            downloadListener.onFailure("下载出错啦，请稍后重试");
            LogUtils.e("下载：onFailure-------FileNotFoundException下载出错啦" + e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            downloadListener.onFailure("下载出错啦，请稍后重试");
            LogUtils.e("下载：onFailure-------IOException下载出错啦" + e.toString());
            e.printStackTrace();
        } finally {
            // Both streams are closed whether the copy succeeded or failed. Errors on close are
            // only printed.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
