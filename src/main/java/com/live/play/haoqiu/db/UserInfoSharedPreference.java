/*
 * Reads and writes the current user's profile in one SharedPreferences file named "user", through
 * static helpers. Login and registration results go in through saveUserInfoLoginRegister, which is
 * the only shown writer of "uid". Later refreshes go through saveUserInfoMe, and getUserInfo
 * rebuilds a UserBaseInfo from the flat keys. A full UserDetailInfo can also be kept as one JSON
 * string under USER_DETAIL. clearUserInfo wipes the whole file. Most helpers ignore their Context
 * argument and use the application context, but every helper opens the same file.
 */
package com.live.play.haoqiu.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserAnchorInfo;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.StringUtils;

/**
 * 必须使用uid作为用户的唯一标识
 * 不能使用手机号作为唯一标识
 */
public class UserInfoSharedPreference implements UserInfoConfig{
	/**
	 * TextConfigSharedPreference builds its own file name from the "uid" key stored in this file.
	 */
	private final static String	SHARED_PREFERENCE_NAME = "user";
	/**
	 * This key holds the whole UserDetailInfo as JSON, separate from the flat per-field keys.
	 */
	private static final String USER_DETAIL = "USER_DETAIL";

	/**
	 * The context parameter is unused; the application context opens the file.
	 */
	public static void saveUserInfoInt(Context context ,String name,int num ){
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putInt(name, num);
		editor.commit();
	}

	/**
	 * Unlike the int helpers, this one uses the caller's context, which still resolves to the same
	 * app-private "user" file.
	 */
	public static void saveUserInfoBoolean(Context context ,String name,boolean value ){
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(name, value);
		editor.commit();
	}

	public static int getUserInfoInt(Context context ,String name ,int defNum ){
		SharedPreferences editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return editor.getInt(name, defNum);
	}

	public static boolean getUserInfoBool(Context context ,String name ,boolean defValue ){
		SharedPreferences editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return editor.getBoolean(name, defValue);
	}

