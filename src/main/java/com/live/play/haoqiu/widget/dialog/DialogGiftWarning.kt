/*
 * Shows a centered, fading warning that displays a tip and reports confirm or cancel through
 * CommonCallDataBack. initViewAndData copies tipText into the view once, so setTip and setListener
 * must be called before the view is built.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogSendGiftWarningBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.utils.DisplayUtils

class DialogGiftWarning(context: Context) : BaseDialog(context) {
    private var mListener: CommonCallDataBack? = null

    private lateinit var binding: DialogSendGiftWarningBinding

    private var tipText: String? = null

    override fun getAnimation(): Int = R.style.animation_fade

    override fun getGravity(): Int = Gravity.CENTER

    override fun getPaddingHorizontal(): Int = DisplayUtils.getDimensionPx(R.dimen.dp_32)

    override fun getRootView(): View {
            // Each call of getRootView inflates a fresh binding and replaces binding, so
            // initViewAndData works with the last one inflated.
            binding = DialogSendGiftWarningBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvTip.text = tipText
        binding.tvChoosePic.setOnClickListener {
            if (mListener != null) mListener?.onSuccess()
            dismiss()
        }
        binding.tvClosePic.setOnClickListener {
            // Cancelling instead of dismissing triggers the cancel listener, so onFail fires here
            // and on back or outside cancels, while confirming dismisses and fires only onSuccess.
            cancel()
        }
        setOnCancelListener {
            if (mListener != null) mListener?.onFail()
        }
    }

    fun setListener(listener: CommonCallDataBack) {
        mListener = listener
    }

    fun setTip(tip: String) {
        tipText = tip
    }
}
