/*
 * Shows a cancelable logout confirmation dialog. One button just closes it; the other calls the
 * registered LoginOutClickListener and then closes it. The caller supplies the listener through
 * setOnClickListener, and the window is sized and padded after the content is inflated in
 * onCreate.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.DisplayUtils;

public class LoginOutDialog extends Dialog {

    private Context mContext;
    private LoginOutClickListener mLoginOutClickListener;

    public LoginOutDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
    }

    private void initParams(View view) {
        Window win = getWindow();
        if (win != null) {
            win.setContentView(view);
            // Sets full screen width and content height; with the 51dp decor padding below, the
            // card sits 51dp in from each side.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams param = win.getAttributes();
            param.windowAnimations = R.style.animation_fade;
            win.getDecorView().setPadding(DisplayUtils.dip2px(mContext, 51), 0, DisplayUtils.dip2px(mContext, 51), 0);
            win.setAttributes(param);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_out, null);
        // 初始化界面控件
        setContentView(mView);
        mView.findViewById(R.id.btn_dialog2).setOnClickListener(View -> dismiss());
        // The listener is read at tap time, so it may be set after show(). With no listener set,
        // this button neither reports anything nor closes the dialog.
        mView.findViewById(R.id.btn_dialog1).setOnClickListener(View -> {
            if (mLoginOutClickListener != null) {
                mLoginOutClickListener.onLoginOut();
                dismiss();
            }
        });
        initParams(mView);
    }

    public interface LoginOutClickListener {
        void onLoginOut();
    }

    public LoginOutDialog setOnClickListener(LoginOutClickListener listener) {
        mLoginOutClickListener = listener;
        return this;
    }
}
