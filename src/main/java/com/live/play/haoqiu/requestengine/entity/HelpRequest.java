/*
 * Handles the wish-help request. On success it returns the ChoiceWishBean set beforehand, and on a
 * false state it reports HELP_WISH_ERROR, optionally showing the insufficient balance dialog
 * first. It also reads the login key and uid from stored user info.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpRequest extends CommonRequest{

	/**
	 * Defaults to false, so the balance dialog appears only after setShow(true).
	 */
	private boolean show;

	public HelpRequest(HttpMsg httpMsg, String url, int type) {
		super(httpMsg, url, type);
		this.type=type;
	}
	
	@Override
	public void decodeResult(String result) {
		// The reply is parsed a second time after the CommonRequest handling so the error path
		// below can run.
		super.decodeResult(result);
		JSONObject obj = null;
		try {
			obj = new JSONObject(result);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// An unparseable reply stops here without an error report from this method.
		if (obj == null) {
			return;
		}
		boolean state = false;
		try {
			// A missing or non-boolean state stays false and takes the error path.
			state = obj.getBoolean("state");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (!state) {

			int errorCode = obj.optInt("result", 0);
			if (errorCode == 605) {// 余额不足
				if (show) {
					NoEnoughMoneyUtil.showNoEnoughDialog(obj.optString("msg"));
				}
			}
			// Every failure, including 605, reports msg with HELP_WISH_ERROR in the next three
			// slots.
			httpMsg.handleErrorInfo(obj.optString("msg"), HELP_WISH_ERROR, HELP_WISH_ERROR, HELP_WISH_ERROR, 0, 0);
		}
	}

	public void setTargetId(String targetId) {
	}

	public final static int HELP_WISH = 90005;
	ChoiceWishBean bean;

    public final static int HELP_WISH_ERROR = 900017;

	
	@Override
	public void onSuccess(JSONObject json) throws Exception {
		// Only HELP_WISH with a bean already given to setBean yields a result, and the bean is
		// returned together with the type.
		if (type == HELP_WISH) {
			if (bean != null) {
                handleResult(null, type, bean);
            }
		}
	}

	public void setShow(boolean show) {
		this.show = show;

	}

    public String getLoginKey() {
        String loginKey = "";
        if (StringUtils.isBlank(loginKey)) {
            // Falls back to an empty string when no loginKey is stored; getMyUid likewise defaults
            // to 0.
            loginKey = UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "loginKey", "");
        }
        return loginKey;
    }

    public long getMyUid() {
        return UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0);
    }

	public void setBean(ChoiceWishBean bean) {
		this.bean = bean;
	}

	public ChoiceWishBean getBean() {
		return bean;
	}
}
