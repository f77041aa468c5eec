/*
 * Full-width confirmation dialog with a message and two buttons, reused by three show methods that
 * rewrite the text, visibility and listeners of the same inflated views before showing with a fade
 * animation. Because the views persist across calls, state that one method sets and another does
 * not reset carries over: showOneButtonDialog hides the first button, and showDialog never makes
 * it visible again. A button given no listener falls back to dismissClickListener where the method
 * provides that fallback, and each method shows nothing if getWindow() returns null.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.StringUtils;

public class DeleteDialog extends Dialog {
    View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private Context context;
    private TextView dialog_text;
    private Button btn_dialog1;
    private Button btn_dialog2;
    private ViewGroup mViewGroup;


    public DeleteDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.love_include_delete_dialog, null);
        btn_dialog1 = (Button) mViewGroup.findViewById(R.id.btn_dialog1);
        btn_dialog2 = (Button) mViewGroup.findViewById(R.id.btn_dialog2);
        dialog_text = (TextView) mViewGroup.findViewById(R.id.dialog_text);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Keeps whatever visibility earlier calls left on both buttons; the first button always just
     * dismisses, and the second runs the caller's listener.
     */
    public void showDialog(String text, String secondButtonText, View.OnClickListener listener) {
        dialog_text.setText(text);
        btn_dialog2.setText(secondButtonText);
        setCancelable(true);
        btn_dialog1.setOnClickListener(dismissClickListener);
        btn_dialog2.setOnClickListener(listener);

        Window window = getWindow();
        if (window != null) {
            window.setContentView(mViewGroup);
            // setLayout runs before getAttributes, so the params read next already carry
            // MATCH_PARENT width and WRAP_CONTENT height, and setAttributes writes them back
            // unchanged.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            show();
        }

    }

    /**
     * The text argument is shown as the message.
     */
    public void showOneButtonDialog(String text, String str, String dialogButton, View.OnClickListener listener) {
        dialog_text.setText(text);
        btn_dialog1.setVisibility(View.GONE);
        btn_dialog2.setVisibility(View.VISIBLE);
        // Both labels are reset to the cancel/sure strings first so text from an earlier call does
        // not linger; a non-blank str then replaces the confirm label.
        btn_dialog1.setText(R.string.cancel);
        btn_dialog2.setText(R.string.sure);
        if (!StringUtils.isBlank(str)) {
            btn_dialog2.setText(str);
        }
        setCancelable(true);

        // A null listener makes the single visible button close the dialog.
        if (listener != null) {
            btn_dialog2.setOnClickListener(listener);
        } else {
            btn_dialog2.setOnClickListener(dismissClickListener);
        }

        Window window = getWindow();
        if (window != null) {
            window.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            show();
        }
    }


    /**
     * title is ignored; the first button is shown only when shouldShowButton1 is true.
     */
    public void showDialogComm(View.OnClickListener listener,
                               String content,
                               View.OnClickListener listener2,
                               String button1,
                               String button2,
                               String title,
                               boolean shouldShowButton1) {
        btn_dialog1.setVisibility(shouldShowButton1 ? View.VISIBLE : View.GONE);
        btn_dialog2.setVisibility(View.VISIBLE);

        // Labels are reset to defaults before the optional overrides; a null button1 or button2
        // keeps the default, while an empty string sets an empty label.
        btn_dialog1.setText(R.string.cancel);
        btn_dialog2.setText(R.string.sure);
        dialog_text.setText(content);

        // Unlike listener2, a null listener here is not replaced with dismissClickListener, so the
        // confirm button gets no click action.
        btn_dialog2.setOnClickListener(listener);
        if (listener2 != null) {
            btn_dialog1.setOnClickListener(listener2);
        } else {
            btn_dialog1.setOnClickListener(dismissClickListener);
        }

        if (button1 != null) {
            btn_dialog1.setText(button1);
        }
        if (button2 != null) {
            btn_dialog2.setText(button2);
        }

        Window window = getWindow();
        if (window != null) {
            window.setContentView(mViewGroup);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            show();
        }
    }


}
