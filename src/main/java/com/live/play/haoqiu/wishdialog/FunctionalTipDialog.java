/*
 * Shows a cancelable tip dialog from the dialog_functional layout, whose close view dismisses it;
 * onCreate sets the layout, wires the close click, then sizes the window.
 */
package com.live.play.haoqiu.wishdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.live.play.haoqiu.R;

import io.reactivex.annotations.NonNull;
import io.rong.imkit.picture.tools.ScreenUtils;

public class FunctionalTipDialog extends Dialog {

    private Context context;

    public FunctionalTipDialog(@NonNull Context context) {
        super(context, R.style.MyWeChatDialogStyle);
        this.context = context;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_functional);

        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
        window();
    }

    private void window() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        // Full width and content height; the 50dp side padding on the decor view then insets the
        // visible dialog from both screen edges.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The attributes are read and written back unchanged after the padding is set.
        WindowManager.LayoutParams wm = window.getAttributes();
        window.getDecorView().setPadding(ScreenUtils.dip2px(context, 50), 0, ScreenUtils.dip2px(context, 50), 0);
        window.setAttributes(wm);
    }
}
