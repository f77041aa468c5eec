/*
 * Deprecated receiver that turns an incoming call broadcast into an activity launch: it reads the
 * call info and type extras, picks the video or voice screen, and starts it through a
 * PendingIntent, falling back to a direct start.
 */
package com.live.play.haoqiu.broadcast;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.voice.VoiceMainActivity;
import com.live.play.haoqiu.bean.CallSignalMessageInfo;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;

/**
 * 视频请求 广播
 *
 */
@Deprecated
public class VideoAskBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without extras or without this key end here silently.
        if (intent.getExtras() != null
                && intent.getExtras().get("callSignalMessageInfo") != null) {


            // -1 marks an absent callType; 0 goes to CallMainActivity, while 1 or any other value
            // goes to VoiceMainActivity.
            int callType = intent.getIntExtra("callType", -1);
            if (callType == -1)
                return;

            CallSignalMessageInfo info = (CallSignalMessageInfo) intent.getExtras().get("callSignalMessageInfo");

            // 0 为视频通话，其余为语音通话
            Class<?> target;
            if (callType == 0) {
                target = CallMainActivity.class;
            } else {
                target = VoiceMainActivity.class;
            }

            Intent intent1 = new Intent(context, target);
            // NEW_TASK is required to start an activity from a receiver Context; REORDER_TO_FRONT
            // brings an existing instance forward instead of stacking another.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent1.putExtra("callSignalMessageInfo", info);
            intent1.putExtra("fromAsk", false);
            intent1.putExtra("callType", callType);


            PendingIntent startMainActivity = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                startMainActivity.send();
            } catch (Exception e) {
                context.startActivity(intent1);
                LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
            }
        }
    }
}
