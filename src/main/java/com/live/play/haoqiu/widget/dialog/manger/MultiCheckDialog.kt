/*
 * Handles the location permission prompt. dispose stops at once unless context is an Activity that
 * is neither finishing nor destroyed. If the location permissions are already held, it saves the
 * first-request flag and refreshes location. Otherwise it asks the server whether a daily prompt
 * is allowed. A true reply shows an agree/cancel dialog. Agreeing starts the app-start permission
 * request, and its callback either repeats the granted path or shows a dialog naming the denied
 * permissions.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.component.permission.PermissionManager
import com.live.play.haoqiu.component.permission.PermissionResultCallback
import com.live.play.haoqiu.ext.saveFirstRequestPermission
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.PermissionUtils
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog
import java.util.Locale

class MultiCheckDialog(val context: Context) : BaseDialogAction() {

    init {
        initHandler()
    }

    private fun requestPermission() {
        //如果有权限直接上报
        if (PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Saving the flag and then updating location is the same pair of steps that the fully
            // granted callback runs later.
            saveFirstRequestPermission(true)
            ErliaoApplication.getInstance().updateLocation()
        } else {
            //没有权限时由接口判断是否弹每日提示
            AccountRequest(this, IHttpUrl.GET_PERMISSION_EVERY_DAY, RequestTypeCode.PERMISSION_EVERY_DAY).post()
        }
    }

    override fun dispose() {
        // After this check, context is smart-cast to Activity. The later cast to FragmentActivity
        // also requires it to be that subtype, or it throws.
        if (context !is Activity || context.isDestroyed || context.isFinishing) {
            return
        }
        requestPermission()
    }


    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        if (message == null || message.what != RequestTypeCode.PERMISSION_EVERY_DAY) return
        // obj must be a non-null Boolean for this cast; false ends the step with no dialog.
        val hasChance = message.obj as Boolean
        if (hasChance) {//是否还有机会再请求
            AppCommonOkCancelDialog.display(
                context,
                context.getString(R.string.str_location_tips),
                "同意",
                "取消",
                {

                    // This lambda runs only when the user picks the agree button.
                    PermissionManager.requestAppStartPermission(context as FragmentActivity,
                        object : PermissionResultCallback(context) {
                            override fun onResult(
                                allGranted: Boolean,
                                grantedList: MutableList<String>,
                                deniedList: MutableList<String>
                            ) {
                                // The base callback runs before this class's own handling of the
                                // result.
                                super.onResult(allGranted, grantedList, deniedList)
                                // allGranted true takes the same save-and-update path as the
                                // branch where permission is already held.
                                if (allGranted) {
                                    saveFirstRequestPermission(true)
                                    ErliaoApplication.getInstance().updateLocation()

                                } else {

                                    // The message combines the app name with the readable names of
                                    // the denied permissions, formatted for the default locale.
                                    val msg = String.format(
                                        Locale.getDefault(),
                                        "%s需要您开启以下权限:\n\n %s \n\n 否则无法正常展示您所在的城市",
                                        context.getString(R.string.app_name),
                                        PermissionManager.getAllDeniedPermission(deniedList)
                                    )
                                    PermissionUtils.showPermissionDialog(
                                        msg,
                                        context
                                    )
                                }

                            }
                        }
                    )

                },
                null
            )

        }

    }
}
