/*
 * Lets the three initializer classes receive member injection from the singleton component. The
 * entry point is obtained through resolve.
 */
package com.ibm.events.android.wimbledon.di

import android.content.Context
import com.ibm.events.android.wimbledon.initializer.ConfigInitializer
import com.ibm.events.android.wimbledon.initializer.LoggerInitializer
import com.ibm.events.android.wimbledon.initializer.WorkManagerInitializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    /**
     * Each overload fills the injected members of the given initializer.
     */
    fun inject(workManagerInitializer: WorkManagerInitializer)
    fun inject(loggerInitializer: LoggerInitializer)
    fun inject(configInitializer: ConfigInitializer)

    companion object {
        // Looks up the entry point from the application context. A null applicationContext throws
        // a message-less IllegalStateException.
        fun resolve(context: Context): InitializerEntryPoint = context.applicationContext?.let {
            EntryPointAccessors.fromApplication(it, InitializerEntryPoint::class.java)
        } ?: throw IllegalStateException()
    }
}
