/*
 * Decodes replies for the call feature (call page, asking, accepting, cancelling, records,
 * banners, message tips and chat counts) and forwards each one to the HttpMsg callback. On a true
 * "state", decodeResult switches on the request type to choose which keys to read and which
 * handleResult slots carry them; missing keys fall back to defaults instead of failing. On a false
 * "state", the numeric "result" code decides which error arguments are sent, and code 605 opens
 * the balance dialog. Any exception while parsing ends in a generic error callback.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.play.haoqiu.bean.BannerInfo;
import com.live.play.haoqiu.bean.CallFinishInfo;
import com.live.play.haoqiu.bean.CallPageInfo;
import com.live.play.haoqiu.bean.CallRecordInfo;
import com.live.play.haoqiu.bean.ChatMessageTipInfo;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p> 通话呼叫类
 **/
public class CallRequest extends BaseRequest {

    //Gson解析
    private Gson gson;

    /**
     * Builds the connection with this object as its listener and keeps one Gson instance for the
     * list parsing in handleRecords.
     */
    public CallRequest(HttpMsg httpMsg, String url, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        this.url = url;
        httpConnect = new HttpConnect(url, this);
        gson = new Gson();
    }

    /**
     * 通话记录
     *
     * @param jsonObject 返回对象
     */
    private void handleRecords(JSONObject jsonObject) {
        List<CallRecordInfo> recordInfoList = new ArrayList<>();
        try {
            // An absent "records" key yields an empty string, which Gson turns into null rather
            // than an exception; the null check below then substitutes an empty list.
            String jsonData = jsonObject.optString("records", "");
            recordInfoList = gson.fromJson(jsonData, new TypeToken<List<CallRecordInfo>>() {
            }.getType());
        } catch (Exception e) {
            // After a malformed list, recordInfoList keeps its initial empty list, so the caller
            // still receives a result.
            System.out.println(CommTool.getErrorStack(e, -1));
        }
        if (recordInfoList == null)
            recordInfoList = new ArrayList<>();
        httpMsg.handleResult(recordInfoList, null, null, null, type, callbackInt, callbackInt, callbackInt);
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                switch (type) {
                    case RequestTypeCode.CALL_PAGE_INFO_CODE:
                        // The info object is parsed from the "info" string. Prices are read only
                        // when both it and its user part exist; otherwise they stay null in the
                        // callback.
                        CallPageInfo callPageInfo = GsonTools.fromJson(jsonObject.optString("info", ""), CallPageInfo.class);
                        String videoCallPrice = null;
                        String voiceCallPrice = null;
                        if (callPageInfo != null && callPageInfo.getUserSimple() != null) {
                            voiceCallPrice = callPageInfo.getUserSimple().getVoicePriceStr();
                            videoCallPrice = callPageInfo.getUserSimple().getVideoPriceStr();
                        }
                        // A null parse result is reported as a failure instead of as a result.
                        if (callPageInfo != null) {
                            httpMsg.handleResult(callPageInfo, voiceCallPrice, videoCallPrice, null, type, callbackInt, callbackInt, callbackInt);
                        } else {
                            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
                        }
                        break;
                    case RequestTypeCode.CALL_ASK_CODE: {
                        long callId = jsonObject.optLong("callId", 0L);
                        boolean isFollow = jsonObject.optBoolean("isFollow", false);
                        // "userSimple" is passed on as raw JSON text, not parsed. callId defaults
                        // to 0 and isFollow to false when absent.
                        String userSimple = jsonObject.optString("userSimple", "");
                        jsonObject.optInt("result", -1);
                        String callPriceText = jsonObject.optString("callPriceText", "");
                        // The slots carry callId, isFollow, userSimple and callPriceText in that
                        // order, unlike the single-object form used in the other cases.
                        httpMsg.handleResult(callId, isFollow, userSimple, callPriceText, type, callbackInt, callbackInt, callbackInt);
                        break;
                    }
                    case RequestTypeCode.CALL_CANCEL_CODE:
                    case RequestTypeCode.CALL_EVALUATE_CODE:
                    case RequestTypeCode.CALL_REJECT_CODE:
                    case RequestTypeCode.CALL_BLUR_OPEN_CODE:
                    case RequestTypeCode.CALL_BLUR_CLOSE_CODE:
                    case RequestTypeCode.CALL_CHECK_CODE:
                        // These six actions share one reply shape, and both fields default to an
                        // empty string when absent.
                        String msg = jsonObject.optString("msg", "");
                        String roomKey = jsonObject.optString("roomKey", "");
                        httpMsg.handleResult(msg, roomKey, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    case -101:
                        httpMsg.handleResult(null, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    case RequestTypeCode.CALL_ACCEPT_CODE: {
                        // optInt yields 0 when "result" is missing, and the value is boxed so it
                        // fits the Object slot.
                        Integer result1 = jsonObject.optInt("result");
                        httpMsg.handleResult(result1, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    }

                    case RequestTypeCode.IS_NEW_CHAT:
                        Boolean newChat = jsonObject.optBoolean("newChat");
                        httpMsg.handleResult(newChat, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    case RequestTypeCode.COUNT_CHAT:
                        String msgToken = jsonObject.optString("msgToken");
                        httpMsg.handleResult(msgToken, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    case RequestTypeCode.CALL_DELETERECORDS_CODE:
                    case RequestTypeCode.CALL_REPORT_STATUS_CODE: {
                        Integer result2 = jsonObject.optInt("result");
                        httpMsg.handleResult(result2, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    }
                    case RequestTypeCode.CALL_DISCONNECT_CODE:
                        // Unlike the other cases, the finish info is parsed from the whole reply
                        // text rather than from one key.
                        CallFinishInfo info = GsonTools.fromJson(result, CallFinishInfo.class);
                        httpMsg.handleResult(info, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    case RequestTypeCode.CALL_RECORDS_CODE:
                        handleRecords(jsonObject);
                        break;
                    case RequestTypeCode.CALL_START_CODE: {
                        List<BannerInfo> guideBannerList = GsonTools.toList(jsonObject.optString("banners", ""), BannerInfo.class);
                        // A null list is replaced by an empty one, so this path never hands out
                        // null banners.
                        if (guideBannerList == null)
                            guideBannerList = new ArrayList<>();
                        httpMsg.handleResult(guideBannerList, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    }
                    case RequestTypeCode.CALL_MESSAGE_TIP_CODE: {
                        // Parsed from the whole reply. "anchorNotices" is then read separately as
                        // JSON array text, and each element's "pic" is collected. For example,
                        // [{"pic":"a"},{"pic":"b"}] gives the list [a, b], and a blank value
                        // leaves the list empty.
                        ChatMessageTipInfo chatMessageTipInfo = GsonTools.fromJson(result, ChatMessageTipInfo.class);
                        List<String> pictures = new ArrayList<>();
                        String anchorNotices = jsonObject.optString("anchorNotices");
                        // A malformed array is ignored, keeping whatever pictures were collected
                        // before the failing element.
                        try {
                            if (!com.live.play.haoqiu.utils.StringUtils.isBlank(anchorNotices)) {
                                JSONArray jsonArray = new JSONArray(anchorNotices);
                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    pictures.add(jsonArray.getJSONObject(i).optString("pic"));
                                }
                            }
                        } catch (Exception e) {
                        }
                        // The pictures are attached only to a non-null info, but the callback runs
                        // even when the info is null.
                        if (chatMessageTipInfo != null)
                            chatMessageTipInfo.setAnchorNoticesList(pictures);
                        httpMsg.handleResult(chatMessageTipInfo, null, null, null, type, callbackInt, callbackInt, callbackInt);
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Defaults to 0 when the reply carries no "result" code.
                int result360 = jsonObject.optInt("result", 0);
                // For the login, uid check, auth check and register types, code 120 sends the
                // "forbid" text as the first message and "msg" as the second.
                if (result360 == 120 && (type == RequestTypeCode.LOGIN_CODE || type == RequestTypeCode.CHECK_UID_CODE ||
                        type == RequestTypeCode.CHECK_AUTH_CODE || type == RequestTypeCode.REGISTER_CODE)) {
                    httpMsg.handleErrorInfo(jsonObject.optString("forbid", ""), jsonObject.optString("msg", ""), result360, type, 0, 0);
                } else if (type == RequestTypeCode.CALL_ASK_CODE && result360 == 605) {
                    httpMsg.handleErrorInfo(jsonObject.optString("msg", ""), jsonObject.optString("data"), result360, type, 0, 0);
                } else if (type == RequestTypeCode.CALL_ACCEPT_CODE && result360 == 605) {
                    httpMsg.handleErrorInfo(jsonObject.optString("msg", ""), jsonObject.optString("data"), result360, type, 0, 0);
                } else if (result360 == 605) {
                    //余额不足
                    NoEnoughMoneyUtil.showNoEnoughDialog(jsonObject.optString("msg"));
                    // Other types with code 605 show the dialog. Only COUNT_CHAT is also told
                    // through handleErrorInfo; the rest get no callback.
                    if (type == RequestTypeCode.COUNT_CHAT) {
                        httpMsg.handleErrorInfo(jsonObject.optString("msg", ""), jsonObject.optString("data"), result360, type, callbackInt, 0);
                    }
                } else {
                    // This general path passes the inherited callbackInt as the fifth argument,
                    // while the 120 and ask/accept branches pass 0.
                    httpMsg.handleErrorInfo(jsonObject.optString("msg", ""), jsonObject.optString("data"), result360, type, callbackInt, 0);
                }
            }
        } catch (Exception e) {
            CommTool.getErrorStack(e, -1);
            // Both message arguments carry the same generic retry text, and the code is 0.
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }
    }

    @Override
    public void handleError(String errorInfo) {
        super.handleError(errorInfo);
        // Transport errors reuse the error text as both messages, with code 0.
        httpMsg.handleErrorInfo(errorInfo, errorInfo, 0, type, 0, 0);
    }
}
