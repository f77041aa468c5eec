/*
 * Long-press handler for a call record row. It opens a one-option menu whose delete choice goes to
 * DeleteOptionListener, which carries this listener's fragment, bound position and record.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

import com.live.play.haoqiu.bean.CallRecordInfo;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

class ItemLongClickListener implements View.OnLongClickListener {
    final CallFragment fragment;
    final int position;
    final CallRecordInfo record;

    ItemLongClickListener(CallFragment fragment, int position, CallRecordInfo record) {
        this.fragment = fragment;
        this.position = position;
        this.record = record;
    }

    @Override
    public boolean onLongClick(View view) {
        String[] longKey = {"删除该通话记录"};
        OptionsPopupDialog.newInstance(fragment.getActivity(), longKey).setOptionsPopupDialogListener(new DeleteOptionListener(this)).show();
        // Returning false reports the long click as not consumed.
        return false;
    }
}
