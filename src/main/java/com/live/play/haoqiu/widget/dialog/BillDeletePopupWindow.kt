/*
 * A small popup with cancel and delete-all actions, placed at given screen coordinates and flipped
 * so it stays on screen. Delete-all closes the popup and asks for confirmation. The listener set
 * through setOkListener runs only when that confirmation is accepted.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogDeleteBillBinding
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat

class BillDeletePopupWindow(private val mContext: Context) : PopupWindow(mContext) {
    private val binding: DialogDeleteBillBinding = DialogDeleteBillBinding
        .inflate(LayoutInflater.from(mContext))
    private var listener: AppCommonOkCancelDialog.OnOkClickListener? = null

    private val WIDTH = DisplayUtils.getDimensionPx(R.dimen.dp_144)
    private val HEIGHT = DisplayUtils.getDimensionPx(R.dimen.dp_84)

    init {
        contentView = binding.root
        isOutsideTouchable = true
        setBackgroundDrawable(null)
        width = WIDTH
        height = HEIGHT
        animationStyle = R.style.animation_fade
        elevation = 10f
        binding.tvCancel.clickNoRepeat { dismiss() }
        binding.tvDeleteAll.clickNoRepeat {
            // The lambda reads listener when OK is tapped, so a listener set after the popup is
            // built still applies.
            AppCommonOkCancelDialog.display(
                mContext, "是否确定删除所有账单信息，删除后不可恢复",
                "确定", "取消", { listener?.onOkClick() }, null
            )
            dismiss()
        }
    }

    fun setOkListener(listener: AppCommonOkCancelDialog.OnOkClickListener) {
        this.listener = listener
    }

    fun showAdaptive(view: View, x: Int, y: Int) {
        val screenWidth = DisplayUtils.getScreenWidth(mContext)
        val screenHeight = DisplayUtils.getScreenHeight(mContext)
        // Moves the popup to the other side of the touch point when it would pass the screen edge.
        // For example, with a 1080px screen, a WIDTH of 432 and x of 900, the sum 1332 exceeds
        // 1080, so left becomes 468. top follows the same rule with HEIGHT.
        val left = if (x + WIDTH > screenWidth) x - WIDTH else x
        val top = if (y + HEIGHT > screenHeight) y - HEIGHT else y
        showAtLocation(view, Gravity.NO_GRAVITY, left, top)
    }
}
