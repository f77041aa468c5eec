/*
 * Starts a payment for an order and routes the server's reply to the matching payment screen. pay
 * stores the caller's callback and sends an order request with type 1022 for payType 1 or type
 * 1023 for payType 2. As the HttpMsg receiver, handleResult and handleErrorInfo turn each reply
 * into a Message for MyHandler. MyHandler's handleMessageInfo then opens an H5 pay page through a
 * shared PayWebUtils or reports the failure to the stored callback. weChatPay separately builds a
 * PayReq from a JSON string and sends it through the WeChat SDK, and cancel drops queued messages
 * and destroys the web view helper.
 */
package com.live.play.haoqiu.utils

import android.content.Context
import android.os.Handler
import android.os.Message
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.lang.ref.WeakReference

class PayManger(val context: Context) : HttpMsg {
    var payWebUtils: PayWebUtils? = null
    var handler: MyHandler? = MyHandler(this)
    private var api: IWXAPI? = null
    private var callDataBack: CommonCallDataBack? = null

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates
     * PayManger, so construction needs a thread with a Looper. The WeakReference keeps queued
     * messages from holding the manager alive, and messages that arrive after it is collected are
     * dropped.
     */
    class MyHandler(payManger: PayManger) : Handler() {
        private val weakReference: WeakReference<PayManger>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val payManger = weakReference.get()
            payManger?.handleMessageInfo(msg)
        }

        init {
            weakReference = WeakReference(payManger)
        }
    }

    /**
     * payWebUtils is created on first use and reused by both H5 paths, so cancel destroys the
     * single instance.
     */
    private fun showHtmlPayView(urlOrder: String) {
        if (payWebUtils == null) {
            payWebUtils = PayWebUtils(context)
        }
        payWebUtils?.showHtmlPayView(urlOrder)
    }

    private fun showHtmlPayViewWX(urlOrder: String, referer: String) {
        if (payWebUtils == null) {
            payWebUtils = PayWebUtils(context)
        }
        payWebUtils?.setPayReferer(referer)
        payWebUtils?.showHtmlPayViewWX(urlOrder)
    }

    fun cancel() {
        handler?.removeCallbacksAndMessages(null)
        payWebUtils?.destroy()
    }

    override fun handleErrorInfo(
            error_msg: String?, arg1: Any?, error_code: Int, type: Int,
            arg2: Int, arg3: Int
    ) {
        val message = Message.obtain()
        // 100000 marks errors in the same message queue; request types 1022 and 1023 use other
        // values, so handleMessageInfo can tell errors and results apart.
        message.what = 100000
        message.obj = error_msg
        message.arg1 = type
        message.arg2 = error_code
        handler?.sendMessage(message)
    }

    fun handleMessageInfo(msg: Message) {

        when (msg.what) {
            // For 1022, msg.obj is the order url and data1, filled from result2 in handleResult,
            // is the referer; a missing data1 makes the String cast throw.
            1022 -> {
                var bundle = msg.data;
                var referer = bundle.get("data1") as String;
                showHtmlPayViewWX(msg.obj as String, referer)

            }
            1023 -> {
                var orderUrl = msg.obj as String;
                showHtmlPayView(orderUrl)

            }
            100000 -> {
                callDataBack?.onFail(msg.obj)
            }
        }
    }

    override fun handleResult(
            result1: Any?, result2: Any?, result3: Any?, result4: Any?, type: Int,
            page: Int, count: Int, arg1: Int
    ) {
        val message = Message.obtain()
        message.what = type
        message.obj = result1
        message.arg1 = page
        message.arg2 = count
        if (result2 != null) {
            // The cast throws ClassCastException if result2 is non-null and not Serializable.
            message.data.putSerializable("data1", result2 as Serializable?)
        }
        // arg1 is stored only when nonzero, so a zero value is absent from the bundle rather than
        // stored as 0.
        if (arg1 != 0) {
            message.data.putSerializable("data_int", arg1 as Serializable?)
        }
        if (result4 != null) {
            message.data.putString("data_string", result4.toString())
        }
        handler?.sendMessage(message)
    }

    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {

    }

    fun pay(orderInfo: String, payType: Int, call: CommonCallDataBack) {
        callDataBack = call
        val payParams: MutableMap<String, Any> = HashMap()
        payParams["code"] = orderInfo
        var requestPay: BaseRequest? = null
        // Any payType other than 1 or 2 leaves requestPay null, so no request is sent, though the
        // callback is still stored.
        when (payType) {
            1 -> {//WX
                payParams["chargeType"] = 1
                payParams["ip"] = CommTool.getIpAddressString()
                requestPay = AccountRequest(this, IHttpUrl.ORDER_URL, 1022, payType)

            }
            2 -> {//AL
                payParams["chargeType"] = 2
                requestPay = AccountRequest(this, IHttpUrl.ORDER_URL, 1023, payType)
            }
        }
        requestPay?.requestActions(payParams, 0, call)
    }

    fun weChatPay(jsonstr: String?, payType: Int) {
        try {
            val json = JSONObject(jsonstr)
            // The app id is also written to WXPayEntryActivity's static APP_ID so that activity
            // can read the same id.
            WXPayEntryActivity.APP_ID = json.getString("appid")
            val payReq = PayReq()
            payReq.appId = json.getString("appid")
            payReq.partnerId = json.getString("partnerid")
            payReq.prepayId = json.getString("prepayid")
            payReq.nonceStr = json.getString("noncestr")
            payReq.timeStamp = json.getString("timestamp")
            payReq.packageValue = json.getString("package")
            payReq.sign = json.getString("sign")
            val topActValue = ActivityStackManager.topActWeakRef?.get()
            // The WXAPI is created against the top activity with a null app id and signature
            // checking enabled; if no top activity is held, null is passed as the context.
            api = WXAPIFactory.createWXAPI(topActValue, null, true)
            api?.sendReq(payReq)
        } catch (e: JSONException) {
            ErliaoApplication.getInstance().showToast("服务器数据异常，请重新尝试!")
            e.printStackTrace()
        }
    }
}
