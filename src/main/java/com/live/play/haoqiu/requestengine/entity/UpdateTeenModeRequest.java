/*
 * Sends a teen-mode update and turns the reply into a callback. decodeResult needs the state, msg
 * and result fields, shows msg as a toast when result is -1, and reports true through handleResult
 * when state is true.
 */
package com.live.play.haoqiu.requestengine.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONObject;

public class UpdateTeenModeRequest extends BaseRequest {

	public UpdateTeenModeRequest(HttpMsg msg, String url, int type) {
		this.type = type;
		this.httpMsg = msg;
		if (msg instanceof Context) {

		}
		this.url = url;
		this.httpConnect = new HttpConnect(this.url, this);
		Gson gson = new Gson();
	}

	@Override
	public void decodeResult(String content) {
		super.decodeResult(content);
		LogDataUtils.logData("返回数据", type + (content == null ? "" : content));
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(content);
			// getBoolean, getString and getInt throw on a missing field, so any absent field leads
			// to the catch block and the error callback.
			boolean state = jsonObject.getBoolean("state");
			String msg = jsonObject.getString("msg");
			int result = jsonObject.getInt("result");
			if (result==-1) {
				ErliaoApplication.getInstance().showToast(msg);
			}
			// When state is false no result callback fires; the toast, if result is -1, is the
			// only sign.
			if (state) {
				httpMsg.handleResult(true, null, null, null, type, 0, 0, 0);
			}
		} catch (Exception e) {
			CommTool.getErrorStack(e, -1);
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...",
					0, type, 0,0);
		}
	}
	@Override
	public void handleError(String error) {
		super.handleError(error);
		// Transport errors use the same text for both message arguments.
		httpMsg.handleErrorInfo(error, error, 0, type,0,0);
	}
}
