/*
 * Sends share requests through ShareRequest and routes the replies to a ShareInfoInterface
 * callback. getData asks for share info for a room and share code, and shareSuccessRoom reports a
 * completed share with an optional link. Errors reach the callback as two nulls. A result whose
 * request id is 1202 is also posted to EventBus as a RewardInfo.
 */
package com.live.play.haoqiu.share;

import com.live.play.haoqiu.bean.RewardInfo;
import com.live.play.haoqiu.bean.ShareInfo;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.ShareRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoadShareInfoUtil implements HttpMsg {

	private ShareInfoInterface shareInfoCallback;

	public LoadShareInfoUtil(ShareInfoInterface sii){
		this.shareInfoCallback = sii;
	}

	public void getData(long uid, long channelId, String channelKey, String tgid){
		BaseRequest request = new ShareRequest(LoadShareInfoUtil.this, IHttpUrl.SHARE_INFO_URL, RequestTypeCode.SHARE_INFO_CODE);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("roomId", channelId);
		params.put("shareCode", tgid);
		request.requestActions(params, 0, null);
	}

	@Override
	public void logOutError(Object code, Object errorInfo, Object userData) {

	}

	@Override
	public void handleErrorInfo(String errorInfo, Object userData, int requestId, int requestCode, int stateCode, int high) {
		// Callers must treat a null ShareInfo as a failed request.
		if(shareInfoCallback != null){
			shareInfoCallback.shareInfo(null, null);
		}
	}

	@Override
	public void handleResult(Object result, Object pageInfo, Object tag, Object userData, int requestId, int requestCode, int list_count, int total_count) {
		if(shareInfoCallback != null){
			// Every reply is handed over cast to ShareInfo, whichever request produced it.
			shareInfoCallback.shareInfo((ShareInfo)result, null);
		}
		// This fifth argument is the one HttpMsgImpl names what, and 1202 selects the reward path.
		if(requestId==1202){
			if(result!=null){
				RewardInfo rewardInfo=(RewardInfo) result;
				EventBus.getDefault().post(rewardInfo);
			}
		}

	}

	public void shareSuccessRoom(long uid, long channelId, String tgId, String islive, String link){
		BaseRequest request = new ShareRequest(LoadShareInfoUtil.this, IHttpUrl.SHARE_SUCCESS_URL, RequestTypeCode.SHARE_SUCCESS_CODE);
		HashMap<String, Object> params = new HashMap<>();
		params.put("roomId", channelId);

		// Links that StringUtils.isBlank rejects are left out of the parameters instead of being
		// sent empty.
		if(!StringUtils.isBlank(link)){
			params.put("link", link);
		}
		params.put("shareCode", tgId);
		request.requestActions(params, 0, null);
	}

	public interface ShareInfoInterface{
		public void shareInfo(ShareInfo shareInfo, Object usrState);
	}
}
