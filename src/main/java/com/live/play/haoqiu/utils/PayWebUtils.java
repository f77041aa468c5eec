package com.live.play.haoqiu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.base.manager.ActivityStackManager;

import java.util.HashMap;
import java.util.Map;

public class PayWebUtils {

    /**
     * This is sent as the Referer header on every load in webView_WX, so set it before calling
     * showHtmlPayViewWX, because the first load reads it at once.
     */
    private String payReferer = "";
    private WebView webView;
    private Context mContext;
    private WebView webView_WX;
    private boolean hasWchatPay;
    String platformapiUrl;

    public PayWebUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Closes the loading dialog on mContext when it is a MainHQActivity or a BaseActivity. If that
     * throws, it retries on the top activity from ActivityStackManager, trying MainHQActivity
     * first and returning after it.
     */
    private void closeDialog() {
        try {
            if (mContext != null) {
                if (mContext instanceof Activity && mContext instanceof MainHQActivity) {
                    ((MainHQActivity) mContext).closeLoadingDialog();
                }
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).closeLoadingDialog();
                }
            }
        } catch (Exception e) {
            Activity activity = (Activity)ActivityStackManager.INSTANCE.getTopActWeakRef().get();
            if (activity instanceof MainHQActivity) {
                ((MainHQActivity) activity).closeLoadingDialog();
                return;
            }
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).closeLoadingDialog();
            }
        }
    }

    /**
     * Both views share one try block, so an exception is discarded and every step after it is
     * skipped.
     */
    public void destroy() {
        try {
            if (webView != null) {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.removeAllViews();
                webView.destroy();
            }

            if (webView_WX != null) {
                webView_WX.getSettings().setBuiltInZoomControls(true);
                webView_WX.removeAllViews();
                webView_WX.destroy();
            }
        } catch (Exception e) {

        }
    }

    public void showHtmlPayView(String payUrl) {
        if(StringUtils.isBlank(payUrl)) {
            ErliaoApplication.getInstance().showToast("数据返回错误");
            return;
        }

        // The view and its client are built once; later calls reuse them and only load the new
        // URL.
        if(webView == null) {

            webView = new WebView(mContext);
            WebSettings webSettings = webView.getSettings();
            webSettings.setCacheMode(2); //no cache
            webSettings.setBlockNetworkImage(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        String url) {
                    try {
                        if (url.startsWith("alipays://")) {
                            if (InstallUtil.checkIsInstallAliPay(mContext)) {
                                platformapiUrl = url;
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                mContext.startActivity(intent);
                            }
                        }

                    } catch (Exception e) {

                    }

                    // Every URL, handed off or not, schedules the loading dialog to close after
                    // 500 ms, and returning false lets the WebView load the URL itself.
                    GlobalHandler.getInstance().postDelayed(() -> closeLoading(), 500);
                    return false;
                }

                private void closeLoading() {
                    closeDialog();
                }
            });
        }

        webView.loadUrl(payUrl);
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public void showHtmlPayViewWX(String payUrl) {
        if(StringUtils.isBlank(payUrl)) {
            ErliaoApplication.getInstance().showToast("数据返回错误");
            return;
        }

        // On Android releases 4.4.3 and 4.4.4, the pay URL opens in an external viewer instead,
        // without the WebView and without the Referer header.
        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(payUrl));
            mContext.startActivity(intent);
            return;
        }

        hasWchatPay = false;

        // These settings are applied only when the view is first created, but the client below is
        // replaced on every call.
        if(webView_WX == null) {
            webView_WX = new WebView(mContext);
            WebSettings webSettings = webView_WX.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(false);//不使用内置缩放
            webSettings.setSupportZoom(false);//不支持缩放
            webSettings.setDisplayZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);

            webSettings.setCacheMode(2); //no cache
            webSettings.setBlockNetworkImage(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        webView_WX.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //网络不可用的时候会调用
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            //接收到错误的http请求
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every intercepted URL closes the loading dialog before it is routed.
                closeDialog();

                if (url.startsWith("weixin://wap/pay?") && !hasWchatPay) {

                    // The flag is set before the intent, so a repeat of the pay URL during this
                    // call goes to the else branch and loads in the WebView.
                    hasWchatPay = true;
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ErliaoApplication.getInstance().showToast("请安装微信最新版！");
                    }
                    return true;
                } else {
                    // Both branches return true, so the WebView never follows a URL on its own; it
                    // is either handed off or reloaded here through loadUrl with the Referer
                    // header attached.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", payReferer);
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
            }
        });

        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", payReferer);
        // The first page load also carries payReferer as its Referer header.
        webView_WX.loadUrl(payUrl, extraHeaders);

    }
}
