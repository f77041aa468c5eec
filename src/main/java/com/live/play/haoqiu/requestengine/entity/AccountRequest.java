/*
 * Turns the JSON responses of account, profile, gift, wallet and withdrawal requests into typed
 * results for an HttpMsg listener. Each instance is built for one request type; decodeResult reads
 * the "state" flag and, on success, switches on that type to pick the keys to read and the bean to
 * build. Some cases pass the work to a private parse helper. Every branch ends in handleResult, or
 * in handleErrorInfo for failures. Some helpers also write the parsed user detail to shared
 * preferences when a Context is available.
 */
package com.live.play.haoqiu.requestengine.entity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.play.haoqiu.bean.BaseRechargeInfo;
import com.live.play.haoqiu.bean.BaseWithdrawInfo;
import com.live.play.haoqiu.bean.BillInfo;
import com.live.play.haoqiu.bean.BillInfoTotal;
import com.live.play.haoqiu.bean.CallGiftRecordInfo;
import com.live.play.haoqiu.bean.DailyTask;
import com.live.play.haoqiu.bean.ExchangeInfo;
import com.live.play.haoqiu.bean.FanFollowInfo;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.ImTokenInfo;
import com.live.play.haoqiu.bean.KefuBean;
import com.live.play.haoqiu.bean.MaleTaskListBean;
import com.live.play.haoqiu.bean.PackageInfo;
import com.live.play.haoqiu.bean.RechargeInfo;
import com.live.play.haoqiu.bean.RongUserInfo;
import com.live.play.haoqiu.bean.TagsBean;
import com.live.play.haoqiu.bean.TextConfigInfo;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.UserGiftInfo;
import com.live.play.haoqiu.bean.UserLabelInfo;
import com.live.play.haoqiu.bean.WatchListBean;
import com.live.play.haoqiu.bean.WatchTipsBean;
import com.live.play.haoqiu.bean.WithDrawBean;
import com.live.play.haoqiu.bean.WithdrawBaseInfo;
import com.live.play.haoqiu.bean.WorkStationInfo;
import com.live.play.haoqiu.bean.WorkStationPriceInfo;
import com.live.play.haoqiu.bean.WorkStationUserBaseInfo;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.LogoutUtil;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The inherited fields type, httpMsg, url, httpConnect, callbackInt and callbackData are set in
 * the constructors or read by the parsers. Each instance keeps one type for its whole life, so it
 * can decode only the response shape that matches that type.
 */
public class AccountRequest extends BaseRequest {
	/**
	 * Set only when the listener is itself a Context; parseUserDetail and parseUserDetailWithGift
	 * write to shared preferences only when it is non-null.
	 */
	private Context context;
	/**
	 * Shared by the parsers that need a TypeToken for generic lists; other cases go through
	 * GsonTools instead.
	 */
	private Gson gson;
	// when false, the detail returned by parseUserDetailWithGift is saved locally
	private boolean cacheUserDetail = true;

	/**
	 * Local type codes that decodeResult handles beside the RequestTypeCode values;
	 * ADD_USER_GUARD_AGAIN shares its parsing with RequestTypeCode.ADD_USER_GUARD.
	 */
	public static final int ADD_USER_GUARD_AGAIN = 80001;
	public static final int GET_MEAL_LIST = 80002;
	public static final int GET_MEAL_TIP = 80003;
	public static final int GET_HEAD_REWARD = 80004;

	/**
	 * The HttpConnect is built last and receives this object, so all fields it may read back,
	 * including gson, should be set before any response is decoded.
	 */
	public AccountRequest(HttpMsg httpMsg, String url, int type) {
		this.type = type;
		this.httpMsg = httpMsg;
		if (httpMsg instanceof Context) {
			context = (Context) httpMsg;
		}
		this.url = url;
		this.httpConnect = new HttpConnect(url, this);
		gson = new Gson();
	}

	/**
	 * Same as the first constructor, but it also sets cacheUserDetail, which only
	 * parseUserDetailWithGift reads.
	 */
	public AccountRequest(HttpMsg httpMsg, String url, int type, boolean cacheUserDetail) {
		this.type = type;
		this.httpMsg = httpMsg;
		if (httpMsg instanceof Context) {
			context = (Context) httpMsg;
		}
		this.url = url;
		this.httpConnect = new HttpConnect(url, this);
		gson = new Gson();
		this.cacheUserDetail = cacheUserDetail;
	}

	/**
	 * Stores callbackInt, which many cases echo back as the int arguments of handleResult so the
	 * caller can match a response to its request; the other constructors leave it at the inherited
	 * default.
	 */
	public AccountRequest(HttpMsg httpMsg, String url, int type, int callbackInt) {
		this.type = type;
		this.callbackInt = callbackInt;
		this.httpMsg = httpMsg;
		if (httpMsg instanceof Context) {
			context = (Context) httpMsg;
		}
		this.url = url;
		this.httpConnect = new HttpConnect(url, this);
		gson = new Gson();
	}

