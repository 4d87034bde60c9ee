package com.ibm.events.android.core.dataservices

import android.os.Looper
import co.ralbevio.mobile.push.sdk.Preferences
import co.ralbevio.mobile.push.sdk.api.MceApplication
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a new process starts with, for the tests that run the app's start-up provider: androidx.startup's
 * and WorkManager's registries empty, and no activity started in the process's lifecycle (statics that
 * outlive Robolectric's application from test to test; else the next start finds the process in the
 * background, and the repositories fetch nothing), and Compose's main-thread dispatcher with no frame
 * awaited (Robolectric drops the frame and message it had asked for with the last test's looper: it would
 * wait for them forever, and no screen would recompose or animate again), and the push SDK's handle on its
 * preferences (else the next application reads the last one's registration) and its mark of an init done
 * (else the next application's SDK never starts).
 */
fun newProcess() {
    Preferences.clearSharedPreferences()
    MceApplication.sdkStopped()
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    val process = ProcessLifecycleOwner.get()
    for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
    }
    // Its queues are kept (the global snapshot observer waits in them too), asked for again and run, so
    // that nothing stays asked for when the test ends.
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val field = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).set(ui, false) }
    if (listOf("toRunTrampolined", "toRunOnFrame").any { (field(it).get(ui) as Collection<*>).isNotEmpty() }) {
        ui.dispatch(EmptyCoroutineContext, Runnable {})
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
    }
}
