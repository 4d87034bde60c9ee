package com.ibm.events.android.core.dataservices

import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl

/**
 * What a new process starts with, for the tests that run the app's start-up provider: androidx.startup's
 * and WorkManager's registries empty (statics that outlive Robolectric's application from test to test).
 */
fun newProcess() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
