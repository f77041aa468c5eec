/*
 * Lets the user bind a bank card by entering an account and a phone number, then posting both
 * through an AccountRequest tagged 2094. Both input fields share one text watcher that decides
 * whether the submit button is enabled, and a click on that button sends the request and shows a
 * loading dialog. The reply comes back through the base activity's callbacks. An error closes the
 * dialog and shows a toast. A message whose what is 2094 posts a RefreshWithdrawEvent when someone
 * is listening and then closes the screen.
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
import com.live.play.haoqiu.databinding.ActivityBindBankCardBinding
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.TextWatcherWrapper
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent
import org.greenrobot.eventbus.EventBus

class BindBandCardHQHQActivity : BaseActivity() {
    private lateinit var binding: ActivityBindBankCardBinding

    /**
     * One watcher is attached to both inputs, so editing either field re-checks both. For example,
     * account "6222" with phone "   " keeps the button disabled, because a blank phone fails
     * isNullOrBlank.
     */
    private val textWatcher = object : TextWatcherWrapper() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            binding.commitBtn.isEnabled = !binding.bankCardAccountInput.text.isNullOrBlank() && !binding.bankCardPhoneInput.text.isNullOrBlank()
        }
    }

    private fun submitBankCard() {
        val request: BaseRequest =
            AccountRequest(this, IHttpUrl.WITHDRAW_BIND_BANK_CARD, RequestTypeCode.BIND_BANK_CARD_INFO)
        val params = HashMap<String, Any>().apply {
            put("bank", binding.bankCardAccountInput.text.toString())
            put("phone", binding.bankCardPhoneInput.text.toString())
        }
        // The field values are sent exactly as typed, without trimming, so surrounding spaces
        // reach the server.
        request.requestActions(params, 0, null)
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
        // The loading dialog opened by submitBankCard is closed here as well, so a failed bind
        // does not leave it on screen.
        closeLoadingDialog()
        showToast(error_msg)
    }

    override fun handleMessageInfo(message: Message) {
        super.handleMessageInfo(message)
        closeLoadingDialog()
        // The dialog is closed for every message, but only the bind reply ends the screen.
        if (message.what == RequestTypeCode.BIND_BANK_CARD_INFO) {
            setUnloading()
            if (EventBus.getDefault().hasSubscriberForEvent(RefreshWithdrawEvent::class.java)) {
                EventBus.getDefault().post(RefreshWithdrawEvent())
            }
            // finish() runs whether or not any subscriber received the refresh event.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindBankCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHandler()
        binding.bankCardAccountInput.addTextChangedListener(textWatcher)
        binding.bankCardPhoneInput.addTextChangedListener(textWatcher)
        binding.commitBtn.setOnClickListener(this::onViewClicked)
        SpanUtils.with(binding.tips)
            .append(getString(R.string.bind_bank_card_tips_1))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_1B202E))
            .append(getString(R.string.bind_bank_card_tips_2))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_8C8C8C))
            .create()
    }

    fun onViewClicked(view: View) {
        if (view == binding.commitBtn) {
            submitBankCard()
        }
    }
}
