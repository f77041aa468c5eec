/*
 * Shows a centered notice whose only action, tvQuit, ends the whole app process. No listener or
 * callback is involved, because the dialog performs the exit itself.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogServerForbidBinding
import com.live.play.haoqiu.utils.DisplayUtils
import kotlin.system.exitProcess

// 弹框强制退出APP
class ServerForbidDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogServerForbidBinding

    override fun getPaddingHorizontal(): Int =  DisplayUtils.dip2px(28f)

    override fun getRootView(): View {
        binding = DialogServerForbidBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvQuit.setOnClickListener {
            // exitProcess ends the running process with status 0, so nothing after it runs and the
            // dialog is never dismissed normally.
            exitProcess(0)
        }
    }

    /**
     * Returns false to BaseDialog's cancelDismiss hook, the same value PermissionDescDialog
     * returns.
     */
    override fun cancelDismiss(): Boolean {
        return false
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
