/*
 * Non-cancelable confirmation dialog for ending a friendship, with a title, a message, two option
 * rows (tell and untell) and two buttons. The dialog keeps no selection or timer of its own: the
 * caller reacts to the row listeners passed to showDialogComm, then calls setSelect to swap the
 * row icons and setTimeDown to redraw the confirm button during a countdown. Touches outside and
 * the back key do not close it, so it goes away only through a button listener, and btn_dialog1
 * falls back to dismissing.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.live.play.haoqiu.R;

public class DeleteFriendDialog extends Dialog {
    View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private TextView dialog_text;
    private TextView content_text;
    private TextView btn_dialog1;
    private TextView btn_dialog2;
    private ViewGroup mViewGroup;
    private AppCompatImageView iv_tell;
    private AppCompatImageView iv_untell;
    private RelativeLayout layout_tell;
    private RelativeLayout layout_untell;


    public DeleteFriendDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.delete_friend_dialog, null);
        btn_dialog1 = (TextView) mViewGroup.findViewById(R.id.btn_dialog1);
        btn_dialog2 = (TextView) mViewGroup.findViewById(R.id.btn_dialog2);
        dialog_text = (TextView) mViewGroup.findViewById(R.id.dialog_text);
        content_text = (TextView) mViewGroup.findViewById(R.id.content_text);
        iv_tell = (AppCompatImageView) mViewGroup.findViewById(R.id.iv_tell);
        iv_untell = (AppCompatImageView) mViewGroup.findViewById(R.id.iv_untell);
        layout_tell = (RelativeLayout) mViewGroup.findViewById(R.id.layout_tell);
        layout_untell = (RelativeLayout) mViewGroup.findViewById(R.id.layout_untell);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * true marks the tell row selected and untell normal, and false does the reverse, so exactly
     * one icon shows as selected.
     */
    public void setSelect(boolean isSelect) {
        if (iv_tell == null || iv_untell == null) {
            return;
        }
        if (isSelect) {
            iv_tell.setImageResource(R.drawable.ic_delete_friend_select);
            iv_untell.setImageResource(R.drawable.ic_delete_friend_normal);
        } else {
            iv_tell.setImageResource(R.drawable.ic_delete_friend_normal);
            iv_untell.setImageResource(R.drawable.ic_delete_friend_select);
        }
    }

    /**
     * Changes appearance only and does not disable the button, so listener1 still fires during the
     * countdown. Example: 5 shows the label plus "5s" on the cancel-style background, while 0
     * restores the plain label on the pink background.
     */
    public void setTimeDown(long num) {
        if (num == 0) {
            if (btn_dialog2 != null) {
                btn_dialog2.setText("解除好友关系");
                btn_dialog2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_delete_friend_dialog_pink));
                btn_dialog2.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        } else {
            if (btn_dialog2 != null) {
                btn_dialog2.setText("解除好友关系" + num + "s");
                btn_dialog2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_delete_friend_dialog_cancel));
                btn_dialog2.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        }
    }


    public void showDialogComm(View.OnClickListener listener,
                               View.OnClickListener listener0,
                               View.OnClickListener listener1,
                               String content,
                               View.OnClickListener listener2,
                               String button1, String button2,
                               String title) {
        btn_dialog1.setVisibility(View.VISIBLE);
        btn_dialog2.setVisibility(View.VISIBLE);
        content_text.setVisibility(View.VISIBLE);
        // A null content becomes an empty string, whereas title is passed to setText as it is.
        content_text.setText(content == null ? "" : content);

        dialog_text.setText(title);

        // Listener roles: listener goes to the tell row, listener0 to the untell row, listener1 to
        // the confirm button btn_dialog2, and listener2 to btn_dialog1.
        btn_dialog2.setOnClickListener(listener1);
        layout_tell.setOnClickListener(listener);
        layout_untell.setOnClickListener(listener0);
        if (listener2 != null) {
            btn_dialog1.setOnClickListener(listener2);
        } else {
            btn_dialog1.setOnClickListener(dismissClickListener);
        }

        // Null labels keep whatever text the buttons already have, which may come from the layout
        // or a previous call, since nothing resets it here.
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
