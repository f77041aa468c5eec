/*
 * Receives WeChat SDK callbacks and also starts WeChat requests: sign-in authorisation, web-page
 * and image shares run on AsyncTasks, and mini-program launches. onCreate and onNewIntent hand the
 * incoming intent to the SDK, which calls back onResp. The application-wide wechat_login flag, set
 * by login() and cleared in onCreate, decides whether a response is read as an authorisation or as
 * a share or mini-program result. Results are reported by toast and by EventBus MessageEvents, and
 * onResp always finishes the activity. Background tasks report failures to the main thread through
 * wechatHandler, so initWechatHandler must have run before a task executes.
 */
package com.live.play.haoqiu.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.voice.VoiceMainActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.utils.FileUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Edge length in pixels of share thumbnails; the local image share keeps the aspect ratio
     * inside this box, the other paths force a square.
     */
    public static final int THUMB_SIZE = 120;
    /**
     * Minimum value of getWXAppSupportAPI() that WechatShareTask accepts before sharing to the
     * timeline; lower values get a toast and no request.
     */
    public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    public IWXAPI api;
    /**
     * WechatShareTask's constructor writes this field and also keeps its own copy of the URL,
     * which its doInBackground reads.
     */
    public String webpageUrl;
    public static final int SHARE_FAIL = -333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // api is created here and nowhere else, so login, the share tasks and gotoMiniProgram all
        // depend on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The login flag is cleared only after handleIntent has run, so a response delivered
        // during this call still sees the value login() set.
        api.handleIntent(getIntent(), this);
        ErliaoApplication.getInstance().wechat_login = false;
        initWechatHandler();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Sets the global flag before sending so the later callback is routed to the authorisation
     * branch of onResp rather than the share branch.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lian_login";
        ErliaoApplication.getInstance().wechat_login = true;
        api.sendReq(req);

    }

    private void initWechatHandler() {
        // Bound to the main looper so the toast and finish() run on the UI thread even though
        // messages come from AsyncTask worker threads.
        wechatHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 300 is the only code posted, by WechatShareTask when WeChat is missing or cannot
                // share to the timeline; the text in obj becomes the toast.
                if (msg.what == 300) {
                    ErliaoApplication.getInstance().showToast(String.valueOf(msg.obj));
                    finish();
                }
            }
        };
    }

    private Handler wechatHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // When the flag is set the response is cast to SendAuth.Resp without a type check, so it
        // relies on login() having been the request that produced it.
        if (ErliaoApplication.getInstance().wechat_login) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A success with a blank code posts nothing; only a non-blank code is forwarded,
                // as the event object, for the subscriber to exchange.
                if (!StringUtils.isBlank(((SendAuth.Resp) baseResp).code)) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_AUTH_SUCCESS);
                    messageEvent.setMessageEventObject(((SendAuth.Resp) baseResp).code);
                    EventBus.getDefault().post(messageEvent);
                }
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ErliaoApplication.getInstance().showToast("授权取消");
            } else {
                ErliaoApplication.getInstance().showToast("授权失败");
            }

            finish();
        } else {

            // Mini-program responses are recognised by type before errCode is looked at, so they
            // never reach the share toasts below.
            if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
                // back() may start another activity and post its own event before this activity
                // closes.
                back();
                finish();

            } else {
                String result = "";
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        result = "分享成功";
                        // Success and failure both post MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS;
                        // subscribers tell them apart by index, 0 here and 1 in sendError.
                        ErliaoApplication.getInstance().judgeShareSuccess();
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS);
                        messageEvent.setIndex(0);
                        EventBus.getDefault().post(messageEvent);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result = "取消分享";
                        sendError();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result = "分享被拒绝";
                        sendError();
                        break;
                    default:
                        result = "分享返回";
                        sendError();
                        break;
                }
                // The toast shows for every share outcome, e.g. "share cancelled" for
                // ERR_USER_CANCEL or a generic "share returned" for unlisted codes.
                ErliaoApplication.getInstance().showToast(result);
                finish();
            }
        }
    }

    private void back() {
        //若语音或视频页面位于任务栈顶，则返回该页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();

                for (ActivityManager.AppTask appTask : appTaskList) {
                    ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                    // Only the top activity of each task is compared; a voice or call screen lower
                    // in a task is left to the stack walk.
                    if (taskInfo != null && (taskInfo.topActivity != null && taskInfo.topActivity.getClassName().equals(VoiceMainActivity.class.getName()))) {
                        VoiceMainActivity.startVoice(this, null);
                        finish();
                        Log.e("TAG", "onViewClicked: 返回语音页面");
                        // Returning here skips the stack walk and the event with code 41, which
                        // are only reached when no task has a voice or call page on top.
                        return;
                    } else if (taskInfo != null && (taskInfo.topActivity != null && taskInfo.topActivity.getClassName().equals(CallMainActivity.class.getName()))) {
                        CallMainActivity.startVideo(this, null);
                        finish();
                        Log.e("TAG", "onViewClicked: 返回视频页面");
                        return;
                    }
                }
            }

        }
        // Walked in list order and stops at the first live Call, Voice or Recharge activity, so
        // whichever of these appears first wins; cleared weak references are skipped.
        List<WeakReference<Activity>> activityList = ActivityStackManager.INSTANCE.getActivityStack();
        for (int i = 0; i < activityList.size(); i++) {

            Activity activity = activityList.get(i).get();
            if (null != activity) {
                if (activity instanceof CallMainActivity) {
                    CallMainActivity.startVideo(this, null);
                    break;
                } else if (activity instanceof VoiceMainActivity) {
                    VoiceMainActivity.startVoice(this, null);
                    break;
                } else if (activity instanceof RechargeMainActivity) {
                    startActivity(new Intent(this, RechargeMainActivity.class));
                    break;
                }
            }
        }

        // Posted whether or not a matching activity was found in the stack.
        MessageEvent event = new MessageEvent();
        event.setMessageEventCode(MessageEventCode.REFRESH_ME_FRAGMENT);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Reports a non-successful share with the same event code as success but index 1.
     */
    private void sendError() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS);
        messageEvent.setIndex(1);
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * The format follows the URL's ending: "a/b.jpg" gives JPEG at quality 100, while ".jpeg",
     * ".png" or any other ending gives PNG. Callers pass needRecycle true, so the bitmap cannot be
     * used after this returns.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, String url) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        if (url.endsWith("jpg")) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        } else {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        }

        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect on the array already copied out, so a
            // failure here does not change the result.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected static Bitmap decodeUrlBitmap(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Lets a reused instance process the new SDK callback; setIntent keeps getIntent()
        // consistent with it.
        api.handleIntent(intent, this);
    }

    private String buildTransaction(final String type) {
        // Produces the type followed by the current time in milliseconds, e.g. "img" plus the
        // millisecond count, or just the count for null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    public class WechatShareTaskImage extends AsyncTask<Boolean, Void, String> {
        private String img_url;
        boolean image_local;

        public WechatShareTaskImage(String img_url, boolean image_local) {
            this.img_url = img_url;
            this.image_local = image_local;
        }


        @Override
        protected String doInBackground(Boolean... params) {
            // params[0] is the timeline flag: true shares to the timeline, false to a chat
            // session.
            boolean share_friend = params[0];

            // A local image is sent by file path, while a remote one is downloaded and, if saving
            // succeeds, sent by the saved file's path.
            if (image_local) {
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(img_url);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                try {
                    File file = new File(img_url);
                    if (!file.exists()) {
                        // Returns a message string instead of throwing; only onPostExecute
                        // receives it.
                        return "图片路径不存在";

                    }
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    // Files under 3,200 bytes decode at full size; larger ones use sample size 2,
                    // which halves width and height before the thumbnail is made.
                    if (file.length() < 32 * 100) {
                        opts.inSampleSize = 1;
                    } else {
                        opts.inSampleSize = 2;
                    }
                    Bitmap bmp = BitmapFactory.decodeFile(img_url, opts);
                    int bmp_width = bmp.getWidth();
                    int bmp_height = bmp.getHeight();
                    int new_width = WXEntryActivity.THUMB_SIZE;
                    int new_height = WXEntryActivity.THUMB_SIZE;
                    if (bmp_width > bmp_height) {
                        // Scales to fit the 120 box while keeping the ratio: a 400x200 image gives
                        // width 120 and height 200*120/400 = 60; a 200x400 one gives 60x120.
                        new_height = (bmp_height * WXEntryActivity.THUMB_SIZE) / bmp_width;
                    } else if (bmp_width == bmp_height) {
                        //正方形图片保持缩略图尺寸
                    } else {
                        new_width = (bmp_width * WXEntryActivity.THUMB_SIZE) / bmp_height;
                    }
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, new_width, new_height, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true, img_url);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = (!share_friend) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    api.sendReq(req);
                } catch (Exception e) {
                    return "分享失败--图片处理出错";
                }
            } else {
                try {
                    WXImageObject imgObj = new WXImageObject();
                    Bitmap bmp = decodeUrlBitmap(img_url);
                    // If the bitmap cannot be saved, the URL string itself is put in imagePath.
                    File file = FileUtil.saveBitmapToSdCard(bmp);
                    if (file != null) {
                        imgObj.imagePath = file.getAbsolutePath();
                    } else {
                        imgObj.imagePath = img_url;
                    }
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // Remote images are forced to a 120x120 square regardless of their shape.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, WXEntryActivity.THUMB_SIZE, WXEntryActivity.THUMB_SIZE, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true, img_url);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = (!share_friend) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    api.sendReq(req);
                } catch (Exception e) {
                    // Any failure in the download, decoding or sending is turned into a returned
                    // message, with the exception text appended when there is one.
                    return "分享失败" +
                            ((e.getMessage() != null) ? e.getMessage() : "");
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                ErliaoApplication.getInstance().showToast(result);
                finish();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    public class WechatShareTask extends AsyncTask<Boolean, Void, Void> {
        private String description;
        private String img_url;
        private String webpageUrl;
        String title;
        private boolean localImage;

        public WechatShareTask(String title, String webpageUrl, String description, String img_url, boolean localImage) {
            this.title = title;
            WXEntryActivity.this.webpageUrl = webpageUrl;
            this.webpageUrl = webpageUrl;
            this.description = description;
            this.img_url = img_url;
            this.localImage = localImage;
        }

        @Override
        protected Void doInBackground(Boolean... params) {
            // Both early exits post code 300 through wechatHandler so the toast and finish()
            // happen on the main thread; no request is sent.
            if (!api.isWXAppInstalled()) {
                //提醒用户没有安装微信客户端
                Message message = new Message();
                message.what = 300;
                message.obj = "你还没有安装微信客户端，请安装微信后再分享。";
                wechatHandler.sendMessage(message);
                return null;
            }

            boolean share_friend = params[0];

            // The version check applies only to timeline shares; chat shares go ahead on any
            // installed version.
            if (share_friend && api.getWXAppSupportAPI() < WXEntryActivity.TIMELINE_SUPPORTED_VERSION) {
                Message message = new Message();
                message.what = 300;
                message.obj = "当前微信版本不支持分享到好友圈";
                wechatHandler.sendMessage(message);
                return null;
            }

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);

            // Timeline shares use the description as the title too; chat shares use the title
            // passed to the constructor.
            if (share_friend) {
                msg.title = description;
                msg.description = description;
            } else {
                msg.title = title;
                msg.description = description;
            }

            // A null URL, a missing local file or any thumbnail error leaves thumbData unset, and
            // the page is still shared.
            if (img_url != null) {
                try {
                    if (localImage) {
                        File file = new File(img_url);
                        if (file.exists()) {
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inPreferredConfig = Bitmap.Config.RGB_565;
                            // Same size rule as the image task: under 3,200 bytes decodes at full
                            // size, otherwise at half width and height.
                            if (file.length() < 32 * 100) {
                                opts.inSampleSize = 1;
                            } else {
                                opts.inSampleSize = 2;
                            }
                            Bitmap bmp = BitmapFactory.decodeFile(img_url, opts);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, WXEntryActivity.THUMB_SIZE, WXEntryActivity.THUMB_SIZE, true);
                            bmp.recycle();
                            msg.thumbData = bmpToByteArray(thumbBmp, true, img_url);
                        }
                    } else {
                        Bitmap bmp = decodeUrlBitmap(img_url);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, WXEntryActivity.THUMB_SIZE, WXEntryActivity.THUMB_SIZE, true);
                        bmp.recycle();
                        msg.thumbData = bmpToByteArray(thumbBmp, true, img_url);
                    }
                } catch (Exception e) {
                    //缩略图处理失败时不带缩略图继续分享
                }
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Sent from the worker thread; the outcome arrives later through onResp, not through
            // this task's result.
            req.scene = (share_friend) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }


    /**
     * userName and path go to the request unchanged; the response returns to onResp as
     * COMMAND_LAUNCH_WX_MINIPROGRAM and is handled by back().
     */
    private void gotoMiniProgram(String path, String userName) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 2;// 2 为体验版，可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }
}
