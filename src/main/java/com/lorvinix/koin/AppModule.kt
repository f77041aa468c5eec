/*
 * Declares the Koin modules: one OkHttpClient carrying HeaderInterceptor, a TestService built by
 * Retrofit on that client, an AppRepository singleton and a TestViewModel, each getting its
 * dependency through get() by type.
 */
package com.lorvinix.koin

import com.google.gson.GsonBuilder
import com.live.play.haoqiu.utils.ConstantApi
import com.lorvinix.TestService
import com.lorvinix.TestViewModel
import com.lorvinix.interceptor.logger.HeaderInterceptor
import com.lorvinix.newwork.CoroutineCallAdapterFactory
import com.lorvinix.repository.AppRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val viewModelModule = module {
    viewModel { TestViewModel(get()) }
}

val repositoryModule = module {
    single { AppRepository(get()) }
}

val changeIpModel = module{
    // override = true lets this definition replace another of the same type; the base URL is read
    // from ConstantApi only when the singleton is first created.
    single(override = true){ Retrofit.Builder()
        .client(get())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .baseUrl(ConstantApi.getUrl())
        .build()
        .create(TestService::class.java)}
}

val httpModule = module {
    single { OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build() }
}

val applicationModules = listOf(viewModelModule, repositoryModule, httpModule, changeIpModel)
