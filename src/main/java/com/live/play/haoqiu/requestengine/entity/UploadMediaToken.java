/*
 * Asks the server for upload credentials for a media file. getToken maps a MutilMediaType to a
 * Configs type code and posts it through the HttpConnect made in the constructor. decodeResult
 * then returns uptoken, fileName and key through the HttpMsg callback. The four-argument getToken
 * stores callbackData and callbackInt first, and every result and error callback of this instance
 * hands them back so the caller can match the reply to its own item.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONObject;

/**
 * 获取上传多媒体凭证
 */
public class UploadMediaToken extends BaseRequest {
    public static final String TAG = "UploadMediaToken";
    public UploadMediaToken(HttpMsg httpMsg, int type, String url) {
        this.httpMsg = httpMsg;
        this.type = type;
        this.url = url;
        this.httpConnect = new HttpConnect(url, this);
    }

    @Override
    public void handleError(String error) {
        // Hands back the stored callbackData and callbackInt so the caller can tell which upload
        // failed.
        this.httpMsg.handleErrorInfo(error, callbackData, 0, this.type, callbackInt, 0);
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            // optBoolean yields false when state is missing, so such a reply takes the failure
            // branch, not the catch.
            boolean state = jsonObject.optBoolean("state");
            if (state) {
                // A true state with any type other than GET_UPLOAD_TOKEN produces no callback.
                if (type == RequestTypeCode.GET_UPLOAD_TOKEN) {
                    String uptoken = jsonObject.optString("uptoken");
                    String fileName = jsonObject.optString("fileName");
                    String key = jsonObject.optString("key");
                    httpMsg.handleResult(uptoken, fileName, key, callbackData, type, callbackInt, 0, 0);
                }
            } else {
                // A missing result or msg defaults to 0 or an empty string, and the server's
                // result code is passed on as the error code.
                int result2 = jsonObject.optInt("result", 0);
                String msg = jsonObject.optString("msg", "");
                httpMsg.handleErrorInfo(msg, callbackData, result2, type, callbackInt, 0);
            }
        } catch (Exception ex) {
            // Reached when the body cannot be parsed as a JSON object, because the other reads use
            // opt accessors that do not throw.
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", callbackData, 0, type, callbackInt, 0);
        }
    }

    /**
     * Use this form when the caller needs its own data echoed back; the fields are set before the
     * post, so they are in place when the reply arrives.
     */
    public void getToken(MutilMediaType mediaType, long valid_length, Object callbackData, int callbackInt) {
        this.callbackData = callbackData;
        this.callbackInt = callbackInt;
        getToken(mediaType, valid_length);
    }
    public void getToken(MutilMediaType mediaType, long valid_length) {
        JSONObject params = new JSONObject();
        try {
            // A media type not listed leaves params without a type field, and the post still goes
            // out. A null mediaType throws inside the switch; the empty catch swallows it, so
            // nothing is posted and no callback fires.
            switch (mediaType) {
            case userHead:// 个人资料头像
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_HEAD);
                break;
            case userBg:// 个人背景头像
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_USER_BG);
                break;
            case sendPic:// 聊天发送图片
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_CHAT_PIC);
                break;
            case feedback:// 反馈图片
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_FEEDBACK);
                break;
            case check:// 用户认证照片
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_CHECK);
                break;
            case sendVoice:// 发送语音消息
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_VOICE_MESSAGE);
                break;
            case userVoice:// 用户个人语音
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_VOICE_USERINFO);
                break;
            case sayHiVoice:
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_VOICE_SAYHI);
                break;
            case zone:// 圈子
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_ZONE);
                break;
            case card:// 大头贴
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_CARD);
                break;
            case greetVoice:// 开场白语音
                params.put("type", Configs.UPLOAD_MEDIA_TYPE_GREET_VOICE);
                break;
            default:
                break;
            }
            this.httpConnect.postData(params);
        } catch (Exception ex) {

        }
    }

}
