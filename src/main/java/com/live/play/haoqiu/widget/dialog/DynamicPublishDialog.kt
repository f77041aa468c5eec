/*
 * Shows a bottom dialog that either opens the dynamic publish screen or closes. The binding is
 * inflated lazily on the first rootView read, so one instance is created and then shared by
 * initViewAndData.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.dynamic.DynamicPublish
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.databinding.DialogDynamicPublishBinding
import com.live.play.haoqiu.utils.clickNoRepeat

class DynamicPublishDialog(mContext: Context) :
    BaseDialog(mContext, R.style.MyDialogStyle) {

    private val dataBinDing by lazy { DialogDynamicPublishBinding.inflate(layoutInflater) }

    override fun getRootView(): View = dataBinDing.root

    override fun initViewAndData(savedInstanceState: Bundle?) {
        dataBinDing.tvPublish.clickNoRepeat {
            // The launch uses the main activity from ActivityStackManager rather than this
            // dialog's context, and the dialog closes afterwards.
            DynamicPublish.considerLaunchActivity(ActivityStackManager.getMainActivity())
            dismiss()
        }

        dataBinDing.rlClose.clickNoRepeat { dismiss() }
    }


    override fun cancelDismiss(): Boolean {
        return false
    }

    override fun getGravity(): Int = Gravity.BOTTOM
}
