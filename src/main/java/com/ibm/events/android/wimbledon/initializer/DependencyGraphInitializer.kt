/*
 * Builds the Hilt dependency graph during app startup and returns nothing. It runs after
 * WorkManager and logging are set up, and ConfigInitializer lists it as a dependency.
 */
package com.ibm.events.android.wimbledon.initializer

import android.content.Context
import androidx.startup.Initializer
import com.ibm.events.android.wimbledon.di.InitializerEntryPoint

internal class DependencyGraphInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Resolving the entry point builds the dependency graph early
        InitializerEntryPoint.resolve(context)
    }

    /**
     * App Startup runs both of these before create, so WorkManager exists and a Timber tree is
     * planted when the graph is resolved.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            WorkManagerInitializer::class.java,
            LoggerInitializer::class.java
        )
    }
}
