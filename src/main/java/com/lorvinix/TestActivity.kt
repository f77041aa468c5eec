/*
 * Fetches a system config through a Koin-injected view model and logs whether the request
 * succeeded or failed.
 */
package com.lorvinix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvinix.event.RequestState
import com.lorvinix.ext.logE
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestActivity : AppCompatActivity() {

    private val viewModel by viewModel<TestViewModel>()

    fun getData() {
        viewModel.onData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle, so it only gets states while the
        // activity is started.
        viewModel._livedata.observe(this) {
            when (it) {
                is RequestState.Loading -> {}
                is RequestState.Success -> {
                    val data = it.data
                    "TestActivity-onSuccess".logE("123344555")
                }
                is RequestState.Error -> {
                    "TestActivity-onError".logE("")
                }
            }
        }
        // Calling this sets the view model's trigger, which starts the request whose states reach
        // the observer above.
        getData()
    }
}
