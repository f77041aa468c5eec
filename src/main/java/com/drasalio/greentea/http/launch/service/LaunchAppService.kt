/*
 * Declares the Retrofit endpoints, with paths relative to the client's base URL. The JSON
 * endpoints take a prebuilt RequestBody. The balance query sends userId as a URL parameter, and
 * transfer sends a form-encoded field.
 */
package com.drasalio.greentea.http.launch.service

import com.live.play.haoqiu.bean.BaseResult
import com.live.play.haoqiu.retorfit.FansListBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LaunchAppService {

      // 粉丝列表
      @POST( "api/relation/fansList")
      fun fansList(@Body requestBody: RequestBody): Call<FansListBean>

      // 查询余额
      @GET("pay/getBalance")
      fun getBalance(@Query("userId") userId: String): Call<String>

      // 转账
      @FormUrlEncoded
      @POST("cashIn/transfer")
      fun transfer(@Field("value") value: Double): Call<String>

      /**
       * Its response is decoded as a BaseResult, so retrofit checks its state before calling
       * success.
       */
      @POST("anchor/valueV2")
      fun valueV2(@Body requestBody: RequestBody): Call<BaseResult>

}
