/*
 * Shows a two-button prompt that reports a tap on either button, with a stored position and id, to
 * the matching listener. Callers set the text with setText, the pair with setId and the listeners
 * with setOkListener and setOnClickListener, then call show(). Views are bound in onCreate, which
 * runs during the first super.show(), so show() applies the stored text right after that call.
 * Neither button dismisses the dialog, though back and outside taps do.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.DisplayUtils;

public class AttentionFansCancelDialog extends Dialog {


    /**
     * Must be an Activity: show() casts it without a check, so a non-Activity context throws
     * there.
     */
    private Context mContext;

    private CancelAttentionListener mCancelAttentionListener;
    private AppCompatTextView mCancelTv;
    private AppCompatTextView mConfirmTv;

    private TextView mCenterTv;
    private String mCancelText;
    private String mConfirmText;
    private String mCenterText;
    /**
     * Set through setId and passed back unchanged to whichever listener fires; setId(3, 42) leads
     * to onConfirm(3, 42).
     */
    private int position;
    private int id;

    public AttentionFansCancelDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
    }


    /**
     * Full-width, content-height window with 51dp of side padding on the decor view, plus the fade
     * animation.
     */
    private void initParams() {
        Window window = this.getWindow();
        if (window != null) {
            this.getWindow().setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(DisplayUtils.dip2px(mContext, 51), 0, DisplayUtils.dip2px(mContext, 51), 0);
            window.setAttributes(attributes);
        }
    }


    private void refreshView() {

        // A null or empty text skips the update, so the layout default remains.
        if (!TextUtils.isEmpty(mCenterText)) {
            mCenterTv.setText(mCenterText);
        }
        if (!TextUtils.isEmpty(mCancelText)) {
            mCancelTv.setText(mCancelText);
        }

        if (!TextUtils.isEmpty(mConfirmText)) {
            mConfirmTv.setText(mConfirmText);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.dialog_login_out);
        mCenterTv = findViewById(R.id.dialog_text);
        mCancelTv = findViewById(R.id.btn_dialog1);
        mConfirmTv = findViewById(R.id.btn_dialog2);

        // Listeners are read at tap time, so they can be set before or after show().
        mConfirmTv.setOnClickListener(v -> {
            if (null != okListener){
                okListener.onConfirm(position, id);
            }
        });
        mCancelTv.setOnClickListener((v) -> {
            if (null != mCancelAttentionListener) {
                mCancelAttentionListener.onCancel(position, id);
            }
        });
        initParams();
    }

    /**
     * Position comes first here, in the same order as the listener callbacks.
     */
    public AttentionFansCancelDialog setId(int position, int id){
        this.id = id;
        this.position = position;
        return this;

    }
    public interface CancelAttentionListener{
        void onCancel(int position, int id);
    }

    public void setOkListener(OkListener okListener) {
        this.okListener = okListener;
    }

    private OkListener okListener;

    public interface OkListener{
        void onConfirm(int position, int id);
    }


    /**
     *  设置弹框的点击事件
     */
    public AttentionFansCancelDialog setOnClickListener(CancelAttentionListener okListener) {
        // Despite the parameter name, this sets the cancel-button listener; the confirm listener
        // comes from setOkListener.
        this.mCancelAttentionListener = okListener;
        return this;
    }


    /**
     *  设置弹框的提示文字
     */
    public AttentionFansCancelDialog setText(String centerText, String cancelText, String confirmText) {
        // Only stored here; refreshView copies the values into the views on the next show().
        this.mCancelText = cancelText;
        this.mCenterText = centerText;
        this.mConfirmText = confirmText;
        return this;
    }


    @Override
    public void show() {
        // Shows only while the Activity is not finishing; refreshView must follow super.show()
        // because the views are null before the first onCreate.
        if (!((Activity) mContext).isFinishing()){
            super.show();
            refreshView();
        }
    }
}
