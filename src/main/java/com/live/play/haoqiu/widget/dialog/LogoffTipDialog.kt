/*
 * Shows a centered account-cancellation confirmation dialog. Its confirm button stays grey and
 * ignores taps while a countdown runs, then turns red and forwards taps to the listener. Each time
 * the dialog is shown, onDialogShow re-locks the button, resets its colour and label, and restarts
 * the timer. Dismissing the dialog cancels the timer, so reopening it always waits again. Set
 * center before showing, because it is copied into the body text only at show time.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.databinding.DialogLogOffTipBinding
import com.live.play.haoqiu.im.listener.SimpleDialogListener
import com.live.play.haoqiu.utils.CountDownTimerUtil
import com.live.play.haoqiu.utils.DisplayUtils

/**
 * 注销提示弹窗
 *
 */
class LogoffTipDialog(context: Context) : BaseDialog(context) {
    private val binding by lazy { DialogLogOffTipBinding.inflate(layoutInflater) }
    private var canClick = false
    private var mListener: SimpleDialogListener? = null
    /**
     * Ticks once per second; when it finishes, the confirm button is unlocked.
     */
    private val countDownTimerUtil = object : CountDownTimerUtil(10123, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time, so for example 9500 ms is displayed
            // as 9s.
            binding.tvSure.text = "确认注销(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            canClick = true
            binding.tvSure.text = "确认注销"
            binding.tvSure.setTextColor(
                ContextCompat.getColor(
                    ErliaoApplication.getInstance(),
                    R.color.color_FF3B3F
                )
            )
        }
    }
    var center:String = ""

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun cancelDismiss(): Boolean {
        return false
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvSure.setOnClickListener {
            // Taps before the countdown ends are dropped, and so are taps when no listener is set.
            // Confirming does not dismiss the dialog itself.
            if (canClick) {
                mListener?.onSure()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDialogShow() {
        super.onDialogShow()
        countDownTimerUtil.start()
        // Reset on every show, so a second showing does not inherit the unlocked state from an
        // earlier finished countdown.
        canClick = false
        binding.tvSure.setTextColor(
            ContextCompat.getColor(
                ErliaoApplication.getInstance(),
                R.color.color_8C8C8C
            )
        )
        binding.tvSure.text = "确认注销(10s)"
        binding.tvCenterText.text = center
    }

    override fun dismiss() {
        super.dismiss()
        // Stops pending ticks, so a hidden dialog is not relabelled or unlocked by a timer left
        // running.
        countDownTimerUtil.cancel()
    }

    fun setListener(listener: SimpleDialogListener) {
        this.mListener = listener
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getPaddingHorizontal(): Int {
        return DisplayUtils.dip2px(40F)
    }
}
