/*
 * Shows a notice that the user must accept by ticking tvChoice before tvAgree responds, then
 * reports acceptance through listener. Back presses and outside touches cannot cancel it, so
 * tapping agree is the only way out shown here.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogRigorousMattersBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.utils.clickNoRepeat
import io.rong.imkit.picture.tools.ScreenUtils

//严谨事项
class RigorousMattersDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    private val dataBinding: DialogRigorousMattersBinding by lazy {
        DialogRigorousMattersBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Tick state. It starts unticked and flips on each tap of tvChoice.
     */
    private var isChoice = false

    var listener: CommonCallDataBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBinding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.tvChoice.clickNoRepeat {
            isChoice = !isChoice
            // Swaps the leading icon to match the tick state and enables tvAgree only while
            // ticked.
            dataBinding.tvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isChoice) R.mipmap.icon_rigorous_agree else R.mipmap.icon_rigorous_un_agree,
                0,
                0,
                0
            )
            dataBinding.tvAgree.isEnabled = isChoice
        }

        dataBinding.tvAgree.clickNoRepeat {
            // Handles a tap on tvAgree while unticked: a toast asks the user to tick, and the
            // dialog stays open.
            if (!isChoice) {
                ToastUtils.show("请同意勾选")
                return@clickNoRepeat
            }
            // listener is a public var, so it can be set after construction. If it is null,
            // agreeing just dismisses.
            listener?.onSuccess()
            dismiss()
        }

        window?.also { window ->
            getWindow()!!.setLayout(-1, -2)
            val lp = window.attributes
            lp.windowAnimations = R.style.animation_fade
            window.decorView.setPadding(ScreenUtils.dip2px(context, 32f), 0, ScreenUtils.dip2px(context, 32f), 0)
            window.attributes = lp
        }

    }
}
