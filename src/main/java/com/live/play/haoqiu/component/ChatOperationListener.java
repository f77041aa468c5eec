/*
 * Callback interface for actions on a chat message: five methods receive the list position with
 * its MessageInfo, while toHisInfo and toMyInfo take no arguments.
 */
package com.live.play.haoqiu.component;

import android.view.View;

import com.live.play.haoqiu.bean.MessageInfo;

public interface ChatOperationListener {
    void resend(int position, MessageInfo message);

    void callOperation(int position, MessageInfo message);

    void playVoice(int position, MessageInfo message);

    void toHisInfo();

    void toMyInfo();

    void toPhotoAlbum(int position,MessageInfo message);

    void showCopyDialog(View view, int position, MessageInfo message);
}
