/*
 * Turns a trigger LiveData into a stream of request states. Each time the trigger is set,
 * switchMap starts a coroutine in viewModelScope on the IO dispatcher and forwards what the
 * repository's login LiveData emits.
 */
package com.lorvinix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.live.play.haoqiu.bean.SystemConfig
import com.lorvinix.base.BaseViewModel
import com.lorvinix.event.RequestState
import com.lorvinix.repository.AppRepository
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent

class TestViewModel(private val api: AppRepository) : BaseViewModel(), KoinComponent {

    val liveData = MutableLiveData<SystemConfig?>()

    fun onData() {
        // Any assignment counts as a trigger, even null, so each call starts a new request.
        liveData.value = null
    }

    val _livedata: LiveData<RequestState<SystemConfig>> =
        liveData.switchMap {
            liveData(viewModelScope.coroutineContext +
                    Dispatchers.IO) {
                emitSource(api.login())
            }
        }
}
