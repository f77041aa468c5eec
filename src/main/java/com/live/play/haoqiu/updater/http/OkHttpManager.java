/*
 * Downloads one URL to a file with OkHttp, blocking the calling thread until the download ends.
 * download stores its running Call in a shared volatile field that cancel can reach from another
 * thread. A cancelled call makes the stream throw IOException, and the catch then reports onCancel
 * instead of onError. One instance is shared through getInstance, so a second download replaces
 * the call that cancel acts on.
 */
package com.live.play.haoqiu.updater.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** IHttpManager over OkHttp; the download runs on the calling thread. */
public class OkHttpManager implements IHttpManager {

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile OkHttpManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private volatile Call call;

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void download(String url, File target, DownloadCallback callback) {
        callback.onStart(url);
        call = client.newCall(new Request.Builder().url(url).build());
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx reply is turned into an IOException so it takes the same cleanup path;
                // for example, a 404 deletes the target and calls onError with "HTTP 404".
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, and that value is passed on to
            // onProgress as is.
            long total = response.body().contentLength();
            long done = 0;
            // The result of mkdirs is not checked; if the folder still cannot be written,
            // FileOutputStream throws and the catch handles it.
            target.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    callback.onProgress(done, total);
                }
            }
            callback.onFinish(target);
        } catch (IOException e) {
            // Any failure, including a cancel, deletes the partly written file.
            target.delete();
            if (call != null && call.isCanceled()) {
                callback.onCancel();
            } else {
                callback.onError(e);
            }
        }
    }

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
