/*
 * Provides one reusable two-button message dialog whose layout is inflated once per instance and
 * refilled by each show method. Every show method resets button visibility and default labels,
 * then chooses between a text-only and a text-plus-content arrangement. It then wires the click
 * handlers and styles the window, and most of these methods finish by calling show(). show()
 * displays only for a live Activity and always posts the display to the UI thread. An opaque data
 * object can be attached and read back later through getData().
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.utils.StringUtils;

public class CommDialog extends Dialog {

    private Button btn_dialog1, btn_dialog2;
    /**
     * Default handler for the left button when no listener is given, and for the single button in
     * showOneButtonDialog when its listener is null.
     */
    View.OnClickListener dismissClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private Context context;
    private Resources resources;
    private ViewGroup mViewGroup;
    /**
     * Opaque payload, written by setData and by the seven-argument showDialogComm (and so by
     * showRechargeComm); only getData() reads it here.
     */
    private Object data;
    private View empty_view, line_view;
    private TextView dialog_text, content_text;


    /**
     * The default constructor leaves the dialog cancelable by both back press and outside taps.
     */
    public CommDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        resources = context.getResources();
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.love_include_comm_dialog, null);
        btn_dialog1 = mViewGroup.findViewById(R.id.btn_dialog1);
        btn_dialog2 = mViewGroup.findViewById(R.id.btn_dialog2);
        dialog_text = mViewGroup.findViewById(R.id.dialog_text);
        content_text = mViewGroup.findViewById(R.id.content_text);
        empty_view = mViewGroup.findViewById(R.id.empty_view);
        line_view = mViewGroup.findViewById(R.id.line_view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public CommDialog(Context context, boolean canceledOnTouch) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        resources = context.getResources();
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.love_include_comm_dialog, null);
        btn_dialog1 = mViewGroup.findViewById(R.id.btn_dialog1);
        btn_dialog2 = mViewGroup.findViewById(R.id.btn_dialog2);
        dialog_text = mViewGroup.findViewById(R.id.dialog_text);
        content_text = mViewGroup.findViewById(R.id.content_text);
        empty_view = mViewGroup.findViewById(R.id.empty_view);
        line_view = mViewGroup.findViewById(R.id.line_view);
        setCanceledOnTouchOutside(canceledOnTouch);
        // One flag controls both back-press and outside-tap cancellation.
        setCancelable(canceledOnTouch);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }


    @Override
    public void show() {
        // Non-Activity contexts and finishing or destroyed Activities get no dialog at all. The
        // state is checked again inside each posted task because the Activity can finish before
        // the task runs.
        if (null != context && (context instanceof Activity) && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                ThreadUtils.runOnUiThread(() -> {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        super.show();
                    }
                });
            } else {
                // On the main thread the display is still posted, so it happens after this call
                // returns rather than within it.
                GlobalHandler.getInstance().post(() -> {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        super.show();
                    }
                });
            }
        }
    }

    public void showDialogComm(View.OnClickListener clickListener, String text, View.OnClickListener clickListener2, String btnText1, String btnText2, String contentText, Object data) {
        this.data = data;
        btn_dialog1.setVisibility(View.VISIBLE);
        btn_dialog2.setVisibility(View.VISIBLE);
        // Labels return to their defaults on every call, so a reused instance does not keep custom
        // labels from an earlier call. A non-null btnText1 or btnText2 overrides them below.
        btn_dialog1.setText(R.string.cancel);
        btn_dialog2.setText(R.string.sure);
        line_view.setVisibility(View.VISIBLE);
        // A blank contentText puts text in dialog_text alone. Otherwise text moves to content_text
        // and contentText fills dialog_text. For example, text "A" with contentText "B" shows A in
        // content_text and B in dialog_text, and empty_view is hidden.
        if (StringUtils.isBlank(contentText)) {
            empty_view.setVisibility(View.VISIBLE);
            content_text.setVisibility(View.GONE);
            dialog_text.setText(text == null ? "" : text);
        } else {
            content_text.setVisibility(View.VISIBLE);
            content_text.setText(text == null ? "" : text);
            empty_view.setVisibility(View.GONE);
            dialog_text.setText(contentText);
        }
        // The confirm button gets clickListener unchanged. It does not dismiss the dialog itself,
        // and a null listener leaves the button with no action.
        btn_dialog2.setOnClickListener(clickListener);
        if (clickListener2 != null) {
            btn_dialog1.setOnClickListener(clickListener2);
        } else {
            btn_dialog1.setOnClickListener(dismissClickListener);
        }
        if (btnText1 != null) {
            btn_dialog1.setText(btnText1);
        }
        if (btnText2 != null) {
            btn_dialog2.setText(btnText2);
        }
        Window win = getWindow();

        if (win != null) {
            win.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            // Zero decor padding lets the content span the full width of the window.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            win.setAttributes(params);
            show();
        }
    }


    /**
     * Turns off back-press and outside-tap cancellation before delegating. These flags stay set on
     * this instance until something resets them, as showOneButtonDialog does for back press.
     */
    public void showRechargeComm(View.OnClickListener clickListener, String text, View.OnClickListener clickListener2, String btnText1, String btnText2, String contentText, Object data) {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        showDialogComm(clickListener, text, clickListener2, btnText1, btnText2, contentText, data);
    }

    /**
     * Follows the same layout rules as the seven-argument showDialogComm, but leaves data
     * untouched. The confirm button is wrapped so the dialog can close after the caller's action.
     */
    public void showDialogCommDis(View.OnClickListener confirmListener, String text, View.OnClickListener clickListener2, String btnText1, String btnText2, String contentText, boolean isDismiss) {
        btn_dialog1.setVisibility(View.VISIBLE);
        btn_dialog2.setVisibility(View.VISIBLE);
        btn_dialog1.setText(R.string.cancel);
        btn_dialog2.setText(R.string.sure);
        line_view.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(contentText)) {
            empty_view.setVisibility(View.VISIBLE);
            content_text.setVisibility(View.GONE);
            dialog_text.setText(text == null ? "" : text);
        } else {
            content_text.setVisibility(View.VISIBLE);
            content_text.setText(text == null ? "" : text);
            empty_view.setVisibility(View.GONE);
            dialog_text.setText(contentText);
        }
        // Confirm calls confirmListener, then dismisses when isDismiss is set. With a null
        // confirmListener the button just closes the dialog.
        btn_dialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                if (isDismiss || confirmListener == null) {
                    dismiss();
                }
            }
        });
        if (clickListener2 != null) {
            btn_dialog1.setOnClickListener(clickListener2);
        } else {
            btn_dialog1.setOnClickListener(dismissClickListener);
        }
        if (btnText1 != null) {
            btn_dialog1.setText(btnText1);
        }
        if (btnText2 != null) {
            btn_dialog2.setText(btnText2);
        }
        Window win = getWindow();

        if (win != null) {
            win.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            win.setAttributes(params);
            show();
        }
    }

    /**
     * In this short form, text always goes to dialog_text and the labels stay at their defaults.
     * show() is not called, so the caller must call it after this returns.
     */
    public void showDialogComm(View.OnClickListener clickListener, String text, View.OnClickListener clickListener2) {
        btn_dialog1.setVisibility(View.VISIBLE);
        btn_dialog2.setVisibility(View.VISIBLE);
        btn_dialog1.setText(R.string.cancel);
        btn_dialog2.setText(R.string.sure);
        line_view.setVisibility(View.VISIBLE);
        dialog_text.setText(text == null ? "" : text);
        // Only content_text is hidden; empty_view keeps whatever visibility the layout or an
        // earlier call left it with.
        content_text.setVisibility(View.GONE);
        btn_dialog2.setOnClickListener(clickListener);
        if (clickListener2 != null) {
            btn_dialog1.setOnClickListener(clickListener2);
        } else {
            btn_dialog1.setOnClickListener(dismissClickListener);
        }
        Window win = getWindow();

        if (win != null) {
            win.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            win.setAttributes(params);
        }
    }


    /**
     * In this single-button variant, the left button and the divider are hidden, and only a
     * non-blank btnText replaces the default label.
     */
    public void showOneButtonDialog(String text, String btnText, String contentText, View.OnClickListener clickListener) {
        btn_dialog1.setVisibility(View.GONE);
        btn_dialog2.setVisibility(View.VISIBLE);
        btn_dialog1.setText(R.string.cancel);
        btn_dialog2.setText(R.string.sure);
        if (!StringUtils.isBlank(btnText)) {
            btn_dialog2.setText(btnText);
        }
        // Re-enables back-press cancellation, which undoes showRechargeComm's setting for back
        // press; outside-tap cancellation stays as it was.
        this.setCancelable(true);
        line_view.setVisibility(View.GONE);
        // Unlike the other methods, this tests for null rather than blank. An empty contentText
        // still takes the content branch, showing text in content_text and leaving dialog_text
        // empty.
        if (contentText == null) {
            content_text.setVisibility(View.GONE);
            dialog_text.setText(text == null ? "" : text);
            empty_view.setVisibility(View.VISIBLE);
        } else {
            content_text.setVisibility(View.VISIBLE);
            content_text.setText(text == null ? "" : text);
            empty_view.setVisibility(View.GONE);
            dialog_text.setText(contentText);
        }
        if (clickListener != null) {
            btn_dialog2.setOnClickListener(clickListener);
        } else {
            // With no listener, the button simply closes the dialog.
            btn_dialog2.setOnClickListener(this.dismissClickListener);
        }

        Window win = getWindow();

        if (win != null) {
            win.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            win.setAttributes(params);
            show();
        }
    }
}
