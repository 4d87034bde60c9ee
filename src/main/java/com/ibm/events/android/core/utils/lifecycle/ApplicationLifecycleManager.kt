/*
 * Keeps one flow of whether the app process is in the foreground, switched by the process
 * lifecycle's start and stop events. It reads ON_BACKGROUND from creation until the posted
 * observer is added and the process has started, and collectors of state then see each change.
 */
package com.ibm.events.android.core.utils.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app process's foreground/background state, from the ProcessLifecycleOwner.
 */
@Singleton
class ApplicationLifecycleManager @Inject constructor() {

    enum class LifecycleState {
        ON_FOREGROUND,
        ON_BACKGROUND
    }

    private val _state = MutableStateFlow(LifecycleState.ON_BACKGROUND)
    val state: StateFlow<LifecycleState> = _state.asStateFlow()

    init {
        // Observers are added on the main thread.
        Handler(Looper.getMainLooper()).post {
            // An observer added to a lifecycle that has already started gets onStart at once, so a
            // late post still reaches ON_FOREGROUND.
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    _state.value = LifecycleState.ON_FOREGROUND
                }

                override fun onStop(owner: LifecycleOwner) {
                    _state.value = LifecycleState.ON_BACKGROUND
                }
            })
        }
    }
}
