/*
 * Shows the user's withdrawal account status: real-name certification, bound Alipay and bound bank
 * card. The first data comes from the KEY_WITHDRAW_INFO intent extra and is drawn in onResume.
 * When another screen posts RefreshWithdrawEvent, a fresh fetch is made, and handleMessageInfo
 * stores the reply and redraws. The three rows open the certification and binding screens, and
 * those screens are where refresh events come from.
 */
package com.live.play.haoqiu.account.activity

import android.os.Bundle
import android.os.Message
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.activity.me.AuthHQHQActivity
import com.live.play.haoqiu.base.manager.LibsManager
import com.live.play.haoqiu.bean.BaseWithdrawInfo
import com.live.play.haoqiu.databinding.ActivityAccountBinding
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountActivity : BaseActivity() {

    private var withdrawInfo: BaseWithdrawInfo? = null

    private lateinit var binding: ActivityAccountBinding

    /**
     * Without withdrawal info there is nothing to show, so the screen closes. This also happens on
     * the first onResume if no extra was passed.
     */
    private fun updateViews() {
        val info = withdrawInfo
        if (info == null) {
            finish()
            return
        }
        // A null or blank certificationId counts as uncertified. Otherwise the stored Alipay and
        // bank values are shown as text, and blank ones read as unbound.
        binding.goAuth.text = if (info.certificationId.isNullOrBlank()) {
            getString(R.string.text_un_auth)
        } else {
            getString(R.string.text_auth_done)
        }
        binding.goBindAliPay.text = if (info.alipay.isNullOrBlank()) {
            getString(R.string.text_un_bind)
        } else {
            info.alipay.toString()
        }
        binding.goBindBankCard.text = if (info.bank.isNullOrBlank()) {
            getString(R.string.text_un_bind)
        } else {
            info.bank.toString()
        }
    }

    private fun requestWithdrawInfo() {
        // Request code 2092 tags the reply so handleMessageInfo can tell it apart. The loading
        // dialog shown next is closed by either handler.
        AccountRequest(
            this@AccountActivity,
            IHttpUrl.GET_WITHDRAW_INFO_URL,
            2092
        ).requestActions(HashMap<String, Any>(), 0, null)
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
        if (message.what == RequestTypeCode.GET_WITHDRAW_INFO) {
            // A null payload keeps the previous info and skips the redraw.
            if (message.obj == null) return
            withdrawInfo = message.obj as BaseWithdrawInfo
            updateViews()
        }
    }

    fun onClick(view: View) {
        when (view) {
            binding.clRealName -> {
                // 已经认证过的就直接返回
                if (!withdrawInfo?.certificationId.isNullOrBlank()) return
                LibsManager.getAppManager().startActivity(AuthHQHQActivity::class.java)
            }

            binding.clAliPay -> {
                LibsManager.getAppManager().startActivity(BindAliPayHQHQActivity::class.java)
            }

            binding.clBankCard -> {
                LibsManager.getAppManager().startActivity(BindBandCardHQHQActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHandler()

        // This is read before onResume, so the first updateViews already has data.
        withdrawInfo = intent.getSerializableExtra(KEY_WITHDRAW_INFO) as BaseWithdrawInfo?
        binding.clRealName.setOnClickListener(this::onClick)
        binding.clAliPay.setOnClickListener(this::onClick)
        binding.clBankCard.setOnClickListener(this::onClick)
        // Registration here pairs with unregister in onDestroy, so refresh events reach only a
        // live screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWithdrawEvent(event: RefreshWithdrawEvent) {
        // This is posted after a binding succeeds, and it refetches from the server instead of
        // patching local state.
        requestWithdrawInfo()
    }

    override fun onResume() {
        super.onResume()
        updateViews()
    }

    companion object {
        const val KEY_WITHDRAW_INFO = "KEY_WITHDRAW_INFO"
    }
}
