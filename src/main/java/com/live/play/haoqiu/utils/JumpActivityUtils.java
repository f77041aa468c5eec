package com.live.play.haoqiu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.CommShareActivity;
import com.live.play.haoqiu.activity.GeneralWebViewActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.activity.me.UserInfoEditActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.dialog.CommLoadingDialog;
import com.live.play.haoqiu.widget.dialog.CommShareDialog;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class JumpActivityUtils implements HttpMsg {
	
	/**跳转到系统浏览器。*/
	public final int JUMP_BROWSER = 11;
	/**通知设置。*/
	public final int JUMP_SETTING_NOTIFICATION = 12;
	/**打开微信。*/
	public final int JUMP_OPEN_WX = 13;
	/**分享对话框。*/
	public final int JUMP_SHARE_DIALOG = 14;
	/**工作室。*/
	public final int JUMP_WORK_STATION = 15;
	/**支付。*/
	public final int JUMP_PAY = 16;
	
	/**
	 * Used to start every activity and to build the dialogs; notification settings need an
	 * Activity, so that case checks the type first.
	 */
	private Context mContext;
	
	/**
	 * getIntent strips this prefix, and its length decides where the encoded payload begins.
	 */
	public static final String uri_title = "hualove://";
	
	//============================================================================================
	public JumpActivityUtils(Context context){
		this.mContext = context;
	}
	
	//============================================================================================
	//获取订单
	private void getOrder(int chargeType, int code){
		// Both branches post to ORDER_URL and differ only in request code and chargeType.
		// chargeType 1 sends code 1022; any other value, including 0 when the link omits it, sends
		// chargeType 2 with code 1023. The loading flag drops a second tap while a request is
		// open, and setUnloading clears it when the reply is handled.
		if(chargeType == 1){
			if(loading){
				return;
			}
			
			setLoading(R.string.loading_data, null);

			BaseRequest requestUtil = new AccountRequest(this, IHttpUrl.ORDER_URL,
					1022);
			HashMap<String, Object> map = new HashMap<String, Object>();
			
			map.put("code", code);
			map.put("osType", 0);
			map.put("chargeType", 1);
			map.put("channel", CommTool.getChannel(mContext));
			requestUtil.requestActions(map, 0, null);
		}else{
			if(loading){
				return;
			}
			
			setLoading(R.string.loading_data, null);

			BaseRequest requestUtil = new AccountRequest(this, IHttpUrl.ORDER_URL,
					1023);
			HashMap<String, Object> map = new HashMap<String, Object>();

			map.put("code", code);
			map.put("osType", 0);
			map.put("chargeType", 2);
			map.put("channel", CommTool.getChannel(mContext));
			requestUtil.requestActions(map, 0, null);
		}
	}
	
	//============================================================================================
	//http请求返回。
	/**Handler消息机制标识：其他数据。*/
	public String CALLBACK_DATA1 = "call_back_data1"; 
	/**Handler消息机制标识：其他数据。*/
	public String CALLBACK_DATA2 = "call_back_data2"; 
	/**Handler消息机制标识：其他数据。*/
	public String CALLBACK_DATA3 = "call_back_data3"; 
	/**Handler消息机制标识：其他数据-int。*/
	public String CALLBACK_DATA_INT = "call_back_data_int"; 
	
	/**消息处理器。*/
	public MyHandler handler;

	//============================================================================================
	public static class MyHandler extends Handler {
		/**
		 * Held weakly so a queued message does not keep the utility, and through it mContext,
		 * alive; once it is collected, messages are dropped.
		 */
		private WeakReference<JumpActivityUtils> jumpActivityUtilsWeakReference;
		
		public MyHandler(JumpActivityUtils jumpActivityUtils) {
			jumpActivityUtilsWeakReference = new WeakReference<JumpActivityUtils>(
					jumpActivityUtils);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final JumpActivityUtils jumpActivityUtils = jumpActivityUtilsWeakReference.get();
			super.handleMessage(msg);
			
			if (jumpActivityUtils == null) {
				return;
			}
			
			jumpActivityUtils.handleMessageInfo(msg);
		} 
	}
	
	//============================================================================================
	/**获取intent。*/
	public void getIntent(String uri) {
		// A blank link or one without the prefix is ignored, with no feedback.
		if(StringUtils.isBlank(uri)){
			return;
		}
		
		if(!uri.startsWith("hualove://")){
			return;
		}
		
		uri = uri.substring(uri_title.length());
		
		uri = StringUtils.decodeBase64(uri);
		
		LogDataUtils.printlnData(uri);
		
		JSONObject json;
		try {
			json = new JSONObject(uri);
			
			// A missing or non-numeric target gives 0, which falls to default and does nothing.
			// The cases mix literal targets, the JUMP_* constants and two codes from
			// RequestTypeCode.
			switch (json.optInt("target", 0)) {
			case 1:
				String title = json.optString("title", "");
				String link = json.optString("url", "");
				String shareCode = json.optString("shareCode", "");
				
				Intent intent = new Intent(mContext, GeneralWebViewActivity.class);
				intent.putExtra("url", link);
				// An empty title falls back to a fixed label.
				intent.putExtra("name", TextUtils.isEmpty(title)?"邀请":title);
				intent.putExtra("shareCode", shareCode);
				mContext.startActivity(intent);
				break;
			case 2:
				int uid = json.optInt("uid", 0);

				UserBaseInfo userInfo = new UserBaseInfo();
				userInfo.setUid(uid);

				intent = new Intent(mContext, UserDetailActivity.class);
				intent.putExtra("userInfo", userInfo);
				// uid is read as an int but passed on as a Long extra, next to the UserBaseInfo
				// object.
				intent.putExtra("uid", Long.valueOf(userInfo.getUid()));
				mContext.startActivity(intent);
				break;
			case JUMP_BROWSER:
				// Has its own try, so a bad URL or one no app can open is dropped quietly instead
				// of reaching the outer log.
				try {
					Uri _uri = Uri.parse(json.optString("url", ""));
					Intent i = new Intent(Intent.ACTION_VIEW, _uri);
					mContext.startActivity(i);
				} catch (Exception e) {
				}
				break;
			case 4:// 金币充值
				intent = new Intent(mContext, RechargeMainActivity.class);
				mContext.startActivity(intent);
				break;
			case 7://基本信息设置
				intent = new Intent(mContext, UserInfoEditActivity.class);
				intent.putExtra("request", true);
				mContext.startActivity(intent);
				break;
			case JUMP_SETTING_NOTIFICATION:
				// Only an Activity can open the settings screen; with any other Context this
				// target does nothing.
				if (mContext instanceof Activity) {
					NotificationUtils.gotoNotificationSetting((Activity)mContext);
				}
				break;
			case JUMP_OPEN_WX:
				NotificationUtils.getWechatApi(mContext);
				break;
			case JUMP_SHARE_DIALOG:
				// The share dialog is built once and reused for later links on this object.
				if(commShareDialog == null){
					commShareDialog = new CommShareDialog(mContext, 0);
				}
				shareCode = json.optString("shareCode","");
				commShareDialog.showDialogRequest(shareCode);
				break;
			case JUMP_PAY:
				// The handler is made here, before the order request, so it exists when the reply
				// is posted. Handler() binds to the Looper of the calling thread, and this is the
				// only place it is created.
				if(handler == null){
					initHandler();
				}
				
				getOrder(json.optInt("chargeType", 0), json.optInt("code", 0));
				break;
			case 17:
				// Unlike the opt calls, getString throws when extObj is absent; the outer catch
				// logs that and the jump is skipped.
				JSONObject orderInfo = new JSONObject(json.getString("extObj"));
				IMUtil.startConversation(mContext, Conversation.ConversationType.PRIVATE,
                        String.valueOf(orderInfo.optLong("uid")),orderInfo.optString("name"),null);
				break;
			case RequestTypeCode.FIND_USER_LIST_CODE:
				int way = json.optInt("shareWay", -1);
				String img = json.optString("img", "");
				img = StringUtils.urlFormat(img);
				LogDataUtils.printlnData(json.toString());
				// The image-only share runs only for shareWay 0, 1, 3 or 4 with a non-blank image;
				// any other way does nothing.
				if (!StringUtils.isBlank(img) && (way == 0 || way == 1 || way == 3 || way == 4)) {
					Intent shareIntent = new Intent(mContext, CommShareActivity.class);
					shareIntent.putExtra("imageOnly", true);
					shareIntent.putExtra("share_type", getShareType(way));
					shareIntent.putExtra("share_content", "");
					shareIntent.putExtra("share_image", img);
					shareIntent.putExtra("share_link", "");// 分享链接。
					shareIntent.putExtra("share_title", "");// 分享标题。
					shareIntent.putExtra("shareCode", json.optString("shareCode", ""));
					mContext.startActivity(shareIntent);
				}
				break;
			case RequestTypeCode.FIND_GET_INFO_CODE:
				String requestUrl = json.optString("link", "");
				requestUrl = StringUtils.urlFormat(requestUrl);
				LogDataUtils.printlnData(json.toString());
				if (!StringUtils.isBlank(requestUrl)) {
					int shareType = json.optInt("shareWay", -1);
					// shareWay 2 copies the link to the clipboard and shows a toast instead of
					// sharing. 0, 1, 3 and 4 open the share screen, and any other value stops
					// here.
					if(shareType == 2){
						ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
						if(cmb != null){
							cmb.setText(requestUrl);
							ErliaoApplication.getInstance().showToast("分享链接已复制");
						}
						break;
					}
					
					if(shareType != 1 && shareType != 0 && shareType != 3 && shareType != 4){
						break;
					}
					String shareContent = json.optString("description", "");
					String shareImg = json.optString("img", "");
					shareImg = StringUtils.urlFormat(shareImg);
					
					String shareTitle = json.optString("title", "");

					Intent shareIntent = new Intent(mContext, CommShareActivity.class);
					shareIntent.putExtra("share_type", getShareType(shareType));
					shareIntent.putExtra("share_content", shareContent);
					shareIntent.putExtra("share_image", StringUtils.isBlank(shareImg)?"":shareImg);
					shareIntent.putExtra("share_link", requestUrl);
					shareIntent.putExtra("share_title", shareTitle);// 分享标题。
					shareIntent.putExtra("shareCode", json.optString("shareCode", ""));
					if(mContext == null){
						ErliaoApplication.getInstance().showToast("分享错误，请重新进入页面");
					}else{
						mContext.startActivity(shareIntent);
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// Any JSON or start failure ends in this one log call; the user sees nothing.
			LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
			
			return;
		}
	}
	
	/**
	 * 获取当前分享类型
	 */
	private int getShareType(int shareType){
		// Maps shareWay to the share screen's type: 0 to 1, 1 to 2, 3 to 4, and every other value,
		// including 4, to 5.
		int type = 5;
		if(shareType == 0){
			type = 1;
		} else if(shareType == 1){
			type = 2;
		} else if(shareType == 3){
			type = 4;
		}
		
		return type;
	}
	
	/**打开新页面。*/
	public void jumpToOtherActivity(String uri){
		// A plain alias for getIntent.
		getIntent(uri);
	}
	
	//============================================================================================
	//默认等待框。
	public boolean loading;
	/**加载对话框*/
	public CommLoadingDialog commLoadingDialog;
	//分享对话框
	public CommShareDialog commShareDialog;
	
	@Override
	public void logOutError(Object arg1, Object arg2, Object arg3) {
	}
	
	@Override
	public void handleErrorInfo(String result, Object arg1, int arg2, int arg3, int callback, int kind) {
		// Packs the error so it reaches handleMessageInfo through the handler. what is ERROR and
		// obj is the text shown as a toast. message.arg1 takes arg3, and kind goes into the
		// bundle. arg1 is cast to Serializable, so a non-serializable value throws
		// ClassCastException here.
		Message message = new Message();
		message.what = RequestTypeCode.ERROR;
		message.obj = result;
		message.arg1 = arg3;
		message.arg2 = arg2;
		Bundle bundle = message.getData();
		bundle.putInt(CALLBACK_DATA_INT, kind);
		
		if (arg1 != null) {
			bundle.putSerializable(CALLBACK_DATA1, (Serializable) arg1);
		}
		
		// handler is created only on the payment path, so this call needs a JUMP_PAY link to have
		// been handled first.
		handler.sendMessage(message);
	}
	
	@Override
	public void handleResult(Object result, Object arg1, Object arg2, Object arg3, int arg4, int arg5, int arg6, int kind) {
		// arg4 becomes msg.what and picks the branch in handleMessageInfo, so for a pay reply it
		// must be 1022 or 1023. The extra objects go into the bundle under CALLBACK_DATA1 to 3
		// only when they are non-null.
		Message message = new Message();
		message.what = arg4;
		message.obj = result;
		message.arg1 = arg5;
		message.arg2 = arg6;
		Bundle bundle = message.getData();
		bundle.putInt(CALLBACK_DATA_INT, kind);
		
		if (arg1 != null) {
			bundle.putSerializable(CALLBACK_DATA1, (Serializable) arg1);
		}
		if (arg2 != null) {
			bundle.putSerializable(CALLBACK_DATA2, (Serializable) arg2);
		}
		if (arg3 != null) {
			bundle.putSerializable(CALLBACK_DATA3, (Serializable) arg3);
		}
		
		handler.sendMessage(message);
	}
	
	/** 处理消息。 */
	public void handleMessageInfo(Message msg) {
		// Runs first for every message, errors included, so the loading flag is cleared and the
		// dialog closed before any pay page opens.
		setUnloading();

		switch (msg.what) {
		case 1022:
			// payReferer must be set before showHtmlPayViewWX, which hands it to payWebUtils; a
			// 1023 reply leaves the earlier value.
			payReferer = (String)msg.getData().get(CALLBACK_DATA1);
			showHtmlPayViewWX((String) msg.obj);
			break;
		case 1023:
			showHtmlPayView((String) msg.obj);
			break;
		case RequestTypeCode.ERROR:
			ErliaoApplication.getInstance().showToast((String) msg.obj);
			break;

		default:
			break;
		}
	}
	
	//============================================================================================
	public void setLoading(int messageResId, String errorTip) {
		// The flag is set before the dialog shows, so getOrder's check blocks a repeat request
		// from this point on.
		loading = true;
		
		showLoadingDialog(errorTip, messageResId);
	}
	
	/** 设置停止请求数据。 */
	public void setUnloading() {
		if (loading) {
			loading = false;
		}

		// Runs even when loading was already false, so the dialog is closed in every case.
		closeLoadingDialog();
	}
	
	//============================================================================================
	public void showLoadingDialog(String errTip, int messageResId) {
		// Built once with mContext and reused; errTip and messageResId go to each showDialog call.
		if (commLoadingDialog == null) {
			commLoadingDialog = new CommLoadingDialog(mContext);
		}

		commLoadingDialog.showDialog(errTip, messageResId);
	}
	/** 关闭系统等待框。 */
	public void closeLoadingDialog() {
		if (commLoadingDialog != null) {
			commLoadingDialog.closeDialog();
		}
	}
	
	private PayWebUtils payWebUtils;
	
	/**
	 * Any exception from the release is swallowed.
	 */
	public void destroy(){
		try {
			if(payWebUtils != null){
				payWebUtils.destroy();
			}
		} catch (Exception e) {
		}
	}
	
	public void showHtmlPayView(String orderInfo){
		// PayWebUtils is created on first use and shared by both pay views.
		if(payWebUtils == null){
			payWebUtils = new PayWebUtils(mContext);
		}
		payWebUtils.showHtmlPayView(orderInfo);
	}
	
	private String payReferer;
	
	public void showHtmlPayViewWX(String url){
		if(payWebUtils == null){
			payWebUtils = new PayWebUtils(mContext);
		}
		payWebUtils.setPayReferer(payReferer);
		payWebUtils.showHtmlPayViewWX(url);
	}
	
	private void initHandler(){
		handler = new MyHandler(this);
	}
}
