/*
 * Shows the page named by the "url" extra in a WebView, with back, refresh and an optional share
 * button. onCreate reads the extras, and if a shareCode is given it loads share info. When that
 * info arrives, message 1 makes handleMessageInfo reveal the share button. initWidget sets up the
 * WebView and starts loading; links with non-http schemes go to other apps or to
 * JumpActivityUtils. A RewardInfo event becomes a delayed message 2 that shows a reward dialog,
 * and long-pressing an image offers to save it in the background.
 */
package com.live.play.haoqiu.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.RewardInfo;
import com.live.play.haoqiu.bean.ShareInfo;
import com.live.play.haoqiu.databinding.ActivityGeneralWebviewBinding;
import com.live.play.haoqiu.share.LoadShareInfoUtil;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.JumpActivityUtils;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.WallpaperUtil;
import com.live.play.haoqiu.widget.dialog.CommListViewDialog;
import com.live.play.haoqiu.widget.dialog.CommShareDialog;
import com.live.play.haoqiu.widget.dialog.ShareRewardDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralWebViewActivity extends BaseActivity implements View.OnClickListener{

    private CommShareDialog shareDialog;
    private ShareInfo shareInfo;
    private JumpActivityUtils jumpUtils;
    /**
     * Set from the "shot" extra; isCloseScreenShot returns its negation.
     */
    private boolean screenShotMode = false;
    /**
     * A non-blank value triggers the share-info request in onCreate and is passed on to the share
     * dialog.
     */
    private String shareCode = "";
    private WallpaperUtil wallpaperUtil;
    CommListViewDialog listDialog;
    ShareRewardDialog rewardDialog;
    /**
     * Address of the last long-pressed image, which SaveImageTask reads later.
     */
    String imageUrl;
    private String title;
    private String url;
    private ActivityGeneralWebviewBinding binding;

    /**
     * A back press first walks back through the WebView history. In that case the event is not
     * passed to super, so the activity stays open. Only when there is no history left does back
     * reach the normal handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
                return false;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case 1://数据加载后页面刷新
                // The share button stays hidden until shareInfo exists. This is what lets onClick
                // read shareInfo without a null check.
                if (shareInfo != null) {
                    binding.rightImg.setVisibility(View.VISIBLE);
                }
                break;
            case 2://打赏红包弹出处理
                // The dialog is built once and reused, and dismissing it always reloads the page.
                // msg.arg1 carries the jewel count set in onRewardInfoBack.
                if (rewardDialog == null) {
                    rewardDialog = new ShareRewardDialog(GeneralWebViewActivity.this, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            binding.webview.reload();
                        }
                    });
                }
                rewardDialog.showRewardDialog(msg.arg1);
                break;
        }
    }
    @Override
    public void initWidget() {
        super.initWidget();
        binding.leftImg.setOnClickListener(this);
        binding.refreshImg.setOnClickListener(this);
        binding.rightImg.setOnClickListener(this);
        WebSettings settings = binding.webview.getSettings();
        // JavaScript and DOM storage are on. File access is allowed, but file URLs may not reach
        // other files or other origins.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDatabaseEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setLoadWithOverviewMode(true);
        // Caching is off, so every load and reload fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            //设置混合模式，https页面不运行http脚本
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webview.setWebViewClient(new WebViewClient() {

            // Closes the loading dialog opened before the first loadUrl. It runs for every page
            // that finishes, including later navigations.
            public void onPageFinished(WebView view, String url) {
                closeLoadingDialog();
            }
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理会取消加载证书无效的页面
                super.onReceivedSslError(view, handler, error);
            }
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // The second prefix also matches everything the first does, since "alipays:"
                // begins with "alipay".
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        ErliaoApplication.getInstance().showToast("未检测到支付宝客户端，请安装后重试。");
                    }
                    return true;
                } else if (url.startsWith("sinaweibo:")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ErliaoApplication.getInstance().showToast("请安装新浪微博客户端！");
                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ErliaoApplication.getInstance().showToast("请安装微信最新版！");
                    }
                    return true;
                } else if (url.startsWith("hualove://")) { //内部 scheme
                    jumpUtils.jumpToOtherActivity(url);
                    return true;
                } else if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else { //http协议的链接使用webview加载
                    view.loadUrl(url);
                }
                return true;
            }
        });
        binding.webview.setDownloadListener(new DownloadStartListener());
        // Falls back to a default heading when title is null.
        binding.titleTv.setText(title == null ? "活动" : title);
        boolean isNetworkAvailable = CommTool.isNetworkConnected(GeneralWebViewActivity.this);
        // Without a connection nothing is loaded and only a toast appears. A null url also leaves
        // the view empty and opens no loading dialog.
        if (!isNetworkAvailable) {
            ErliaoApplication.getInstance().showToast("当前网络不可用");
        } else {
            if (url != null) {
                showLoadingDialog("正在加载内容...", 0);
                binding.webview.loadUrl(url);
            }
        }
    }

    @Override
    protected boolean isCloseScreenShot() {
        return !screenShotMode;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        } else if (v.getId() == R.id.right_img) {//分享
            // Built once and reused. The share button is only visible after shareInfo has loaded.
            if (shareDialog == null) {
                shareDialog = new CommShareDialog(GeneralWebViewActivity.this, 1);
            }
            shareDialog.showDialog(shareInfo.getShare_content(),
                    shareInfo.getShare_image(),
                    shareInfo.getShare_link(),
                    shareInfo.getShare_title(),
                    "", shareCode, 0);
        } else if (v.getId() == R.id.refresh_img) {
            binding.webview.reload();
        }
    }

    /** Opens url under the given title (the "url" and "name" extras that onCreate reads). */
    public static void launch(Context context, String url, String title) {
        context.startActivity(new Intent(context, GeneralWebViewActivity.class).putExtra("url", url).putExtra("name", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so screenShotMode is already set while the base class sets
        // itself up.
        if (getIntent().hasExtra("shot")) {
            screenShotMode = true;
        }
        super.onCreate(savedInstanceState);
        binding = ActivityGeneralWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wallpaperUtil = new WallpaperUtil(2);
        url =  getIntent().getStringExtra("url");
        jumpUtils = new JumpActivityUtils(GeneralWebViewActivity.this);
        // Registered here and unregistered in onDestroy. Registration is what lets
        // onRewardInfoBack receive events.
        EventBus.getDefault().register(this);
        initHandler();
        shareCode = getIntent().getStringExtra("shareCode");
        title = getIntent().getStringExtra("name");
        // A blank or missing name falls back to a fixed default title.
        if (StringUtils.isBlank(title)) {
            title = "文明公约";
        }
        if (!StringUtils.isBlank(shareCode)) {
            LoadShareInfoUtil.ShareInfoInterface infoInterface = new LoadShareInfoUtil.ShareInfoInterface() {
                @Override
                public void shareInfo(ShareInfo info, Object requestBean) {
                    shareInfo = info;
                    handler.sendEmptyMessage(1);
                }
            };
            LoadShareInfoUtil util = new LoadShareInfoUtil(infoInterface);
            util.getData(getMyUid(), 0, getLoginKey(), shareCode);
        }

        LogDataUtils.printlnData(url);
        // binding, url, title and jumpUtils must all be set before this call. initWidget wires the
        // clicks, uses jumpUtils for internal links, and starts loading url.
        initWidget();
        initHandler();
        // Enables the long-press menu on the WebView, which onCreateContextMenu builds.
        registerForContextMenu(binding.webview);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        try {
            if (v instanceof WebView) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return;
                }
                int type = result.getType();
                //如果是图片类型或者是带有图片链接的类型
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    if (listDialog == null) {
                        listDialog = new CommListViewDialog(GeneralWebViewActivity.this);
                    }
                    imageUrl = result.getExtra();
                    listDialog.showDialogList(menuItems, null);
                    // menuItems has a single entry, so any item click saves the image.
                    listDialog.setOnitemClick(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            listDialog.dismiss();
                            new SaveImageTask(GeneralWebViewActivity.this).execute();
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    String[] menuItems = {"保存图片"};

    /**
     * Saves imageUrl through wallpaperUtil off the main thread and toasts the result. It holds the
     * activity only through a WeakReference, so a running save does not keep a closed activity
     * alive. If the activity is gone, the result is an empty string and no toast is shown.
     */
    static class SaveImageTask extends AsyncTask<String, Void, String> {
        private final WeakReference<GeneralWebViewActivity> activityRef;

        public SaveImageTask(GeneralWebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(String... params) {
            String info = "";
            GeneralWebViewActivity activity = activityRef.get();
            if (activity != null) {
                boolean isSave = activity.wallpaperUtil.loadSaveimage(activity.imageUrl);
                if (isSave) {
                    info = "图片已保存至：" + Configs.FILE_PATH_PRE + "/download";
                } else {
                    info = "保存失败！";
                }
            }
            return info;
        }

        @Override
        protected void onPostExecute(String info) {
            Activity activity = activityRef.get();
            // Skips the toast once the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing()) {
                ErliaoApplication.getInstance().showToast(info);
            }
        }
    }

    /**
     * 文件下载监听
     */
    private class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                //没有找到浏览器
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除 EventBus 注册
        EventBus.getDefault().unregister(this);
        try {
            binding.webview.getSettings().setBuiltInZoomControls(true);
            binding.webview.setVisibility(View.GONE);
            binding.webview.removeAllViews();
            binding.webview.destroy();
            if (jumpUtils != null) jumpUtils.destroy();
        } catch (Exception e) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardInfoBack(RewardInfo rewardInfo) {
        if (rewardInfo.getType() == 1) {
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = rewardInfo.getJewel();
            handler.sendMessageDelayed(msg, 1000);
        }
    }
}
