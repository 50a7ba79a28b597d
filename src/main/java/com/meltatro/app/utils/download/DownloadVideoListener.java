/*
 * Download callbacks where progress arrives as separate total, sum and integer percent, plus a
 * cancellation notice.
 */
package com.meltatro.app.utils.download;

public interface DownloadVideoListener {

    void onStart();

    void onProgress(String totalLength,String sum,int progress);

    void onFinish(String file);

    void onFailure(String message);

    void onDownLoadCancle();


}