	/**
	 * Requires a JSON object with a boolean "state". When it is true, the switch on type decides
	 * the payload; when it is false, the "result" code picks how the error is reported. Any
	 * exception thrown anywhere in the try, including one thrown from inside a listener's
	 * handleResult, ends in the catch and a single generic error callback.
	 */
	@Override
	public void decodeResult(String result) {
		// The type is joined directly to the body with no separator, so type 1021 and body
		// {"state":true} log as 1021{"state":true}.
		LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
		try {
			JSONObject obj = new JSONObject(result);
			// getBoolean throws when "state" is missing or not a boolean, so such a body falls to
			// the catch rather than to either branch.
			boolean status = obj.getBoolean("state");
			if (status) {
				switch (type) {
					case RequestTypeCode.LOGIN_CODE:
					case RequestTypeCode.CHECK_AUTH_CODE:
					case RequestTypeCode.CHECK_UID_CODE:
					case RequestTypeCode.REGISTER_CODE:
					case RequestTypeCode.USER_INFO_SELF_CODE:
					case RequestTypeCode.ONE_KEY_LOGIN:
					case RequestTypeCode.USER_UPDATE_ASK_CODE:
						// Login, registration and self-info responses all carry the full user
						// detail at the top level, so the whole body is passed instead of a
						// sub-object.
						parseUserDetail(result);
						break;
					case RequestTypeCode.REGISTER_CODE_CHECK: {
						String data = obj.optString("result");
						httpMsg.handleResult(data, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.REGISTER_SEND_MESSAGE_CODE: {
						int flag = 0;
						JSONObject object = obj.optJSONObject("data");
						if (object != null) {
							flag = object.optInt("checkCode");
						}
						// flag stays 0 when "data" is absent, so the listener cannot tell a
						// missing object from a checkCode of 0.
						httpMsg.handleResult(flag, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.CHANGE_PASSWORD_CODE:
					case RequestTypeCode.BIND_PHONE_CODE:
					case RequestTypeCode.CHANGE_BIND_PHONE_CODE: {
						String returnCode = "";
						JSONObject object = obj.optJSONObject("data");
						if (object != null) {
							returnCode = object.optString("loginKey", "");
						}
						httpMsg.handleResult(returnCode, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.USER_INFO_CODE:
					case RequestTypeCode.GET_USER_INFO_CODE:
						parseUserDetailWithGift(result);
						break;
					case RequestTypeCode.FEEDBACK_ADD_CODE:
					case RequestTypeCode.FOLLOW_ADD_CODE:
					case RequestTypeCode.FOLLOW_REMOVE_CODE:
					case RequestTypeCode.USER_UPDATE_CODE:
					case 1019:
					case RequestTypeCode.USER_CITY_SHOW_CODE:
					case RequestTypeCode.USER_MESSAGE_NOTIFY_UPDATE_CODE:
					case RequestTypeCode.WITHDRAW_CHECKCODE:
						// Nothing is read from the body for these acknowledgements; the listener
						// only gets back the callbackData and callbackInt it attached to the
						// request.
						httpMsg.handleResult(callbackData, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.REPORT_CODE:
					case RequestTypeCode.WITHDRAW_CASH_UNBIND_CODE: {
						String returnCode = obj.optString("msg");
						httpMsg.handleResult(returnCode, callbackData, null, null, type, callbackInt, 0, 0);
						break;
					}
					case RequestTypeCode.FANS_LIST_CODE:
					case RequestTypeCode.CONCERN_LIST_CODE:
						parseFanFollowList(obj);
						break;
					case RequestTypeCode.GET_IM_TOKEN_CODE: {
						// The "data" value is read as a string and then parsed a second time by
						// GsonTools into ImTokenInfo.
						ImTokenInfo imTokenInfo = GsonTools.fromJson(obj.optString("data"), ImTokenInfo.class);
						httpMsg.handleResult(imTokenInfo, null, null, null, type, 0, 0, 0);
						break;
					}
					case 1021:
						parseRechargeInfo(obj);
						break;
					case 1022:
					case 1023: {
						// payUrl falls back to an empty string, while payReferer is read with
						// optString's own default.
						String payUrl = obj.optString("payUrl", "");
						httpMsg.handleResult(payUrl, obj.optString("payReferer"), null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.WITHDRAW_CASH_BIND_CODE:
					case RequestTypeCode.USER_BLACK_ADD_CODE:
					case RequestTypeCode.USER_BLACK_REMOVE_CODE:
					case RequestTypeCode.WITHDRAW_BIND_PHONE_CODE:
					case RequestTypeCode.EXCHANGE_HANDLE_CODE:
					case RequestTypeCode.WORK_STATION_BASE_INFO_UPDATE_CODE:
					case RequestTypeCode.WORK_STATION_SUBMIT_CODE:
					case RequestTypeCode.WORK_STATION_CERTIFICATE_CODE:
					case RequestTypeCode.ADD_GUARD:
					case RequestTypeCode.GUARD_OR_NOT:
					case RequestTypeCode.REMOVE_MAKE_IT_ONLINE: {
						String returnCode = obj.optString("result");
						httpMsg.handleResult(returnCode, callbackData, null, null, type, callbackInt, 0, 0);
						break;
					}
					case RequestTypeCode.USER_RELATION_CODE: {
						JSONObject object = obj.optJSONObject("userRelation");
						// relation defaults to false when "userRelation" is absent. It is then
						// sent as the first int argument, 1 or 0, and callbackInt fills the other
						// two.
						boolean relation = false;
						if (object != null) {
							relation = object.optBoolean("relation", false);
						}
						httpMsg.handleResult(callbackData, null, null, null, type,
								relation ? 1 : 0, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.USER_BLACK_LIST_CODE:
					case RequestTypeCode.MAKE_IT_ONLINE:
						parseUserBaseList(obj, type);
						break;
					case RequestTypeCode.WITHDRAW_BASE_INFO_CODE: {
						// An absent "baseWithdrawInfo" gives an empty string, Gson returns null
						// for it, and the null check below reports the generic error and returns
						// before the setters run.
						String baseWithdrawInfo = obj.optString("baseWithdrawInfo");
						WithdrawBaseInfo withdrawBaseInfo = gson.fromJson(baseWithdrawInfo, WithdrawBaseInfo.class);
						if (withdrawBaseInfo == null) {
							httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
							return;
						}
						// The rule URL, withdraw URL and skipType come from the top level, not
						// from the nested object, so they are copied onto the bean after parsing.
						withdrawBaseInfo.setRuleUrl(obj.optString("ruleUrl", ""));
						withdrawBaseInfo.setWithdrawUrl(obj.optString("withdrawUrl", ""));
						withdrawBaseInfo.setSkipType(obj.optInt("skipType"));
						httpMsg.handleResult(withdrawBaseInfo, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.USER_GIFT_RECORD_CODE:
						parseUserGiftList(obj.optString("giftList", ""));
						break;
					case RequestTypeCode.EXCHANGE_MAIN_CODE:
						parseExchangeInfo(obj);
						break;
					case RequestTypeCode.RECHARGE_BILL_LIST: {
						String records = obj.optString("records", "");
						// When "records" is missing, Gson gets an empty string and billList is
						// null; that null is passed on as-is.
						List<BillInfo> billList = gson.fromJson(records, new TypeToken<List<BillInfo>>() {
						}.getType());
						httpMsg.handleResult(billList, null, null, null, type, callbackInt, callbackInt, 0);
						break;
					}
					case RequestTypeCode.WITHDRAW_RECORD_TOTAL_CODE:
						parseBillTotal(obj);
						break;
					case RequestTypeCode.WITHDRAW_RECORD_MONTH_CODE: {
						// optDouble gives NaN when "totalValue" is absent, and that value goes out
						// as the third handleResult argument.
						double totalValue = obj.optDouble("totalValue");
						String records = obj.optString("records", "");
						List<BillInfo> billList = gson.fromJson(records, new TypeToken<List<BillInfo>>() {
						}.getType());
						httpMsg.handleResult(billList, null, totalValue, null, type, callbackInt, callbackInt, 0);
						break;
					}
					case RequestTypeCode.DELETE_BILL_RECORDS_CODE:
						httpMsg.handleResult("", null, null, null, type, 0, 0, 0);
						break;
					case RequestTypeCode.WORK_STATION_INDEX_CODE: {
						// Work-station beans are parsed from the whole body, so their fields sit
						// at the top level of the response.
						WorkStationInfo workStationInfo = GsonTools.fromJson(result, WorkStationInfo.class);
						httpMsg.handleResult(workStationInfo, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.WORK_STATION_BASE_INFO_CODE: {
						WorkStationUserBaseInfo workStationUserBaseInfo = GsonTools.fromJson(result, WorkStationUserBaseInfo.class);
						httpMsg.handleResult(workStationUserBaseInfo, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.USER_LABEL_LIST_CODE:
						parseUserLabels(obj.optString("list", ""));
						break;
					case RequestTypeCode.RELATION_RECOMMEND_LIST_CODE:
					case RequestTypeCode.ONLINE_GODDESS_CODE:
						parseUserListWithPics(obj.optString("list", ""), obj.optString("anchorNotices", ""));
						break;
					case RequestTypeCode.USER_KEY_LIST_CODE:
						parseStringList(obj);
						break;
					case RequestTypeCode.USER_LABEL_LIST_STAR_CODE:
						parseLabelLists(obj);
						break;
					case RequestTypeCode.USER_TEXT_CONFIG_CODE: {
						TextConfigInfo textConfigInfo = GsonTools.fromJson(result, TextConfigInfo.class);
						// notice stays an empty list when the "notice" text is blank or fails to
						// parse; the inner catch keeps that failure from aborting the whole
						// response.
						List<String> notice = new ArrayList<>();
						String noticeText = obj.optString("notice");
						try {
							if (!StringUtils.isBlank(noticeText)) {
								notice = GsonTools.toList(noticeText, String.class);
							}
						} catch (Exception e) {
						}
						if (textConfigInfo != null) {
							textConfigInfo.setNotice(notice);
						}
						httpMsg.handleResult(textConfigInfo, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.MAN_HOME_ONLINE_SWITCH_CODE:
						httpMsg.handleResult(obj.optInt("data"), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.SEND_GIFT_LIST_CODE: {
						String giftList = obj.optString("list");
						String backpackList = obj.optString("backpackList");
						List<GiftInfo> gifts = gson.fromJson(giftList, new TypeToken<List<GiftInfo>>() {
						}.getType());
						List<GiftInfo> backpackGifts = gson.fromJson(backpackList, new TypeToken<List<GiftInfo>>() {
						}.getType());
						// A missing "intimacyRate" becomes NaN after the float cast. The balance
						// rides in the first int slot, and the regular gifts and the backpack
						// gifts are the first two objects.
						float intimacyRate = (float) obj.optDouble("intimacyRate");
						httpMsg.handleResult(gifts, backpackGifts, intimacyRate, null, type, obj.optInt("balance", 0), 0, 0);
						break;
					}
					case RequestTypeCode.SEND_GIFT_CODE: {
						JSONObject detail = obj.optJSONObject("detail");
						// exp is 0 when "detail" is missing, so the listener gets balance, exp and
						// callbackInt in the three int slots.
						int exp = detail != null ? detail.optInt("exp") : 0;
						httpMsg.handleResult(callbackData, null, null, null, type, obj.optInt("balance", 0), exp, callbackInt);
						break;
					}
					case RequestTypeCode.CALL_GIFT_RECORDS_CODE:
						parseCallGiftRecords(obj.optString("list", ""));
						break;
					case RequestTypeCode.GET_TASK_LIST: {
						List<DailyTask> list4 = GsonTools.toList(obj.optString("taskInfos"), DailyTask.class);
						httpMsg.handleResult(list4, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.UPDATE_TASK:
						httpMsg.handleResult("领取奖励成功", null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.USER_LOG_OFF:
						httpMsg.handleResult(obj, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.GET_WOMAN_GIFT_LIST:
					case RequestTypeCode.GET_SEND_GIFT_REMIND:
					case RequestTypeCode.LOGOUT_TEXT:
					case RequestTypeCode.LOGOUT_UPDATE: {
						JSONObject object = obj.optJSONObject("data");
						httpMsg.handleResult(object, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.ADD_FRIEND_TIPS: {
						JSONObject object = obj.optJSONObject("data");
						String text = object != null ? object.optString("text", "") : "";
						httpMsg.handleResult(text, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.ADD_USER_GUARD:
					case ADD_USER_GUARD_AGAIN: {
						// Uses the throwing getters, so a missing "data" object or any missing one
						// of gender, jewel, guardTxt or uid ends in the generic error instead of a
						// partly filled WatchListBean.
						JSONObject jsonObject = obj.getJSONObject("data");
						WatchListBean watchListBean = new WatchListBean();
						watchListBean.setGender(jsonObject.getInt("gender"));
						watchListBean.setJewel(jsonObject.getInt("jewel"));
						watchListBean.setGuardTxt(jsonObject.getString("guardTxt"));
						watchListBean.setUid(jsonObject.getLong("uid"));
						httpMsg.handleResult(watchListBean, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.GET_GUARD_TIPS: {
						WatchTipsBean watchTipsBean = new WatchTipsBean();
						JSONObject object = obj.optJSONObject("data");
						if (object != null) {
							watchTipsBean.setTips(object.optString("text", ""));
							watchTipsBean.setUserjewel(object.optInt("userjewel", 0));
							watchTipsBean.setUserfreeJewel(object.optInt("userfreeJewel", 0));
							watchTipsBean.setJewel(object.optInt("jewel", 0));
						}
						httpMsg.handleResult(watchTipsBean, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.GET_KEFU: {
						List<KefuBean> kefuList = new ArrayList<>();
						// optJSONObject returns null when "data" is absent, and the chained
						// getJSONArray then throws; either way the catch reports the generic
						// error. Each array item is turned back into a string and parsed on its
						// own.
						JSONArray jsonArray = obj.optJSONObject("data").getJSONArray("vo");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject item = (JSONObject) jsonArray.get(i);
							kefuList.add(gson.fromJson(item.toString(), KefuBean.class));
						}
						httpMsg.handleResult(kefuList, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.USER_TAGS: {
						List<TagsBean> tags = GsonTools.toList(obj.optString("data"), TagsBean.class);
						httpMsg.handleResult(tags, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.GET_WITHDRAW_INFO: {
						// Both "baseWithdrawInfo" and "withdrawalRatios" are required:
						// getJSONObject and getJSONArray throw when either is missing.
						BaseWithdrawInfo baseWithdrawInfo = GsonTools.fromJson(obj.getJSONObject("baseWithdrawInfo").toString(), BaseWithdrawInfo.class);
						List<WithDrawBean> ratios = GsonTools.toList(obj.getJSONArray("withdrawalRatios").toString(), WithDrawBean.class);
						httpMsg.handleResult(baseWithdrawInfo, ratios, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.BIND_ALI_PAY_INFO:
					case RequestTypeCode.SEND_GIFT_REMIND:
					case RequestTypeCode.USER_ADD_NOTES:
						httpMsg.handleResult(obj.optString("data", ""), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.BIND_BANK_CARD_INFO:
					case RequestTypeCode.COMMIT_WITHDRAW_INFO:
					case RequestTypeCode.EXCHANGE_DIAMOND:
						httpMsg.handleResult(obj.optString("msg"), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.USER_RANDOM_NAME:
					case 2126:
					case RequestTypeCode.USER_FIRST_RANDOM_NAME: {
						String result1 = obj.optString("data");
						httpMsg.handleResult(result1, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.PERMISSION_EVERY_DAY:
						httpMsg.handleResult(obj.optBoolean("data", false), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.GET_AGILITY_AGREEMENT: {
						// A missing "data" object throws, while a missing "url" inside it gives an
						// empty string.
						String updateUrl = obj.getJSONObject("data").optString("url", "");
						httpMsg.handleResult(updateUrl, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case RequestTypeCode.GET_AGILITY_SIGN:
					case GET_MEAL_TIP:
						httpMsg.handleResult(null, null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.GET_RIGOROUS_MATTER:
						httpMsg.handleResult("", null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.GET_MUST_READ:
						httpMsg.handleResult(obj.optString("data"), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case RequestTypeCode.GET_SHOW_IP_CITY_POPUP:
						httpMsg.handleResult(obj.optInt("data"), null, null, null, type, 0, 0, 0);
						break;
					case RequestTypeCode.FIND_USER: {
						RongUserInfo rongUserInfo = GsonTools.fromJson(obj.optString("data"), RongUserInfo.class);
						httpMsg.handleResult(rongUserInfo, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.VOICE_PRICE:
					case RequestTypeCode.VIDEO_PRICE:
					case RequestTypeCode.CHAT_PRICE: {
						List<WorkStationPriceInfo> prices = GsonTools.toList(obj.optString("data"), WorkStationPriceInfo.class);
						httpMsg.handleResult(prices, null, null, null, type, 0, 0, 0);
						break;
					}
					case RequestTypeCode.UPDATE_ANCHOR_PRICE: {
						String returnCode = obj.optString("result");
						httpMsg.handleResult(returnCode, null, null, null, type, 0, 0, 0);
						break;
					}
					case 10222:
						httpMsg.handleResult(obj.optString("wxRes"), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					case 10223: {
						// getString makes "joinPay" required; its string value is parsed into
						// PackageInfo.
						PackageInfo packageInfo = GsonTools.fromJson(obj.getString("joinPay"), PackageInfo.class);
						httpMsg.handleResult(packageInfo, null, null, null, type, 0, 0, 0);
						break;
					}
					case GET_MEAL_LIST: {
						JSONObject object = obj.optJSONObject("data");
						// As in the GET_KEFU case, a missing "data" object or "list" array throws
						// and ends in the generic error. The flag is passed as the second object
						// argument.
						List<MaleTaskListBean> list = GsonTools.toList(object.getJSONArray("list").toString(), MaleTaskListBean.class);
						boolean flag1 = object.optBoolean("flag", false);
						httpMsg.handleResult(list, flag1, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					}
					case GET_HEAD_REWARD:
						httpMsg.handleResult(obj.optInt("data", 0), null, null, null, type, callbackInt, callbackInt, callbackInt);
						break;
					default:
						break;
				}
			} else {
				// Failure path. The "result" code defaults to 0 when absent, so such a response
				// reaches the final else branch.
				int returnCode = obj.optInt("result", 0);

				// Code 120 is handled here only for the login and registration types. Its content
				// comes from "forbid" and its title from "msg". Any other type with code 120 falls
				// through to the generic else branch.
				if (returnCode == 120) {
					if (type == RequestTypeCode.LOGIN_CODE || type == RequestTypeCode.CHECK_UID_CODE || type == RequestTypeCode.CHECK_AUTH_CODE || type == RequestTypeCode.REGISTER_CODE || type == RequestTypeCode.ONE_KEY_LOGIN) {
						String msg = obj.optString("forbid", ""); // 内容
						String errorTitle = obj.optString("msg", "");// 标题
						httpMsg.handleErrorInfo(msg, errorTitle, returnCode, type, 0, 0);
						return;
					}
				}

				// For gift sending, code 605 goes straight to the listener with no dialog. This
				// check must stay ahead of the next branch, or those responses would also show the
				// dialog.
				if (type == RequestTypeCode.SEND_GIFT_CODE && returnCode == 605) {
					String tip = obj.optString("msg", ""); // 提示
					String developerMsg = obj.optString("data");
					httpMsg.handleErrorInfo(tip, developerMsg, returnCode, type, 0, 0);
				} else if (returnCode == 605) {
					NoEnoughMoneyUtil.showNoEnoughDialog(obj.optString("msg"));
					if (type == RequestTypeCode.SEND_GIFT_CODE || type == RequestTypeCode.BACKPACK_GIFT_SEND) {
						String tip = obj.optString("msg", ""); // 提示
						String developerMsg = obj.optString("data");
						httpMsg.handleErrorInfo(tip, developerMsg, returnCode, type, 0, 0);
					}
				} else if (returnCode == -107 || returnCode == -108) {
					String message = obj.optString("msg", "");
					JSONObject data = obj.optJSONObject("data");
					// uid is -1 when "data" is absent and 0 when "data" exists but has no uid. The
					// logout dialog is shown before the listener is told, and both use the same
					// "msg".
					long uid = -1;
					if (data != null) {
						uid = data.optLong("uid", 0);
					}
					LogoutUtil.INSTANCE.showLogoutDialog(returnCode, message, uid);
					httpMsg.handleErrorInfo(obj.optString("msg", ""), obj.optString("data"), returnCode, type, 0, 0);
				} else {
					String err = obj.optString("msg", "");
					String errCode = obj.optString("data");
					httpMsg.handleErrorInfo(err, errCode, returnCode, type, 0, 0);
				}
			}

		} catch (Exception e) {
			// Reached on malformed JSON, on missing required keys, on null dereferences in the
			// cases above, or on exceptions thrown by the listener. The caller gets the same fixed
			// text twice with code 0.
			CommTool.getErrorStack(e, -1);
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
		}
	}

	/**
	 * The base handling runs first, then the raw error text is sent as both strings with code 0.
	 * The null check lets a request with no listener fail quietly.
	 */
	@Override
	public void handleError(String error) {
		super.handleError(error);
		if (httpMsg != null) {
			httpMsg.handleErrorInfo(error, error, 0, type, 0, 0);
		}
	}

	/**
	 * The bean is built first, then its IM settings are filled from "imSetting", and only then is
	 * it serialized and stored. The stored copy therefore includes those settings. A null bean or
	 * a bad body throws, reports the generic error and returns, so handleResult is never called
	 * with a failed parse.
	 */
	private void parseUserDetail(String result) {
		UserDetailInfo userDetailInfo = null;
		try {
			userDetailInfo = GsonTools.fromJson(result, UserDetailInfo.class);
			JSONObject obj = new JSONObject(result);

			userDetailInfo.parseImSetting(obj.optJSONObject("imSetting"));

			if (context != null) {

				// inviteUrl is saved only when it is non-empty, so a response without it keeps the
				// value saved earlier.
				String inviteUrl = obj.optString("inviteUrl", "");
				if (!TextUtils.isEmpty(inviteUrl)) {
					UserInfoSharedPreference.saveUserInfoString(context, "inviteUrl", inviteUrl);
				}

				UserInfoSharedPreference.saveUserDetailString(context, GsonTools.toJson(userDetailInfo));

			}
		} catch (Exception e) {
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
			return;
		}
		httpMsg.handleResult(userDetailInfo, null, null, null, type, 0, 0, 0);
	}

	/**
	 * The type parameter has the same value as the field at its only call site. Any parse failure
	 * is logged and leaves an empty list, so the listener always gets a non-null list.
	 */
	private void parseUserBaseList(JSONObject obj, int type) {
		List<UserBaseInfo> list = new ArrayList<>();
		try {
			String results = obj.optString("data", "");
			list = gson.fromJson(results, new TypeToken<List<UserBaseInfo>>() {
			}.getType());
		} catch (Exception e) {
			System.out.println(CommTool.getErrorStack(e, -1));
		}

		if (list == null) {
			list = new ArrayList<>();
		}

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * The users are parsed before the notices. Example: if the notice array's third entry is not
	 * an object, getJSONObject throws, and picsList keeps only the first two "pic" values. If the
	 * user list itself throws, no notice is read at all.
	 */
	private void parseUserListWithPics(String userList, String pics) {
		List<UserBaseInfo> list = new ArrayList<>();
		List<String> picsList = new ArrayList<>();
		try {
			list = GsonTools.toList(userList, UserBaseInfo.class);
			if (!StringUtils.isBlank(pics)) {
				JSONArray array = new JSONArray(pics);
				for (int i = 0, size = array.length(); i < size; i++) {
					JSONObject obj = array.getJSONObject(i);
					picsList.add(obj.optString("pic"));
				}
			}
		} catch (Exception e) {
		}

		if (list == null) {
			list = new ArrayList<>();
		}

		httpMsg.handleResult(list, picsList, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * Failures are ignored and replaced with an empty list, so the listener never receives null
	 * here.
	 */
	private void parseCallGiftRecords(String result) {
		List<CallGiftRecordInfo> list = null;
		try {
			list = GsonTools.toList(result, CallGiftRecordInfo.class);
		} catch (Exception e) {
		}

		if (list == null) {
			list = new ArrayList<>();
		}

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * The null check sits inside the try. If Gson throws, list is still the empty list it started
	 * as, so the result is never null.
	 */
	private void parseFanFollowList(JSONObject result) {
		List<FanFollowInfo> list = new ArrayList<>();
		try {
			String userList = result.optString("list", "");
			list = gson.fromJson(userList, new TypeToken<List<FanFollowInfo>>() {
			}.getType());
			if (list == null) {
				list = new ArrayList<>();
			}

		} catch (Exception e) {
			System.out.println(CommTool.getErrorStack(e, -1));
		}

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);

	}

	/**
	 * Same pattern as parseCallGiftRecords: a null or failed parse becomes an empty list.
	 */
	private void parseUserGiftList(String anchorGiftList) {
		List<UserGiftInfo> list = null;
		try {
			list = GsonTools.toList(anchorGiftList, UserGiftInfo.class);
		} catch (Exception e) {

		}

		if (list == null) {
			list = new ArrayList<>();
		}

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * The bean is parsed first. The JSONObject constructor then throws on a body that is not a
	 * JSON object, which sends it to the error path. Unlike parseUserDetail, this stores the raw
	 * body rather than a re-serialized bean. A null bean throws at getEverydayGift and also
	 * reaches the error callback.
	 */
	private void parseUserDetailWithGift(String result) {
		UserDetailInfo userDetailInfo = null;
		try {
			userDetailInfo = GsonTools.fromJson(result, UserDetailInfo.class);
			new JSONObject(result);
			if (context != null && !cacheUserDetail) {
				UserInfoSharedPreference.saveUserDetailString(context, result);
			}

			// The everyday gift value is stored only when it is positive, so a 0 in the response
			// leaves any value saved earlier.
			if (userDetailInfo.getEverydayGift() > 0) {
				SpUtilExt.saveFemaleTakeGift(userDetailInfo.getEverydayGift());
			}
		} catch (Exception e) {
			httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
			return;
		}
		httpMsg.handleResult(userDetailInfo, null, null, null, type, 0, 0, 0);
	}

	/**
	 * totalValue is read as an int and sent as both the first and the second int argument, with
	 * totalRedpacketAmt as the second object. When "billInfo" is missing, an empty list, 0.0 and 0
	 * are sent.
	 */
	private void parseBillTotal(JSONObject object) {
		List<BillInfoTotal> list = new ArrayList<>();
		double totalRealNess = 0.0;
		int totalNums = 0;
		try {
			JSONObject obj = object.optJSONObject("billInfo");
			if (null != obj) {
				totalNums = obj.optInt("totalValue", 0);
				totalRealNess = obj.optDouble("totalRedpacketAmt", 0.0);
				String billList = obj.optString("records", "");
				list = gson.fromJson(billList, new TypeToken<List<BillInfoTotal>>() {
				}.getType());
			}
		} catch (Exception e) {
		}
		httpMsg.handleResult(list, totalRealNess, null, null, type, totalNums, totalNums, callbackInt);
	}

	/**
	 * remainScore and remainTotalJewel go out as the first two int arguments. When "catalogs" is
	 * absent, Gson returns null for the empty string and list is null.
	 */
	private void parseExchangeInfo(JSONObject pObject) {
		List<ExchangeInfo> list = new ArrayList<>();
		int exchangeScore = 0;
		int totalExchangeWB = 0;
		try {
			JSONObject object = pObject.optJSONObject("exchangeInfo");
			if (null != object) {
				exchangeScore = object.optInt("remainScore", 0);
				totalExchangeWB = object.optInt("remainTotalJewel", 0);
				String userList = object.optString("catalogs", "");
				list = gson.fromJson(userList, new TypeToken<List<ExchangeInfo>>() {
				}.getType());
			}
		} catch (Exception e) {
		}
		httpMsg.handleResult(list, null, null, null, type, exchangeScore, totalExchangeWB, callbackInt);
	}

	/**
	 * callbackInt chooses the array. For example, 4 reads "jobs", while 2 or any other value reads
	 * "kinds". A missing array gives an empty list.
	 */
	private void parseStringList(JSONObject object) {
		List<String> list = new ArrayList<>();
		try {
			String arrayName;
			if (callbackInt == 4) {
				//所属行业
				arrayName = "jobs";
			} else {
				arrayName = "kinds";
			}
			JSONArray jsonArray = object.optJSONArray(arrayName);
			if (null != jsonArray) {
				for (int i = 0; i < jsonArray.length(); i++) {
					list.add(jsonArray.getString(i));
				}
			}


		} catch (Exception e) {
		}

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * Always sends exactly five lists in the order list1 to list5. The parses run in sequence
	 * inside one try, so if parsing list3 throws, list3, list4 and list5 remain null and become
	 * empty, while list1 and list2 keep their data.
	 */
	private void parseLabelLists(JSONObject object) {
		List<List<UserLabelInfo>> list = new ArrayList<>();
		List<UserLabelInfo> list2 = null, list3 = null, list4 = null, list5 = null, list6 = null;

		try {
			list2 = GsonTools.toList(object.optString("list1"), UserLabelInfo.class);
			list3 = GsonTools.toList(object.optString("list2"), UserLabelInfo.class);
			list4 = GsonTools.toList(object.optString("list3"), UserLabelInfo.class);
			list5 = GsonTools.toList(object.optString("list4"), UserLabelInfo.class);
			list6 = GsonTools.toList(object.optString("list5"), UserLabelInfo.class);
		} catch (Exception e) {
		}

		list2 = list2 == null ? new ArrayList<UserLabelInfo>() : list2;
		list3 = list3 == null ? new ArrayList<UserLabelInfo>() : list3;
		list4 = list4 == null ? new ArrayList<UserLabelInfo>() : list4;
		list5 = list5 == null ? new ArrayList<UserLabelInfo>() : list5;
		list6 = list6 == null ? new ArrayList<UserLabelInfo>() : list6;

		list.add(list2);
		list.add(list3);
		list.add(list4);
		list.add(list5);
		list.add(list6);

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * A null or failed parse becomes an empty list before the callback.
	 */
	private void parseUserLabels(String result) {
		List<UserLabelInfo> list = null;
		try {
			list = GsonTools.toList(result, UserLabelInfo.class);
		} catch (Exception e) {

		}

		if (list == null) {
			list = new ArrayList<>();
		}

		httpMsg.handleResult(list, null, null, null, type, callbackInt, callbackInt, callbackInt);
	}

	/**
	 * The reads run in order inside one try. If Gson throws on "specialCatalogs", the header
	 * values already read are kept, but catalogs stays an empty list. wxPaySwitch defaults to 1
	 * when absent. The same BaseRechargeInfo is passed as both first objects. The ints go out as
	 * "jewel", callbackInt and wxPaySwitch, with freeJewel and freeNum as the third and fourth
	 * objects.
	 */
	private void parseRechargeInfo(JSONObject obj) {
		String tips = "";
		List<RechargeInfo> catalogs = new ArrayList<>();
		List<RechargeInfo> specialCatalogs = new ArrayList<>();
		int freeJewel = 0;
		int typicalDegree = 0;
		int defaultAlipay = 0;
		int totalNum = 0;
		int freeNum = 0;
		try {
			String headText = obj.optString("headText", "");
			String specialTag = obj.optString("specialCatalogs", "");
			totalNum = obj.optInt("jewel", 0);
			freeNum = obj.optInt("freeNum", 0);
			defaultAlipay = obj.optInt("defaultAlipay", 0);
			tips = obj.optString("freeText", "");
			freeJewel = obj.optInt("freeJewel", 0);
			// 微信支付开关，默认为 1
			typicalDegree = obj.optInt("wxPaySwitch", 1);
			specialCatalogs = gson.fromJson(specialTag, new TypeToken<List<RechargeInfo>>() {
			}.getType());
			String caltalog = obj.optString("catalogs", "");
			catalogs = gson.fromJson(caltalog, new TypeToken<List<RechargeInfo>>() {
			}.getType());
		} catch (Exception e) {

		}

		BaseRechargeInfo baseRechargeInfo = new BaseRechargeInfo();
		baseRechargeInfo.setCatalogs(catalogs);
		baseRechargeInfo.setDefaultAlipay(defaultAlipay);
		baseRechargeInfo.setTipText(tips);
		httpMsg.handleResult(baseRechargeInfo, baseRechargeInfo, freeJewel, freeNum, type, totalNum, callbackInt, typicalDegree);
	}
}
