/*
 * Countdown that gates the delete-friend confirmation: each tick shows the remaining whole seconds
 * in the dialog, and onFinish shows zero and sets the fragment's deleteEnabled so
 * ConfirmDeleteClickListener will act.
 */
package com.live.play.haoqiu.fragment;

import android.os.CountDownTimer;

class DeleteCountDownTimer extends CountDownTimer {
    final DeleteOptionListener optionListener;

    DeleteCountDownTimer(DeleteOptionListener deleteOptionListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        optionListener = deleteOptionListener;
    }

    @Override
    public void onFinish() {
        optionListener.longClickListener.adapter.fragment.deleteDialog.setTimeDown(0L);
        optionListener.longClickListener.adapter.fragment.deleteEnabled = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 4500 ms left shows 4.
        optionListener.longClickListener.adapter.fragment.deleteDialog.setTimeDown(millisUntilFinished / 1000L);
    }
}
