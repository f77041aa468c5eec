/*
 * Asks the user to confirm sending a voice greeting, showing the constructor's content string in
 * tvName. Confirmation is reported through a CommonCallDataBack attached with setListener.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogSendVoiceGreetBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.utils.DisplayUtils

/**
 * desc: 发送语音弹窗
 */
class SendVoiceDialog(context: Context, private val content : String) : BaseDialog(context) {

    /**
     * Read only when tvSend is tapped, so it can be attached any time before then. If it is null,
     * sending just dismisses.
     */
    private var listener: CommonCallDataBack? = null

    private lateinit var binding: DialogSendVoiceGreetBinding

    override fun getPaddingHorizontal() = DisplayUtils.dip2px(40f)

    override fun getRootView(): View {
        binding = DialogSendVoiceGreetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // Send calls onSuccess before dismissing. Cancel only dismisses and calls neither
        // onSuccess nor onFail.
        binding.tvSend.setOnClickListener {
            listener?.onSuccess()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvName.text  = content
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    fun setListener(listener: CommonCallDataBack) {
        this.listener = listener
    }

}
