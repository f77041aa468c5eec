/*
 * Offers cancel and delete-all actions. Delete-all notifies the listener set through
 * setDeleteListener and then dismisses. With no listener set, it only closes the dialog.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.live.play.haoqiu.databinding.DialogMaleNoReplyOperateBinding
import com.live.play.haoqiu.utils.clickNoRepeat

class MaleNoReplyOperateDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogMaleNoReplyOperateBinding

    /**
     * Stays null until setDeleteListener is called; only the most recent listener is kept.
     */
    private var listener:OperateListener? = null

    override fun getRootView(): View {
        binding = DialogMaleNoReplyOperateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvDeleteAll.clickNoRepeat {
            listener?.onDeleteAll()
            // Dismissed after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss()
        }
    }

    fun setDeleteListener(listener:OperateListener){
        this.listener = listener
    }

    interface OperateListener{
        fun onDeleteAll()
    }
}
