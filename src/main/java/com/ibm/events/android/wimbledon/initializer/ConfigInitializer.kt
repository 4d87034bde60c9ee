/*
 * Runs configuration setup during app startup: once the dependency graph initializer has run, it
 * injects the ConfigManager through the Hilt entry point, initializes it and returns it as this
 * initializer's result.
 */
package com.ibm.events.android.wimbledon.initializer

import android.content.Context
import androidx.startup.Initializer
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.di.InitializerEntryPoint
import javax.inject.Inject

class ConfigInitializer : Initializer<ConfigManager> {

    @Inject
    lateinit var configManager: ConfigManager

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(DependencyGraphInitializer::class.java)

    override fun create(context: Context): ConfigManager {
        val hiltEntryPoint =
            InitializerEntryPoint.resolve(context)
        // This must come before the next line, because configManager is lateinit and reading it
        // before injection throws.
        hiltEntryPoint.inject(this)
        configManager.initialize()

        return configManager
    }
}
