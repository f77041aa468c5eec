package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner and a text.
 */
public class CommLoadingDialog extends Dialog {
    private final TextView textView;

    public CommLoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        textView = new TextView(context);
        layout.addView(textView);
        setContentView(layout);
    }

    /** Shows text, or the string resId when text is null (nothing when resId is 0 too). */
    public void showDialog(String text, int resId) {
        if (text != null) {
            textView.setText(text);
        } else if (resId != 0) {
            textView.setText(resId);
        } else {
            textView.setText("");
        }
        if (!isShowing()) {
            show();
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
