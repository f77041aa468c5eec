/*
 * Parses the server reply for three request kinds that share one class: a list of TvWallBean
 * items, an acknowledgement with no payload, and a UserDetailInfo record. The constructor stores
 * the callback, URL and type code and builds the HttpConnect bound to this request. When the reply
 * arrives, decodeResult checks the boolean state field, then branches on the stored type and
 * passes a result or an error to the HttpMsg callback.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.tvwall.TvWallBean;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TvWallRequest extends BaseRequest {
	/**
	 * These codes pick the branch in decodeResult; each instance serves only the type given to its
	 * constructor.
	 */
	public static final int USER_INFO = 900003;//用户信息
	public static final int TV_WALL = 900001;
	public static final int UP_TV_WALL = 900002;
	public TvWallRequest(HttpMsg msg, String url, int type) {
		this.type = type;
		this.httpMsg = msg;
		this.url = url;
		this.httpConnect = new HttpConnect(this.url, this);
		Gson gson = new Gson();
	}

	/**
	 * Deserialises the whole response body, not its data field, into UserDetailInfo; if that
	 * throws, only the error callback fires.
	 */
	private void parseUserInfo(String content){
		UserDetailInfo userDetailInfo = null;
		try {
			userDetailInfo = GsonTools.fromJson(content,UserDetailInfo.class);
		} catch (Exception e) {
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...",
					0, this.type, 0,0);
			return;
		}
		httpMsg.handleResult(userDetailInfo, null, null, null, type, 0, 0, 0);
	}

	@Override
	public void decodeResult(String content) {
		super.decodeResult(content);
		LogDataUtils.logData("返回数据", this.type + (content == null ? "" : content));
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(content);
			// getBoolean throws when "state" is missing, so such a body is reported through the
			// error callback.
			boolean state = jsonObject.getBoolean("state");
			if (state) {
				switch (type) {
					case TV_WALL:
						// optString gives an empty string when data is absent, and that is what
						// GsonTools receives.
						List<TvWallBean> liveBeans=GsonTools.toList(jsonObject.optString("data"), TvWallBean.class);
						httpMsg.handleResult(liveBeans, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case UP_TV_WALL:
						httpMsg.handleResult(null, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case USER_INFO:
						parseUserInfo(content);
						break;
					default:
						break;
				}
			} else {//返回错误
				// A false state is reported only for TV_WALL, with empty messages; for the other
				// two types a false state fires no callback.
				if (type==TV_WALL){
					this.httpMsg.handleErrorInfo("", "", 0, this.type, 0,0);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...",
					0, this.type, 0,0);
		}
	}

}
