/*
 * Confirm button for the delete-friend dialog: it sends the delete request for the long-pressed
 * row, but only after the countdown has enabled deletion.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

class ConfirmDeleteClickListener implements android.view.View.OnClickListener {
    final DeleteOptionListener optionListener;

    ConfirmDeleteClickListener(DeleteOptionListener deleteOptionListener) {
        optionListener = deleteOptionListener;
    }

    @Override
    public void onClick(View view) {
        // deleteEnabled is set true by DeleteCountDownTimer.onFinish, so taps before then do
        // nothing; deleteType is 0 or 1 from the select handlers.
        if (optionListener.longClickListener.adapter.fragment.deleteEnabled) {
            optionListener.longClickListener.adapter.deleteFriend(optionListener.longClickListener.position, optionListener.longClickListener.adapter.fragment.deleteType, optionListener.longClickListener.friend.getUid());
        }
    }
}
