package com.ibm.events.android.core.dataservices

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl

/**
 * What a new process starts with, for the tests that run the app's start-up provider: androidx.startup's
 * and WorkManager's registries empty, and no activity started in the process's lifecycle (statics that
 * outlive Robolectric's application from test to test; else the next start finds the process in the
 * background, and the repositories fetch nothing).
 */
fun newProcess() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    val process = ProcessLifecycleOwner.get()
    for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
    }
}
