/*
 * Shows a centred message dialog with an optional title and one confirm button, which back presses
 * and outside touches cannot close. Callers chain the setters and then call show, or use the
 * static display methods that do both. The setters only store values. show lets the dialog build
 * its views, then hands the main thread a task that copies the stored strings into them, unless
 * the host Activity is finishing or destroyed. A button click runs its listener, if one is set,
 * and dismisses the dialog.
 */
package com.live.play.haoqiu.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.GlobalHandler;

public class AppCommonCenterDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvOk;

    /**
     * Stored by the setters and read only when show's posted task runs, so a value set before that
     * task runs still reaches the views.
     */
    private String title;
    private String message;
    private String okText;

    private OnOkClickListener okClickListener;
    private OnCancelClickListener cancelClickListener;

    /**
     * Kept so show can check whether the host Activity is still alive before filling the views.
     */
    private Context mContext;

    public AppCommonCenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public AppCommonCenterDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppCommonCenterDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AppCommonCenterDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public AppCommonCenterDialog setOkClickListener(OnOkClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public AppCommonCenterDialog setCancelClickListener(OnCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs on the first super.show(), so the views exist before any text is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_common_center);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        // Full width and content height, centred vertically in the window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(lp);
        // The text views are looked up only here, which is why show calls super.show() before any
        // task touches them.
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvOk = findViewById(R.id.tv_ok);
        this.tvOk.setOnClickListener(this);
    }

    @Override
    public void show() {
        // This call creates the dialog and runs onCreate; the checks below decide only whether the
        // texts are filled.
        super.show();
        if (mContext == null) {
            return;
        }
        // With a context that is not an Activity, the dialog stays on screen with the layout's own
        // texts.
        if (!(mContext instanceof Activity)) {
            return;
        }
        if (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
            return;
        }
        // On the main thread the fill is posted to GlobalHandler, so it runs after the current
        // message; from another thread it goes to the UI thread. Both tasks check the Activity
        // again because it may finish in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            GlobalHandler.getInstance().post(() -> {
                if (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                super.show();
                // A null or empty title hides the title view; the message is set as given.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                tvMessage.setText(message);
                // An empty or null button text falls back to the fixed default label.
                tvOk.setText(TextUtils.isEmpty(okText) ? "确定" : okText);

            });
        } else {
            ThreadUtils.runOnUiThread(() -> {
                if (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                super.show();
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                tvMessage.setText(message);
                tvOk.setText(TextUtils.isEmpty(okText) ? "确定" : okText);
            });
        }
    }

    public static void display(Context context, String message, String okText, OnOkClickListener okClickListener, OnCancelClickListener cancelClickListener) {
        // The empty title makes show hide the title view.
        display(context, "", message, okText, okClickListener, cancelClickListener);
    }

    public static void display(Context context, String title, String message, String okText, OnOkClickListener okClickListener, OnCancelClickListener cancelClickListener) {
        // The dialog is not returned, so the caller acts on it only through the two listeners.
        AppCommonCenterDialog dialog = new AppCommonCenterDialog(context, R.style.app_common_ok_cancel_dialog);
        dialog.setTitle(title)
                .setMessage(message)
                .setOkText(okText)
                .setOkClickListener(okClickListener)
                .setCancelClickListener(cancelClickListener)
                .show();
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; the listener is optional, and in both branches the dialog is
        // dismissed after the listener returns.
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
            dismiss();
        }
    }

    public interface OnCancelClickListener {
        void cancel();
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

}
