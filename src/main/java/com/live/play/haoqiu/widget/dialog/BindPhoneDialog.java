/*
 * Builds a non-cancelable two-button confirmation dialog that reports the user's choice to an
 * onStateChangeListener and then closes. The constructor inflates the layout, wires both buttons,
 * styles the window and requests display itself. A listener set after construction still takes
 * effect, because it is read only when a button is clicked. show() hands the real display to the
 * UI thread and skips it unless the context is a live Activity.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.GlobalHandler;

import io.rong.imkit.picture.tools.ScreenUtils;

public class BindPhoneDialog extends Dialog {

    private Context mContext;
    private onStateChangeListener listener;

    public BindPhoneDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        setCanceledOnTouchOutside(false);
        // Back press and outside taps are both disabled, so only the two buttons can close the
        // dialog.
        setCancelable(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bind_phone, null);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback runs before dismiss(), so the dialog is still showing while the
                    // listener handles the choice.
                    listener.onAgree();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDenied();
                }
                dismiss();
            }
        });
        Window win = getWindow();

        // Without a Window the view is never attached and the dialog is never shown.
        if (win != null) {
            win.setContentView(view);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            // With a full-width window, 25dp of decor padding on each side keeps the content away
            // from the screen edges.
            getWindow().getDecorView().setPadding(ScreenUtils.dip2px(getContext(), 25), 0,
                    ScreenUtils.dip2px(getContext(), 25), 0);
            win.setAttributes(params);
            show();
        }
    }

    public void setOnStateChangeListener(onStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Nothing is shown for a non-Activity context or for an Activity that is finishing or
        // destroyed.
        if (mContext != null && (mContext instanceof Activity) && !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                ThreadUtils.runOnUiThread(() -> {
                    // The check is repeated inside the task because the Activity can finish
                    // between posting and running.
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        super.show();
                    }
                });
            } else {
                // Even on the main thread the display is posted rather than called directly, so it
                // happens after this call returns.
                GlobalHandler.getInstance().post(() -> {
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        super.show();
                    }
                });
            }
        }
    }

    public interface onStateChangeListener {
        public void onAgree();

        public void onDenied();
    }

}
