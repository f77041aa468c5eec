/*
 * Personalized-recommendation settings with two slide switches: the recommendation switch (type 1,
 * field showGreetList) and the city switch (type 2, field showCity). loadRecommondState fetches
 * both values under code 20970. A change goes through confirmSwitchChange, which records the type
 * in switchType and posts the new value under 20960, asking for confirmation first when the switch
 * is currently on. The 20960 reply moves the switch named by switchType and posts event code 80 on
 * EventBus.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.databinding.ActivityNotifyPerRecommondBinding;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.SlideSwitch;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NotifyPersonalRecommondActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNotifyPerRecommondBinding binding;

    /**
     * 最近操作的开关：1推荐开关，2城市开关
     */
    private int switchType = 0;

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText("个性化推荐");
        binding.titleBar.leftImg.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifyPerRecommondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTint(true);
        // initWidget writes to binding, so it must follow the inflate and setContentView above.
        initWidget();
        initHandler();
        // Both change callbacks ignore their argument and go through confirmSwitchChange with the
        // switch's type.
        binding.vibrateCity.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean b) {
                confirmSwitchChange(2);
            }
        });
        binding.voiceRecommond.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean b) {
                confirmSwitchChange(1);
            }
        });

        binding.vibrateCity.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
            }

            @Override
            public void close() {
            }
        });
        binding.voiceRecommond.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
            }

            @Override
            public void close() {
            }
        });

        loadRecommondState();
    }

    private void loadRecommondState() {
        BaseRequest baseRequest = new WatchWeChatRequest(this, IHttpUrl.GET_WECHAT_CITY_RECOMMOND, RequestTypeCode.GET_WECHAT_CITY_RECOMMOND);
        baseRequest.post(new HashMap<>());
    }

    /**
     * 关闭语音推荐
     */
    private void toggleVoiceRecommond() {
        postSlideSetting(binding.voiceRecommond, 1);
    }

    private void toggleVibrateCity() {
        postSlideSetting(binding.vibrateCity, 2);
    }

    /**
     * Sends the opposite of the current state: an off switch sends 1 and an on switch sends 0,
     * under the key chosen by type.
     */
    private void postSlideSetting(SlideSwitch switchOpen, int type) {
        BaseRequest baseRequest = new WatchWeChatRequest(this, IHttpUrl.SET_WECHAT_SLIDE, RequestTypeCode.SET_WECHAT_SLIDE);
        int switchState = 0;
        if (!switchOpen.getState())
            switchState = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put(type == 1 ? "showGreetList" : "showCity", switchState);
        baseRequest.post(map);
    }

    /**
     * An off switch is switched on at once. An on switch first shows a confirm dialog, and only
     * its confirm button posts; cancel sends nothing and leaves the switch as it was.
     */
    private void confirmSwitchChange(int type) {
        // Recorded before any post so that the shared 20960 reply knows which switch to move; with
        // two changes in flight, the later type wins.
        switchType = type;
        if (type == 1) {
            if (!binding.voiceRecommond.getState()) {
                postSlideSetting(binding.voiceRecommond, 1);
                return;
            }
            AppCommonOkCancelDialog.display(this, "温馨提示", "关闭后app将不再出现在线女生推荐", "确认", "取消", this::toggleVoiceRecommond, null);
        } else {
            if (!binding.vibrateCity.getState()) {
                postSlideSetting(binding.vibrateCity, 2);
                return;
            }
            AppCommonOkCancelDialog.display(this, "温馨提示", "关闭别人将无法在个人主页等位置看见您所在的城市", "确认", "取消", this::toggleVibrateCity, null);
        }
    }


    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.GET_WECHAT_CITY_RECOMMOND:
                JSONObject jsonObject = (JSONObject) msg.obj;
                // optInt yields 0 for a missing field, which shows that switch as off.
                int voiceToggleState = jsonObject.optInt("showGreetList");
                int cityRecommondState = jsonObject.optInt("showCity");
                binding.vibrateCity.setState(cityRecommondState == 1);
                binding.voiceRecommond.setState(voiceToggleState == 1);
                break;
            case RequestTypeCode.SET_WECHAT_SLIDE:
                // The switch is moved here, after the server reply, not when it is tapped;
                // moveToDest targets the opposite of its current state.
                if (switchType == 1) {
                    binding.voiceRecommond.moveToDest(!binding.voiceRecommond.getState());
                } else {
                    binding.vibrateCity.moveToDest(!binding.vibrateCity.getState());
                }
                MessageEvent messageEvent = new MessageEvent();
                // Event code 80 is posted after every 20960 reply, whichever switch changed.
                messageEvent.setMessageEventCode(MessageEventCode.UPDATE_GODDESS_RECOMMEND_ENTRY);
                EventBus.getDefault().post(messageEvent);
                break;
        }
    }

    /**
     * Only the back icon is registered with this listener, so any click that reaches here closes
     * the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
