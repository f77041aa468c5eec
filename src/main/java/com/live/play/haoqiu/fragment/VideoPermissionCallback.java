/*
 * Permission result handler for the call list's video button. After the base class handles the
 * result, it starts a call for the listener's record only when every permission was granted and
 * both named resource bundles are present; otherwise nothing happens here.
 */
package com.live.play.haoqiu.fragment;

import android.content.Context;

import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.utils.CheckUtil;

import java.util.List;

class VideoPermissionCallback extends PermissionResultCallback {

    final VideoClickListener listener;

    VideoPermissionCallback(VideoClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
        super.onResult(allGranted, grantedPermissions, deniedPermissions);
        if (allGranted && CheckUtil.hasResource("ai_face_processor.bundle") && CheckUtil.hasResource("face_beautification.bundle")) {
            listener.fragment.askVideoCall(listener.record);
        }
    }
}
