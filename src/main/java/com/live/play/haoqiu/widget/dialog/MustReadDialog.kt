/*
 * Shows a notice dialog with HTML-formatted text and a single confirm button; the user cannot
 * cancel it. The binding is created lazily, so setData works before or after show. onCreate sets
 * the binding as content, applies the window parameters and wires the button. Pressing the button
 * dismisses the dialog, then runs the callback given to setOnOkClickListener, if one is set.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup

import com.live.play.haoqiu.databinding.DialogMustReadBinding
import com.live.play.haoqiu.utils.clickNoRepeat

/**
 * 必读
 */
class MustReadDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = 0):Dialog(context, themeResId)  {

    private var onOkClickListener: (() -> Unit)? = null
    /**
     * Being lazy, the binding gives setData and onCreate the same inflated views whatever order
     * they run in.
     */
    private val binding by lazy { DialogMustReadBinding.inflate(layoutInflater) }
    private fun initEvent() {
        binding.tvOk.clickNoRepeat {
            dismiss()
            onOkClickListener?.invoke()
        }
    }

    private fun initParams() {
        // Neither a back press nor a touch outside closes it, so tvOk is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Removes the default window background so only the layout's own views draw.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        // A dim of 0.3 lightly darkens what is behind the dialog.
        params?.dimAmount = 0.3f
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initParams()
        initEvent()
    }

    fun setOnOkClickListener(onOkClickListener: () -> Unit) {
        this.onOkClickListener = onOkClickListener
    }

    fun setData(text: String) {
        // From API level N the flags overload is used; older versions fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvH5.text = Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY,null,null)
        } else {
            binding.tvH5.text = Html.fromHtml(text)
        }
    }
}
