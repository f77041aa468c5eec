/*
 * Queues client log entries, uploads them in the background and keeps unsent ones on disk through
 * LogFileStore. upload reads the stored level and, unless it is OFF, hands the entries to a
 * background task. That task merges them with previously persisted entries and posts them as one
 * encoded JSON array. It then clears storage on a response code of 0 or writes the queue back;
 * setLogLevel stores the level that later calls read.
 */
package cn.com.chinatelecom.account.log;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.codec.StringCodec;
import cn.com.chinatelecom.account.api.task.BackgroundTask;
import cn.com.chinatelecom.account.api.util.HostConfig;
import cn.com.chinatelecom.account.api.util.PreferenceStore;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persists and uploads client logs according to the current level.
 */
public class LogUploader extends BackgroundTask {

    /**
     * Uploads log entries in background using the computed policy.
     */
    private static void uploadLogs(final Context context, final List<String> logs, final int level) {
        BackgroundTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty queue skips the network call and leaves storage as loadQueue left
                    // it.
                    Queue<String> queue = loadQueue(context, logs, level);
                    if (!queue.isEmpty()) {
                    String content = buildUploadBody(context, queue);
                    JSONObject dataObj = null;
                    int code = -1;
                    try {
                        // An empty body, which buildUploadBody returns when no entry parses, or a
                        // response without an integer code leaves code at -1 and sends the queue
                        // to persistQueue.
                        if (!TextUtils.isEmpty(content)) {
                            dataObj = new JSONObject(content);
                            code = dataObj.getInt("code");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (dataObj != null && code == 0) {
                        clearStoredLogs(context);
                            queue.clear();
                        } else {
                            persistQueue(context, queue, level);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    private static void saveLevel(Context context, int level) {
        try {
            PreferenceStore.putInt(context, "key_c_l_l_v", level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int loadLevel(Context context) {
        // The level lives under one preference key; 0, -1 and -2 mean ALL, ERROR and OFF, and a
        // failed read falls back to 0.
        int level = 0;
        try {
            level = PreferenceStore.getInt(context, "key_c_l_l_v", 0);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return level;
    }

    private static String wrapPayload(Context context, String logStr) {
        String url = HostConfig.getLogUpHost();
        // Returns whatever LogHttpClient.post returns for the encoded body; uploadLogs parses that
        // as the JSON response.
        return LogHttpClient.post(context, url, logStr);
    }

    private static String buildUploadBody(Context context, Queue<String> tasks) {
        JSONArray sendArray = new JSONArray();
        // Holds the text of the empty array until encoding succeeds, so if Helper.guulam or URL
        // encoding throws, that text is posted instead.
        String urlEncoded = sendArray.toString();
        if (!tasks.isEmpty()) {
            for (String taskStr : tasks) {
                // Entries that are not valid JSON objects are skipped rather than failing the
                // batch.
                try {
                    JSONObject item = new JSONObject(taskStr);
                    sendArray.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        int size = sendArray.length();
        if (size > 0) {
            String json = sendArray.toString();
            if (!TextUtils.isEmpty(json)) {
                try {
                    String param = Helper.guulam(context, json);
                    urlEncoded = URLEncoder.encode(param, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            return "";
        }

        return wrapPayload(context, urlEncoded);
    }

    private static void persistQueue(Context context, Queue<String> tasks, int level) {
        JSONArray saveArray = new JSONArray();
        if (tasks != null && !tasks.isEmpty()) {
            int saveCount = 0;
            for (String taskStr : tasks) {
                try {
                    JSONObject item = new JSONObject(taskStr);
                    boolean remove = false;
                    // At ERROR level, entries whose rt is 0 are dropped; a missing rt throws and
                    // skips the entry.
                    if (level == -1) {
                        int resultType = item.getInt("rt");
                        if (resultType == 0) {
                            remove = true;
                        }
                    }

                    // Skipped entries do not count towards the limit
                    if (remove) {
                        continue;
                    }
                    saveArray.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Parse failures also count, and the loop breaks once the count passes 10, so at
                // most 11 entries are saved.
                saveCount++;
                if (saveCount > 10) {
                    break;
                }
            }

        }

        int size = saveArray.length();
        String urlEncoded = null;
        if (size > 0) {
            try {
                String json = saveArray.toString();
                urlEncoded = Helper.eneulret(json);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            urlEncoded = "";
        }

        // An empty result or a failed encoding writes nothing, leaving the file as loadQueue
        // emptied it.
        if (!TextUtils.isEmpty(urlEncoded)) {
            LogFileStore.writeLog(context, urlEncoded);
        }
    }

    /**
     * Builds the queue that will be uploaded, restoring persisted logs first.
     */
    private static synchronized Queue<String> loadQueue(Context context, List<String> logs, int level) {
        // Synchronized on the class, so two background uploads cannot both read the same stored
        // entries before either clears the file.
        Queue<String> queue = new ConcurrentLinkedQueue<>();
        String content = LogFileStore.readLog(context);
        if (!TextUtils.isEmpty(content)) {
            byte[] inflate = Helper.dneulret(StringCodec.decode(content));
            String decoded = new String(inflate);
            try {
                JSONArray restoreArray = new JSONArray(decoded);
                int size = restoreArray.length();
                // Restored entries go first and unfiltered, at most 11 of them (indices 0 to 10).
                // The file is emptied only after the array parses, so unreadable content stays on
                // disk.
                for (int index = 0; index < size && index <= 10; index++) {
                    JSONObject item = restoreArray.getJSONObject(index);
                    if (item != null) {
                        String value = item.toString();
                        queue.add(value);
                    }
                }

                LogFileStore.writeLog(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only ALL and ERROR add new entries; ERROR keeps those whose rt is not 0 and drops
        // entries without a readable rt.
        if (level == -1) {
            for (String value : logs) {
                try {
                    JSONObject item = new JSONObject(value);
                    int resultType = item.getInt("rt");
                    if (resultType != 0) {
                        queue.add(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (level == 0) {
            queue.addAll(logs);
        }

        // Trims from the head, so the oldest restored entries go first: 8 restored plus 5 new
        // gives 13, and the first 3 restored are polled.
        while (queue.size() > 10) {
            queue.poll();
        }

        return queue;
    }

    private static void clearStoredLogs(Context context) {
        LogFileStore.writeLog(context, "");
    }

    public static void setLogLevel(Context context, String logLevel) {
        int level = 0;
        // Unknown names leave the level at 0 (ALL); a null name throws NullPointerException, as a
        // switch on a null String does.
        switch (logLevel) {
            case "ALL":
                level = 0;
                break;
            case "ERROR":
                level = -1;
                break;
            case "OFF":
                level = -2;
                break;
        }
        saveLevel(context, level);
    }

    /**
     * Uploads logs subject to the configured level (OFF/ERROR/ALL).
     */
    public static void upload(final Context context, final List<String> logs){
        int level = loadLevel(context);
        // OFF returns before any disk or network work, so the given entries are neither sent nor
        // stored.
        if (level == -2) {
            return;
        }

        uploadLogs(context, logs, level);
    }
}
