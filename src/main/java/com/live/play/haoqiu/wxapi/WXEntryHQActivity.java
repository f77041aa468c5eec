/*
 * Receives WeChat SDK callbacks for login authorization, sharing and mini-program launches, and
 * can also build share requests. onCreate and onNewIntent pass the incoming intent to the IWXAPI,
 * which calls back into onResp. The application-wide wechat_login flag decides whether a response
 * is an authorization result or a share or mini-program result; login() sets it to true and
 * onCreate resets it to false. The two AsyncTask inner classes build SendMessageToWX requests off
 * the main thread and make thumbnails through bmpToByteArray. Early failures go to the main-looper
 * handler, which shows a toast and finishes, and results reach the rest of the app as EventBus
 * MessageEvents.
 */
package com.live.play.haoqiu.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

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
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调
 */
public class WXEntryHQActivity extends BaseActivity implements IWXAPIEventHandler {

	/**
	 * Thumbnail edge in pixels. The web-page share stretches its thumbnail to 120x120, while the
	 * local image share keeps the aspect ratio with the longer side at 120.
	 */
	public static final int THUMB_SIZE = 120;
	public IWXAPI api;
	public static final int SHARE_FAIL = -333;
	/**
	 * WechatShareTask's constructor writes this field and also keeps its own copy of the URL,
	 * which its doInBackground reads.
	 */
	public String webpageUrl; // 分享的网页链接地址
	/**
	 * Created in onCreate by initHandler2, so share tasks must be started after onCreate.
	 * Background tasks post what=300 messages here because toasts and finish() have to run on the
	 * UI thread.
	 */
	protected Handler wechatHandler;
	/**
	 * Compared with getWXAppSupportAPI() before a timeline share; a client reporting a lower value
	 * gets a toast instead of a request.
	 */
	public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

