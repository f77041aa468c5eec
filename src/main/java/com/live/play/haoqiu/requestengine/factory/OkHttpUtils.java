/*
 * Lazily creates one shared holder of two OkHttp clients, each built once in the constructor. Both
 * clients use 15-second read and write timeouts, a 10-second connect timeout, and retry on
 * connection failure. Only the general client sends requests through ReplaceUrlInterceptor; the
 * download client has no interceptor. Callers call getInstance() and then choose a client.
 */
package com.live.play.haoqiu.requestengine.factory;

import com.live.play.haoqiu.requestengine.interceptor.ReplaceUrlInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private OkHttpClient okHttpClient;
    private OkHttpClient downloadClient;
    /**
     * The field is volatile so that the double-checked locking in getInstance() never publishes a
     * partly constructed object to another thread.
     */
    private volatile static OkHttpUtils instance = null;


    private OkHttpUtils() {
        initOkHttpClient();
        initDownloadClient();
    }

    private void initDownloadClient() {
        downloadClient = new OkHttpClient.Builder()
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    private void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);

        // The interceptor is added to this builder only, so it affects requests made with
        // getOkHttpClient() but not those made with getDownloadClient().
        ReplaceUrlInterceptor replaceUrlInterceptor=new ReplaceUrlInterceptor();
        builder.addInterceptor(replaceUrlInterceptor);
        okHttpClient = builder
                .build();
    }


    public static OkHttpUtils getInstance() {
        // The first check skips locking once the instance exists. The second check inside the lock
        // stops two threads that both saw null from each building a set of clients.
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }

        return instance;
    }
    public OkHttpClient getDownloadClient() {
        return downloadClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
