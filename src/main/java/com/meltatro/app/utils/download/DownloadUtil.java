/*
 * Downloads the APK from a URL into the temp APK directory under a fixed name and reports to a
 * DownloadApkListener. downloadFile sets mFile and mFilePath, enqueues the Retrofit call, and on a
 * response hands the body to writeFile2Disk on a new thread. Every listener call is null-checked,
 * and every failure passes the message "1". Once the request completes, onDialogDimiss comes
 * first, whether the outcome is success or failure.
 */
package com.meltatro.app.utils.download;

import android.os.Environment;

import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {

    //创建接口
    protected ApiInterface mApi;

    private static final String PATH_CHALLENGE_VIDEO = Environment.getExternalStorageDirectory() + "/Meltatro/APK";

    private String mFilePath;

    private File mFile;

    private Thread mThread;

    public DownloadUtil() {
        if (mApi == null) {
            //赋值
            mApi = ApiHelper.getInstance().buildRetrofit("https://api.example/").createService(ApiInterface.class);
        }
    }

    public void downloadFile(String filePath, final DownloadApkListener downloadListener) {
        PrintUtilsJava.pringtLog("downloadFile--->01");


        File tempAPkDir = CacheResourceUtisl.getInstance().getTempAPkDir();
        // The fixed file name means each download overwrites the previous APK at the same path.
        mFile = new File(tempAPkDir, "meltaTro.apk");

        //移动请求（下载）
        if (mApi == null) {
            LogUtils.e("-----------下载接口为空了----------");
            // Without a service, the listener gets onFailure("1") but no onDialogDimiss.
            if (downloadListener!=null){
                downloadListener.onFailure("1");
            }

            return;
        }
        // mFilePath is what onFinish reports, not the file argument given to writeFile2Disk. It is
        // set only once the service check passes.
        mFilePath = mFile.getAbsolutePath();
        PrintUtilsJava.pringtLog("downloadFile--->05");

        Call<ResponseBody> data = mApi.downloadFile(filePath);

        LogUtils.e(System.currentTimeMillis());
        //回调方法
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                PrintUtilsJava.pringtLog("downloadFile--->06");
                if (downloadListener != null) {
                    // The dialog hook fires as soon as any HTTP response arrives, before the body
                    // is read. Start, progress and result then come from the worker thread.
                    downloadListener.onDialogDimiss();
                }

                // Copying runs off the callback thread, which Retrofit makes the Android main
                // thread by default.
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
                if (downloadListener != null) {
                    // On a transport failure the listener sees onDialogDimiss then onFailure("1"),
                    // with no onStart.
                    downloadListener.onDialogDimiss();
                }
                if (downloadListener != null) {
                    downloadListener.onFailure("1");
                }
            }
        });

    }

    private void writeFile2Disk(Response<ResponseBody> response, File file, DownloadApkListener downloadListener) {
        if (downloadListener != null) {
            downloadListener.onStart();
        }

        InputStream is = null;
        OutputStream output = null;
        ResponseBody responseBody = response.body();
        // Retrofit returns a null body for non-2xx responses. Here that ends the download after
        // onStart with onFailure("1").
        if (responseBody == null) {
            PrintUtilsJava.pringtLog("downloadFile--->07");
            if (downloadListener != null) {
                downloadListener.onFailure("1");
            }
            return;
        }
        is = responseBody.byteStream();
        long totalLength = responseBody.contentLength();
        try {
            long readSum = 0;
            output = new FileOutputStream(file);
            byte[] fileReader = new byte[1024];
            int len;
            // Reads fill up to 1 KB each. For a 3000-byte file where each read returns a full
            // buffer, progress reports 34, 68 and then 100 percent.
            while ((len = is.read(fileReader)) != -1) {

                PrintUtilsJava.pringtLog("downloadFile--->08");

                output.write(fileReader, 0, len);
                readSum += len;
                if (downloadListener != null) {
                    downloadListener.onProgress(totalLength + "," + readSum + "," + ((int) (100 * readSum / totalLength)));
                }

                // As in the PDF copy, integer division gives 100 only when readSum reaches
                // totalLength, so onFinish fires on the last chunk.
                if ((int) (100 * readSum / totalLength) == 100) {
                    if (downloadListener != null) {
                        downloadListener.onFinish(mFilePath);
                    }

                }
            }
            // Only a negative (unknown) length finishes here. A length of 0 with an empty body
            // ends with neither onFinish nor onFailure.
            if (totalLength < 0 && downloadListener != null) {
                downloadListener.onFinish(mFilePath);
            }
        } catch (Exception e) {
            // Catching Exception also covers runtime errors raised in the loop, not only I/O, and
            // reports them all as onFailure("1").
            if (downloadListener != null) {
                downloadListener.onFailure("1");
            }
            e.printStackTrace();
        } finally {
            // Both streams are closed on every path past the body check. Errors on close are only
            // printed.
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
