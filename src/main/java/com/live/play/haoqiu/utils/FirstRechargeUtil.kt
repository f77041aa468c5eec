/*
 * Runs one shared countdown toward the first-recharge deadline carried by the last
 * FirstReChargeBean. It broadcasts each tick to registered listeners as zero-padded hour, minute
 * and second strings. updateTime stores the bean and restarts the timer. Listeners join through
 * getTimeListener and leave through removeListener, removeAllListener or clear.
 */
package com.live.play.haoqiu.utils

import com.live.play.haoqiu.bean.FirstReChargeBean

import kotlin.jvm.JvmStatic

object FirstRechargeUtil {
    interface CountDownTimeListener {
        fun onChange(h: String, m: String, s: String)
        fun onFinish()
    }

    /**
     * Created with 0 ms, and updateTime sets the real duration before each start. For example,
     * 3725000 ms left is 3725 s, 62 min and 1 h, giving "01", "02", "05". Hours are taken modulo
     * 60, so 61 hours shows "01".
     */
    private val countDownTimerUtil = object : CountDownTimerUtil(0, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val second: Long = millisUntilFinished / 1000
            val minute = second / 60
            val hour = minute / 60
            val seconds = second % 60
            val secondString = "$seconds".let { if (seconds < 10) "0$it" else it }
            val minuteString = "${minute % 60}".let { if (minute % 60 < 10) "0$it" else it }
            val hourString =
                (hour % 60).toString().let { if (hour % 60 < 10) "0$it" else it }
            for (callBack in callBackList) {
                callBack.onChange(hourString, minuteString, secondString)
            }
        }

        // Listeners hear onFinish once and are then dropped, so they must register again for the
        // next countdown.
        override fun onFinish() {
            for (callBack in callBackList) {
                callBack.onFinish()
            }
            callBackList.clear()
        }
    }
    private val callBackList = mutableListOf<CountDownTimeListener>()


    private var firstReChargeBean: FirstReChargeBean? = null

    fun getBean(): FirstReChargeBean? {
        return firstReChargeBean
    }

    /**
     * Notifies every listener of finish and stops the timer but keeps the listeners. clear, by
     * contrast, stops silently and drops them.
     */
    @JvmStatic
    fun cancel() {
        for (callBack in callBackList) {
            callBack.onFinish()
        }
        countDownTimerUtil.cancel()
    }

    @JvmStatic
    fun clear() {
        countDownTimerUtil.cancel()
        callBackList.clear()
    }

    @JvmStatic
    fun removeAllListener() {
        callBackList.clear()
    }

    @JvmStatic
    fun removeListener(listener: CountDownTimeListener) {
        callBackList.remove(listener)
    }

    fun getTimeListener(countDownTimeListener: CountDownTimeListener) {
        callBackList.add(countDownTimeListener)
    }

    fun updateTime(bean: FirstReChargeBean) {
        firstReChargeBean = bean
        if (countDownTimerUtil.isRunning()) {
            countDownTimerUtil.cancel()
        }
        // bean.time is used as an absolute epoch-millisecond deadline. A deadline already past
        // gives a zero or negative duration.
        countDownTimerUtil.setMillisInFuture(bean.time - System.currentTimeMillis())
        countDownTimerUtil.start()
    }
}
