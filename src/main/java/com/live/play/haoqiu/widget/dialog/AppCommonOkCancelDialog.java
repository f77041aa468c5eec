/*
 * Shows a confirm/cancel prompt with an optional title, a message and two button labels that fall
 * back to built-in defaults when empty. Callers either use the static display overloads or build
 * an instance, set text and listeners through the chaining setters, and call show(). Views are
 * looked up in onCreate, which the framework runs during the first super.show(), so show() writes
 * the stored text into them only after that call. The ok button dismisses only when isDismiss is
 * true, so a caller can keep the dialog open after confirming; cancel always dismisses.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.GlobalHandler;

import io.rong.imkit.picture.tools.ScreenUtils;

/**
 * @description 通用取消确定提示框
 */
public class AppCommonOkCancelDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Null until onCreate runs inside the first super.show(); only touched after that.
     */
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvOk;

    private Context mContext;
    /**
     * Held until show() copies them into the views; changing them later has no visible effect
     * until show() runs again.
     */
    private String title;
    private String message;
    private String okText;
    private String cancelText;

    private OnOkClickListener okClickListener;
    private OnCancelClickListener cancelClickListener;

    /**
     * Defaults to true, so every instance built through display or the two-argument constructor
     * closes after ok; only the two longer constructors can set it false.
     */
    private boolean isDismiss = true;

    /**
     * Leaves all text null, so without setters the title is hidden, the message is empty and both
     * buttons get the default labels.
     */
    public AppCommonOkCancelDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * Passes an empty title and cancel text, which gives a prompt with no title and the default
     * cancel label.
     */
    public static void display(Context context, String message, String okText, OnOkClickListener okClickListener, OnCancelClickListener cancelClickListener) {
        display(context, "", message, okText, "", okClickListener, cancelClickListener);
    }

    public static void display(Context context, String title, String message, String okText, OnOkClickListener okClickListener, OnCancelClickListener cancelClickListener) {
        display(context, "", title, message, okText, okClickListener, cancelClickListener);
    }

    /**
     * Every overload ends here; the instance is built and shown in one step, and the caller keeps
     * no reference to it.
     */
    public static void display(Context context, String title, String message, String okText, String cancelText, OnOkClickListener okClickListener, OnCancelClickListener cancelClickListener) {
        new AppCommonOkCancelDialog(context, R.style.app_common_ok_cancel_dialog)
                .setTitle(title)
                .setMessage(message)
                .setOkText(okText)
                .setCancelText(cancelText)
                .setOkClickListener(okClickListener)
                .setCancelClickListener(cancelClickListener)
                .show();
    }

    /**
     * Listeners run before dismiss, so they see the dialog still showing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (cancelClickListener != null) {
                cancelClickListener.cancel();
            }
            dismiss();
        } else if (id == R.id.tv_ok) {
            if (okClickListener != null) {
                okClickListener.onOkClick();
            }
            // With isDismiss false, ok only fires the listener, and closing the dialog is left to
            // the caller.
            if (isDismiss) {
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_common_ok_cancel);
        // Back and outside taps are ignored, so a button tap or a dismiss() call is the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // Full width plus 30dp of side padding on the decor view gives a centered card inset from
        // both edges.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.getDecorView().setPadding(ScreenUtils.dip2px(getContext(), 30),
                0, ScreenUtils.dip2px(getContext(), 30),
                0);
        window.setAttributes(layoutParams);

        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
    }

    /**
     * Creates a prompt without a title, with preset labels and dismiss behavior; listeners still
     * come from the setters.
     */
    public AppCommonOkCancelDialog(@NonNull Context context, String message, String okText, String cancelText, boolean isDismiss) {
        super(context, R.style.app_common_ok_cancel_dialog);
        this.mContext = context;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
        this.isDismiss = isDismiss;
    }

    public AppCommonOkCancelDialog(@NonNull Context context, String title, String message, String okText, String cancelText, boolean isDismiss) {
        super(context, R.style.app_common_ok_cancel_dialog);
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
        this.isDismiss = isDismiss;
    }

    /**
     * Each setter stores its value and returns this for chaining; nothing reaches the views until
     * show().
     */
    public AppCommonOkCancelDialog setCancelClickListener(OnCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public AppCommonOkCancelDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AppCommonOkCancelDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AppCommonOkCancelDialog setOkClickListener(OnOkClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public AppCommonOkCancelDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public AppCommonOkCancelDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // Does nothing unless the context is an Activity that is neither finishing nor destroyed.
        if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
            // Either way the work runs later as a UI-thread task, which checks the Activity again
            // before showing.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                GlobalHandler.getInstance().post(() -> {
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        // Must come before the view updates below: on first show this call runs
                        // onCreate, which assigns tvTitle and the other views.
                        super.show();
                        // A null or empty title hides the title row; for example, the
                        // five-argument display passes an empty title and gets no title row.
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                            tvTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle.setVisibility(View.GONE);
                        }
                        tvMessage.setText(message);
                        // Null or empty labels fall back to the built-in defaults.
                        tvCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
                        tvOk.setText(TextUtils.isEmpty(okText) ? "确定" : okText);
                    }
                });
            } else {
                // Off the main thread the same steps go to ThreadUtils to run on the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        super.show();
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                            tvTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle.setVisibility(View.GONE);
                        }
                        tvMessage.setText(message);
                        tvCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
                        tvOk.setText(TextUtils.isEmpty(okText) ? "确定" : okText);
                    }
                });
            }
        }
    }

    /**
     * Fired only from the cancel button, since back and outside taps are disabled.
     */
    public interface OnCancelClickListener {
        void cancel();
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
