/*
 * Collects a phone number and an SMS verification code, and hands both steps to the caller's
 * IDialogAction. The resend label requests a code and the bind button submits both values. The
 * caller must call onSendSMS once the code has been sent, which starts a 60-second lockout on
 * resending. After binding succeeds, the caller must call onBindSuccess, which clears the fields
 * and closes the dialog. Text watchers enable the resend label only when the phone has 11
 * characters and no countdown is running. They enable the bind button only when the code has 6
 * characters.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.databinding.DialogMaleBindPhoneBinding
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.utils.clickNoRepeat

/**
 * 绑定手机号
 */
class MaleBindPhoneDialog(context: Context, val action:IDialogAction) : BaseDialog(context) {

    /**
     * Assigned in getRootView. Any access before that, including from the timer or the watchers,
     * throws.
     */
    private lateinit var binding: DialogMaleBindPhoneBinding
    /**
     * True from the first tick until onFinish. The phone watcher reads it, so editing the number
     * cannot re-enable resending mid-countdown.
     */
    private var ticking: Boolean = false

    private val timer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountdown.text = (millisUntilFinished / 1000).toString() + "s后重试"
            // Disabled again on every tick, which overrides any enabling done by the phone watcher
            // in between.
            binding.tvCountdown.isEnabled = false
            ticking = true
        }

        override fun onFinish() {
            binding.tvCountdown.text = ResourceUtils.getString(R.string.tips_resend)
            binding.tvCountdown.isEnabled = true
            ticking = false
        }
    }

    /**
     * Requires digits only and exactly 11 characters after trimming. For example, "12345" produces
     * the toast instead of calling fetchCode.
     */
    private fun getVerifyCode(){
        val phone = binding.etPhone.text.toString().trim()
        if (StringUtils.isNumeric(phone) && phone.length == 11) {
            action.fetchCode(phone)
        } else {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码")
        }
    }

    private fun requestBindPhone(){
        val phone = binding.etPhone.text.toString().trim()
        if (StringUtils.isNumeric(phone) && phone.length == 11) {
            val code = binding.etCode.text.toString().trim()
            // Checked only after the phone passes, so an invalid phone number always reports the
            // phone error first. Codes shorter than 6 characters stop here.
            if (code.length < 6) {
                ErliaoApplication.getInstance().showToast("请输入6位数验证码")
                return
            }
            action.bindPhone(phone,code)
        } else {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码")
        }
    }

    private fun watchEditText(){
        binding.etPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Counts only length here; getVerifyCode still rejects non-digit input when
                // tapped.
                binding.tvCountdown.isEnabled = s.toString().trim().length == 11 && !ticking
            }
        })

        binding.etCode.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Enables binding only at exactly 6 trimmed characters.
                binding.tvBind.isEnabled = s.toString().trim().length == 6
            }
        })
    }

    override fun getPaddingHorizontal(): Int {
        return DisplayUtils.getDimensionPx(R.dimen.dp_32)
    }

    override fun getAnimation(): Int {
        return R.style.EnterExitAnimation
    }

    override fun cancelDismiss(): Boolean {
        return false
    }

    override fun getRootView(): View {
        // Inflation happens here rather than in a property initializer, so this must run before
        // initViewAndData.
        binding = DialogMaleBindPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.ivClose.clickNoRepeat {
            dismiss()
        }
        binding.tvBind.clickNoRepeat {
            requestBindPhone()
        }
        binding.tvCountdown.clickNoRepeat {
            getVerifyCode()
        }

        // Registered after the click handlers, so the buttons' enabled state follows typing from
        // then on.
        watchEditText()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 绑定成功
     */
    fun onBindSuccess(){
        ToastUtils.show("绑定成功")
        // Clearing the text fires the watchers, which disables both the bind button and the resend
        // label.
        binding.etPhone.setText("")
        binding.etCode.setText("")
        dismiss()
    }

    /**
     * 发送验证码成功后
     */
    fun onSendSMS(){
        // Nothing in this dialog starts the lockout on its own; the caller triggers it after
        // fetchCode succeeds.
        timer.start()
    }

    /**
     * Implemented by the host. Both calls receive trimmed values that have already passed the
     * checks above.
     */
    interface IDialogAction{
        fun fetchCode(phone:String)
        fun bindPhone(phone:String,code:String)
    }
}
