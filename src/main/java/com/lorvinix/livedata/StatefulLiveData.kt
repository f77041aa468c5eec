/*
 * Extension helpers that observe a LiveData of RequestState and route each Loading, Success or
 * Error state to a matching callback, given either as lambda arguments or through a ResultBuilder
 * DSL; both register with the owner's lifecycle on the main thread.
 */
package com.lorvinix.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lorvinix.event.RequestState
import com.lorvinix.newwork.ApiException

/**
 * 对liveData的扩展方法 避免每次在页面中回调的时候就需要判读类型
 * 注：只能在主线程中使用。
 * owner 绑定观察者
 */
@MainThread
fun <T : Any> LiveData<RequestState<T>>.observeState(
    owner: LifecycleOwner,
    onLoading: () -> Unit = {},//加载
    onSuccess: (T?) -> Unit = {},//成功
    onError: (ApiException?) -> Unit = {}//错误
) = observe(owner, object  : Observer<RequestState<T>> {
    override fun onChanged(state: RequestState<T>) {
        when (state) {
            is RequestState.Loading -> onLoading.invoke()
            is RequestState.Success -> onSuccess(state.data)
            is RequestState.Error -> onError(state.error)
        }
    }
})

/**
 * 将函数包装为 Observer
 */
fun <T> ownObserver(onChanged: (T) -> Unit): Observer<T> {
    // Each call makes a new Observer, so keep the returned one to remove it later.
    return Observer<T> { onChanged.invoke(it) }
}


/**
 * 使用扩展函数对状态切换进行封装
 */
@MainThread
fun <T : Any> MutableLiveData<RequestState<T>>.observeState(
    owner: LifecycleOwner,
    init: ResultBuilder<T?>.() -> Unit
) {
    // init runs once here, before observing; unset callbacks stay no-ops, and the builder cannot
    // be changed after registration.
    val builder = ResultBuilder<T?>().apply(init)
    this.observe(owner, object : Observer<RequestState<T>> {
        override fun onChanged(state: RequestState<T>) {
            when (state) {
                is RequestState.Loading -> builder.onLoading()
                is RequestState.Success -> builder.onSuccess(state.data)
                is RequestState.Error -> builder.onError(state.error)
            }
        }
    })
}
