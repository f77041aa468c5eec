/*
 * Shows the user's message-notification switches and saves each change to the server. On create,
 * the four switches are filled from the cached user, and the do-not-disturb row is hidden unless
 * remote config and the user allow it. Each switch listener calls updateNotifySettings with all
 * four flags and a code from 1 to 4. A switch is not flipped by its listener; handleMessageInfo
 * flips it and stores the new value when the 2078 reply arrives, using that code to pick which
 * switch.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.databinding.ActivityNotifySettingBinding;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.widget.SlideSwitch;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

import java.util.HashMap;

public class NotifySettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate before initWidget and the listeners run; every other method reads views
     * through it, so it must be set first.
     */
    private ActivityNotifySettingBinding binding;

    /**
     * Sends all four flags as 0/1 ints in one request under reply code 2078, so every toggle
     * resends the whole set with only the changed flag inverted. Voice, vibrate and top-chat are
     * written to the cached user and pushed to the IM layer at once, before any reply;
     * doNotDisturb is stored only when handleMessageInfo handles the reply.
     */
    private void updateNotifySettings( int voice , int vibrate , int topChat , int openPush , int what ) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("informVoice", voice);
        hashMap.put("informShake", vibrate);
        hashMap.put("informMessage", topChat);
        hashMap.put("doNotDisturb", openPush);

        RequestWithoutCallBack request = new RequestWithoutCallBack(IHttpUrl.USER_MESSAGE_NOTIFY_UPDATE_URL, RequestTypeCode.USER_MESSAGE_NOTIFY_UPDATE_CODE);
        request.setHttpMsg(this);
        request.requestActions(hashMap, what, null);

        if (UserCompat.get() != null) {
            UserCompat.get().setInformVoice(voice);
            UserCompat.get().setInformShake(vibrate);
            UserCompat.get().setInfoTopMsg(topChat);
        }

        IMUtil.setIMVoiceAndVibrate(voice, vibrate);
    }

    /**
     * True only when the config switch is exactly 1 and the current user is male; any other config
     * value hides the do-not-disturb row.
     */
    private boolean isNoDisturbAvailable() {
        return ConfigUtil.getConfig().getNoDisturbSwitch() == 1 && UserCompat.get().isMale();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Each branch flips one switch and stores its new state as 1 or 0. Codes 1, 2 and 3 select
        // voice, vibrate and top-chat. Any other value, including the 4 sent by the do-not-disturb
        // listener, falls to the last branch.
        if (msg.what == RequestTypeCode.USER_MESSAGE_NOTIFY_UPDATE_CODE) {
            int what = (int) msg.getData().get(CALLBACK_DATA_INT);
            if (what == 1) {
                binding.voiceSs.setState(!binding.voiceSs.getState());
                UserCompat.get().setInformVoice(binding.voiceSs.getState() ? 1 : 0);
            } else if(what == 2){
                binding.vibrateSs.setState(!binding.vibrateSs.getState());
                UserCompat.get().setInformShake(binding.vibrateSs.getState() ? 1 : 0);
            } else if(what == 3){
                binding.vibrateTopMsg.setState(!binding.vibrateTopMsg.getState());
                UserCompat.get().setInfoTopMsg(binding.vibrateTopMsg.getState() ? 1:0);
            }else {
                binding.slideCloseMsg.setState(!binding.slideCloseMsg.getState());
                // The toast appears only when this flip has just turned do-not-disturb off.
                if (!binding.slideCloseMsg.getState()) {
                    ToastUtils.show("已关闭消息免打扰");
                }
                UserCompat.get().setDoNotDisturb(binding.slideCloseMsg.getState() ? 1 : 0);
            }
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText("消息通知");
        binding.titleBar.leftImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTint(true);
        initHandler();
        initWidget();

        // Any nonzero stored value counts as on, so 2 also shows as on; if there is no cached
        // user, the switches keep their layout defaults.
        if (UserCompat.get() != null) {
            binding.voiceSs.setState((UserCompat.get().getInformVoice() != 0));
            binding.vibrateSs.setState((UserCompat.get().getInformShake() != 0));
            binding.vibrateTopMsg.setState((UserCompat.get().getInfoTopMsg() != 0));
            binding.slideCloseMsg.setState((UserCompat.get().getDoNotDisturb() != 0));
        }

        binding.llCloseMsg.setVisibility(isNoDisturbAvailable() ? View.VISIBLE : View.GONE);

        binding.voiceSs.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean isOpen) {
                // Only the toggled switch's state is inverted; the other three are sent as they
                // are. For example, with voice on and the rest off, this sends 0, 0, 0, 0 with
                // code 1.
                updateNotifySettings(binding.voiceSs.getState() ? 0 : 1 ,
                        binding.vibrateSs.getState() ? 1 : 0 ,
                        binding.vibrateTopMsg.getState() ? 1 : 0 ,
                        binding.slideCloseMsg.getState() ? 1 : 0 , 1);
            }
        });

        binding.vibrateTopMsg.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean isOpen) {
                updateNotifySettings(binding.voiceSs.getState() ? 1 : 0 ,
                        binding.vibrateSs.getState() ? 1 : 0 ,
                        binding.vibrateTopMsg.getState() ? 0 : 1 ,
                        binding.slideCloseMsg.getState() ? 1 : 0 , 3);
            }
        });

        binding.vibrateSs.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            @Override
            public void onChange(boolean isOpen) {
                updateNotifySettings(binding.voiceSs.getState() ? 1 : 0 ,
                        binding.vibrateSs.getState() ? 0 : 1 ,
                        binding.vibrateTopMsg.getState() ? 1 : 0 ,
                        binding.slideCloseMsg.getState() ? 1 : 0 , 2);
            }
        });

        binding.slideCloseMsg.setChangeListener(new SlideSwitch.ChangeSlideListener() {
            private void confirmCloseMsg() {
                updateNotifySettings(binding.voiceSs.getState() ? 1 : 0,
                        binding.vibrateSs.getState() ? 1 : 0 ,
                        binding.vibrateTopMsg.getState() ? 1 : 0 ,
                        binding.slideCloseMsg.getState() ? 0 : 1, 4);
            }

            @Override
            public void onChange(boolean isOpen) {
                // Turning do-not-disturb off is sent straight away. Turning it on asks for
                // confirmation first; cancelling sends nothing, so the switch stays off.
                if (binding.slideCloseMsg.getState()) {
                    confirmCloseMsg();
                } else {
                    AppCommonOkCancelDialog.display(NotifySettingActivity.this, "温馨提示", "开启后将无法收到新用户的主动聊天消息", "确认", "取消", () -> confirmCloseMsg(), null);
                }
            }
        });

        // This switch starts on every time the screen opens, and its listener only mirrors the
        // slide locally; nothing is sent or saved.
        binding.notifySlide.setState(true);
        binding.notifySlide.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void close() {
                binding.notifySlide.setState(false);
            }

            @Override
            public void open() {
                binding.notifySlide.setState(true);
            }
        });
    }

    /**
     * Adds nothing beyond the base class; the switch states are loaded only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
