/*
 * A bottom-anchored dialog that offers to enter teen protection or to close. Its views are built
 * in onCreate, which runs on the first show(), so the message, window settings and click handlers
 * are set up only then. The listener may be set before or after show(), because each handler reads
 * mListener at click time.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.databinding.DialogYoungProtectLayoutBinding;
import com.live.play.haoqiu.utils.CommTool;

public class YoungProtectDialog extends Dialog {

    private DialogYoungProtectLayoutBinding mBinding;
    private OnYoungProtectClickListener mListener;
    public YoungProtectDialog(@NonNull Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public YoungProtectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initEvent() {
        // Each button reports and dismisses only when a listener is set; with none, taps do
        // nothing and the dialog stays open.
        mBinding.llYoungEnter.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onEnterClick(view);
                dismiss();
            }
        });
        mBinding.rlClose.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onConfirmClick(view);
                dismiss();
            }
        });
        mBinding.tvYoungConfirm.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onConfirmClick(view);
                dismiss();
            }
        });
        // dismiss() does not fire this cancel listener, so button taps are not reported twice.
        // Only Back and outside taps arrive here, and they are reported as a tap on the close
        // icon.
        setOnCancelListener(dialog -> {
            if (mListener != null) {
                mListener.onConfirmClick(mBinding.rlClose);
            }
        });
    }

    private void initParams() {
        // setCanceledOnTouchOutside(true) makes it cancelable again, so Back and an outside tap
        // both cancel it; initEvent reports that as the close icon's choice.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        //去除默认背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //给window设置动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.windowAnimations = R.style.GreetDialogStyle;
        params.dimAmount = 0.3f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height, pinned to the bottom edge, with a light 0.3 dim behind it.
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogYoungProtectLayoutBinding.inflate(getLayoutInflater());
        mBinding.tvText.setText(String.format(ErliaoApplication.getInstance().getString(R.string.text_dialog_young_msg), CommTool.getChannelName()));
        setContentView(mBinding.getRoot());
        // initEvent needs mBinding, so it must run after the inflate above.
        initParams();
        initEvent();
    }

    public void setOnYoungProtectClickListener(OnYoungProtectClickListener listener) {
        mListener = listener;
    }

    public interface OnYoungProtectClickListener{
        void onConfirmClick(View view);
        void onEnterClick(View view);
    }
}
