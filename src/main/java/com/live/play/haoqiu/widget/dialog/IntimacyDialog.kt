/*
 * Shows a centered, fading notice with the hint text and intimacy value given to the constructor,
 * and closes it when the confirm button is tapped.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogIntimacyBinding
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat

class IntimacyDialog(context: Context, private val text: String, private val intimacy: String) : BaseDialog(context) {
    /**
     * Assigned in getRootView, so getRootView must run before initViewAndData; otherwise reading
     * this lateinit throws.
     */
    private lateinit var binding: DialogIntimacyBinding

    override fun getPaddingHorizontal(): Int {
        return DisplayUtils.dip2px(20f)
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getRootView(): View {
        binding = DialogIntimacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // An empty text or intimacy leaves the layout's own text in place instead of blanking the
        // view.
        if(!TextUtils.isEmpty(text)){
            binding.tvIntimacyHint.text = text
        }

        if(!TextUtils.isEmpty(intimacy)){
            binding.tvIntimacyValue.text = intimacy
        }

        binding.btnSure.clickNoRepeat {
            dismiss()
        }
    }


}
