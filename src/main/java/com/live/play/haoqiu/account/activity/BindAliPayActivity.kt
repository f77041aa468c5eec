/*
 * Lets the user enter an Alipay account and submit it to the WITHDRAW_BIND_ALI_PAY endpoint.
 * Typing enables the commit button, and a click sends an AccountRequest tagged with code 2093 and
 * shows a loading dialog. The reply comes back through handleMessageInfo: on 2093 it announces a
 * RefreshWithdrawEvent and closes the screen. On failure, handleErrorInfo closes the dialog and
 * shows the error text.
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
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.TextWatcherWrapper
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class BindAliPayActivity : BaseActivity() {

    private lateinit var binding: ActivityBindAliPayBinding

    /**
     * Runs after every edit. Whitespace-only input, such as "  ", counts as blank and keeps the
     * commit button disabled.
     */
    private val textWatcher = object : TextWatcherWrapper() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            binding.commitBtn.isEnabled =
                binding.aliPayAccountInput.text.isNullOrBlank().not()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindAliPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initHandler runs before the click listener is attached, so it has run before any request
        // can be sent.
        initHandler()
        binding.aliPayAccountInput.addTextChangedListener(textWatcher)
        binding.commitBtn.setOnClickListener(this::onViewClicked)

        // Builds three coloured runs into binding.tips: the first and third in color_1B202E, the
        // middle one in color_8C8C8C.
        SpanUtils.with(binding.tips).run {
            append(getString(R.string.bind_ali_pay_tips_1))
                .setForegroundColor(ContextCompat.getColor(this@BindAliPayActivity, R.color.color_1B202E))
            append(getString(R.string.bind_ali_pay_tips_2))
                .setForegroundColor(ContextCompat.getColor(this@BindAliPayActivity, R.color.color_8C8C8C))
            append(getString(R.string.bind_ali_pay_tips_3))
                .setForegroundColor(ContextCompat.getColor(this@BindAliPayActivity, R.color.color_1B202E))
        }.create()
    }

    override fun handleMessageInfo(message: Message) {
        super.handleMessageInfo(message)
        // The loading dialog is closed for every incoming message, not only for 2093.
        closeLoadingDialog()

        when (message.what) {
            // response to the bind request sent in bindAliPayRequest
            2093 -> {
                setUnloading()
                // The refresh event is posted only when some subscriber for RefreshWithdrawEvent
                // is registered.
                if (EventBus.getDefault().hasSubscriberForEvent(RefreshWithdrawEvent::class.java)) {
                    EventBus.getDefault().post(RefreshWithdrawEvent())
                }
                finish()
            }
        }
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

    fun onViewClicked(view: View) {
        if (view == binding.commitBtn) {
            bindAliPayRequest()
        }
    }

    private fun bindAliPayRequest() {
        // The code 2093 passed here is the value handleMessageInfo matches, which ties the
        // response to this request.
        AccountRequest(this@BindAliPayActivity, IHttpUrl.WITHDRAW_BIND_ALI_PAY, 2093).run {
            requestActions(
                HashMap<String, Any>().also {
                    // The account text is stored under the key "bank". The string template takes a
                    // String snapshot of the field at click time.
                    it["bank"] = "${binding.aliPayAccountInput.text}"
                },
                0,
                null
            )
        }
        // The dialog opens after the request is issued and is closed by whichever handler receives
        // the outcome.
        showLoadingDialog()
    }
}
