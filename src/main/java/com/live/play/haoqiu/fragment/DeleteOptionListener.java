/*
 * Handles the delete option of the record long-press menu. It stores the row's bound position in
 * the fragment's pendingDeletePosition, then sends request 2076 with the record's callId. The
 * fragment removes that index when the reply arrives.
 */
package com.live.play.haoqiu.fragment;

import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

import java.util.HashMap;

class DeleteOptionListener implements OptionsPopupDialog.OnOptionsItemClickedListener{
    final ItemLongClickListener listener;

    DeleteOptionListener(ItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOptionsItemClicked(int i) {
        listener.fragment.pendingDeletePosition = listener.position;
        BaseRequest mRequest = new CallRequest(listener.fragment, IHttpUrl.CALL_DELETE_URL, 2076);
        HashMap<String, Object> params = new HashMap<>();
        params.put("callId", listener.record.getCallId());
        mRequest.requestActions(params, listener.fragment.pageIndex, null);
    }
}
