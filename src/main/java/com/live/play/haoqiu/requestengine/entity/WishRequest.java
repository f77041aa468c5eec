/*
 * Handles the wish feature's requests, each named by one of the type constants below, on top of
 * CommonRequest's plumbing. decodeResult reports a false state as an error, tagged WISH_ERROR, or
 * HELP_WISH_ERROR for WISH_TIP. onSuccess handles successful replies by type: some go straight to
 * handleResult, the user wish lists are rebuilt into ChoiceWishBean items, and the award calls
 * deserialise or read the data field. Callers set self and bean through their setters before the
 * reply arrives, because onSuccess reads them.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.bean.ServiceWishBean;
import com.live.play.haoqiu.bean.UserWishBean;
import com.live.play.haoqiu.bean.WishRewardAllBean;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WishRequest extends CommonRequest {
    public static final int WISH_LIST_CODE = 90001;//请求心愿列表
    public static final int TA_WISH = 90002;//TA的心愿列表

    public static final int WISH_COMMIT = 90003;//心愿购买
    public static final int MY_WISH = 90004;//我的心愿列表
    public static final int HELP_WISH = 90005;//代付心愿

    /**
     * WISH_ERROR and HELP_WISH_ERROR are not request types; they go into both error-tag arguments
     * of handleErrorInfo so the caller can tell the two failures apart.
     */
    public static final int WISH_ERROR = 900016;//心愿发布失败

    public static final int HELP_WISH_ERROR = 900017;//代付心愿失败

    public static final int WISH_TIP = 900018;//提示

    public static final int WISH_AWARD_LIST = 900019;//心愿领取列表

    public static final int WISH_AWARD= 900020;//领取奖励



    /**
     * When true, list items get no wishId from setWishId, though setId still copies that value.
     */
    private boolean self;


    public WishRequest(HttpMsg msg, String url, int type) {
        super(msg, url, type);
        this.type = type;
    }

    @Override
    public void decodeResult(String content) {
        super.decodeResult(content);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean state = false;
        try {
            state = jsonObject.getBoolean("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing state field leaves state false, so it is reported the same way as an explicit
        // false.
        if (!state) {
            if (type == WISH_TIP) {
                // The server's msg becomes the error text; optString gives an empty string when it
                // is absent.
                httpMsg.handleErrorInfo(jsonObject.optString("msg"), HELP_WISH_ERROR, HELP_WISH_ERROR, this.type, 0, 0);
            } else {
                httpMsg.handleErrorInfo(jsonObject.optString("msg"), WISH_ERROR, WISH_ERROR, this.type, 0, 0);
            }


        }


    }


    /**
     * 进行回调
     */
    @Override
    public void onSuccess(JSONObject result) throws Exception {
        switch (type) {
            case WISH_COMMIT:
                handleResult(null);
                break;
            case WISH_LIST_CODE:
                handleResult(result);
                break;
            case HELP_WISH:
                ErliaoApplication.getInstance().showToast("赠送成功");
                // Passes the ChoiceWishBean set through setBean, not the server reply, so the
                // caller gets back the wish item it set before sending.
                handleResult(bean);
                break;
            case TA_WISH:
            case MY_WISH:
                String taData = result.optString("data");
                // An absent or empty data field produces no callback at all.
                if (!taData.equals("") && !taData.isEmpty()) {
                    Gson gson = new Gson();
                    UserWishBean userWishBean = null;
                    userWishBean = gson.fromJson(taData, UserWishBean.class);
                    List<ChoiceWishBean> wishBeanList = new ArrayList<>();
                    // Each ServiceWishBean in userWish is copied field by field into a
                    // ChoiceWishBean; for example, giveNum 2 and giftNum 5 become current 2 and
                    // max 5.
                    for (int i = 0; i < userWishBean.getUserWish().size(); i++) {
                        ChoiceWishBean wishBean = null;
                        ServiceWishBean serviceWishBean = userWishBean.getUserWish().get(i);
                        wishBean = new ChoiceWishBean();
                        wishBean.setFinish(serviceWishBean.getFinish());
                        if (!self) {
                            wishBean.setWishId(serviceWishBean.getWishId());
                        }
                        wishBean.setGiftType(serviceWishBean.getGiftType());
                        wishBean.setGiftIcon(serviceWishBean.getGifIcon());
                        wishBean.setGiftTime(serviceWishBean.getGiftTime());
                        wishBean.setPaygiftPrice(serviceWishBean.getPrice());
                        wishBean.setUrl(serviceWishBean.getGifUrl());
                        wishBean.setTxt(serviceWishBean.getGiftName());
                        wishBean.setCurrentNum(serviceWishBean.getGiveNum());
                        wishBean.setMaxNum(serviceWishBean.getGiftNum());
                        wishBean.setId(serviceWishBean.getWishId());
                        wishBeanList.add(wishBean);
                    }
                    userWishBean.setWishBeans(wishBeanList);
                    // callbackData fills all three object slots of the result.
                    httpMsg.handleResult(userWishBean, callbackData, callbackData, callbackData, type, 0, 0, 0);
                }
                break;
            case WISH_TIP:
                handleResult(result);
                break;
            case WISH_AWARD_LIST:
                WishRewardAllBean wishRewardAllBean=GsonTools.fromJson(result.optString("data"),WishRewardAllBean.class);
                // The type code fills all three int slots here, unlike the zeros used in the other
                // branches.
                httpMsg.handleResult(wishRewardAllBean, null, null, null, type,type, type, type);
                break;
            case WISH_AWARD:
                // Reads data as an int, defaulting to 0 when it is absent or not numeric.
                Integer carId=result.optInt("data",0);
                httpMsg.handleResult(carId, null, null, null, type,type, type, type);
                break;
            default:
                break;
        }

    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setTargetId(String targetId) {
    }

    public long getMyUid() {
        // Returns the stored uid from shared preferences, or 0 when none is stored.
        return UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0);
    }

    public String getLoginKey() {
        String loginKey = "";
        if (StringUtils.isBlank(loginKey)) {
            // Reads loginKey from shared preferences, giving an empty string when none is stored.
            loginKey = UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "loginKey", "");
        }
        return loginKey;
    }

    /**
     * Set by the caller for HELP_WISH and returned unchanged as that reply's result.
     */
    ChoiceWishBean bean;

    public void setBean(ChoiceWishBean bean) {
        this.bean = bean;
    }

    public ChoiceWishBean getBean() {
        return bean;
    }
}
