package com.live.play.haoqiu.updater.http;

import java.io.File;

/** Downloads one file, reporting progress; cancel() stops the running download. */
public interface IHttpManager {

    void download(String url, File target, DownloadCallback callback);

    void cancel();

    interface DownloadCallback {
        void onStart(String url);

        void onProgress(long progress, long total);

        void onFinish(File file);

        void onError(Exception e);

        void onCancel();
    }
}
