/*
 * Shows the result of a submitted withdrawal. All five values come as string extras under the
 * companion keys and are copied into the layout without any parsing.
 */
package com.live.play.haoqiu.withdraw.activity

import android.os.Bundle
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.databinding.ActivityWithdrawCommitResultBinding

class WithDrawCommitResultActivity : BaseActivity() {
    private lateinit var binding: ActivityWithdrawCommitResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawCommitResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the amount extra is absent, getStringExtra gives null and the concatenation displays
        // "￥null".
        binding.amount.text = "￥" + intent.getStringExtra(KEY_AMOUNT)
        // A missing extra sets null text, which the TextView shows as empty.
        binding.withdrawAccount.text = intent.getStringExtra(KEY_ACCOUNT)
        binding.withdrawType.text = intent.getStringExtra(KEY_TYPE)
        binding.withdrawTime.text = intent.getStringExtra(KEY_TIME)
        binding.tvCommitResultTips.text = intent.getStringExtra(KEY_MSG)
    }

    /**
     * Callers must put their extras under exactly these names.
     */
    companion object {
        const val KEY_AMOUNT = "KEY_AMOUNT"
        const val KEY_ACCOUNT = "KEY_ACCOUNT"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_TIME = "KEY_TIME"
        const val KEY_MSG = "KEY_MSG"
    }
}
