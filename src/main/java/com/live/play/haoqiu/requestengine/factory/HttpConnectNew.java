/*
 * Sends one POST on its own thread to measure whether a URL answers and how long it takes, and
 * reports only a result code and latency to a NetWorkListener. The caller sets the body with
 * setPostData, then calls start; performRequest runs on a RequestThread and calls netWorkResult
 * once. Codes are -1 with latency -1 when offline, 0 when a response code was read, and -2 on any
 * exception. The connection is kept in a field so that close can disconnect it from another
 * thread.
 */
package com.live.play.haoqiu.requestengine.factory;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.utils.CommTool;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class HttpConnectNew {
    private NetWorkListener listener;
    private String url;
    /**
     * Optional body; when null no body is written and no Content-Length is set.
     */
    private byte[] postData = null;
    private HttpURLConnection connection;
    private RequestThread thread;

    public HttpConnectNew(String url, NetWorkListener nwl) {
        this.url = url;
        listener = nwl;
    }

    public HttpURLConnection getConn() {
        return connection;
    }

    public byte[] getPostData() {
        return postData;
    }

    public void setPostData(byte[] data) {
        postData = data;
    }

    /**
     * Each call starts a new thread that shares the connection field with any earlier one.
     */
    public void start() throws IllegalStateException {
        thread = new RequestThread();
        thread.start();
    }

    /**
     * Missing stored values fall back to uid -1, empty strings and version 1; a put failure is
     * swallowed and leaves the remaining keys out.
     */
    private String buildHeadKeyJson() {
        JSONObject headKeyObject = new JSONObject();
        try {
            headKeyObject.put("uid", UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", -1L));
            headKeyObject.put("loginKey", UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "loginKey", ""));
            headKeyObject.put("osType", 0);
            headKeyObject.put("version", AppConfigSharedPreferences.getAppInfoInt(ErliaoApplication.getInstance(), "version", 1));
            headKeyObject.put("channel", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "channel", ""));
            headKeyObject.put("imei", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", ""));
        } catch (Exception ignored) {
        }
        return headKeyObject.toString();
    }

    private void performRequest(RequestThread thread) {

        if (!CommTool.isNetworkConnected(ErliaoApplication.getInstance())) {
            listener.netWorkResult(-1, -1);
            return;
        }
        // Timing starts before the loop, so a WAP retry adds its first attempt to the reported
        // latency.
        long startTime = System.currentTimeMillis();
        OutputStream outputStream = null;
        int result;
        int latency;
        boolean wapRetried = false;

        // The loop repeats once only when a WAP gateway page answers; every other path breaks after
        // one pass.
        while (true) {
            // Reset each pass so that only a pass that reaches the response code reports 0.
            result = -2;
            try {
                connection = openConnection2();

                byte[] postData = getPostData();
                if (postData != null) {
                    connection.setRequestProperty("Content-Length", String.valueOf(postData.length));
                    outputStream = connection.getOutputStream();
                    outputStream.write(postData);
                    outputStream.flush();
                }
                // Reading a header makes HttpURLConnection send the request and read the response
                // headers.
                String type = connection.getHeaderField("Content-Type");
                if (type != null && type.startsWith("text/vnd.wap.wml") && !wapRetried) {
                    // WAP gateway page instead of the real response: send the request again once
                    wapRetried = true;
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                        outputStream = null;
                    }
                    connection.disconnect();
                    continue;
                }
                // The status code is read only to finish the exchange; any HTTP status, including
                // 4xx or 5xx, counts as result 0.
                connection.getResponseCode();
                latency = (int) (System.currentTimeMillis() - startTime);
                result = 0;
            } catch (Exception ex) {
                // Failures keep result -2 but still report the elapsed time.
                latency = (int) (System.currentTimeMillis() - startTime);
            } catch (Throwable throwable) {
                latency = (int) (System.currentTimeMillis() - startTime);
            }
            // Cleanup runs after both success and failure, before the single listener call below.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            break;
        }
        listener.netWorkResult(result, latency);
    }

    /**
     * Stores the new connection in the shared field as well as returning it, so close and getConn
     * see the current attempt.
     */
    private HttpURLConnection openConnection2() throws Throwable {
        URL url1 = new URL(url);
        connection = (HttpURLConnection) url1.openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        // Both timeouts are 5000 ms, so one attempt without a retry gives up in roughly ten
        // seconds at most.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setUseCaches(false);
        connection.setRequestMethod("POST");
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");

        connection.setRequestProperty("Content-Type", "application/json");
        setHeadKeyHeader();
        return connection;
    }

    private void setHeadKeyHeader() {
        connection.setRequestProperty("headKey", buildHeadKeyJson());
    }

    /**
     * Can be called from another thread to abort a request in progress, which then reports -2.
     */
    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    class RequestThread extends Thread {
        @Override
        public void run() {
            try {
                performRequest(this);
            } catch (Throwable ex) {
                // Only exceptions thrown outside performRequest's own catch, such as from the
                // listener, are printed here.
                ex.printStackTrace();
            }
        }
    }


}
