/*
 * Menu dialog offering cancel or delete-all; a caller registers a SystemMoreDialogListener through
 * setListener to act on delete-all, and both buttons close the dialog.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.live.play.haoqiu.databinding.DialogSystemMoreBinding
import com.live.play.haoqiu.utils.clickNoRepeat

class SystemMoreDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogSystemMoreBinding
    private var listener: SystemMoreDialogListener? = null

    override fun getRootView(): View {
        binding = DialogSystemMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvCancel.clickNoRepeat {
            dismiss()
        }

        // The listener runs before dismissal; with no listener set, the tap only closes the
        // dialog.
        binding.tvDeleteAll.clickNoRepeat {
            listener?.onDeleteAllClick()
            dismiss()
        }
    }

    fun setListener(listener: SystemMoreDialogListener) {
        this.listener = listener
    }

    interface SystemMoreDialogListener {
        fun onDeleteAllClick()
    }

}
