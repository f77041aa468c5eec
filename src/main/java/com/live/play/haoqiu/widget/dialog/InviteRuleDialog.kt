/*
 * Shows a centered, cancelable rules dialog whose two lines of text include the given charge and
 * income percentages, each phrase highlighted in a color. onCreate inflates the layout, sizes the
 * window, builds both strings and then wires the close button.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogInviteRuleBinding
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.setSpanText
import io.rong.imkit.picture.tools.ScreenUtils

class InviteRuleDialog(
    context: Context,
    private val chargeRate: String,
    private val incomeRate: String
) : Dialog(context, R.style.MyDialogStyle) {

    private lateinit var binding: DialogInviteRuleBinding

    private fun initEvent() {
        binding.ivClose.clickNoRepeat { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the back button and a tap outside the dialog dismiss it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = DialogInviteRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val attributes = window?.attributes
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            windowAnimations = R.style.EnterExitAnimation
        }
        // The window is full width, and this padding insets its content by 51dp on each side.
        window?.decorView?.apply {
            setPadding(
                ScreenUtils.dip2px(this@InviteRuleDialog.context, 51f),
                0,
                ScreenUtils.dip2px(this@InviteRuleDialog.context, 51f),
                0
            )
        }
        // Assigning the attributes back is what makes the window apply the width, gravity and
        // animation set above.
        window?.attributes = attributes
        val chargeRateStr = "充值钻石的${chargeRate}%"
        val content1 = "1、邀请的好友$chargeRateStr" + "将会以积分的形式发到您的账户中；"
        val incomeRateStr = "收益的${incomeRate}%分成"
        val content2 = "2、邀请女用户，将获得她的$incomeRateStr。"
        // The span starts at 7, the length of the prefix before chargeRateStr in content1, and
        // covers that phrase; if the prefix text changes, 7 must change too, and the 13 below
        // works the same way for content2.
        binding.tvContent1.setSpanText(
            content1,
            7,
            chargeRateStr.length + 7,
            R.color.color_FF2E6F
        )
        binding.tvContent2.setSpanText(
            content2,
            13,
            incomeRateStr.length + 13,
            R.color.color_FF2E6F
        )
        initEvent()
    }
}
