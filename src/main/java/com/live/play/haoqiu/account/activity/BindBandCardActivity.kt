/*
 * Collects a bank card number and a phone number and submits both to the WITHDRAW_BIND_BANK_CARD
 * endpoint. One shared text watcher enables the commit button only while both fields are
 * non-blank. A click sends an AccountRequest tagged with RequestTypeCode.BIND_BANK_CARD_INFO and
 * shows a loading dialog. A matching reply in handleMessageInfo posts a RefreshWithdrawEvent if
 * anyone listens and then finishes the screen. An error closes the dialog and shows a toast.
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
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.TextWatcherWrapper
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class BindBandCardActivity : BaseActivity() {

    private lateinit var binding: ActivityBindBankCardBinding

    /**
     * The same watcher is attached to both inputs, so an edit in either field re-checks both. For
     * example, a filled card field with an empty phone field leaves the button disabled.
     */
    private val textWatcher = object : TextWatcherWrapper() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            binding.commitBtn.isEnabled =
                binding.bankCardAccountInput.text.isNullOrBlank().not()
                    && binding.bankCardPhoneInput.text.isNullOrBlank().not()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindBankCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initHandler runs before the listeners are attached, so it is in place before a request
        // can be made.
        initHandler()
        binding.bankCardAccountInput.addTextChangedListener(textWatcher)
        binding.bankCardPhoneInput.addTextChangedListener(textWatcher)
        binding.commitBtn.setOnClickListener(this::onViewClicked)

        // Two coloured runs are built here: the first in color_1B202E and the second in
        // color_8C8C8C.
        SpanUtils.with(binding.tips).run {
            append(getString(R.string.bind_bank_card_tips_1))
                .setForegroundColor(ContextCompat.getColor(this@BindBandCardActivity, R.color.color_1B202E))
            append(getString(R.string.bind_bank_card_tips_2))
                .setForegroundColor(ContextCompat.getColor(this@BindBandCardActivity, R.color.color_8C8C8C))
        }.create()
    }

    override fun handleMessageInfo(message: Message) {
        super.handleMessageInfo(message)
        // The dialog is closed for any message, whatever its what code.
        closeLoadingDialog()

        when (message.what) {
            // response to the bind request sent in bindBankCardRequest
            RequestTypeCode.BIND_BANK_CARD_INFO -> {
                setUnloading()
                // The event is posted only when a subscriber for RefreshWithdrawEvent is
                // registered. The screen finishes afterwards in either case.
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
        // error_msg is passed to showToast unchanged, including when it is null.
        showToast(error_msg)
    }

    fun onViewClicked(view: View) {
        // Only the commit button triggers a request; other views passed in are ignored.
        if (view == binding.commitBtn) {
            bindBankCardRequest()
        }
    }

    private fun bindBankCardRequest() {
        // RequestTypeCode.BIND_BANK_CARD_INFO is the same code handleMessageInfo matches, so the
        // reply is routed back to the handler above.
        AccountRequest(this@BindBandCardActivity, IHttpUrl.WITHDRAW_BIND_BANK_CARD, RequestTypeCode.BIND_BANK_CARD_INFO).run {
            requestActions(
                HashMap<String, Any>().also {
                    // The card number goes under "bank" and the phone number under "phone". Each
                    // is a String snapshot of its field at click time.
                    it["bank"] = "${binding.bankCardAccountInput.text}"
                    it["phone"] = "${binding.bankCardPhoneInput.text}"
                },
                0,
                null
            )
        }
        // The dialog is shown after the request is issued. Either handleMessageInfo or
        // handleErrorInfo closes it.
        showLoadingDialog()
    }

}
