/*
 * Plants one Timber tree at startup, choosing a release tree or a hyperlinked debug tree from
 * isDebuggable, after WorkManagerInitializer has run.
 */
package com.ibm.events.android.wimbledon.initializer

import android.content.Context
import androidx.startup.Initializer
import com.ibm.events.android.core.logging.HyperlinkedDebugTree
import com.ibm.events.android.core.logging.ReleaseTree
import com.ibm.events.android.wimbledon.di.InitializerEntryPoint
import timber.log.Timber

class LoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val hiltEntryPoint =
            InitializerEntryPoint.resolve(context)
        hiltEntryPoint.inject(this)

        // isDebuggable returns false as written, so ReleaseTree is the one planted.
        // HyperlinkedDebugTree is only reached if that function returns true.
        if (isDebuggable().not()) {
            Timber.plant(ReleaseTree())
        } else {
            Timber.plant(HyperlinkedDebugTree())
        }
    }

    /**
     * Only WorkManager is required here, so logging is ready before DependencyGraphInitializer
     * runs.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            WorkManagerInitializer::class.java
        )
}
