/*
 * Wraps the Tencent Open SDK for QQ login, sharing to QQ and Qzone, and a follow request. The
 * constructor builds the Tencent and QQAuth instances from the activity's application context.
 * Each public method then calls the SDK through the shared tencent field and the stored activity.
 * Login results go to the IonResult callback as a PartnerInfo. Share and follow results go to the
 * WeiboListener passed with each call, through the inner listener classes. attendUser takes back
 * the token, openid and absolute expiry in the form login puts into PartnerInfo.
 */
package com.live.play.haoqiu.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.utils.HttpUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class Tencentqq{

	private Tencent tencent ;
	/**
	 * Receives login results. It must be non-null, because login's listener calls it with no
	 * check.
	 */
	IonResult callback;
	public QQAuth mQQAuth;
	public Activity activity ;
	public Tencentqq(Activity activity,IonResult callback) {
		this.activity = activity;
		this.callback = callback;
		this.tencent = Tencent.createInstance("", activity.getApplicationContext());
		mQQAuth = QQAuth.createInstance("", activity.getApplicationContext());
	}

	/**
	 * Opens the QQ login UI with the listed permission scopes. Only onSuccess is overridden, so a
	 * cancelled or failed login never reaches the callback.
	 */
	private void login(){
		IUiListener listener = new QqShareListener() {
			@Override
			protected void onSuccess(JSONObject values) {
				try
	              {
					  PartnerInfo info = new PartnerInfo();
					  info.setToken(values.getString("access_token"));
					  info.setOpenid(values.getString("openid"));
					  // expires_in is a lifetime in seconds, and it is stored as an absolute epoch
					  // time in milliseconds, as a string. For example, "7200" at now = 1,000,000
					  // ms gives "8200000".
					  info.setExpires_in(System.currentTimeMillis() + (Long.parseLong(values.getString("expires_in")) * 1000)+"");
	                  callback.callbackActivity(info, null, 25);
				  }catch (Exception e)
	              {
	            	  System.out.println(CommTool.getErrorStack(e, -1));
	            	  // A missing field or a non-numeric expires_in ends up here. The callback
	            	  // still fires with the same code 25 but with null info, so the receiver has
	            	  // to check for null.
	            	  callback.callbackActivity(null, null, 25);
	              }
			}
		};
		tencent.login(activity, "get_user_info,get_simple_userinfo,get_user_profile,get_app_friends,add_share,add_topic,list_album,upload_pic,add_album,set_user_face,get_vip_info,get_vip_rich_info,get_intimate_friends_weibo,match_nick_tips_weibo,add_pic_t", listener);
	}
	
	/**
	 * QQ空间分享监听器。
	 */
	class QzoneShareListener implements IUiListener {
		WeiboListener listener;
		public QzoneShareListener(WeiboListener listener){
			this.listener = listener;
		}
		@Override
		public void onCancel() {
			if(listener != null){
				listener.error("取消分享");
			}
		}

		@Override
		public void onComplete(Object response) {
			if(listener != null){
				listener.onResult();
			}
		}

		@Override
		public void onError(UiError e) {
			// Nothing is reported when there is no listener. The SDK code, message and detail are
			// logged, while the listener gets only the message.
			if(listener != null){
				LogDataUtils.printlnData(e.errorCode+"---"+e.errorMessage+e.errorDetail);
				listener.error("取消失败"+e.errorMessage);
			}
		}
	}
	/**
	 * Shares a link to Qzone as req_type 1, with title, summary, target URL and an optional single
	 * image. title and summary must be non-null here, since they are measured without a blank
	 * check.
	 */
	public void onClickAddShare( final String shareToQQ, final String shareToQQImage, final String notify, final String title, final String summary, final String imageUrl, final String shareQQ, final WeiboListener listener,String url)
    {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // Titles longer than 36 characters are cut to their first 35, so a 40-character title
        // keeps 35 and a 36-character one stays whole. Summaries over 80 keep their first 79.
        params.putString("title", title.length() > 36 ? title.substring(0, 35) : title);
        params.putString("summary", summary.length() > 80 ? summary.substring(0, 79) : summary);
        params.putString("targetUrl", url);
        // A blank imageUrl leaves the key out of the request instead of sending an empty list.
        if (!StringUtils.isBlank(imageUrl)) {
            ArrayList<String> list = new ArrayList<String>();
            list.add(imageUrl);
            params.putStringArrayList("imageUrl", list);
        }
        // Each call starts a new thread for the SDK call, and the result comes back through
        // QzoneShareListener.
        new Thread(new Runnable() {
            
            @Override
            public void run() {
            	QzoneShareListener callback= new QzoneShareListener(listener);
                tencent.shareToQzone(activity, params, callback);
            }
        }).start();
    }
	
	/**
	 * The same Qzone share as onClickAddShare, except that a blank or null title, summary or url
	 * becomes an empty string before the length rules apply, so null input is accepted.
	 */
	public void onClickAddShareImage( final String title, final String summary, final String imageUrl, final WeiboListener listener,String url)
    {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", StringUtils.isBlank(title) ? "" : title.length() > 36 ? title.substring(0, 35) : title);
        params.putString("summary", StringUtils.isBlank(summary) ? "" : summary.length() > 80 ? summary.substring(0, 79) : summary);
        params.putString("targetUrl", StringUtils.isBlank(url) ? "" : url);
        if (!StringUtils.isBlank(imageUrl)) {
            ArrayList<String> list = new ArrayList<String>();
            list.add(imageUrl);
            params.putStringArrayList("imageUrl", list);
        }
        new Thread(new Runnable() {
            
            @Override
            public void run() {
            	QzoneShareListener callback= new QzoneShareListener(listener);
                tencent.shareToQzone(activity, params, callback);
            }
        }).start();
    }

	public Tencent getTencent() {
		return tencent;
	}
	/**
	 * Returns false instead of throwing when setTencent has set the instance to null.
	 */
	public boolean isSessionValid(){
		if(tencent != null){
			return tencent.isSessionValid();
		}else{
			return false;
		}
	}
	public void setTencent(Tencent tencent) {
		this.tencent = tencent;
	}

	public void start(){
		this.login();
	}

	/**
	 * Shares a local image file to QQ with req_type 5 and cflag 2. Success, cancel and error all
	 * go straight to listener, which must be non-null.
	 */
	public void onClickShareToQQImage(final String shareToQQ, final String shareToQQImage, final String notify, final String imageLocalUrl, final WeiboListener listener)
    {
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", imageLocalUrl);
        params.putString("appName", "YOYO");
        params.putInt("req_type", 5);
        params.putInt("cflag", 2);
        params.putString("site", "YOYO");
        params.putString("appName", "YOYO");
        // onError is overridden directly here, so QqShareListener's onFailure hook is skipped on
        // this path.
        tencent.shareToQQ(activity, params, new QqShareListener()
        {
            @Override
            protected void onSuccess(JSONObject values)
            {
                listener.onResult();
            }
            
           
            @Override
            public void onCancel() {
            	listener.error("已取消");
            	
            }
            
			@Override
			public void onError(UiError e) {
            	listener.error("分享失败" + e.errorMessage + e.errorDetail + e.errorCode);
				
			}
        });
    }
	public void logout(Context context) {
		tencent.logout(context);
	}
	/**
	 * Shares a link card to QQ with title, summary, image URL and target URL passed as given, with
	 * no trimming. Errors reach listener as a fixed message without the SDK details.
	 */
	public void onClickShareToQQ(final String shareToQQ, final String shareToQQImage, final String notify, final String summary, final String imageUrl, final WeiboListener listener, String title,String url)
    {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("imageUrl", imageUrl);
		bundle.putString("targetUrl", url);
		bundle.putString("summary", summary);
		bundle.putString("site", "YOYO");
		bundle.putString("appName", "YOYO");
		tencent.shareToQQ(activity, bundle, new QqShareListener()
		{
		    @Override
		    protected void onSuccess(JSONObject values)
		    {
		        listener.onResult();
		    }
		    
		   
		    @Override
		    public void onCancel() {
		    	listener.error("已取消");
		    	
		    }
		    
			@Override
			public void onError(UiError e) {
		    	listener.error("分享失败");
				
			}
		});
    }
	/**
	 * Adapter base for QQ callbacks. onComplete casts the response to JSONObject for onSuccess,
	 * and onError unpacks the code and message for onFailure. Every hook is empty by default.
	 */
	private class QqShareListener implements IUiListener {

		public void onComplete(Object response) {
			onSuccess((JSONObject)response);
		}
		protected void onSuccess(JSONObject response)
		{
			
		}
		public void onError(UiError e) {
			onFailure(e.errorCode, e.errorMessage);
		}
		protected void onFailure(int errorCode, String errorMessage)
		{
			
		}
		public void onCancel() {
			
		}

	}
	
	/**
	 * Turns the add_idol request result into WeiboListener calls. Each exception callback reports
	 * "关注失败" followed by the exception message, or by nothing when the message is null.
	 */
	private class IdolRequestListener implements IRequestListener{
		WeiboListener listener;
		public IdolRequestListener(String msg, boolean error, WeiboListener listener){
			this.listener = listener;
		}
		@Override
		public void onComplete(JSONObject response) {
			try{
				// A response with no ret counts as -1 and fails, so with no msg field the listener
				// gets "关注失败ret:-1".
				int ret = response.optInt("ret",-1);
				if(ret == 0){
					listener.onResult();
				}else{
					listener.error(response.optString("msg","关注失败"+""+"ret:"+ret));
				}
			}catch(Exception e){
				listener.error("关注失败"+(e.getMessage() == null?"":e.getMessage()));
			}
		}

		@Override
		public void onIOException(IOException e) {
			listener.error("关注失败"+(e.getMessage() == null?"":e.getMessage()));
		}

		@Override
		public void onMalformedURLException(MalformedURLException exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}

		@Override
		public void onJSONException(JSONException exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}

		@Override
		public void onConnectTimeoutException(ConnectTimeoutException exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}

		@Override
		public void onHttpStatusException(HttpUtils.HttpStatusException exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}

		@Override
		public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}

		@Override
		public void onSocketTimeoutException(SocketTimeoutException exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}

		@Override
		public void onUnknowException(Exception exception) {
			listener.error("关注失败"+(exception.getMessage() == null?"":exception.getMessage()));
		}
		
	}
	/**
	 * Restores a session from stored values and posts relation/add_idol asynchronously.
	 * expiresTime is the absolute millisecond time that login produces, turned back here into
	 * remaining seconds: 8,200,000 at now = 1,000,000 gives 7200. A non-numeric expiresTime throws
	 * NumberFormatException before any request is made.
	 */
	public void attendUser(String token,String expiresTime,String openid,WeiboListener listener)
    {
		tencent.setOpenId(openid);
		tencent.setAccessToken(token, String.valueOf((Long.parseLong(expiresTime) - System
				.currentTimeMillis()) / 1000));
		Bundle params = new Bundle();
		params.putString("format", "json");
		params.putString("name", "mei_team");
		tencent.requestAsync("relation/add_idol", params, "POST", new IdolRequestListener("add_idol", false, listener), null);
    }
}