	/**
	 * This removes one key asynchronously with apply, so a read right after may still see the old
	 * value.
	 */
	public static void clearChildUserInfo(Context context, String name) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.remove(name);
		editor.apply();
	}

	/**
	 * TextConfigSharedPreference calls this with key "uid" and default 0 to name its per-user
	 * file.
	 */
	public static long getUserInfoLong(Context context, String name, long defNum) {
		SharedPreferences editor =ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return editor.getLong(name, defNum);
	}
	public static void saveUserInfoLong(Context context ,String name,long defNum ){
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putLong(name, defNum);
		editor.commit();
	}


	/**
	 * 保存当前用户信息
	 */
	public static void saveUserInfoMe(Context context, UserDetailInfo info){
		// Unlike saveUserInfoLoginRegister, this does not write "uid" or "loginKey", so a refresh
		// keeps the existing login identity.
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		UserAnchorInfo anchor = info.getAnchor();
		UserBaseInfo user = info.getUser();
		editor.putInt("new_fan_num", info.getNewFansNum());
		editor.putInt("bindNumberPopUp", info.getBindNumberPopUp());//获取是否弹出绑定手机号弹窗的信息
		// When user is null, the existing profile keys are left unchanged rather than cleared.
		if (user !=null){
			editor.putLong("shortID", user.getShortId());
			editor.putString("name", user.getName());
			editor.putString("head", user.getHead());
			editor.putString("head_hd", user.getHeadHD());
			editor.putString("birthday", user.getBirthday());
			editor.putInt("age", user.getAge());
			editor.putInt("star_sign", user.getStarSign());
			editor.putInt("gender", user.getGender());
			editor.putString("about", user.getAbout());
			editor.putString("phone", user.getNumber());
			editor.putInt("userType", user.getUserType());
			editor.putInt("jewel", user.getJewel());
			editor.putInt("doNotDisturb", user.getDoNotDisturb());
			editor.putInt("fans_num", user.getFansNum());
			editor.putInt("follow_num", user.getFollowNum());
		}

		// The anchor fields are stored as flat keys here, which is where getUserInfo reads
		// "authenticate" and "anchorLevel" from.
		if (anchor != null){
			editor.putInt("authenticate",anchor.getAuthenticate());
			editor.putInt("anchorLevel", anchor .getAnchorLevel());
		}
		editor.putInt("anchorStatus", info.getAnchorStatus());
		// apply queues the write asynchronously and does not report failure.
		editor.apply();
	}

	public static void saveUserInfoString(Context context ,String name,String stringValue ){
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(name, stringValue);
		editor.commit();
	}

	public static String getUserInfoString(Context context, String name, String defString) {
		SharedPreferences editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);

		return editor.getString(name, defString);
	}

	/**
	 * Missing keys fall back to defaults, so an empty file gives uid 0, empty strings and zero
	 * counts, except age, which defaults to 1. "phone" and "doNotDisturb" are saved but not read
	 * back here.
	 */
	public static UserBaseInfo getUserInfo(Context context){
		UserBaseInfo info = new UserBaseInfo();
		SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME,Context.MODE_PRIVATE);

		info.setUid(preferences.getLong("uid", 0));
		info.setHeadHD(preferences.getString("head_hd", ""));
		info.setHead(preferences.getString("head", ""));

		info.setName(preferences.getString("name", ""));
		info.setGender(preferences.getInt("gender", 0));
		info.setAbout(preferences.getString("about", ""));
		info.setBirthday(preferences.getString("birthday", ""));
		info.setFollowNum(preferences.getInt("follow_num", 0));
		info.setFansNum(preferences.getInt("fans_num", 0));
		info.setStarSign(preferences.getInt("star_sign", 0));
		info.setAge(preferences.getInt("age", 1));
		info.setShortId(preferences.getLong("shortID", 0));
		info.setJewel(preferences.getInt("jewel", 0));
		info.setAuthenticate(preferences.getInt("authenticate", 0));
		info.setAnchorLevel(preferences.getInt("anchorLevel", 0));
		info.setUserType(preferences.getInt("userType", 0));
		return info;
	}

	/**
	 * The login key is written only when it is non-blank, so a response without one keeps the
	 * previously stored key.
	 */
	public static void saveUserInfoLoginRegister(Context context, UserDetailInfo info ){
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		if(!StringUtils.isBlank(info.getLoginKey())) {
			editor.putString("loginKey", info.getLoginKey());
		}
		editor.putString("consortiaUrl",info.getConsortiaUrl());
		editor.putInt("new_fan_num", info.getNewFansNum());
		editor.putInt("bindNumberPopUp", info.getBindNumberPopUp());//获取是否弹出绑定手机号弹窗的信息


		UserAnchorInfo anchor = info.getAnchor();
		UserBaseInfo user = info.getUser();

		if (user != null){
			// Storing uid here is what later gives TextConfigSharedPreference its per-user file
			// name.
			editor.putLong("uid", user.getUid());
			editor.putLong("shortID", user.getShortId());
			editor.putString("name", user.getName());
			editor.putString("head", user.getHead());
			editor.putString("head_hd", user.getHeadHD());
			editor.putString("birthday", user.getBirthday());
			editor.putInt("age", user.getAge());
			editor.putInt("star_sign", user.getStarSign());
			editor.putInt("gender", user.getGender());
			editor.putString("about", user.getAbout());
			editor.putString("phone", user.getNumber());
			editor.putInt("userType", user.getUserType());
			editor.putInt("jewel", user.getJewel());
			editor.putInt("doNotDisturb", user.getDoNotDisturb());
			editor.putInt("fans_num", user.getFansNum());//直接保存用户粉丝数
			editor.putInt("follow_num", user.getFollowNum());//用户关注数
		}

		// The anchor is handed to SpUtilExt as JSON instead of being written as "authenticate" and
		// "anchorLevel" keys, so getUserInfo keeps whatever those keys held before.
		if (anchor != null){
			String anchorJson = GsonTools.toJson(anchor);
			SpUtilExt.saveAnchorData(anchorJson);
		}
		editor.putInt("anchorStatus",info.getAnchorStatus());
		// commit runs synchronously so the uid and login key are on disk before this method
		// returns.
		editor.commit();
	}

	/**
	 * 	保存用户信息
	 * */
	public static void saveUserDetailString(Context context,String userDetail){
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(USER_DETAIL, userDetail);
		editor.apply();
	}

	/**
	 *	获取用户信息
	 * */
	public static UserDetailInfo  getUserDetailInfo(Context context ){
		// The context is only null-checked, and the lookup itself uses the application context.
		if (context==null)
			return null;
		Context applicationContext = ErliaoApplication.getInstance().getApplicationContext();
		SharedPreferences preferences = applicationContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		// A null default tells "never saved" apart from a stored empty string.
		String userInfo=preferences.getString(USER_DETAIL,null);
		if (userInfo==null){
			return null;
		}else {
			// The result is whatever GsonTools.fromJson returns for the stored text.
			return GsonTools.fromJson(userInfo,UserDetailInfo.class);
		}
	}

	//清除用户数据
	public static void clearUserInfo(Context context){
		// The literal "user" is the same file as SHARED_PREFERENCE_NAME. clear removes every key,
		// including uid and USER_DETAIL, so getUserInfoLong("uid") then returns its default.
		SharedPreferences.Editor editor = ErliaoApplication.getInstance().getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.commit();
	}

}
