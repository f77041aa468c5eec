/*
 * Shows a centered tip about gifted diamonds, fills three text views from the tip fields, and
 * closes when tv7 is tapped.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogFreeSendTipBinding
import com.live.play.haoqiu.utils.clickNoRepeat
import io.rong.imkit.picture.tools.ScreenUtils

class FreeSendTipDialog(context: Context) : BaseDialog(context) {
    private val binDing by lazy {
        DialogFreeSendTipBinding.inflate(layoutInflater)
    }
    /**
     * tip_1 has a default and tip_2 and tip_3 start empty. All three are read in initViewAndData,
     * so set them before that runs.
     */
    var tip_1 = "赠送钻石是通过平台充值、任务等奖励所得，可用于文字、视频聊天等。"
    var tip_2 = ""
    var tip_3 = ""


    override fun getPaddingHorizontal(): Int {
        // Converts 32 dp to pixels using the screen density.
        return ScreenUtils.dip2px(context, 32f)
    }

    override fun getRootView(): View {
        return binDing.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binDing.tv7.clickNoRepeat {
            dismiss()
        }
        binDing.tv3.text = tip_1
        binDing.tv5.text = tip_2
        binDing.tv6.text = "当前赠送钻石使用额度为：$tip_3"
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getAnimation(): Int {
        return R.style.EnterExitAnimation
    }
}
