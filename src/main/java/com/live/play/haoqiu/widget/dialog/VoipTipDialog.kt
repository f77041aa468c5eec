/*
 * Shows a centred, fading tip dialog with the given text and two buttons, each of which notifies
 * the VoipTipListener, if one is set, and then dismisses the dialog.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogVoipTipBinding
import com.live.play.haoqiu.utils.DisplayUtils

class VoipTipDialog(context: Context, private val tips: String) : BaseDialog(context) {
    private lateinit var binding: DialogVoipTipBinding
    override fun getRootView(): View {
        binding = DialogVoipTipBinding.inflate(layoutInflater)
        return binding.root
    }

    private var mListener: VoipTipListener? = null
    override fun getPaddingHorizontal(): Int {
        return DisplayUtils.dip2px(40f)
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvTips.text = tips
        // The listener is called before dismiss, so its handler runs while the dialog has not yet
        // been dismissed.
        binding.tvToChat.setOnClickListener {
            mListener?.onToChatClick()
            dismiss()
        }
        binding.tvSendGift.setOnClickListener {
            mListener?.onSendGiftClick()
            dismiss()
        }
    }

    fun setListener(listener: VoipTipListener) {
        mListener = listener
    }

    /**
     * Returns a fixed false to the BaseDialog hook, where VoiceGreetBottomDialog returns its
     * constructor flag.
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

    interface VoipTipListener {
        fun onToChatClick()
        fun onSendGiftClick()
    }
}
