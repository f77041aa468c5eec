/*
 * Builds a Retrofit client over OkHttp and hands out typed API proxies through getService. The
 * client retries on connection failure, stamps a headKey header from GlobalParams onto every
 * request, and parses bodies with Gson.
 */
package com.example.administrator.kotlindemo.api

import com.google.gson.GsonBuilder
import com.live.play.haoqiu.component.GlobalParams
import com.live.play.haoqiu.utils.ConstantApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtil private constructor() {
    private val retrofit: Retrofit

    init {
        // The interceptor reads GlobalParams.getHeadKey() each time a request is sent, not once
        // when the client is built.
        val okClient = OkHttpClient()
            .newBuilder()
            .retryOnConnectionFailure(true)
            .addInterceptor(){
                val requestBuilder = it.request().newBuilder()
                requestBuilder.header("headKey", GlobalParams.getHeadKey())
                it.proceed(requestBuilder.build())
            }.build()

        retrofit = Retrofit.Builder()
            .baseUrl(ConstantApi.getUrl())
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    fun <T> getService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    companion object {
        /**
         * Each read runs the private constructor, so every access builds a new OkHttpClient and
         * Retrofit rather than reusing one.
         */
        val instances:RetrofitUtil
            get() {
                return RetrofitUtil()
            }
    }

}
