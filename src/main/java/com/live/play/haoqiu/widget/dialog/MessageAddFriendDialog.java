/*
 * Builds and shows a confirmation dialog for a paid add-friend action. Callers fill fields through
 * chained setters or a static display helper, and show() copies those fields into views bound in
 * onCreate. Tapping the send area reports the stored type to OnOkClickListener and closes the
 * dialog. The avatar URL decides whether the top section with the title appears, and type 2 swaps
 * the regular send row for an alternate text view.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAddFriendDialog extends Dialog implements View.OnClickListener {

    private OnOkClickListener okClickListener;
    private OnCancelClickListener cancelClickListener;
    private AppCompatTextView tvSend;
    private AppCompatTextView tvGirlSend;
    private AppCompatTextView tvMoney;
    private AppCompatTextView tvTitle;
    private String moneyStr;
    private CircleImageView mCircleImage;
    private RelativeLayout rlSend;
    private RelativeLayout rlTop;
    private LinearLayout llSend;
    private String headUrl;
    /**
     * type is passed back unchanged in onOkClick, so callers can tell which flow opened the
     * dialog; the value 2 also switches the visible send label in show().
     */
    private int type;
    private String okText;
    private String cancelText;
    private String titleStr;
    private String addOkText;

    public MessageAddFriendDialog(@NonNull Context context) {
        super(context, R.style.app_common_ok_cancel_dialog);
    }

    /**
     * Full variant: a non-empty headUrl makes the avatar and title section appear, and type picks
     * which send label is visible.
     */
    public static void display(Context context, String title, String money, String headUrl, int type, String addOkText, OnOkClickListener okClickListener) {
        new MessageAddFriendDialog(context).setHeadUrl(headUrl).setMoney(money).setTitle(title)
                .setOkClickListener(okClickListener)
                .setType(type).setAddOkText(addOkText).show();
    }

    /**
     * Short variant: headUrl and title stay null, so the top section is hidden, and type keeps its
     * default 0, so the regular send row is shown.
     */
    public static void display(Context context, String money, OnOkClickListener okClickListener) {
        new MessageAddFriendDialog(context).setMoney(money)
                .setOkClickListener(okClickListener).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the send area is wired to this handler. When no OK listener is set, the tap is
        // ignored and the dialog stays open.
        if (id == R.id.rl_send) {
            if (okClickListener != null) {
                okClickListener.onOkClick(type);
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_add_friend);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted to
        // the content, centered.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Clears the window background so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvMoney = findViewById(R.id.tv_money);
        tvSend = findViewById(R.id.tv_send);
        llSend = findViewById(R.id.ll_send);
        tvGirlSend = findViewById(R.id.tv_girl_send);
        mCircleImage = findViewById(R.id.iv_head);
        rlSend = findViewById(R.id.rl_send);
        rlTop = findViewById(R.id.rl_top);
        tvTitle = findViewById(R.id.tv_title);
        rlSend.setOnClickListener(this);
    }

    public MessageAddFriendDialog setAddOkText(String addOkText) {
        this.addOkText = addOkText;
        return this;
    }

    public MessageAddFriendDialog setCancelClickListener(OnCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public MessageAddFriendDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MessageAddFriendDialog setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public MessageAddFriendDialog setMoney(String moneyStr) {
        this.moneyStr = moneyStr;
        return this;
    }

    public MessageAddFriendDialog setOkClickListener(OnOkClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public MessageAddFriendDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public MessageAddFriendDialog setTitle(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public MessageAddFriendDialog setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void show() {
        // super.show() must run first. On the first show, Dialog calls onCreate, which binds
        // tvMoney and the other views used below; setting text before that would use null fields.
        super.show();
        // The cost is wrapped in fixed text; for example, moneyStr "10" gives "(消耗10钻石)".
        tvMoney.setText("(消耗" + moneyStr + "钻石)");
        if (TextUtils.isEmpty(headUrl)) {
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
            // The title gets its text and a 58dp top margin only when the avatar is shown. The
            // cast assumes tvTitle sits in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 58f);
            tvTitle.setLayoutParams(layoutParams);
            tvTitle.setText(titleStr);
            GlideUtil.loadImg(headUrl, mCircleImage);
        }
        if (type == 2) {
            llSend.setVisibility(View.GONE);
            tvGirlSend.setVisibility(View.VISIBLE);
        } else {
            tvGirlSend.setVisibility(View.GONE);
            llSend.setVisibility(View.VISIBLE);
        }
        // Both labels get the same text whatever the type, so whichever one is visible shows
        // addOkText.
        tvGirlSend.setText(addOkText);
        tvSend.setText(addOkText);
    }

    public interface OnCancelClickListener {
        void cancel();
    }

    public interface OnOkClickListener {
        void onOkClick(int type);
    }
}
