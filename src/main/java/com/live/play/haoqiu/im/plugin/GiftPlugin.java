/*
 * Chat extension-panel entry that shows a gift icon and title and, on tap, opens a gift-sending
 * dialog for the current user. The user id is read from shared preferences. A successful send
 * posts an IM_GIFT_SENDER_ANIMATION event carrying the gift on the default EventBus and then
 * closes the dialog.
 */
package com.live.play.haoqiu.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import org.greenrobot.eventbus.EventBus;

/**
 * im界面加号扩展的礼物设置
 */

public class GiftPlugin implements IPluginModule {

    public SendGiftDialog sendGiftDialog;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_liwu_nor);
    }

    @Override
    public String obtainTitle(Context context) {
        return "礼物";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension, int index) {
        // The stored uid defaults to 0 when nothing is saved, and 0 ends the tap before any dialog
        // is built.
        final int uid = (int) UserInfoSharedPreference.getUserInfoLong(currentFragment.getContext(), "uid", 0L);
        if (uid == 0)
            return;
        // The dialog is kept in the field so the success callback can dismiss it. It is assigned
        // before showSendGiftDialog runs, so it is set by the time a send can complete.
        sendGiftDialog = new SendGiftDialog(currentFragment.getActivity(), uid, new SendGiftDialog.SendGiftListener() {
            @Override
            public void sendSuccess(GiftInfo giftInfo, int receiveUid, int tag) {
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setMessageEventCode(MessageEventCode.IM_GIFT_SENDER_ANIMATION);
                messageEvent.setMessageEventData(giftInfo);
                EventBus.getDefault().post(messageEvent);   //发送礼物消息
                sendGiftDialog.dismiss();
            }
        }, -1L, null);

        sendGiftDialog.showSendGiftDialog();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
