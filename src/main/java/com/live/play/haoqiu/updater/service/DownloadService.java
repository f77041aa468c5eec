/*
 * An Android service that downloads an update APK to cache/apk/update.apk on a new thread and
 * forwards the download's events to an UpdateCallback on the main thread. It starts from an intent
 * carrying an UpdateConfig under app_update_config, with no callback, or from a bound client
 * through DownloadBinder.start with its own manager and callback. An intent with
 * stop_download_service set cancels the manager of the latest start and stops the service. When
 * the config gives an MD5, a finished file with a different digest is deleted and reported as an
 * error.
 */
package com.live.play.haoqiu.updater.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.live.play.haoqiu.updater.UpdateCallback;
import com.live.play.haoqiu.updater.UpdateConfig;
import com.live.play.haoqiu.updater.http.IHttpManager;
import com.live.play.haoqiu.updater.http.OkHttpManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/** Downloads the update APK off the main thread and reports to the UpdateCallback on it. */
public class DownloadService extends Service {

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Holds the manager of the most recent start; a stop intent cancels only this one.
     */
    private IHttpManager running;

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The stop flag is checked first, so an intent carrying both the flag and a config
            // only stops.
            if (intent.getBooleanExtra("stop_download_service", false)) {
                if (running != null) {
                    running.cancel();
                }
                stopSelf();
            } else if (intent.getSerializableExtra("app_update_config") instanceof UpdateConfig) {
                start((UpdateConfig) intent.getSerializableExtra("app_update_config"), null, null);
            }
        }
        // START_NOT_STICKY: once killed, the service is not restarted to resume a download.
        return START_NOT_STICKY;
    }

    private void start(UpdateConfig config, IHttpManager httpManager, UpdateCallback callback) {
        // Without a given manager, the shared OkHttpManager singleton is used.
        IHttpManager manager = httpManager != null ? httpManager : OkHttpManager.getInstance();
        running = manager;
        // Every download writes to the same path, so each new download replaces the previous file.
        File target = new File(new File(getCacheDir(), "apk"), "update.apk");
        new Thread(() -> manager.download(config.getUrl(), target, new IHttpManager.DownloadCallback() {
            // Per-download state, used to flag when the whole percent changes.
            private int lastPercent = -1;

            @Override
            public void onStart(String url) {
                post(() -> callback.onStart(url), callback);
            }

            @Override
            public void onProgress(long progress, long total) {
                // Integer percent of bytes, or 0 when the total is unknown; for example, 512 of
                // 2048 gives 25. Two calls in a row at 25 give isChange true, then false.
                int percent = total > 0 ? (int) (progress * 100 / total) : 0;
                boolean isChange = percent != lastPercent;
                lastPercent = percent;
                post(() -> callback.onProgress(progress, total, isChange), callback);
            }

            @Override
            public void onFinish(File file) {
                String md5 = config.getApkMD5();
                // A null or empty MD5 skips the check; the comparison ignores case, and because
                // md5Of returns "" when the file cannot be read, an unreadable file also counts as
                // a mismatch.
                if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(md5Of(file))) {
                    file.delete();
                    // Calls this callback's own onError so the mismatch reaches the UpdateCallback
                    // through the same main-thread post.
                    onError(new IllegalStateException("APK MD5 does not match"));
                    return;
                }
                post(() -> callback.onFinish(file), callback);
            }

            @Override
            public void onError(Exception e) {
                post(() -> callback.onError(e), callback);
            }

            @Override
            public void onCancel() {
                post(() -> callback.onCancel(), callback);
            }
        })).start();
    }

    /**
     * With a null callback nothing is posted, so downloads started from an intent run without
     * reporting and the lambdas never run.
     */
    private void post(Runnable r, UpdateCallback callback) {
        if (callback != null) {
            main.post(r);
        }
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            // Signum 1 makes BigInteger read the digest as positive, and %032x pads leading zeros
            // so the result is always 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returned from onBind so a bound client in the same process can start a download with its own
     * callback.
     */
    public class DownloadBinder extends Binder {
        public void start(UpdateConfig config, IHttpManager httpManager, UpdateCallback callback) {
            DownloadService.this.start(config, httpManager, callback);
        }
    }
}
