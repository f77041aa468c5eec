/*
 * Turns suspend calls that return a BaseResponse into RequestState results. livedataScope wraps
 * the call in a LiveData that emits Success when isSuccess() holds and Error otherwise.
 * relateViewCommon builds a Flow that emits the same states and also writes success or failure
 * into a BooleanLiveData. Any thrown failure becomes an ApiException with code 500.
 */
package com.lorvinix.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.utils.showToast
import com.lorvinix.event.RequestState
import com.lorvinix.ext.logD
import com.lorvinix.livedata.BooleanLiveData
import com.lorvinix.newwork.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun ToastMessage(msg: String) {
    // The toast is posted to the main looper, so this call returns at once on any thread.
    Handler(Looper.getMainLooper()).post { msg.showToast(ErliaoApplication.getInstance()) }
}

fun getApiException(it: Throwable): ApiException {
    // Only the message is kept. A null message becomes the text "null", and the code is always 500
    // whatever the failure was.
    return ApiException(it.message.toString(), 500)
}

fun <T : Any> livedataScope(request: suspend () -> BaseResponse<T>): LiveData<RequestState<T>> = liveData {
    try {
        val response = request()
        ("返回数据gson解析=="+ Gson().toJson(response)).logD()
        // Success here depends on isSuccess(), while relateViewCommon checks responseCode == 0.
        if (response.isSuccess())
            emit(RequestState.Success(response.responseData))
        else
            emit(RequestState.Error(ApiException(response.responseMsg, response.responseCode)))

    } catch (e: Exception) {
        // Any Exception from request() or from the logging line ends as a single Error emission
        // instead of propagating.
        emit(RequestState.Error(getApiException(e)))

    }


}

 suspend fun <T : Any> relateViewCommon(data: BooleanLiveData, request: suspend () -> BaseResponse<T>): Flow<RequestState<T>> {
        // The flow is cold, so request() runs once per collection and not when relateViewCommon is
        // called.
        return flow {
            val response = request()
            if (response.responseCode == 0) {
                // The flag is set before the state is emitted, so observers of data see the
                // outcome before collectors receive it.
                data.setValue(true)
                emit(
                    RequestState.Success(response.responseData)
                )
            } else {
                data.setValue(false)
                emit(RequestState.Error(
                    ApiException(
                    response.responseMsg,
                    response.responseCode
                )))
            }
        }.catch {
            // Only upstream failures reach here, such as those from request(). They set the flag
            // false and become an Error with code 500 instead of being rethrown.
            data.setValue(false)
            emit(RequestState.Error(getApiException(it)))
        }
}
