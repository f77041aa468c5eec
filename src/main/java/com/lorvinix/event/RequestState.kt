/*
 * Models a request's three states: loading, success with possibly-null data, or error with an
 * optional ApiException.
 */
package com.lorvinix.event

import com.lorvinix.newwork.ApiException

sealed class RequestState<out T: Any> {
    /**
     * Loading
     */
    object Loading : RequestState<Nothing>()

    data class Success<out T: Any>(val data: T?) : RequestState<T>()

    data class Error(val error: ApiException? = null) : RequestState<Nothing>()
}
