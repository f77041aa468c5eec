/*
 * Holds three callbacks for loading, success and error that a caller fills in through the property
 * setters, each starting as a no-op so unset cases do nothing.
 */
package com.lorvinix.livedata

import com.lorvinix.newwork.ApiException

/**
 * 泛型的类，他的泛型需要与最终回调到界面的泛型一致
 */
class ResultBuilder<T> {

    private var loadingCallback: () -> Unit = NoOpLoadingHandler
    private var successCallback: (T) -> Unit = NoOpSuccessHandler
    private var errorCallback: (ApiException?) -> Unit = NoOpErrorHandler

    //空方法
    private object NoOpLoadingHandler : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Typed on Any? so it fits (T) -> Unit for every T, since function types accept wider
     * parameter types.
     */
    private object NoOpSuccessHandler : (Any?) -> Unit {
        override fun invoke(p1: Any?) = Unit
    }

    private object NoOpErrorHandler : (ApiException?) -> Unit {
        override fun invoke(p1: ApiException?) = Unit
    }


    var onLoading: () -> Unit
        get() = loadingCallback
        set(value) {
            loadingCallback = value
        }

    var onSuccess: (T) -> Unit
        get() = successCallback
        set(value) {
            successCallback = value
        }

    var onError: (ApiException?) -> Unit
        get() = errorCallback
        set(value) {
            errorCallback = value
        }
}
