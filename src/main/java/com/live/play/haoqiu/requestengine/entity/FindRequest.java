/*
 * Turns the server's JSON replies for discovery, greeting and several list requests into results
 * passed to the HttpMsg callback. The constructor wires a HttpConnect to this object, and
 * decodeResult branches on the boolean "state" field. On success, the request type chosen at
 * construction picks which field is read and which bean class it becomes. Failures, including
 * malformed replies and transport errors arriving through handleError, are reported through
 * handleErrorInfo instead.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.play.haoqiu.bean.BeautyInfo;
import com.live.play.haoqiu.bean.FemaleUser;
import com.live.play.haoqiu.bean.FindGreetInfo;
import com.live.play.haoqiu.bean.FindInfo;
import com.live.play.haoqiu.bean.FindUserInfo;
import com.live.play.haoqiu.bean.OnlineNotify;
import com.live.play.haoqiu.bean.WatchBean;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FindRequest extends BaseRequest {

	/**
	 * Kept per instance and used only by parseUserList; the other branches decode through
	 * GsonTools.
	 */
	private Gson gson;
	
	public FindRequest(HttpMsg httpMsg, String url, int type) {
		this.type = type;
		this.httpMsg = httpMsg;
		this.url = url;
		// The HttpConnect is given this request itself, so its replies come back into decodeResult
		// and handleError.
		httpConnect = new HttpConnect(url, this);
		gson = new Gson();
	}
	
	/**
	 * 解析列表
	 */
	private void parseUserList(JSONObject json){
	
		// Starts as an empty list so that a parse exception still delivers an empty list rather
		// than nothing.
		List<FindUserInfo> list = new ArrayList<FindUserInfo>();
		try {
			String userListJson=json.optString("userList", "");
			// A missing userList yields the empty string, for which Gson returns null rather than
			// throwing.
			list=gson.fromJson(userListJson, new TypeToken<List<FindUserInfo>>(){}.getType());
			
		} catch (Exception e) {
			System.out.println(CommTool.getErrorStack(e, -1));
		}
		// Covers that null case, so the callback always receives a non-null list.
		if(null==list){
			list=new ArrayList<FindUserInfo>();
		}
		// The callback integer is echoed into all three integer slots.
		httpMsg.handleResult(list, null, null, null, type, 
				callbackInt, callbackInt, callbackInt);
	}

	@Override
	public void decodeResult(String result) {
		LogDataUtils.logData("返回数据", type+ (null==result?"":result));
		try {
			JSONObject json = new JSONObject(result);
			// getBoolean throws when state is missing or not a boolean, which lands in the outer
			// catch and produces the generic failure message.
			boolean state = json.getBoolean("state");
			if (state) {
				List list;
				switch (this.type) {
				case RequestTypeCode.FIND_USER_LIST_CODE:
					parseUserList(json);
					break;
				case RequestTypeCode.FIND_GET_INFO_CODE:
					FindInfo fInfo = GsonTools.fromJson(result, FindInfo.class);
					httpMsg.handleResult(fInfo, null, null, null, type,callbackInt, callbackInt, callbackInt);
					break;
				case RequestTypeCode.FIND_GET_GREETINGS_CODE:
					FindGreetInfo greetInfo = GsonTools.fromJson(result, FindGreetInfo.class);
					httpMsg.handleResult(greetInfo, null, null, null, type,callbackInt, callbackInt, callbackInt);
					break;
				case RequestTypeCode.FIND_SAVE_GREETINGS_CODE:
				case RequestTypeCode.FIND_DELETE_GREETINGS_CODE:
				case RequestTypeCode.FIND_SETTING_GREETINGS_CODE:
					// These three types only report the server message, with callbackData passed
					// back alongside it.
					httpMsg.handleResult(json.optString("msg", ""), callbackData, null, null, type, callbackInt, callbackInt, callbackInt);
					break;
					
				case RequestTypeCode.FIND_GREET_CODE:
					String icon=json.optString("icon", "");
					// Here the integer slots carry the reply's type and second values, each
					// defaulting to 0, instead of the callback integer.
					int jumtype=json.optInt("type", 0);
					int seconds=json.optInt("second", 0);
					httpMsg.handleResult(icon, callbackData, null, null, type, 
							jumtype, seconds, callbackInt);
					break;
				case RequestTypeCode.BEAUTY_LIST_CODE:
					list=GsonTools.toList(json.optString("data"), BeautyInfo.class);
					// The list branches pass zeros in the integer slots; GsonTools maps the named
					// field, such as data or greetUserInfos, to the bean class.
					httpMsg.handleResult(list, null, null, null, type, 0,0,0);
					break;
				case RequestTypeCode.MALE_DISCOVER_LIST:
					list=GsonTools.toList(json.optString("greetUserInfos"), FemaleUser.class);
					httpMsg.handleResult(list, null, null, null, type, 0,0,0);
					
					break;
				case RequestTypeCode.FIND_GREET_LIST_CODE:
					list=GsonTools.toList(json.optString("data"), FindUserInfo.class);
					httpMsg.handleResult(list, null, null, null, type, 0,0,0);
					break;
				case RequestTypeCode.GET_NEW_LIST:
					list=GsonTools.toList(json.optString("otherHotList"), FemaleUser.UserSimpleModel.class);
					httpMsg.handleResult(list, null, null, null, type, 0,0,0);
					break;
				case RequestTypeCode.GET_CHARGE_USER_LIST:
					list = GsonTools.toList(json.optString("list"), FindUserInfo.class);
					httpMsg.handleResult(list, null, null, null, type, 0,0,0);
					break;
				case RequestTypeCode.GET_LATEST_ONLINE_USER:
					list = GsonTools.toList(json.optString("data"), OnlineNotify.class);
					httpMsg.handleResult(list, null, null, null, type, 0, 0, 0);
					break;
				case RequestTypeCode.MY_GUARD_LIST:
					list = GsonTools.toList(json.optString("data"), WatchBean.class);
					httpMsg.handleResult(list, null, null, null, type, 0, 0, 0);
					break;
					
				// Unlisted types produce no callback at all, even when state is true.
				default:
					break;
				}

			} else {
				// A missing result field reads as 0 and falls through to the generic error report
				// below.
				int errorCode=json.optInt("result", 0);
				
				// For code 120 on the login, uid check, auth check and register types, the forbid
				// field goes in the first slot and msg in the second.
				if(errorCode==120
						&&(this.type==RequestTypeCode.LOGIN_CODE
						||this.type==RequestTypeCode.CHECK_UID_CODE
						||this.type==RequestTypeCode.CHECK_AUTH_CODE
						||this.type==RequestTypeCode.REGISTER_CODE)){
					httpMsg.handleErrorInfo(json.optString("forbid",""), json.optString("msg", ""), errorCode, type, 0, 0);
					return;
				}
				// Code 605 shows the insufficient balance dialog and returns, so handleErrorInfo
				// is not called for it.
				if (errorCode == 605) {//余额不足
					NoEnoughMoneyUtil.showNoEnoughDialog(json.optString("msg"));
					return;
				}
				
				// Other failures carry msg, the raw data field and the server code.
				httpMsg.handleErrorInfo(json.optString("msg",""), json.optString("data"), errorCode, type, 0, 0);
			}
		} catch (Exception e) {
			// The try also wraps the handleResult calls, so an exception thrown inside a result
			// handler ends here too and a failure is reported after the result was delivered.
			CommTool.getErrorStack(e, -1);
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
			
		}
		
	}

	@Override
	public void handleError(String error) {
		super.handleError(error);
		// Transport errors reuse the error text for both message slots, with code 0.
		httpMsg.handleErrorInfo(error, error, 0, type, 0, 0);
	}

	
}
