/*
 * Decodes invitation and income replies by request type and passes each result to
 * HttpMsg.handleResult with zeros in the integer slots. Single-object branches read a named
 * sub-object and deliver null when it is absent. List branches deliver an empty list when the
 * records array is absent. The income-records branch combines two sharing amounts with its list
 * into an InviteRewardBean, and types not listed produce no result.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.InviteEarnMoneyInfo;
import com.live.play.haoqiu.bean.InviteIncomeInfo;
import com.live.play.haoqiu.bean.InviteRewardBean;
import com.live.play.haoqiu.bean.InviteRewardDetailBean;
import com.live.play.haoqiu.bean.ShareLinkBean;
import com.live.play.haoqiu.bean.UserInviteInfo;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *   邀请
 */

public class InviteRequest extends CommonRequest {

    public InviteRequest(HttpMsg httpMsg, String url, int type) {
        super(httpMsg, url, type);
    }

    @Override
    public void handleError(String error) {
        super.handleError(error);
    }

    @Override
    public void onSuccess(JSONObject json) throws Exception {
        switch (this.type) {
            case RequestTypeCode.GET_INVITE_SHARE_INFO:
                JSONObject jsonObject = json.optJSONObject("urlMap");
                // A missing urlMap gives a null ShareLinkBean instead of an exception.
                ShareLinkBean info=jsonObject!=null? GsonTools.fromJson(jsonObject.toString(), ShareLinkBean.class) :null;
                
                httpMsg.handleResult(info, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.GET_EARN_MONEY_INFO:
                // Stays null unless the info object is present; the inviteInfo and incomeInfo
                // branches below follow the same pattern.
                InviteEarnMoneyInfo earnMoneyInfo = null;
                JSONObject jsonObject1 = json.optJSONObject("info");
                if (jsonObject1 != null) {
                    earnMoneyInfo = GsonTools.fromJson(jsonObject1.toString(), InviteEarnMoneyInfo.class);
                }
                httpMsg.handleResult(earnMoneyInfo, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.GET_INVITE_INFO:
            // The get and refresh types share one decoding, so callers tell them apart only by
            // type.
            case RequestTypeCode.REFRESH_INVITE_INFO:
                UserInviteInfo userInfo = null;
                JSONObject inviteInfo = json.optJSONObject("inviteInfo");
                if (inviteInfo != null) {
                    userInfo = GsonTools.fromJson(inviteInfo.toString(), UserInviteInfo.class);
                }
                httpMsg.handleResult(userInfo, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.GET_INVITE_RECORDS:
                JSONArray records = json.optJSONArray("records"); //详细列表
                // Always delivered as a list, which is empty when records is missing or not an
                // array.
                List<InviteRewardDetailBean> temp = new ArrayList<>();
                if (records != null) {
                    temp.addAll(GsonTools.toList(records.toString(), InviteRewardDetailBean.class));
                }
                httpMsg.handleResult(temp, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.GET_INCOME_INFO:
            case RequestTypeCode.REFRESH_INCOME_INFO:
                InviteIncomeInfo incomeInfo = null;
                JSONObject obj = json.optJSONObject("incomeInfo");
                if (obj != null) {
                    incomeInfo = GsonTools.fromJson(obj.toString(), InviteIncomeInfo.class);
                }
                httpMsg.handleResult(incomeInfo, null, null, null, type, 0, 0, 0);
                break;
            case RequestTypeCode.GET_INCOME_RECORDS:
                // Both amounts default to 0.0 when absent; for example, a reply that carries only
                // records yields a bean holding 0.0 and 0.0.
                double rechargeSharing = json.optDouble("rechargeSharing", 0.0); //充值分成
                double gainSharing = json.optDouble("gainSharing", 0.0);         //获得佣金
                List<InviteRewardDetailBean> list = new ArrayList<>();
                JSONArray array = json.optJSONArray("records"); //详细列表
                if (array != null) {
                    list.addAll(GsonTools.toList(array.toString(), InviteRewardDetailBean.class));
                }
                // The bean bundles the records with the two amounts so the caller receives all
                // three in one object.
                InviteRewardBean bean = new InviteRewardBean(list, rechargeSharing, gainSharing);
                httpMsg.handleResult(bean, null, null, null, type, 0, 0, 0);
                break;
        }
    }

}
