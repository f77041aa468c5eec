/*
 * Handles the delete option of a long-press menu: the call records' (ItemLongClickListener) and the
 * friends list's (FriendLongClickListener).
 *
 * Call records: it stores the row's bound position in
 * the fragment's pendingDeletePosition, then sends request 2076 with the record's callId. The
 * fragment removes that index when the reply arrives.
 */
package com.live.play.haoqiu.fragment;

import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.dialog.DeleteFriendDialog;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

import java.util.HashMap;

class DeleteOptionListener implements OptionsPopupDialog.OnOptionsItemClickedListener{
    final ItemLongClickListener listener;
    final FriendLongClickListener longClickListener;

    DeleteOptionListener(ItemLongClickListener listener) {
        this.listener = listener;
        this.longClickListener = null;
    }

    /**
     * Friends list: opens the delete dialog once the option is chosen, whichever index was clicked.
     */
    DeleteOptionListener(FriendLongClickListener friendLongClickListener) {
        this.listener = null;
        longClickListener = friendLongClickListener;
    }

    @Override
    public void onOptionsItemClicked(int i) {
        if (longClickListener != null) {
            onFriendDeleteClicked();
            return;
        }
        listener.fragment.pendingDeletePosition = listener.position;
        BaseRequest mRequest = new CallRequest(listener.fragment, IHttpUrl.CALL_DELETE_URL, RequestTypeCode.CALL_DELETERECORDS_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("callId", listener.record.getCallId());
        mRequest.requestActions(params, listener.fragment.pageIndex, null);
    }

    private void onFriendDeleteClicked() {
        // One dialog instance per fragment is created lazily and reused for every row.
        if (longClickListener.adapter.fragment.deleteDialog == null) {
            longClickListener.adapter.fragment.deleteDialog = new DeleteFriendDialog(longClickListener.adapter.fragment.getActivity());
        }
        // Confirm is disabled and the type is reset to 0 each time, before the dialog is shown.
        longClickListener.adapter.fragment.deleteEnabled = false;
        longClickListener.adapter.fragment.deleteType = 0;
        longClickListener.adapter.fragment.deleteDialog.showDialogComm(new SelectClickListener(this), new UnselectClickListener(this), new ConfirmDeleteClickListener(this), "解除好友关系后，会恢复文字聊天收费\n以对方设置费用为准", new CancelDeleteClickListener(this), "取消", "解除好友关系", "相识不易，确定解除好友关系吗？");
        // The timer is created once and restarted each time. Because it is bound to the first
        // DeleteOptionListener, it reaches the fragment through that instance's chain.
        if (longClickListener.adapter.fragment.countDownTimer == null) {
            // 5123 ms with 1 s ticks gives a displayed countdown starting at 5.
            longClickListener.adapter.fragment.countDownTimer = new DeleteCountDownTimer(this, 5123L, 1000L);
        }
        longClickListener.adapter.fragment.countDownTimer.start();
    }
}
