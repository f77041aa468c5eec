/*
 * Serves as the base for one step in a chain of dialog checks. start() runs the step's own
 * dispose() and hands control on through doNext() to the DialogListener set by setNext. Each step
 * also receives HTTP results as an HttpMsg and reposts them onto its Handler, so subclasses handle
 * them in handleMessageInfo. initHandler must run before a request is sent, because results are
 * dropped while the handler is null. doNext starts the next step and then onCancel drops the
 * handler.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.os.Handler
import android.os.Message
import androidx.annotation.CallSuper
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.utils.LogDataUtils

abstract class BaseDialogAction : HttpMsg, DialogListener {

    var handler: MyHandler? = null
    private var listener: DialogListener? = null //下一个操作
    open var isInterceptor = //是否直接拦截后续操作
        false
    private var isNext //是否继续执行下一个操作
            = false

    /**
     * 初始化
     */
    open fun initHandler() {
        handler = MyHandler()
    }


    /**
     * Handler() with no Looper binds to the Looper of the thread that constructs it, so
     * handleMessageInfo runs on that thread.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handleMessageInfo(msg)
        }
    }

    /**
     * 子类可重写
     */
    open fun handleMessageInfo(message: Message?) {}

    @CallSuper
    override fun onCancel() {
        // Messages still queued when doNext fires are discarded, and later results are ignored.
        if (handler != null) handler!!.removeCallbacksAndMessages(null)
        handler = null
    }

    fun setIsNext(isNext: Boolean): DialogListener {
        this.isNext = isNext
        return this
    }

    override fun setNext(listener: DialogListener): DialogListener {
        this.listener = listener
        return this
    }

    override val preDispose: Boolean
        get() = isInterceptor

    /**
     * 启动dialogAction
     */
    override fun start(): DialogListener {
        dispose()
        // When isNext is true, the chain advances right after dispose, without waiting for this
        // step's own result.
        if (isNext) {
            doNext()
        }
        return this
    }

    override fun doNext() {
        LogDataUtils.w("doNext : $this")
        // When this is the last step, doNext only releases the handler.
        if (listener != null) {
            listener?.start()
        }
        onCancel()
    }

    /**
     * Only type and result1 are kept. type becomes message.what, which subclasses match in
     * handleMessageInfo.
     */
    override fun handleResult(result1: Any?, result2: Any?, result3: Any?, result4: Any?, type: Int, page: Int, count: Int, arg1: Int) {
        val message = Message()
        message.what = type
        message.obj = result1
        handler?.sendMessage(message)
    }

    override fun handleErrorInfo(error_msg: String?, arg1: Any?, error_code: Int, type: Int, arg2: Int, arg3: Int) {
        val message = Message()
        // Errors are keyed by error_code instead of the request type.
        message.what = error_code
        message.obj = error_msg
        handler?.sendMessage(message)
    }

    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {}
}
