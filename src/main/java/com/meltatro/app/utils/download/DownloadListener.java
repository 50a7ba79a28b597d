/*
 * Callbacks for a download: start, comma-joined progress text, finished path and failure message.
 */
package com.meltatro.app.utils.download;

public interface DownloadListener {

    void onStart();

    void onProgress(String currentProgress);

    void onFinish(String path);

    void onFailure(String errInfo);
}
