/*
 * Uploads one file to cloud storage in two steps: a token request, then the file put. put stores
 * the file and completion handler and asks UploadMediaToken for a token. handleResult receives the
 * token, key and base URL, builds the x:-prefixed custom parameters, and posts the storage key to
 * a main-thread handler, which starts the put through UploadManager. The upload result goes
 * straight to the caller's UpCompletionHandler, while token errors are forwarded to the HttpMsg
 * callback. Because the file, handler, token and extra are instance fields, a new put before the
 * token returns replaces what the earlier one stored.
 */
package com.live.play.haoqiu.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.UploadMediaToken;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadMultiMedia implements HttpMsg{

	UploadManager uploadManager;
	private String upToken;
	private Handler handler;
	private File file;
	private UpCompletionHandler completionHandler;
	/**
	 * Custom parameters sent with the put; replaced, not merged, on each token result.
	 */
	private Map<String, String> extra = new HashMap<>();
	private HttpMsg callback;
	private long userId;
    private String loginKey;
	private MutilMediaType mediaType;
	/**
	 * Voice length in seconds, sent as x:second only for userVoice, sayHiVoice and greetVoice; set
	 * it before put.
	 */
	private int second;
	/**
	 * Recipient id, sent as x:toUid only for sendPic.
	 */
	private long toUid;

	public UploadMultiMedia(Context context, HttpMsg callback , MutilMediaType mediaType) {
		this.callback = callback;
		this.userId = UserInfoSharedPreference.getUserInfoLong(context,
				"uid", 0l);
		this.loginKey = UserInfoSharedPreference.getUserInfoString(context,
				"loginKey", "");
		this.mediaType = mediaType;
		Configuration config = new Configuration.Builder()
				.zone(FixedZone.zone2).build();
		uploadManager = new UploadManager(config);
		// Bound to the main looper, so the put is started on the main thread after handleResult
		// posts the key.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case RequestTypeCode.GET_UPLOAD_TOKEN:
						// obj is the full storage key, base URL plus file key, built in
						// handleResult.
						String key = (String) msg.obj;

						UploadOptions uploadOptions = new UploadOptions(extra,
								null, false, null, null);
						uploadManager.put(file, key, upToken, completionHandler,
								uploadOptions);
						break;
				}
			}
		};
	}

	private void requestToken(File file, UpCompletionHandler completionHandler) {
		this.file = file;
		this.completionHandler = completionHandler;
		// 1204 is the request code MutilMediaError checks for, which lets callers tell token
		// errors apart.
		UploadMediaToken uploadMediaToken= new UploadMediaToken(this,1204, IHttpUrl.UPLOAD_QINIU_PIC);
		uploadMediaToken.getToken(mediaType,userId);
	}
	/**
	 * 清除内存泄露
	 */
	public void clearHandler() {
		// Drops a queued put message that has not run yet; a token result arriving afterwards
		// still posts a new one.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}
	public String getType(){
		String type = "";
		// mediaType must be non-null here, since a switch on a null enum throws
		// NullPointerException.
		switch (mediaType){
			case userHead:
				type += Configs.UPLOAD_MEDIA_TYPE_HEAD;
				break;
			case userBg:
				type += Configs.UPLOAD_MEDIA_TYPE_USER_BG;
				break;
			case sendPic:
				type += Configs.UPLOAD_MEDIA_TYPE_CHAT_PIC;
				break;
			case feedback:
				type += Configs.UPLOAD_MEDIA_TYPE_FEEDBACK;
				break;
			case check:
				type += Configs.UPLOAD_MEDIA_TYPE_CHECK;
				break;
			case sendVoice:
				type += Configs.UPLOAD_MEDIA_TYPE_VOICE_MESSAGE;
				break;
			case userVoice:
				type += Configs.UPLOAD_MEDIA_TYPE_VOICE_USERINFO;
				break;
			case sayHiVoice:
				type += Configs.UPLOAD_MEDIA_TYPE_VOICE_SAYHI;
				break;
			case zone:
				type += Configs.UPLOAD_MEDIA_TYPE_ZONE;
				break;
			case card:
				type += Configs.UPLOAD_MEDIA_TYPE_CARD;
				break;
			case greetVoice:
				type += Configs.UPLOAD_MEDIA_TYPE_GREET_VOICE;
				break;

		}
		return type;
	}
	/**
	 * 获取upToken
	 * @return
     */
	public String getUpToken() {
		return upToken;
	}

	@Override
	public void handleResult(Object o, Object msg, Object s, Object o2,
									int type, int action, int state_code,
									int httpCode) {
		if(type==RequestTypeCode.GET_UPLOAD_TOKEN){
			upToken = (String) o;
			String key = (String) msg;
			String URL = (String) s;
			// Example: base URL "img/" and key "a.jpg" give the storage key "img/a.jpg".
			String ourl = URL + key;
			Message sendMsg = new Message();
			sendMsg.what = type;
			sendMsg.obj = ourl;

			HashMap<String , String> keyInfo = new HashMap<>();
			keyInfo.put("x:loginKey", loginKey);
			keyInfo.put("x:uid", "" + userId);
			keyInfo.put("x:fileName", key);
			keyInfo.put("x:token", upToken);
			// x:type comes from getType, so the media type set at this moment decides it, not the
			// one given to the constructor.
			keyInfo.put("x:type", getType());
			if(mediaType == MutilMediaType.sendPic){
				keyInfo.put("x:toUid", "" + toUid);
			}else if(mediaType == MutilMediaType.userVoice || mediaType == MutilMediaType.sayHiVoice || mediaType == MutilMediaType.greetVoice){
				keyInfo.put("x:second", "" + second);
			}
			setExtra(keyInfo);
			handler.sendMessage(sendMsg);
		}
	}

	@Override
	public void handleErrorInfo(String msg, Object o, int type, int action, int state_code,
									 int httpCode) {
		// Errors without a message, or arriving when no callback was given, are dropped.
		if(callback!=null&&msg!=null)
			callback.handleErrorInfo(msg, o, type, action, state_code,  httpCode);
	}

	@Override
	public void logOutError(Object o, Object o1, Object o2) {

	}

	/**
	 * 传参数
	 * @param file
	 * @param handler
     */
	public void put(File file, UpCompletionHandler handler) {
		requestToken(file,handler);
	}

	public void setMutilMediaType( MutilMediaType mediaType ){
		this.mediaType = mediaType;
	}

	public void setToUid(long uid){
		this.toUid = uid;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public void setExtra(HashMap<String, String> map) {
		this.extra = map;
	}

	public void setExtra(HashMap<String, String> map, boolean needCheck) {
		this.extra = map;
	}

	public boolean MutilMediaError(int code){

		// True only for 1204, the token request code used in requestToken.
		if(code == 1204){
			return true;
		}
		return false;
	}
}
