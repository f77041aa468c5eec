/*
 * Shows a centred, cancelable dialog listing five rules for uploading a WeChat contact, with the
 * third rule coloured, and a checkbox that gates the submit button. Submitting calls the
 * CommonCallDataBack set through setCommCallback and then dismisses. The close icon only
 * dismisses.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogWechatCommitBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.setSpanText

class WechatCommitDialog(context: Context,) : BaseDialog(context, R.style.MyDialogStyle) {
    private lateinit var binding: DialogWechatCommitBinding

    override fun getRootView(): View {
        binding = DialogWechatCommitBinding.inflate(layoutInflater)
        return binding.root;
    }

    private var callback: CommonCallDataBack? = null

    override fun getPaddingHorizontal(): Int {
        return DisplayUtils.getDimensionPx(R.dimen.dp_32).toInt()
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val content = buildString {
            append("1、上传微信属于个人自愿行为，平台不加干涉，由用户自行决定是否添加；\n")
            append("2、严禁上传虚假微信，一经发现对账号进行永久封禁处理；\n")
            append("3、对方达到亲密度时，严禁以各种理由不添加用户的微信，一经发现，第一次封号7天警告，第二次永久封号处理；\n")
            append("4、严禁虚构平台规则诱导用户通过送礼物或私下交易等方式获取联系方式，第一次封号3天警告，第二次永久封号处理；\n")
            append("5、在平台添加微信后严禁通过微信从事非法（欺诈、裸聊等）活动，如遇报案，平台会协助公安部门提供相关信息。")
        }
        // The search text must match the appended third rule exactly, including its trailing
        // newline; if it ever differs, indexOf returns -1.
        val start = content.indexOf("3、对方达到亲密度时，严禁以各种理由不添加用户的微信，一经发现，第一次封号7天警告，第二次永久封号处理；\n")
        // The span end is a fixed 53 characters past start rather than derived from the rule's
        // length, so editing rule 3 means updating this number too.
        binding.tvContent.setSpanText(content, start, start + 53, R.color.color_FD344F)

        // Fires only on changes, so the submit button's initial enabled state comes from the
        // layout.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnSubmit.isEnabled = isChecked
        }
        binding.btnSubmit.clickNoRepeat {
            callback?.onSuccess()
            dismiss()
        }
        binding.ivClose.clickNoRepeat {
            dismiss()
        }
    }

    fun setCommCallback(callback: CommonCallDataBack) {
        this.callback = callback
    }

    override fun getAnimation(): Int {
        return R.style.EnterExitAnimation
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
