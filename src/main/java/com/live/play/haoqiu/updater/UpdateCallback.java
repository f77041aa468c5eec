/*
 * Listener for download events: start, progress, downloading state, finish with the file, error
 * and cancel.
 */
package com.live.play.haoqiu.updater;

import java.io.File;

public interface UpdateCallback {
    void onStart(String hasNewApp);
    void onFinish(File file);
    void onProgress(long progress, long total, boolean isChange);
    void onError(Exception e);
    void onCancel();

    void onDownloading(boolean isPreDownload);
}
