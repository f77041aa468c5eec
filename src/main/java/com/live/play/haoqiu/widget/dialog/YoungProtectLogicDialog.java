/*
 * Acts as a BaseDialogAction step. dispose either moves on at once with doNext or asks the server
 * about teen mode. handleMessageInfo then uses the reply to decide whether to open the protection
 * screen, show YoungProtectDialog or move on.
 */
package com.live.play.haoqiu.widget.dialog;

import android.content.Context;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.activity.me.YoungProtectActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.CheckTeenMode;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.requestengine.entity.CheckTeenModeRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.dialog.manger.BaseDialogAction;

public class YoungProtectLogicDialog extends BaseDialogAction {
    private final Context mContext;

    public YoungProtectLogicDialog(Context context) {
        mContext = context;
        initHandler();
    }

    private void showYoungProtectDialog(int isTeenMode) {
        YoungProtectDialog youngProtectDialog = new YoungProtectDialog(mContext);
        youngProtectDialog.show();
        // Setting the listener after show() still works, because the dialog's handlers read it at
        // tap time. Both choices call doNext, so the sequence moves on only once the user picks.
        youngProtectDialog.setOnYoungProtectClickListener(new YoungProtectDialog.OnYoungProtectClickListener() {
            @Override
            public void onConfirmClick(View view) {
                doNext();
            }

            @Override
            public void onEnterClick(View view) {
                YoungProtectActivity.toYoungProtect(mContext, isTeenMode);
                doNext();
            }
        });
    }

    @Override
    public void dispose() {
        // Users for whom isMale() is false skip the check entirely; otherwise the reply comes back
        // through handleMessageInfo as CHECK_TEEM_MODE.
        if (!UserCompat.get().isMale()) {
            doNext();
        } else {
            CheckTeenModeRequest teenModeRequest = new CheckTeenModeRequest(this, IHttpUrl.POST_CHECK_TEEN_MODE, RequestTypeCode.CHECK_TEEM_MODE);
            teenModeRequest.post();
        }
    }

    @Override
    public void handleMessageInfo(@Nullable Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.CHECK_TEEM_MODE:
                //请求青少年模式的Callback
                CheckTeenMode mode = (CheckTeenMode) msg.obj;
                // When teen mode is already on, the flag is stored and the protection screen
                // opened without asking, then the sequence continues.
                if (1 == mode.getIsTeenMode()) {
                    ErliaoApplication.getInstance().setYoungMode(true);
                    YoungProtectActivity.toYoungProtect(mContext, mode.getIsTeenMode(), false);
                    doNext();
                } else {
                    ErliaoApplication.getInstance().setYoungMode(false);
                    // When teen mode is off, 1 shows the prompt and leaves doNext to the user's
                    // choice, 0 moves on at once, and any other value does neither.
                    if (mode.getShowTeenMode() == 1) {
                        showYoungProtectDialog(mode.getIsTeenMode());
                    }
                    if (mode.getShowTeenMode() == 0) {
                        doNext();
                    }
                }
                break;
        }
    }
}
