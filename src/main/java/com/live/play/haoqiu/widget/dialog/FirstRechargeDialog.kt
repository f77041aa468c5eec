/*
 * Shows a time-limited first-recharge offer and starts a payment for it. The caller passes the
 * offer through setData, which must happen before initViewAndData reads it. That method fills two
 * offer slots from the bean's list, starts a countdown toward the bean's time and wires up the two
 * pay buttons. The countdown ending, the close button and a failed payment all end in dismiss,
 * which cancels the timer and any pending PayManger.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.activity.MainHQActivity
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.bean.FirstReChargeBean
import com.live.play.haoqiu.databinding.DialogFirstRechargeBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.utils.CountDownTimerUtil
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.InstallUtil
import com.live.play.haoqiu.utils.PayManger
import com.live.play.haoqiu.utils.clickNoRepeat

class FirstRechargeDialog(val contexts: Context) : BaseDialog(contexts) {
    private val databinDing by lazy {
        DialogFirstRechargeBinding.inflate(layoutInflater)
    }
    private var firstReChargeBean: FirstReChargeBean? = null
    /**
     * Public so a caller can supply its own PayManger; otherwise getPayOrder creates one and
     * reuses it.
     */
    var payManger: PayManger? = null
    /**
     * Notified as soon as a pay button hands its order to getPayOrder, before any payment result
     * arrives.
     */
    var commonCallDataBack: CommonCallDataBack? = null

    /**
     * Built with a span of 0L. initViewAndData sets the real span from the bean before it starts
     * the timer, and ticks then come once a second.
     */
    private val countDownTimerUtil = object : CountDownTimerUtil(0L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: with 3,725,000 ms left, this gives 3725 s and 62 min, and hour 1. After the
            // wraps the minutes are 2 and the seconds 5, shown as 01:02:05.
            var second = millisUntilFinished / 1000
            var minute = second / 60
            // Hours do not wrap, so the full remaining hour count is shown.
            val hour = minute / 60
            second %= 60
            minute %= 60
            // Values below 10 get a leading zero, so each field shows at least two digits.
            val secondStr = if (second < 10) "0$second" else second.toString() + ""
            val minuteStr = if (minute < 10) "0$minute" else minute.toString() + ""
            val hourStr = if (hour < 10) "0$hour" else hour.toString() + ""
            databinDing.tvHour.text = hourStr
            databinDing.tvMinute.text = minuteStr
            databinDing.tvSecond.text = secondStr
        }

        override fun onFinish() {
            dismiss()
        }

    }

    override fun dismiss() {
        super.dismiss()
        if (mContext is MainHQActivity)
            (mContext as MainHQActivity).closeLoadingDialog()
        if (mContext is BaseActivity)
            (mContext as BaseActivity).closeLoadingDialog()
        // Cancelling here stops ticks from writing to the views, and stops a pending payment once
        // the dialog is gone.
        countDownTimerUtil.cancel()
        payManger?.cancel()
        closeLoadingDialog()
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {

        databinDing.aliPay.clickNoRepeat {
            if (!InstallUtil.checkIsInstallAliPay(contexts)) {
                ToastUtils.show("请先安装支付宝")
                return@clickNoRepeat
            }
            // pay type 2: Alipay
            getPayOrder(firstReChargeBean?.chargeCode, 2)
            commonCallDataBack?.onSuccess()
        }
        databinDing.wechatPay.clickNoRepeat {
            if (!InstallUtil.isWeixinAvilible(contexts)) {
                ToastUtils.show("请先安装微信")
                return@clickNoRepeat
            }
            // pay type 1: WeChat
            getPayOrder(firstReChargeBean?.chargeCode, 1)
            commonCallDataBack?.onSuccess()
        }

        // With no bean set, nothing is filled in and the timer keeps its constructor span of 0L.
        firstReChargeBean?.run {
            countDownTimerUtil.setMillisInFuture(this.time - System.currentTimeMillis())
            // Index 1 is read, so the list needs at least two entries.
            if (this.list.size > 1) {
                GlideUtil.loadImg(this.list[0].icon, databinDing.ivCoin)
                GlideUtil.loadImg(this.list[1].icon, databinDing.ivGift)
                databinDing.tvCoin.text = this.list[0].name
                databinDing.tvGift.text = this.list[1].name
                databinDing.tvCoinMoney.text = this.list[0].price
                databinDing.tvGiftMoney.text = this.list[1].price
            }
        }
        countDownTimerUtil.start()
        databinDing.ivClose.clickNoRepeat {
            dismiss()
        }
    }

    private fun getPayOrder(chargeCode: String?, payType: Int) {
        if (mContext is MainHQActivity)
            (mContext as MainHQActivity).showLoadingDialog("", 0, true)
        if (mContext is BaseActivity)
            (mContext as BaseActivity).showLoadingDialog()
        // Created once and then reused, so repeated clicks share one PayManger, which dismiss can
        // cancel.
        if (payManger == null)
            payManger = PayManger(contexts)
        // A null chargeCode is passed as the text "null", since toString is called on the nullable
        // value.
        payManger?.pay(
            chargeCode.toString(),
            payType,
            object :
                CommonCallDataBack {
                override fun onSuccess(data: Any?) {

                }

                // The message in data is shown as a toast and the loading dialog is closed. The
                // dialog is then dismissed, which also cancels the timer and PayManger.
                override fun onFail(data: Any?) {
                    super.onFail(data)
                    ToastUtils.show(data)
                    if (mContext is MainHQActivity)
                        (mContext as MainHQActivity).closeLoadingDialog()
                    if (mContext is BaseActivity)
                        (mContext as BaseActivity).closeLoadingDialog()
                    dismiss()
                }
            })
    }


    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    fun setData(bean: FirstReChargeBean): FirstRechargeDialog {
        this.firstReChargeBean = bean
        return this
    }

    override fun getRootView(): ConstraintLayout {
        return databinDing.root
    }

}
