/*
 * Sends a JSON POST through a shared OkHttp client and hands the outcome to one IHttpListener. The
 * call is asynchronous: post returns at once, and exactly one of handleError or decodeResult is
 * later called, except when the server answers with result 728 or the important-params check
 * fails. A 728 reply skips the listener and instead clears the session and opens the login guide
 * on the top activity's UI thread. Callbacks from OkHttp arrive on its worker thread, so listener
 * code must not touch views directly.
 */
package com.live.play.haoqiu.requestengine.factory;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.base.manager.HeaderParamManager;
import com.live.play.haoqiu.component.GlobalParams;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnect {
    public final String REQUEST_TIME_OUT = "请求失败，请稍后再试...";
    public final String REQUEST_NET_ERROR = "当前网络不可用，请检查后再试";
    /**
     * When true, the headKey header is left out; only the three-argument constructor sets it.
     */
    private boolean noHeadKey = false;
    private IHttpListener listener;
    private String url;

    public HttpConnect(String url, IHttpListener l) {
        this.url = url;
        listener = l;
    }

    public void postData(JSONObject paramsJson) {
        post(paramsJson.toString());
    }

    private void checkIdfaBoot() {
        if (url.contains("idfa-api/idfa/boot")) {

        }
    }

    /**
     * Checks connectivity first, so an offline device gets REQUEST_NET_ERROR synchronously on the
     * calling thread instead of from the OkHttp callback.
     */
    public void post(final String paramsJson) {
        if (!CommTool.isNetworkConnected(ErliaoApplication.getInstance())) {
            listener.handleError(REQUEST_NET_ERROR);
            return;
        }
        OkHttpClient mOkHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsJson);
            // If the header parameters fail verification the method returns silently, and the
            // listener receives no callback at all.
            if (!HeaderParamManager.INSTANCE.verifyImportantParams(url)) {
                return;
            }
            checkIdfaBoot();
            Request.Builder builder = new Request.Builder()
                    .post(requestBody)
                    .url(url);
            //builder头
            if (!noHeadKey) {
                builder.addHeader("headKey", GlobalParams.getHeadKey());
            }
            Request request = builder.build();
            // 请求加入调度
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                // Covers connection errors and timeouts; the stack trace is logged and the caller
                // sees only the generic REQUEST_TIME_OUT text.
                @Override
                public void onFailure(Call call, IOException e) {
                    // 请求网络失败后调用
                    LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
                    listener.handleError(REQUEST_TIME_OUT);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 请求网络完成后调用
                    if (null != response && null != response.body()) {
                        // The body can be read only once, so the raw string is kept and passed on
                        // unchanged to decodeResult after the JSON check.
                        String ret = response.body().string();
                        try {
                            JSONObject json = new JSONObject(ret);
                            // 728: the session was forced out, log the user out
                            if (json.optInt("result") == 728) {
                                logoutOnTopActivity(json);
                            } else {
                                // Any other result code, including error codes, goes to the
                                // listener as the raw JSON string to decode itself.
                                listener.decodeResult(ret);
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object, such as an HTML error page, ends
                            // up here.
                            listener.handleError("result返回异常");
                            e.printStackTrace();
                        }
                    } else {
                        listener.handleError(REQUEST_TIME_OUT);
                    }

                }
            });
        } catch (Exception e) {
            // Catches failures while building the request, such as an invalid URL, before anything
            // is enqueued.
            listener.handleError(REQUEST_TIME_OUT);
        }

    }

    private void logoutOnTopActivity(JSONObject errJson) {
        // The top activity is held only weakly; if it has been collected, the forced logout is
        // skipped entirely.
        Activity mActivity = (Activity) ActivityStackManager.INSTANCE.getTopActWeakRef().get();
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                forceLogout(errJson, mActivity);
            });
        }
    }

    /**
     * Tears down the session in order: closes the activity stack, leaves IM, clears notifications
     * and app login state, then clears global params before showing the server's msg text and
     * opening the login guide.
     */
    private static void forceLogout(JSONObject message, Activity activity) {
        ActivityStackManager.clear();
        IMUtil.imLogout();
        NotificationManagerCompat.from(ErliaoApplication.getInstance()).cancelAll();
        ErliaoApplication.getInstance().logout(true);

        GlobalParams.clear();
        ToastUtils.show(message.optString(ErrInfo.MSG));
        activity.startActivity(new Intent(activity, LoginGuideHQActivity.class));
        return;
    }


    public HttpConnect(String url, IHttpListener l, boolean isNoHeadKey) {
        this.url = url;
        listener = l;
        noHeadKey = isNoHeadKey;

    }

}
