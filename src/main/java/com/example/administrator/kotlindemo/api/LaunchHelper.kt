/*
 * Runs Retrofit calls as coroutines in a MainScope: the blocking execute runs on Dispatchers.IO,
 * and the outcome is handled on the main dispatcher. Both retrofit overloads treat a caught
 * exception as failure and pass a non-null body that is not a BaseResult straight to success. A
 * BaseResult body reaches success only when its state is true. The two-argument form reports
 * failures as toasts through the replaceable onError. The three-argument form turns failures into
 * Fault objects, built by setError or from the BaseResult's msg and result.
 */
package com.example.administrator.kotlindemo.api

import android.net.ParseException
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses inherit the scope and both retrofit forms. Because coroutineContext is the private
 * MainScope's context, launch and cancel on a subclass act on that single scope.
 */
open class LaunchHelper : CoroutineScope {


    /**
     * 错误处理
     */
    var onError = { throwable: Throwable ->
        if (throwable is HttpException) {
            ToastUtils.showShort(ErliaoApplication.getInstance().getString(R.string.abnormalserver))
        } else if (throwable is JsonParseException || throwable is JSONException || throwable is ParseException) {
            ToastUtils.showShort(ErliaoApplication.getInstance().getString(R.string.parseerror))
        } else if (throwable is ConnectException || throwable is SocketTimeoutException || throwable is UnknownHostException) {
            ToastUtils.showShort(ErliaoApplication.getInstance().getString(R.string.networkconnectionfailure))
        } else if (throwable is SSLHandshakeException) {
            ToastUtils.showShort(ErliaoApplication.getInstance().getString(R.string.certificateauthenticationfailure))
        } else {
            ToastUtils.showShort(ErliaoApplication.getInstance().getString(R.string.anunknownerror))
        }
    }



    //需要提供Main线程的协程上下文
    private val scope = MainScope()
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher. One failing request does not
     * cancel the others, while cancelling the scope stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 默认处理接口的返回
     * success: state == true, or a body that is not a BaseResult
     *
     * 访问失败
     * onError : Function1<Throwable, Unit>
     */
    fun <T> retrofit(
        call: Call<T>,
        success: ((T) -> Unit)
    ) {
        // Catching inside async returns the exception as a value, so a failed request does not
        // throw from await. The when below then sees either an Exception or a Response.
        launch {
            val deferred = async(Dispatchers.IO) { try { call.execute() } catch (e: Exception) { e } }
            //绑定协程与网络请求
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            //通过返回类型来判定，如果是Exception 则出错
            when (val result = deferred.await()) {
                is Exception -> onError(result)
                is Response<*> -> {
                    // A body of another type than BaseResult (such as the balance query's plain
                    // string) has no state to check and goes to success as it is; a BaseResult
                    // body is checked, and a null body (for example on a non-2xx status) falls
                    // into the parse-error toast, so success is never reached for it.
                    var passed: Any? = null
                    try {
                        val body = result.body()
                        if (body != null && body !is BaseResult) {
                            passed = body
                        } else if ((body as BaseResult).state) {
                            passed = body
                        } else {
                            // state is false: the server's msg is shown, and success is skipped.
                            ToastUtils.showShort(body.msg)
                        }
                    }catch (e : Exception){
                        ToastUtils.showShort(ErliaoApplication.getInstance().getString(R.string.parseerror))
                    }
                    if (passed != null) {
                        // Unchecked cast; it holds as the body is what the call of T produced.
                        success(passed as T)
                    }



                }
            }
        }
    }


    /**
     * Uses the same classification and order as onError, but gives the caller a Fault with the
     * matching localized message instead of a toast. The code is -100 in every branch; for
     * example, a SocketTimeoutException yields the network-failure message with code -100.
     */
    fun setError(err: Throwable, error: ((Fault) -> Unit)) {
        if (err is HttpException) {
            error.invoke(
                Fault(
                    ErliaoApplication.getInstance().getString(R.string.abnormalserver), -100
                )
            )
        } else if (err is JsonParseException || err is JSONException || err is ParseException) {
            error.invoke(
                Fault(
                    ErliaoApplication.getInstance().getString(R.string.parseerror), -100
                )
            )
        } else if (err is ConnectException || err is SocketTimeoutException || err is UnknownHostException) {
            error.invoke(
                Fault(
                    ErliaoApplication.getInstance().getString(R.string.networkconnectionfailure), -100
                )
            )
        } else if (err is SSLHandshakeException) {
            error.invoke(
                Fault(
                    ErliaoApplication.getInstance().getString(R.string.certificateauthenticationfailure), -100
                )
            )
        } else {
            error.invoke(
                Fault(
                    ErliaoApplication.getInstance().getString(R.string.anunknownerror), -100
                )
            )
        }
    }

    /**
     * Unlike the two-argument form, failures from this helper go to onerror and show no toast, so
     * the caller decides how to present them.
     */
    fun <T> retrofit(
        call: Call<T>,
        success: ((T) -> Unit),
        onerror : ((Fault) -> Unit)
    ) {
        launch {
            val deferred = async(Dispatchers.IO) { try { call.execute() } catch (e: Exception) { e } }
            //绑定协程与网络请求
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            //通过返回类型来判定，如果是Exception 则出错
            when (val result = deferred.await()) {
                is Exception -> setError(result, onerror)
                is Response<*> -> {
                    var passed: Any? = null
                    try {
                        val body = result.body()
                        if (body != null && body !is BaseResult) {
                            passed = body
                        } else if ((body as BaseResult).state) {
                            passed = body
                        } else {
                            // A rejection by the server keeps the server's own values: msg becomes
                            // the Fault message and result becomes its code, unlike the fixed -100
                            // that setError uses.
                            onerror.invoke(Fault(body.msg, body.result))
                        }
                    }catch (e : Exception){
                        // Includes the exception from casting a null body, which ends up as the
                        // unknown-error Fault.
                        setError(e, onerror)
                    }
                    // success runs outside the try, so an exception thrown by the callback is not
                    // turned into a Fault.
                    if (passed != null) {
                        success(passed as T)
                    }

                }
            }
        }
    }



}
