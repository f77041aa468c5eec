/*
 * Long-press handler for a friend row: keeps the adapter, row position and friend, and opens a
 * one-option popup whose choice goes to a DeleteOptionListener wrapping this listener, through
 * which the dialog handlers reach back to the fragment.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

import com.live.play.haoqiu.bean.Friend;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

class FriendLongClickListener implements android.view.View.OnLongClickListener {
    final FriendFragment.FriendAdapter adapter;
    final Friend friend;
    final int position;

    FriendLongClickListener(FriendFragment.FriendAdapter friendAdapter, int position, Friend friend) {
        this.adapter = friendAdapter;
        this.position = position;
        this.friend = friend;
    }

    @Override
    public boolean onLongClick(View view) {
        String options[] = new String[1];
        options[0] = "解除好友关系";
        OptionsPopupDialog.newInstance(adapter.fragment.getActivity(), options).setOptionsPopupDialogListener(new DeleteOptionListener(this)).show();
        // Returning false reports the long press as not consumed.
        return false;
    }
}
