/*
 * Gives view models helpers that run a LiveData-producing block in viewModelScope's context on
 * Dispatchers.IO and relay that LiveData's values.
 */
package com.lorvinix.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.event.RequestState
import kotlinx.coroutines.Dispatchers

open class BaseViewModel  : ViewModel() {
    /**
     * block runs only once the returned LiveData gains an active observer, and emitSource then
     * mirrors block's LiveData into it.
     */
    fun <T : Any> launchOnViewModelRequestState(block: suspend () -> LiveData<RequestState<T>>) =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val data = block()
            emitSource(data)
        }
    /**
     * Same as above without the RequestState bound, so any value type works.
     */
    fun <T> launchOnViewModelScope(block: suspend () -> LiveData<T>) =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val data = block()
            emitSource(data)
        }
}
