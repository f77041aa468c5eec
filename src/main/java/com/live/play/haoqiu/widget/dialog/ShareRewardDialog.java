/*
 * Shows a reward popup. The constructor inflates the layout once and wires its close icon and
 * confirm button to dismiss. showRewardDialog fills in the diamond count, attaches the view to a
 * full-width window and shows it. The listener passed in is called on every dismissal, whether by
 * button, Back or an outside tap.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.live.play.haoqiu.R;

public class ShareRewardDialog extends Dialog {
    private ViewGroup mViewGroup;

    private TextView diamond_tv;

    public ShareRewardDialog(Context context, DialogInterface.OnDismissListener onDismissListener) {
        super(context, R.style.MyDialogStyle);
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_reward_dialog, null);
        diamond_tv = mViewGroup.findViewById(R.id.diamond_tv);
        // dismissClickListener is a field initializer, so it is already assigned by the time the
        // constructor body reaches this line.
        mViewGroup.findViewById(R.id.close_img).setOnClickListener(dismissClickListener);
        mViewGroup.findViewById(R.id.sure_btn).setOnClickListener(dismissClickListener);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnDismissListener(onDismissListener);
    }

    public void showRewardDialog(int diamondCount) {
        Window window = getWindow();
        // Without a window, nothing is shown and the count is not updated.
        if (window == null) return;
        diamond_tv.setText(diamondCount + "钻石");
        window.setContentView(mViewGroup);
        getWindow().setLayout(-1, -2);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.animation_fade;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        show();
    }

    View.OnClickListener dismissClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
           dismiss();
        }
    };
}
