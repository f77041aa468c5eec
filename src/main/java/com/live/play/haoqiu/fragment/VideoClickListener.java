/*
 * Click handler for a call record's video button. It only requests video permissions;
 * VideoPermissionCallback starts the call for the stored record once the result comes back.
 */
package com.live.play.haoqiu.fragment;

import android.view.View;

import com.live.play.haoqiu.bean.CallRecordInfo;
import com.live.play.haoqiu.component.permission.PermissionManager;

class VideoClickListener implements View.OnClickListener {

    final CallFragment fragment;
    final CallRecordInfo record;

    VideoClickListener(CallFragment fragment, CallRecordInfo record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        PermissionManager.requestVideoPermissions(fragment.getActivity(), new VideoPermissionCallback(this, fragment.getContext()));
    }
}
