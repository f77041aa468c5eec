/*
 * Base PermissionX callback that shows a dialog listing the descriptions of the denied permissions
 * whenever a result is not fully granted.
 */
package com.live.play.haoqiu.component.permission;

import android.content.Context;

import com.live.play.haoqiu.utils.PermissionUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 检查所有权限，有权限未通过的，则显示所有拒绝权限的弹窗
 */
public abstract class PermissionResultCallback implements RequestCallback {

    /**
     * Used only as the host for the denial dialog.
     */
    private Context context;
    public PermissionResultCallback(Context context){
        this.context=context;
    }


    @Override
    public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
        if (!allGranted) {
           PermissionUtils.showPermissionDialog(PermissionManager.getAllDeniedPermissionDescription(deniedList),context);
        }
    }

    /**
     * Empty hook for subclasses; the onResult here does not call it.
     */
    public void onDenied() {
    }
}
