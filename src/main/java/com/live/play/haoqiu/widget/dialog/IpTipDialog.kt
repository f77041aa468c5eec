/*
 * Shows a centered tip dialog with a fade animation and 32dp side padding, whose OK button
 * dismisses it; the overrides give BaseDialog the layout, gravity, padding and animation.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogIpTipBinding
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat

class IpTipDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogIpTipBinding

    override fun getPaddingHorizontal(): Int = DisplayUtils.getDimensionPx(R.dimen.dp_32)

    /**
     * Relies on getRootView having already set the lateinit binding.
     */
    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.apply {
            tvOk.clickNoRepeat { dismiss() }
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getRootView(): View {
        binding = DialogIpTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getAnimation(): Int = R.style.animation_fade
}
