/*
 * Marks the delete dialog's option as unselected and sets the fragment's deleteType to 1, which
 * the confirm button later sends as the request's type.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

class UnselectClickListener implements android.view.View.OnClickListener {
    final DeleteOptionListener optionListener;

    UnselectClickListener(DeleteOptionListener deleteOptionListener) {
        optionListener = deleteOptionListener;
    }

    @Override
    public void onClick(View view) {
        optionListener.longClickListener.adapter.fragment.deleteDialog.setSelect(false);
        optionListener.longClickListener.adapter.fragment.deleteType = 1;
    }
}
