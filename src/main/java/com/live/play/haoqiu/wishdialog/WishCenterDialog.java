/*
 * Shows a centered confirm dialog with cancel, commit and center texts, plus a tip toggle that
 * flips a saved first-wish flag and its checkbox icon. Callers chain setStr and setListener, then
 * call show. Views are bound in onCreate, which runs on the first show, so the stored strings
 * reach the views only after super.show returns. Commit calls the listener and dismisses only when
 * a listener is set, while cancel always dismisses.
 */
package com.live.play.haoqiu.wishdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.ext.SpUtilExt;

import io.reactivex.annotations.NonNull;
import io.rong.imkit.picture.tools.ScreenUtils;

public class WishCenterDialog extends Dialog {

    /**
     * Must be an Activity, since show casts it to check that the host is still alive.
     */
    private Context context;

    private AppCompatTextView cancelText, commitText, centerText, tipText;

    private String cancelStr, commitStr, centerStr;

    /**
     * Starts false for every new dialog and is not read back from storage here, so the first tap
     * saves true.
     */
    private boolean isFirstWish;

    private CommonListener listener;

    public WishCenterDialog(@NonNull Context context) {
        super(context, R.style.MyWeChatDialogStyle);
        this.context = context;
        cancelStr = context.getString(R.string.wish_cancel_str);
        commitStr = context.getString(R.string.wish_commit_str);
        centerStr = context.getString(R.string.wish_center_str);
    }

    /**
     * Needs initOthers to have run first, since the text views are null until the content view is
     * set.
     */
    private void setStr() {
        cancelText.setText(cancelStr);
        commitText.setText(commitStr);
        centerText.setText(centerStr);
    }

    private void init() {

    }

    private void doTipClick(View view){
        isFirstWish = !isFirstWish;
        SpUtilExt.saveFirstWish(isFirstWish);
        tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(isFirstWish?R.drawable.ic_delete_friend_select:R.drawable.ic_delete_friend_normal,0,0,0);

    }


    private void initOthers() {
        final Window window = getWindow();
        if (window != null) {
            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height; the 38dp side padding on
            // the decor view then narrows the visible card.
            getWindow().setLayout(-1, -2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(ScreenUtils.dip2px(context,38.0F), 0, ScreenUtils.dip2px(context,38.0F), 0);

            window.setAttributes(layoutParams);
        }
        cancelText = findViewById(R.id.tv_cancel);
        commitText = findViewById(R.id.tv_commit);
        centerText = findViewById(R.id.tv_center);
        tipText = findViewById(R.id.tv_tip);
        tipText.setOnClickListener(this::doTipClick);
        commitText.setOnClickListener(this::onCommitClick);
        cancelText.setOnClickListener(this::onCancelClick);
    }


    private void onCommitClick(View view) {
        // Without a listener the dialog stays open on commit.
        if (listener != null) {
            listener.onCommit();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_center_wish);
        initOthers();
        init();
    }

    public WishCenterDialog setListener(CommonListener listener) {
        this.listener = listener;
        return this;
    }

    public WishCenterDialog setStr(String centerStr, String cancelStr, String commitStr) {
        this.centerStr = centerStr;
        this.cancelStr = cancelStr;
        this.commitStr = commitStr;
        return this;
    }

    @Override
    public void show() {
        // A non-Activity context makes this cast throw ClassCastException; showing over a
        // finishing or destroyed activity is skipped.
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
            setStr();
        }
    }

    public interface CommonListener {
        void onCommit();

        void onCancel();
    }
}
