/*
 * Warns before a picture is sent and lets the user continue to the picker through
 * SendPicWarningListener. It also toggles a stored "do not show again" flag held by  The
 * dialog only writes that flag. It never reads the flag to decide whether to show itself.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogSendPicWarningBinding
import com.live.play.haoqiu.ext.getDoNotShowWarningDialog
import com.live.play.haoqiu.ext.saveDoNotShowWarningDialog
import com.live.play.haoqiu.utils.DisplayUtils

/**
 * 发图片时弹出的警示框
 */
class SendPicWarningDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogSendPicWarningBinding
    private var mListener: SendPicWarningListener? = null

    override fun getPaddingHorizontal(): Int =  DisplayUtils.dip2px(50f)

    override fun getRootView(): View {
        binding = DialogSendPicWarningBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // The listener is called before dismiss. With no listener set, the button only closes the
        // dialog.
        binding.tvChoosePic.setOnClickListener {
            mListener?.onChoosePicClick()
            dismiss()
        }
        binding.tvDoNotShow.setOnClickListener {
            // Flips the stored flag on each tap: true becomes false, false becomes true, and the
            // new value is saved right away.
            if (getDoNotShowWarningDialog()) {
                saveDoNotShowWarningDialog(false)
            } else {
                saveDoNotShowWarningDialog(true)
            }
            // The selected state is read back from storage instead of a local variable, so after a
            // tap the toggle's look matches what was saved.
            binding.tvDoNotShow.isSelected = getDoNotShowWarningDialog()
        }
    }

    fun setListener(listener: SendPicWarningListener) {
        mListener = listener
    }

    interface SendPicWarningListener {
        fun onChoosePicClick()
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
