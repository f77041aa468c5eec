/*
 * Downloads voice files into the cache directory, one request per URL, and names each file by
 * url.hashCode(). On an OkHttp callback thread, each body is streamed into "<hash>_temp", and the
 * outcome is posted to a main-thread handler. On success the handler renames the temp file to its
 * final name; on failure it deletes the temp file. urlList and taskMaps record the downloads in
 * flight. addItem checks both the final file and urlList, so a URL is not fetched again once saved
 * and is not started twice at once.
 */
package com.live.play.haoqiu.utils.voice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.FileUtil;
import com.live.play.haoqiu.utils.LogDataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadVoiceUtils {
    private List<String> urlList = new ArrayList<>();
    /**
     * Synchronized because the OkHttp callbacks read it from worker threads while the main thread
     * removes entries.
     */
    private Map<String, Call> taskMaps = Collections.synchronizedMap(new HashMap<String, Call>());
    private Handler handler;
    private String destFileDir;
    private OkHttpClient okHttpClient;

    public DownLoadVoiceUtils() {
        destFileDir = VoiceFileUtils.getCacheFileMainPath();
        okHttpClient = new OkHttpClient();
        VoiceFileUtils.makeDirs();
        initHandler();
    }

    /**
     * Only the finished file counts; a lone "_temp" file does not. hashCode may be negative, so
     * names such as "-1234" are normal.
     */
    private boolean IsExist(String url) {
        try {
            File saveFile = new File(destFileDir + "/" + url.hashCode());
            if (saveFile != null && saveFile.exists()) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private void deleteTempFile(String url) {
        try {
            File saveFile = new File(destFileDir + "/" + url.hashCode() + "_temp");
            if (saveFile != null && saveFile.exists()) {
                saveFile.delete();
            }
        } catch (Exception e) {

        }
    }

    private void downLoadSuccess(String url) {
        FileUtil.renameFile(destFileDir + "/" + url.hashCode() + "_temp", destFileDir + "/" + url.hashCode());
        taskMaps.remove(url);
        urlList.remove(url);
    }

    private void downLoadError(String url) {
        deleteTempFile(url);
        taskMaps.remove(url);
        urlList.remove(url);
    }

    private void download(final String url) {
        // Clears any partial file left by an earlier attempt before the new body is written.
        deleteTempFile(url);
        urlList.add(url);
        Request request = new Request.Builder().url(url).build();
        final Call call = okHttpClient.newCall(request);
        taskMaps.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Reported only while the URL is still tracked; what 2 routes to downLoadError.
                if (taskMaps.get(url) != null) {
                    Message message = new Message();
                    message.obj = url;
                    message.arg1 = 2;
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File saveFile = new File(destFileDir);
                if (!saveFile.exists()) {
                    saveFile.mkdirs();
                }
                File saveTempFile = new File(destFileDir + "/" + url.hashCode() + "_temp");
                long totalSize = 0;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    totalSize = response.body().contentLength();
                    fos = new FileOutputStream(saveTempFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    Message message = new Message();
                    message.obj = url;
                    // contentLength can be -1 when the size is unknown; the handler reads only
                    // what and obj.
                    message.arg1 = (int) totalSize;
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    if (taskMaps.get(url) != null) {
                        LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
                        Message message = new Message();
                        message.obj = url;
                        message.arg1 = 2;
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {

                    }

                }
            }
        });
    }

    private void initHandler() {
        // The main looper keeps all bookkeeping (the rename and the list and map removals) on one
        // thread, apart from the OkHttp threads.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                if (what == 1) {
                    downLoadSuccess((String) msg.obj);
                } else if (what == 2) {
                    downLoadError((String) msg.obj);
                }
            }
        };
    }


    public void addItem(String url) {
        // urlList is a plain ArrayList that the main-thread handler also changes, so calls belong
        // on the main thread.
        if (!IsExist(url) && !urlList.contains(url)) {
            download(url);
        }
    }
}