	/**
	 * Tries to return the user to an ongoing voice or video screen after a mini-program comes
	 * back. On API 23 and later, a task whose top activity is VoiceMainActivity or
	 * CallMainActivity relaunches that screen and returns early, so no event is posted in that
	 * case.
	 */
	private void returnToActiveCall() {
		// RecentTaskInfo.topActivity needs API 23, which is why this scan has a version gate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			if (activityManager != null) {
				List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
				for (ActivityManager.AppTask task : tasks) {
					ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
					if (taskInfo != null && taskInfo.topActivity != null && taskInfo.topActivity.getClassName().equals(VoiceMainActivity.class.getName())) {
						VoiceMainActivity.startVoice(this, null);
						finish();
						return;
					}
					if (taskInfo != null && taskInfo.topActivity != null && taskInfo.topActivity.getClassName().equals(CallMainActivity.class.getName())) {
						CallMainActivity.startVideo(this, null);
						finish();
						return;
					}
				}
			}


		}
		List<WeakReference<Activity>> activityStack = ActivityStackManager.INSTANCE.getActivityStack();
		// Walks the stack from index 0 and relaunches only the first call, voice or recharge
		// activity it finds; cleared weak references are skipped. Event 41 is posted whether or
		// not anything matched.
		for (int i = 0; i < activityStack.size(); i++) {
			Activity activity = activityStack.get(i).get();
			if (activity == null) continue;
			if (activity instanceof CallMainActivity) {
				CallMainActivity.startVideo(this, null);
				break;
			}
			if (activity instanceof VoiceMainActivity) {
				VoiceMainActivity.startVoice(this, null);
				break;
			}
			if (activity instanceof RechargeMainActivity) {
				startActivity(new Intent(this, RechargeMainActivity.class));
				break;
			}
		}
		MessageEvent messageEvent = new MessageEvent();
		messageEvent.setMessageEventCode(MessageEventCode.REFRESH_ME_FRAGMENT);
		EventBus.getDefault().post(messageEvent);
		finish();
	}

	/**
	 * Shares a web page link with a title, a description and an optional thumbnail. Execute it
	 * with one Boolean: true targets the timeline and false targets a chat session.
	 */
	public class WechatShareTask extends AsyncTask<Boolean, Void, Void> {

		String title;
		private String webpageUrl;
		private String description;
		private String thumbPath;
		private boolean localThumb;

		public WechatShareTask(String title, String webpageUrl, String description, String thumbPath, boolean localThumb) {
			this.title = title;
			WXEntryHQActivity.this.webpageUrl = webpageUrl;
			this.webpageUrl = webpageUrl;
			this.description = description;
			this.thumbPath = thumbPath;
			this.localThumb = localThumb;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Boolean... params) {

			// A missing client or a client that is too old sends a what=300 message, which shows a
			// toast and finishes; no request is sent.
			if (!api.isWXAppInstalled()) {
				Message message = new Message();
				message.what = 300;
				message.obj = "你还没有安装微信客户端，请安装微信后再分享。";
				wechatHandler.sendMessage(message);
				return null;
			}

			// 判断分享的目标，0 to 好友，1 to 朋友圈
			int toWhat = params[0] ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
			if (toWhat != SendMessageToWX.Req.WXSceneSession && api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
				Message message = new Message();
				message.what = 300;
				message.obj = "当前微信版本不支持分享到好友圈";
				wechatHandler.sendMessage(message);
				return null;
			}
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = webpageUrl;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			// For timeline shares the description also becomes the title; chat sessions keep them
			// separate.
			if (toWhat != SendMessageToWX.Req.WXSceneSession) {
				msg.title = msg.description = description;
			} else {
				msg.title = title;
				msg.description = description;
			}
			// Any exception while building the thumbnail is caught, and the share is still sent
			// without thumbData.
			if (thumbPath != null) {
				try {

					if (localThumb) {
						File file = new File(thumbPath);
						if (file.exists()) {
							BitmapFactory.Options opts = new BitmapFactory.Options();
							opts.inPreferredConfig = Bitmap.Config.RGB_565;
							// Files under 3200 bytes decode at full size. Larger files decode with
							// inSampleSize 2, which halves each side (800x600 becomes 400x300)
							// before scaling to 120x120.
							if (file.length() < 3200) { //3200为3.2K
								opts.inSampleSize = 1;
							} else {
								opts.inSampleSize = 2;
							}
							Bitmap bmp = BitmapFactory.decodeFile(thumbPath, opts);
							Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
							bmp.recycle();
							msg.thumbData = bmpToByteArray(thumb, true, thumbPath);
						}
					} else {
						// The remote thumbnail is fetched over the network on this background
						// thread, then stretched to a THUMB_SIZE square whatever its aspect ratio.
						Bitmap bmp = WXEntryActivity.decodeUrlBitmap(thumbPath);
						Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
						bmp.recycle();
						msg.thumbData = bmpToByteArray(thumb, true, thumbPath);
					}

				} catch (Exception e) {

				}

			}
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = createTransactionId("webpage");
			req.message = msg;
			req.scene = toWhat;
			// The outcome does not come back here; it arrives later through onResp.
			api.sendReq(req);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
		}
	}

	/**
	 * Shares a single image to the scene chosen by the Boolean parameter. doInBackground returns
	 * null once the request is sent, or an error text when the local file is missing or processing
	 * throws.
	 */
	public class WechatShareTaskImage extends AsyncTask<Boolean, Void, String> {

		private String imageSource;
		boolean localImage;

		public WechatShareTaskImage(String imageSource, boolean localImage) {
			this.imageSource = imageSource;
			this.localImage = localImage;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Boolean... params) {

			// 判断分享的目标，0 to 好友，1 to 朋友圈
			int toWhat = params[0] ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
			// For a local file the original is attached by path; only the thumbnail is decoded
			// here.
			if (localImage) {
				WXImageObject imgObj = new WXImageObject();
				imgObj.setImagePath(imageSource);
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = imgObj;
				// 设置消息的缩略图
				try {
					File file = new File(imageSource);
					if (!file.exists()) {

						return "图片路径不存在";
					}

					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inPreferredConfig = Bitmap.Config.RGB_565;
					if (file.length() < 3200) { //3200为3.2K
						opts.inSampleSize = 1;
					} else {
						opts.inSampleSize = 2;
					}

					Bitmap bmp = BitmapFactory.decodeFile(imageSource, opts);
					Bitmap thumb = null;
					int w = bmp.getWidth();
					int h = bmp.getHeight();
					// Keeps the aspect ratio with integer division. A 400x300 image gives
					// 120*300/400 = 90, so 120x90; a 300x400 image gives 90x120; a square gives
					// 120x120.
					if (w > h) {
						int high = THUMB_SIZE * h / w;
						thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, high, true);
					} else if (w != h) {
						int width = THUMB_SIZE * w / h;
						thumb = Bitmap.createScaledBitmap(bmp, width, THUMB_SIZE, true);
					} else {
						thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
					}
					// Only the full bitmap is recycled here. bmpToByteArray recycles the thumbnail
					// because needRecycle is true.
					bmp.recycle();
					msg.thumbData = bmpToByteArray(thumb, true, imageSource);
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = createTransactionId("img");
					req.message = msg;
					req.scene = toWhat;
					api.sendReq(req);
				} catch (Exception e) {

					return "分享失败--图片处理出错";
				}
			} else {
				try { // 发送图片  
					WXImageObject imgObj = new WXImageObject();
					// The remote image is downloaded and saved through FileUtil so WeChat can read
					// it by path. If saving returns null, the original URL string becomes
					// imagePath.
					Bitmap bmp = WXEntryActivity.decodeUrlBitmap(imageSource);
					File file = FileUtil.saveBitmapToSdCard(bmp);
					if (file != null) {
						imgObj.imagePath = file.getAbsolutePath();
					} else {
						imgObj.imagePath = imageSource;
					}
					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = imgObj;
					Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
					bmp.recycle();
					msg.thumbData = bmpToByteArray(thumb, true, imageSource);
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = createTransactionId("img");
					req.message = msg;
					req.scene = toWhat;
					api.sendReq(req);
				} catch (Exception e) {
					// The exception message is appended to the failure text when it has one.
					return "分享失败" + (e.getMessage() != null ? e.getMessage() : "");

				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			if (s != null) {
				ErliaoApplication.getInstance().showToast(s);
				finish();
			}
		}
	}

	/**
	 * Compresses at quality 100, using JPEG when the path ends in "jpg" and PNG for everything
	 * else, so a ".jpeg" path produces PNG. Every caller passes needRecycle true, so the bitmap
	 * cannot be used afterwards, and path must not be null.
	 */
	public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, String path) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		if (path.endsWith("jpg")) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
		} else {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		}
		if (needRecycle) {
			bmp.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Appends the current milliseconds to the type, so "img" at 12345 gives "img12345". Two
	 * requests made in the same millisecond get the same id.
	 */
	private String createTransactionId(String type) {
		return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}


	/**
	 * 登录
	 */
	public void login() {
		// Asks WeChat for an authorization code with the user-info scope; the state string comes
		// back in the response. wechat_login is set before sendReq so the later onResp treats the
		// reply as a login.
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "lian_login";
		ErliaoApplication.getInstance().wechat_login = true;
		api.sendReq(req);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		api.registerApp("YOUR_WECHAT_APP_ID");
		// handleIntent runs before the flag is reset on the next line, so a callback that creates
		// this activity is still handled as a login if login() set the flag.
		api.handleIntent(getIntent(), this);
		ErliaoApplication.getInstance().wechat_login = false;
		initHandler2();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent() calls return the latest callback rather than
		// the one that created the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		if (ErliaoApplication.getInstance().wechat_login) {
			switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					// The cast assumes an OK reply while wechat_login is set is a SendAuth.Resp. A
					// non-blank code is posted with MESSAGE_EVENT_AUTH_SUCCESS; a blank code posts
					// nothing, but the activity still finishes.
					SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
					if (!StringUtils.isBlank(sendAuthResp.code)) {
						MessageEvent messageEvent = new MessageEvent();
						messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_AUTH_SUCCESS);
						messageEvent.setMessageEventObject(sendAuthResp.code);
						EventBus.getDefault().post(messageEvent);
					}

					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					ErliaoApplication.getInstance().showToast("授权取消");
					break;
				default:
					ErliaoApplication.getInstance().showToast("授权失败");
					break;
			}
			finish();
		} else {
			// For a mini-program return the error code is ignored; returnToActiveCall already
			// calls finish() itself.
			if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
				WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
				returnToActiveCall();
				finish();
			} else {
				String result = "";
				switch (resp.errCode) {
					// Success posts WX_SHARE_SUCCESS with index 0. Cancel, denial and any other
					// code post the same event code with index 1, so listeners tell the outcomes
					// apart by index.
					case BaseResp.ErrCode.ERR_OK:
						result = "分享成功";
						ErliaoApplication.getInstance().judgeShareSuccess();
						MessageEvent messageEvent = new MessageEvent();
						messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS);
						messageEvent.setIndex(0);
						EventBus.getDefault().post(messageEvent);
						break;
					case BaseResp.ErrCode.ERR_USER_CANCEL:
						result = "取消分享";
						postShareSuccessEvent();
						break;
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						result = "分享被拒绝";
						postShareSuccessEvent();
						break;
					default:
						result = "分享返回";
						postShareSuccessEvent();
						break;
				}
				ErliaoApplication.getInstance().showToast(result);
				finish();
			}
		}

	}

	/**
	 * Uses the success event code but index 1, which marks a share that did not succeed.
	 */
	private void postShareSuccessEvent() {
		MessageEvent messageEvent = new MessageEvent();
		messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS);
		messageEvent.setIndex(1);
		EventBus.getDefault().post(messageEvent);
	}


	private void initHandler2() {
		wechatHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only what 300 is handled. The object is turned into text with String.valueOf, so
				// a null shows as "null", and then the activity finishes.
				if (msg.what == 300) {
					ErliaoApplication.getInstance().showToast(String.valueOf(msg.obj));
					finish();
				}
			}
		};


	}

}
