/*
 * Cancel button for the delete-friend dialog: stops the fragment's countdown timer and dismisses
 * the dialog, reaching both through the option listener, its long-click listener and the adapter.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

class CancelDeleteClickListener implements android.view.View.OnClickListener {
    final DeleteOptionListener optionListener;

    CancelDeleteClickListener(DeleteOptionListener deleteOptionListener) {
        optionListener = deleteOptionListener;
    }

    @Override
    public void onClick(View view) {
        optionListener.longClickListener.adapter.fragment.countDownTimer.cancel();
        optionListener.longClickListener.adapter.fragment.deleteDialog.dismiss();
    }
}
