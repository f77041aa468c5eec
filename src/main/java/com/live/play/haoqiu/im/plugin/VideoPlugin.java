/*
 * Chat extension-panel entry titled for calls. A tap only posts an IM_VIDEO event with no data on
 * the default EventBus, leaving all call handling to whichever subscriber receives it; no dialog
 * is opened and no user check is made.
 */
package com.live.play.haoqiu.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import org.greenrobot.eventbus.EventBus;

/**
 * im界面加号扩展的通话设置
 */

public class VideoPlugin implements IPluginModule {

    public SendGiftDialog sendGiftDialog;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_liwu_nor);
    }

    @Override
    public String obtainTitle(Context context) {
        return "通话";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension, int index) {
        // The event carries only its code, so subscribers get nothing from the tap beyond the fact
        // that it happened.
        MessageEvent messageEvent=new MessageEvent();
        messageEvent.setMessageEventCode(MessageEventCode.IM_VIDEO);
        EventBus.getDefault().post(messageEvent);   //发送通话事件
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
