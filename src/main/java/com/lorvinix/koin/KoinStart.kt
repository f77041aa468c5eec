/*
 * Creating a KoinStart starts the process-wide Koin container with applicationModules and Koin
 * logging off; startKoin throws if Koin is already started, so only one instance may be created.
 */
package com.lorvinix.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class KoinStart constructor(private val context: Context) {

    init {
        startKoin{
                androidLogger(Level.NONE)
                androidContext(context)
                androidFileProperties()
                modules(applicationModules)
            }
    }
}
