/*
 * Push receiver that routes notification taps. The two system sender ids clear that system
 * conversation's unread state and open ChatSystemActivity with a matching type. Rong-channel
 * pushes open a private chat with the sender, and the Xiaomi, Meizu, Vivo and FCM channels are
 * reported handled without further action. Arrivals are not intercepted. Third-party state reports
 * set a static flag when the Huawei channel returns one particular result code.
 */
package com.live.play.haoqiu.im.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.live.play.haoqiu.activity.message.ChatSystemActivity;
import com.live.play.haoqiu.bean.IQType;
import com.live.play.haoqiu.im.IMUtil;

import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 继承PushMessageReceiver,用以接收push消息以及通知点击的返回。
 * onNotificationMessageArrived : push消息到达前提醒
 * onNotificationMessageClicked : 通知点击事件
 */
public class MyPushMessageReceiverd extends PushMessageReceiver {
    /**
     * 华为推送返回特定结果码时置为 true
     */
    public static boolean needUpdate=false;

    @Override
    public boolean onNotificationMessageArrived(Context context,
                                                PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    /**
     * Sender id checks come first, so those two ids open the system screen whatever channel
     * delivered them. Channels not listed, Huawei among them, fall through to false.
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Intent intent;
        if ("10001".equals(pushNotificationMessage.getSenderId())) {  //点击系统
            IMUtil.clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "10001", null);
            intent = new Intent(context, ChatSystemActivity.class);
            intent.putExtra("type", IQType.TYPE_MESSAGE_SYSTEM);
            // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start one from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } else if ("10002".equals(pushNotificationMessage.getSenderId())) {
            IMUtil.clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "10002", null);
            intent = new Intent(context, ChatSystemActivity.class);
            intent.putExtra("type", IQType.TYPE_MESSAGE_SECRETARY);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } else if (pushType == PushType.XIAOMI) {
            return true;
        } else if (pushType == PushType.MEIZU) {
            return true;
        } else if (pushType == PushType.VIVO) {
            return true;
        } else if (pushType == PushType.GOOGLE_FCM) {
            return true;
        } else if (pushType == PushType.RONG) {
            // A Rong push with no sender id has no chat to open, so it is reported as unhandled.
            if (TextUtils.isEmpty(pushNotificationMessage.getSenderId()))
                return false;
            //app内自定义对方id
            IMUtil.startConversation(context, Conversation.ConversationType.PRIVATE, pushNotificationMessage.getSenderId(), pushNotificationMessage.getSenderName(), null); //跳到会话界面
            return true;
        }
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // Calling super first keeps the SDK's own handling of the state report.
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType.equals(PushType.HUAWEI)) {
            // Only this exact Huawei result code sets the flag, and nothing here ever clears it.
            if (resultCode == 907135003L) {
                needUpdate =true;
            }
        }
    }
}
