/*
 * Decodes share-related responses. After the base decodeResult runs, the state flag decides the
 * path. A share-info request passes a ShareInfo built from the whole response, and a share-success
 * request passes a RewardInfo, which is null when rewardInfo is blank. Failures and parse
 * exceptions go to handleErrorInfo.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.RewardInfo;
import com.live.play.haoqiu.bean.ShareInfo;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.StringUtils;

import org.json.JSONObject;

/**
 * 分享相关请求
 */
public class ShareRequest extends BaseRequest {

    public ShareRequest(HttpMsg httpMsg, String host, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        this.url = host;
        httpConnect = new HttpConnect(host, this);
    }

    @Override
    public void decodeResult(String result) {
        // The base decoding runs before the state check, so whatever it does happens for every
        // response.
        super.decodeResult(result);
        try {
            LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
            JSONObject objResult = new JSONObject(result);
            boolean tag = objResult.getBoolean("state");
            if (tag) {
                switch (type) {
                    case RequestTypeCode.SHARE_INFO_CODE://获取分享信息
                        ShareInfo info = new ShareInfo();
                        info.parseInfo(objResult);
                        httpMsg.handleResult(info, null, null, null, type, 0, 0, 0);
                        break;
                    case RequestTypeCode.SHARE_SUCCESS_CODE:
                        String reward = objResult.optString("rewardInfo");
                        RewardInfo rewardInfo = null;
                        if (!StringUtils.isBlank(reward)) {
                            rewardInfo = GsonTools.fromJson(reward, RewardInfo.class);
                        }
                        httpMsg.handleResult(rewardInfo, null, null, null, type, 0, 0, 0);
                        break;
                }
            } else {
                int res = objResult.optInt("result", 0);
                String msg = objResult.optString("msg", "");
                // Unlike the generic failure, the data argument is null here.
                httpMsg.handleErrorInfo(msg, null, res, type, 0, 0);
            }
        } catch (Exception e) {
            // The exception is not logged here; only the generic message reaches the handler.
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }
    }

    @Override
    public void handleError(String type) {
        // The error string is passed as both message and data, with result 0 and the request's int
        // type.
        super.handleError(type);
        httpMsg.handleErrorInfo(type, type, 0, this.type, 0, 0);
    }
}
