/*
 * OkHttp interceptor that retries a failed call once against a host fetched at run time. The
 * IOException from the first attempt is printed and swallowed. The request is then rebuilt with
 * every occurrence of IHttpUrl.URL in its URL replaced by the fetched host and sent again. Any
 * exception from that retry propagates to the caller.
 */
package com.live.play.haoqiu.requestengine.interceptor;

import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.JsonReader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplaceUrlInterceptor implements Interceptor {

    private Response proceedRequest(Chain chain, Request request) throws IOException {
        return chain.proceed(request);
    }

    /**
     * 从服务器获得最新IP链接
     */
    private String fetchRemoteHost() {

        // Reads the JSON synchronously on the interceptor's thread and returns its host field. On
        // an I/O or parse failure it falls back to IHttpUrl.URL, which makes the later replace a
        // no-op, so the retry hits the same URL.
        try {
            JSONObject json = JsonReader.readJsonFromUrl("http://config.hostlist.example/host.json");
            return json.getString("host");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return IHttpUrl.URL;
    }

    private String replaceHost(String newUrl0) {
        String newHost = fetchRemoteHost();
        // String.replace swaps all matches, so a URL that begins with IHttpUrl.URL keeps its path
        // and query and has only that prefix changed.
        String newUrl = newUrl0.replace(IHttpUrl.URL, newHost);
        CommTool.parseServerUrl(IHttpUrl.URL, newHost);
        return newUrl;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        Response res = null;
        try {
            res = proceedRequest(chain, request);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null here means the first proceed threw.
        if (res == null) {
            String newUrl0 = request.url().toString();
            String newUrl = replaceHost(newUrl0);
            Request request1 = request.newBuilder().url(newUrl).build();
            res = proceedRequest(chain, request1);
        }
        if (res == null) {
            throw new IOException("数据异常，请重新尝试");
        } else {
            return res;
        }
    }


}
