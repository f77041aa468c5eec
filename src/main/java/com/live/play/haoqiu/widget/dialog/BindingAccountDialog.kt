/*
 * Collects a real name and an ID card number in a full-width dialog and hands them to a
 * caller-supplied callback. onCreate inflates the binding, sizes the window, then wires the cancel
 * and confirm buttons. Confirm checks both fields in order and calls listener only when all checks
 * pass. A successful confirm does not dismiss the dialog, so closing it is up to the listener.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogBindingAccountBinding
import com.live.play.haoqiu.utils.clickNoRepeat
import io.rong.imkit.picture.tools.ScreenUtils

class BindingAccountDialog(val contextx: Context) :
    Dialog(contextx, R.style.MyDialogStyle) {
    /**
     * Assigned in onCreate; because it is lateinit, reading it before the dialog is created
     * throws.
     */
    private lateinit var dataBinding: DialogBindingAccountBinding
    /**
     * When null, a valid confirm has no visible effect.
     */
    var listener: CommonCallBack? = null

    interface CommonCallBack {
        fun click(real_name: String, id_card: String)
    }

    private fun initParams() {
        val window = window
        if (window != null) {
            // -1 is MATCH_PARENT, so the window spans the screen width and the 32dp decor padding
            // below creates the side margins.
            window.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params: WindowManager.LayoutParams = window.attributes
            params.windowAnimations = R.style.animation_fade
            window.decorView.setPadding(ScreenUtils.dip2px(context, 32f), 0, ScreenUtils.dip2px(context, 32f), 0)
            window.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DialogBindingAccountBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        initParams()
        dataBinding.tvCancel.clickNoRepeat {
            dismiss()
        }
        // Consume the Enter key so it does not move focus or submit.
        dataBinding.editAuth.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                true
            } else false
        }
        // Same Enter handling as above, applied to the name field.
        dataBinding.editName.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                true
            } else false
        }
        dataBinding.tvOk.clickNoRepeat {

            // Checks run top to bottom and the first failure shows its toast and returns; for
            // example, an empty name is reported even when the ID field is also empty.
            when {
                dataBinding.editName.text.toString().isEmpty() -> {
                    ToastUtils.show("请填写姓名")
                    return@clickNoRepeat
                }
                dataBinding.editAuth.text.toString().isEmpty() -> {
                    ToastUtils.show("请填写身份证信息")
                    return@clickNoRepeat
                }
                // Only a minimum length: a 17-character entry is rejected, while 18 or more
                // characters pass.
                dataBinding.editAuth.text.toString().length < 18 -> {
                    ToastUtils.show("请填写18位身份证号码")
                    return@clickNoRepeat
                }
                else -> {
                    // Passes the raw field text with no trimming.
                    listener?.click(dataBinding.editName.text.toString(), dataBinding.editAuth.text.toString())
                }
            }
        }


    }
}
