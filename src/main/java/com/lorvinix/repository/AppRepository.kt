/*
 * Performs the login call and wraps its outcome as RequestState values in a LiveData, while also
 * exposing a loading flag that reads false until set.
 */
package com.lorvinix.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.live.play.haoqiu.bean.SystemConfig
import com.lorvinix.TestService
import com.lorvinix.base.getApiException
import com.lorvinix.event.RequestState
import com.lorvinix.ext.get
import com.lorvinix.ext.logD
import com.lorvinix.livedata.BooleanLiveData
import com.lorvinix.newwork.ApiException
import org.koin.core.KoinComponent

/**
 * 模拟业务 viewModel统一调用处[Repository]
 */
class AppRepository(private val remoteService: TestService) : Repository, KoinComponent {
    override var isLoading: BooleanLiveData = BooleanLiveData()


    /**
     * 模拟登陆请求 模拟复杂异步任务
     * 返回值：返回liveData
     */
    suspend fun login(): LiveData<RequestState<SystemConfig>> = liveData {
        // Runs once the returned LiveData gains an active observer, and each path emits a single
        // state.
        try {
            val response = remoteService.get(this@AppRepository).login()
            ("返回数据gson解析=="+Gson().toJson(response)).logD()
            if (response.isSuccess()) {
                emit(RequestState.Success(response.responseData))
            }else{
                // A response that is not successful becomes an Error carrying its message and
                // code.
                emit(RequestState.Error(ApiException(response.responseMsg, response.responseCode)))
            }
        } catch (exception: Exception) {
            // Thrown exceptions are mapped to ApiException too.
            emit(RequestState.Error(getApiException(exception)))
        }

    }

}
