/*
 * Lets an anchor view and change their voice, video and chat prices. onCreate requests the three
 * price-option lists once (types 1, 2, 3, replies 2131 to 2133), and every onResume fetches the
 * user (reply 1010) to fill the labels and current prices. Tapping a row opens SelectPriceDialog
 * with that row's list and current price. Picking an allowed option posts the new price (reply
 * 2134). pendingPriceKey and priceDescription are stored before the post and read when the reply
 * arrives, which then updates the matching field and label.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.WorkStationPriceInfo;
import com.live.play.haoqiu.databinding.ActivityAnchorPriceBinding;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.dialog.SelectPriceDialog;

import io.rong.common.RLog;

import java.util.HashMap;
import java.util.List;

/**
 * 主播定价
 */
public class AnchorPriceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Description of the option last picked. It is shown as the label on success.
     */
    private String priceDescription;
    private ActivityAnchorPriceBinding binding;
    private SelectPriceDialog priceDialog;

    /**
     * Current prices from the 1010 reply, passed to the dialog as its preselected value.
     */
    private int voicePrice;
    private int videoPrice;
    private int chatPrice;

    /**
     * The field the in-flight update targets, one of "voicePrice", "videoPrice" or "chatPrice". A
     * second update sent before the reply overwrites it.
     */
    private String pendingPriceKey;

    /**
     * The price sent by the in-flight update, applied when the reply reports success.
     */
    private int pendingPrice;

    /**
     * Each list stays null until its reply arrives, and is passed to the dialog unchanged.
     */
    private List<WorkStationPriceInfo> voicePriceList;
    private List<WorkStationPriceInfo> videoPriceList;
    private List<WorkStationPriceInfo> chatPriceList;

    private void requestChatPriceList() {//type: 1语音   2视频  3聊天
        BaseRequest priceListRequest = new AccountRequest(this, IHttpUrl.ANCHOR_PRICE_LIST, RequestTypeCode.CHAT_PRICE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 3);
        priceListRequest.requestActions(params, 0, null);
    }

    private void requestVideoPriceList() {
        BaseRequest priceListRequest = new AccountRequest(this, IHttpUrl.ANCHOR_PRICE_LIST, RequestTypeCode.VIDEO_PRICE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        priceListRequest.requestActions(params, 0, null);
    }

    private void requestVoicePriceList() {
        BaseRequest priceListRequest = new AccountRequest(this, IHttpUrl.ANCHOR_PRICE_LIST, RequestTypeCode.VOICE_PRICE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        priceListRequest.requestActions(params, 0, null);
    }

    private void requestUserInfo() {
        BaseRequest getUserInfoRequest = new AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE);
        HashMap<String, Object> getUserInfoParams = new HashMap<>();
        // Asks for the current user's own record by passing getMyUid as tid.
        getUserInfoParams.put("tid", getMyUid());
        getUserInfoRequest.requestActions(getUserInfoParams, 0, null);
    }

    /**
     * 修改价格
     *
     * @param priceKey 价格对应的字段值
     * @param chatPrice 新价格
     */
    private void updatePrice(String priceKey, int chatPrice) {
        pendingPriceKey = priceKey;
        pendingPrice = chatPrice;
        BaseRequest updatePriceRequest = new AccountRequest(this, IHttpUrl.UPDATE_ANCHOR_PRICE, 2134);
        HashMap<String, Object> updatePriceParams = new HashMap<>();
        // The key becomes the parameter name; for example, choosing 30 for video sends
        // {"videoPrice": 30}.
        updatePriceParams.put(priceKey, chatPrice);
        updatePriceRequest.post(updatePriceParams);
    }

    /**
     * 显示修改价格列表
     *
     * @param newDatas 价格列表
     * @param selectPriceId 价格所对应的字段值
     * @param selectdDefault 当前价格
     */
    private void showPriceSelector(List<WorkStationPriceInfo> newDatas, String selectPriceId, int selectdDefault) {
        // The dialog is created in onCreate, so this guard only matters before that.
        if (priceDialog == null) {
            return;
        }
        priceDialog.showPriceDialog(selectdDefault, newDatas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkStationPriceInfo selectProce = priceDialog.getResult();
                // An option with optional 0 is refused with a toast, no request is sent, and the
                // dialog stays open.
                if (selectProce.getOptional() == 0) {
                    ToastUtils.show("等级不够");
                    return;
                } else {
                    int newPrice = selectProce.getPrice();
                    // Stored before the request so the 2134 handler can show it.
                    priceDescription = (selectProce.getDescription());
                    updatePrice(selectPriceId, newPrice);//发消息去修改数据
                }
                RLog.d("Tag","result==> "+selectProce.getDescription());
            }
        });
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.USER_INFO_CODE:

                // Ignores replies of any other type.
                if(msg.obj instanceof UserDetailInfo) {
                    UserDetailInfo userBaseInfo = (UserDetailInfo) msg.obj;

                    // Both getUser and getAnchor are null-checked before getAnchor is used.
                    if (userBaseInfo.getUser() == null || userBaseInfo.getAnchor() == null) return;

                    binding.tvVoiceDes.setText(userBaseInfo.getAnchor().getVoicePriceText());     //工作站语音价格
                    binding.tvVideoDes.setText(userBaseInfo.getAnchor().getVideoPriceText());     //工作站视频价格
                    binding.tvChatDes.setText(userBaseInfo.getAnchor().getChatPriceText());     //工作站聊天价格

                    voicePrice = userBaseInfo.getAnchor().getVoicePrice();
                    videoPrice = userBaseInfo.getAnchor().getVideoPrice();
                    chatPrice = userBaseInfo.getAnchor().getChatPrice();
                }
                break;
            case RequestTypeCode.VOICE_PRICE:    // 获取语音定价列表
                voicePriceList = (List<WorkStationPriceInfo>) msg.obj;
                break;
            case RequestTypeCode.VIDEO_PRICE:    // 获取视频定价列表
                videoPriceList = (List<WorkStationPriceInfo>) msg.obj;
                break;
            case RequestTypeCode.CHAT_PRICE:    // 获取聊天定价列表
                chatPriceList = (List<WorkStationPriceInfo>) msg.obj;
                break;
            case RequestTypeCode.UPDATE_ANCHOR_PRICE:    // 更新定价
                // Only the reply "0" applies the change. Any other value leaves the prices
                // unchanged, but the dialog is still dismissed.
                if (TextUtils.equals("0", (String)msg.obj)) {
                    // Uses the numeric price saved in updatePrice.
                    int newPrice = pendingPrice;
                    // Uses the key saved in updatePrice to choose which stored price and label to
                    // update.
                    switch (pendingPriceKey) {
                        case "voicePrice":
                            voicePrice = newPrice;
                            binding.tvVoiceDes.setText(priceDescription);
                            break;
                        case "videoPrice":
                            videoPrice = newPrice;
                            binding.tvVideoDes.setText(priceDescription);
                            break;
                        case "chatPrice":
                            chatPrice = newPrice;
                            binding.tvChatDes.setText(priceDescription);
                            break;
                    }
                }

                // Closes the dialog whether or not the update succeeded.
                if (priceDialog != null){
                    priceDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText(getResources().getString(R.string.str_anchor_price));
        binding.titleBar.leftImg.setOnClickListener(this);
        binding.llVoicePrice.setOnClickListener(this);
        binding.llVideoPrice.setOnClickListener(this);
        binding.llChatPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.ll_voice_price:
                // Each row passes its own list, field key and current price, so the three rows
                // share one dialog.
                showPriceSelector(voicePriceList, "voicePrice", voicePrice);
                break;
            case R.id.ll_video_price:
                showPriceSelector(videoPriceList, "videoPrice", videoPrice);
                break;
            case R.id.ll_chat_price:
                showPriceSelector(chatPriceList, "chatPrice", chatPrice);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnchorPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTint(true);
        initWidget();
        initHandler();
        // Created after initWidget and before any row can be tapped.
        priceDialog = new SelectPriceDialog(this);
        // The option lists are requested once per creation, while user info is requested on every
        // resume.
        requestVoicePriceList();
        requestVideoPriceList();
        requestChatPriceList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the labels and stored prices each time the screen is shown.
        requestUserInfo();
    }
}
