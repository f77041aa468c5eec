/*
 * Lets the user enter an Alipay account and submit it for binding. The commit button is enabled
 * only while the input holds non-blank text, and tapping it sends the account with request code
 * 2093. On a 2093 reply the screen notifies any RefreshWithdrawEvent subscriber, such as the
 * account screen, so it refetches, and then the screen closes. Errors keep the screen open and
 * show a toast.
 */
package com.live.play.haoqiu.account.activity

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.databinding.ActivityBindAliPayBinding
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.TextWatcherWrapper
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent
import org.greenrobot.eventbus.EventBus

class BindAliPayHQHQActivity : BaseActivity() {

    private lateinit var binding: ActivityBindAliPayBinding

    private val textWatcher = object : TextWatcherWrapper() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // This checks the field itself rather than s, so an edit that leaves only spaces
            // disables the button.
            binding.commitBtn.isEnabled = !binding.aliPayAccountInput.text.isNullOrBlank()
        }
    }

    private fun submitBind() {
        // 向后台提交绑定ALiPay 账户信息
        val baseRequest: BaseRequest = AccountRequest(
            this@BindAliPayHQHQActivity,
            IHttpUrl.WITHDRAW_BIND_ALI_PAY,
            2093
        )
        val para = HashMap<String, Any>()
        // The Alipay account text is sent under the key "bank" with no trimming.
        para["bank"] = binding.aliPayAccountInput.text.toString()
        baseRequest.requestActions(para, 0, null)
        showLoadingDialog()
    }

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        closeLoadingDialog()
        showToast(error_msg)
    }

    override fun handleMessageInfo(message: Message) {
        super.handleMessageInfo(message)
        closeLoadingDialog()
        // 2093 matches the code given in submitBind. Other messages only close the loading dialog.
        if (message.what == 2093) {
            setUnloading()
            // Posting is skipped when nobody listens, for example if the account screen has
            // already been destroyed.
            if (EventBus.getDefault().hasSubscriberForEvent(RefreshWithdrawEvent::class.java)) {
                EventBus.getDefault().post(RefreshWithdrawEvent())
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindAliPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHandler()
        binding.aliPayAccountInput.addTextChangedListener(textWatcher)
        binding.commitBtn.setOnClickListener(this::onViewClicked)
        // The tips are three strings joined into one span. The first and third share one color,
        // and the middle one uses another.
        SpanUtils.with(binding.tips)
            .append(getString(R.string.bind_ali_pay_tips_1)).setForegroundColor(
                ContextCompat.getColor(
                    this@BindAliPayHQHQActivity,
                    R.color.color_1B202E
                )
            )
            .append(getString(R.string.bind_ali_pay_tips_2)).setForegroundColor(
                ContextCompat.getColor(
                    this@BindAliPayHQHQActivity,
                    R.color.color_8C8C8C
                )
            )
            .append(getString(R.string.bind_ali_pay_tips_3)).setForegroundColor(
                ContextCompat.getColor(
                    this@BindAliPayHQHQActivity,
                    R.color.color_1B202E
                )
            )
            .create()
    }

    /**
     * Only the commit button is routed here, and other views are ignored.
     */
    fun onViewClicked(view: View) {
        when (view) {
            binding.commitBtn -> {
                // 绑定ALiPay 账户
                submitBind()
            }
        }
    }
}
