/*
 * Sets up WorkManager at startup so that workers are built by Hilt. create injects the worker
 * factory through the entry point, hands WorkManager a configuration carrying that factory, and
 * returns the resulting instance.
 */
package com.ibm.events.android.wimbledon.initializer

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ibm.events.android.wimbledon.di.InitializerEntryPoint
import javax.inject.Inject

/** WorkManager initializer with custom Configuration Provider */
class WorkManagerInitializer : Initializer<WorkManager>, Configuration.Provider {

    /**
     * Injected [HiltWorkerFactory] that supplies dependencies to workers.
     *
     * @see [HiltWorkerFactory]
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * With no dependencies, App Startup can run this before the logger and dependency graph
     * initializers, which both list it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * A new Configuration is built on each read. It reads workerFactory, so reading it before
     * injection throws.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()

    override fun create(context: Context): WorkManager {
        val hiltEntryPoint =
            InitializerEntryPoint.resolve(context)
        hiltEntryPoint.inject(this)
        // Explicit initialization with this configuration routes worker creation through the Hilt
        // factory, and getInstance then returns that same instance.
        WorkManager.initialize(context, workManagerConfiguration)

        return WorkManager.getInstance(context)
    }
}
