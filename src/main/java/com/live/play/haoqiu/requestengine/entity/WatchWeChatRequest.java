/*
 * Handles several contact-ID requests that share CommonRequest's plumbing and differ only by type
 * code. onSuccess branches on the type. Three types go to handleResult with the reply unchanged.
 * WATCH_WECHAT is built into a WatchWeChatBean for display. The city recommendation passes on its
 * data object, and two setter types signal completion with no payload. The headUrl that the caller
 * sets beforehand is copied into the built bean.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.WatchWeChatBean;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchWeChatRequest extends CommonRequest {

    /**
     * 微信号
     */
    private String weChatName;

    public String getWeChatName() {
        return weChatName;
    }

    public WatchWeChatRequest(HttpMsg httpMsg, String url, int type) {
        super(httpMsg, url, type);
    }

    /**
     * Must be set before the WATCH_WECHAT reply is handled; it is only copied into the bean and
     * stays null otherwise.
     */
    private String headUrl;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }


    @Override
    public void decodeResult(String content) {
        super.decodeResult(content);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        boolean state = false;
        try {
            state = jsonObject.getBoolean("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行回调
     */
    @Override
    public void onSuccess(JSONObject result) throws Exception {
        switch (type) {
            case RequestTypeCode.CHANGE_WEHCAT:
            case RequestTypeCode.GET_WECHAT_STATUS:
            case RequestTypeCode.CHECK_WECHAT:
                handleResult(result);
                break;
            case RequestTypeCode.WATCH_WECHAT:

                // Created before parsing so it can be replaced with null if a required field is
                // missing.
                WatchWeChatBean weChatBean = new WatchWeChatBean();

                try {

                    // data must hold lookState, remind, intimacy and needIntimacy, plus hint or
                    // wechatId depending on the state. If any is missing, the bean becomes null
                    // and handleResult still fires with null, so the caller gets a callback either
                    // way.
                    JSONObject data = result.getJSONObject("data");
                    int state = data.getInt("lookState");
                    String remind = data.getString("remind");
                    double intimacy = data.getDouble("intimacy");
                    double needIntimacy = data.getDouble("needIntimacy");

                    // lookState 0 keeps the tips visible, uses the hint field as the time text and
                    // sets no ID. Any other value hides the tips, uses a fixed text and copies
                    // wechatId into the bean.
                    if (state == 0) {
                        weChatBean.setState(state);
                        weChatBean.setHideTips(false);
                        weChatBean.setStrButton("打给TA");
                        weChatBean.setStrTime(data.getString("hint"));

                    } else {
                        weChatBean.setStrButton("复制微信");
                        weChatBean.setState(state);
                        weChatBean.setHideTips(true);
                        weChatBean.setStrTime("已解锁微信");
                        weChatBean.setWeChatName(data.getString("wechatId"));

                    }
                    weChatBean.setRemind(remind);
                    // The values are stored as given; for example, intimacy 30.0 and needIntimacy
                    // 100.0 become current 30.0 and max 100.0.
                    weChatBean.setCurrentTime(intimacy);
                    weChatBean.setMaxTime(needIntimacy);
                    weChatBean.setUrl(headUrl);
                } catch (JSONException e) {

                    e.printStackTrace();
                    weChatBean = null;
                }
                httpMsg.handleResult(weChatBean, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.GET_WECHAT_CITY_RECOMMOND:
                // Unlike WATCH_WECHAT, a missing data object here throws out of onSuccess and is
                // not caught in this method.
                JSONObject dataObject = result.getJSONObject("data");
                httpMsg.handleResult(dataObject, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.SET_WECHAT_SLIDE:
            case RequestTypeCode.SET_CONTINUE_WISH:
                httpMsg.handleResult(null, null, null, null, type, 0, 0, 0);
                break;
            default:
                break;
        }

    }

    /**
     * 出错回调
     */
    @Override
    public void handleError(String error) {
        super.handleError(error);
    }
}
