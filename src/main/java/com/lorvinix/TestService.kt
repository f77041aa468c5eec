/*
 * Retrofit interface that POSTs with no body and returns the system config.
 */
package com.lorvinix

import com.live.play.haoqiu.bean.SystemConfig
import com.lorvinix.http.ApiResponse
import retrofit2.http.POST

interface TestService {
    @POST("api/version/getSystemConfig")
    suspend fun login(): ApiResponse<SystemConfig>
}
