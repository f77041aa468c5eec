/*
 * Marks the delete dialog's option as selected and sets the fragment's deleteType to 0, which the
 * confirm button later sends as the request's type.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

class SelectClickListener implements android.view.View.OnClickListener {
    final DeleteOptionListener optionListener;

    SelectClickListener(DeleteOptionListener deleteOptionListener) {
        optionListener = deleteOptionListener;
    }

    @Override
    public void onClick(View view) {
        optionListener.longClickListener.adapter.fragment.deleteDialog.setSelect(true);
        optionListener.longClickListener.adapter.fragment.deleteType = 0;
    }
}
