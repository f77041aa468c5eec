/*
 * Stores text-configuration strings in a SharedPreferences file whose name is built from the uid
 * in the shared "user" file, so each logged-in user gets a separate file. Both read and write
 * methods open the same file by that name.
 */
package com.live.play.haoqiu.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.TextConfigInfo;

/**
 * 必须使用uid作为用户的唯一标识
 * 不能使用手机号作为唯一标识
 */
public class TextConfigSharedPreference implements TextConfig{
	
	/**
	 * 按当前用户uid区分的文案配置表
	 */
	private String	SHARED_PREFERENCE_NAME = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0)+"_textConfig";

	/**
	 * The file name is fixed when the instance is created. A stored uid of 1234 gives
	 * "1234_textConfig", and no stored uid gives "0_textConfig". A uid saved later is only picked
	 * up by a new instance.
	 */
	@Override
	public String getConfigString(Context context, String key, String defValue) {
		SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return preferences.getString(key, defValue);
	}

	@Override
	public void saveConfig(TextConfigInfo info) {
		// This uses the application context rather than a caller-supplied one, so it can run
		// without a Context argument.
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString("inviteTitle", info.getInviteTitle());
		editor.putString("inviteSubTitle", info.getInviteSubTitle());
		editor.putString("inviteIcon", info.getInviteIcon());
		// commit writes synchronously, and its boolean result is not checked.
		editor.commit();
	}

	@Override
	public void saveConfigString(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

}
