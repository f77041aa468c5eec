package com.live.play.haoqiu.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.CommonAddViewKt;
import com.live.play.haoqiu.utils.CommonTopMsgUtil;

import io.rong.imlib.model.Message;

/**
 * The new-message banner laid over the current screen when the app may not draw over other apps;
 * it shows for three seconds, like the floating one.
 */
public class CommonTopMessageView extends FrameLayout {
    private static final long SHOW_TIME = 3000L;

    public CommonTopMessageView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_top_message_view, this, true);
    }

    public void start(Activity activity, Message message) {
        CommonTopMsgUtil.INSTANCE.updateUserInfo(activity, message, this);
        postDelayed(() -> CommonAddViewKt.removeTopLevelView(activity, this), SHOW_TIME);
    }
}
