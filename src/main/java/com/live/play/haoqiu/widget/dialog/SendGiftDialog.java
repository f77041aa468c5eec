/*
 * Bottom-sheet dialog that wraps a ScrollSendGiftView built for one target uid and one message id.
 * The constructor wires the caller's send and recharge listeners into the view, and a click on the
 * view closes the dialog. showSendGiftDialog refreshes the gift list, attaches the view full width
 * at the bottom and shows it. Closing the dialog also calls onCancel on the view.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.widget.ScrollSendGiftView;

import java.lang.ref.WeakReference;

public class SendGiftDialog extends Dialog {

    private ScrollSendGiftView scrollSendGiftView;
    private boolean needTurnRecharge;
    /**
     * The Activity is held weakly and read in the constructor to build the view.
     */
    private WeakReference<Activity> context;

    public SendGiftDialog(FragmentActivity context, long onlineToUid,
                          SendGiftListener sendGiftListener, long msgId, ScrollSendGiftView.CallRechargeListener callRechargeListener) {
        super(context, R.style.MyDialogStyle);
        this.context = new WeakReference<>(context);
        setCanceledOnTouchOutside(true);
        scrollSendGiftView = new ScrollSendGiftView((FragmentActivity) this.context.get(), onlineToUid, msgId);
        scrollSendGiftView.setSendGiftListener(sendGiftListener);
        scrollSendGiftView.setCallRechargeListener(callRechargeListener);
        scrollSendGiftView.setOnClickListener(new BaseNotDoubleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
    }

    @Override
    public void dismiss() {
        // The view is cancelled after the dialog itself has closed.
        super.dismiss();
        if (scrollSendGiftView != null)
            scrollSendGiftView.onCancel();
    }

    /**
     * Stores the flag and passes it on to the view when the view exists.
     */
    public void setNeedTurnRecharge(boolean needTurnRecharge) {
        this.needTurnRecharge = needTurnRecharge;
        if (scrollSendGiftView != null)
            scrollSendGiftView.setNeedTurnRecharge(needTurnRecharge);
    }

    public void showSendGiftDialog() {
        // The gift list is refreshed before the view is attached and the dialog is shown.
        scrollSendGiftView.judgeGiftList();
        Window window = getWindow();
        window.setContentView(scrollSendGiftView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        show();
    }

    /**
     * Given to the view for a completed send, with the gift, a price and a count.
     */
    public interface SendGiftListener {
        void sendSuccess(GiftInfo gi, int price, int count);
    }

}
