/*
 * Lets the user bind a phone number by requesting an SMS code for an 11-digit number and then
 * submitting the number together with a 6-digit code. Two text watchers control the buttons: the
 * resend label is enabled only for an 11-character number while no countdown runs, and the bind
 * label only for a 6-character code. Both requests reply through handleMessageInfo. A successful
 * code send starts a 60-second timer that keeps the resend label disabled. A successful bind
 * clears the fields, opens AuthHQHQActivity with the user's isMale flag and finishes.
 */
package com.live.play.haoqiu.activity.unlogin

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.activity.me.AuthHQHQActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.ActivityLoginBindPhoneBinding
import com.live.play.haoqiu.db.AppConfigSharedPreferences
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.titlebar.OnTitleBarListener
import java.util.HashMap

class LoginBindPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBindPhoneBinding

    /**
     * Set true on every tick and false on finish, so editing the number during a countdown cannot
     * re-enable the resend label.
     */
    private var countingDown = false
    /**
     * Runs for 60000 ms with 1000 ms ticks. The label uses integer division, so with 4999 ms left
     * it shows "4s".
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountdown.text = (millisUntilFinished / 1000).toString() + "s后重试"
            countingDown = true
            // The label is disabled again on every tick, which overrides anything the phone
            // watcher did between ticks.
            setCountdownEnabled(false)
        }

        // Restores the resend text and re-enables the label whatever the current phone length is.
        override fun onFinish() {
            binding.tvCountdown.text = resources.getString(R.string.tips_resend)
            countingDown = false
            setCountdownEnabled(true)
        }
    }

    private fun bindInputListeners() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only the length after trimming is checked here, so "138 0000 0000" (13
                // characters) keeps the label disabled. Whether the input is digits is checked
                // only when a request is made.
                if (s.toString().trim().length == 11 && !countingDown) {
                    setCountdownEnabled(true)
                } else {
                    setCountdownEnabled(false)
                }
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The code must be exactly 6 characters, so a 7-character code leaves bind
                // disabled, even though submitBind itself rejects only codes shorter than 6.
                if (s.toString().trim().length == 6) {
                    setBindEnabled(true)
                } else {
                    setBindEnabled(false)
                }
            }
        })
    }

    private fun submitBind() {
        val tel = binding.etPhone.text.toString().trim()
        // The number is validated again because this runs on click, independent of the watcher
        // state.
        if (!StringUtils.isNumeric(tel) || tel.length != 11) {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码")
            return
        }
        val code = binding.etCode.text.toString().trim()
        if (code.length < 6) {
            ErliaoApplication.getInstance().showToast("请输入6位数验证码")
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["number"] = tel
        // The fixed value 86 is sent under "code", the same as in getVerifyCode. The user's code
        // goes under "checkCode".
        params["code"] = 86
        params["bindType"] = 0
        params["checkCode"] = code
        params["osType"] = 0
        // The reply comes back to handleMessageInfo with what set to BIND_PHONE_CODE.
        AccountRequest(this, IHttpUrl.BIND_PHONE_URL, RequestTypeCode.BIND_PHONE_CODE).post(params)
    }

    /**
     * Enabled state uses the full colour and disabled state uses the 50 variant. setBindEnabled
     * applies the same styling to the bind label.
     */
    private fun setCountdownEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvCountdown.setTextColor(ResourceUtils.getColor(R.color.color_1B202E))
            binding.tvCountdown.isEnabled = true
        } else {
            binding.tvCountdown.setTextColor(ResourceUtils.getColor(R.color.color_50_1B202E))
            binding.tvCountdown.isEnabled = false
        }
    }

    private fun setBindEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvBind.setTextColor(ResourceUtils.getColor(R.color.color_1B202E))
            binding.tvBind.isEnabled = true
        } else {
            binding.tvBind.setTextColor(ResourceUtils.getColor(R.color.color_50_1B202E))
            binding.tvBind.isEnabled = false
        }
    }

    private fun getVerifyCode() {
        val tel = binding.etPhone.text.toString().trim()
        if (!StringUtils.isNumeric(tel) || tel.length != 11) {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码")
            return
        }
        // The loading dialog opened here is closed in both the REGISTER_SEND_MESSAGE_CODE branch
        // and the ERROR branch.
        showLoadingDialog()
        val phoneCodeRequest: BaseRequest = AccountRequest(this, IHttpUrl.PHONE_URL, RequestTypeCode.REGISTER_SEND_MESSAGE_CODE)
        val params: MutableMap<String, Any> = HashMap()
        params["checkCodeType"] = 6
        params["number"] = tel
        // Falls back to an empty string when no device id has been stored.
        val deviceId = AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", "")
        params["imei"] = deviceId
        params["code"] = 86
        phoneCodeRequest.requestActions(params, 0, null)
    }

    override fun handleMessageInfo(msg: Message) {
        super.handleMessageInfo(msg)
        // Once the screen is finishing, replies are ignored so that neither the views nor the
        // timer are touched.
        if (isFinishing) {
            return
        }

        when (msg.what) {
            RequestTypeCode.ERROR -> {
                closeLoadingDialog()
                ToastUtils.show(msg.obj)
            }

            RequestTypeCode.REGISTER_SEND_MESSAGE_CODE -> {
                // The countdown starts only after a successful send, so a failed send leaves the
                // resend label usable.
                countDownTimer.start()
                closeLoadingDialog()
            }

            RequestTypeCode.BIND_PHONE_CODE -> {
                ToastUtils.show("绑定成功")
                binding.etPhone.setText("")
                binding.etCode.setText("")
                // The next screen is started before this one finishes.
                AuthHQHQActivity.goAuthActivity(this, UserCompat.get().isMale)
                finish()
            }
        }
    }

    override fun initData() {
        initHandler()
    }

    override fun initView() {
        // binding is lateinit, so it must be inflated before any watcher, timer callback or enable
        // helper reads it.
        binding = ActivityLoginBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View) {
                super.onRightClick(view)
            }

            override fun onTitleClick(view: View) {
                super.onTitleClick(view)
            }
        })
        binding.tvBind.clickNoRepeat {
            submitBind()
        }
        binding.tvCountdown.clickNoRepeat {
            getVerifyCode()
        }
        // Both labels start disabled because the fields are empty. The watchers are attached
        // afterwards and only react to later edits.
        setCountdownEnabled(false)
        setBindEnabled(false)
        bindInputListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick from writing to the views after the screen is
        // destroyed.
        countDownTimer.cancel()
    }

    companion object {
        @JvmStatic
        fun launchActivity(context: Context) {
            val intent = Intent(context, LoginBindPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
