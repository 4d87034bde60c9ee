package com.ibm.events.android.core.utils.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Whether the app is in the foreground or the background, from the process lifecycle. The flow
 * emits on each change and hands a new collector the latest state; nothing is emitted before the
 * app first comes to the foreground.
 */
@Singleton
class ApplicationLifecycleManager @Inject constructor() {

    enum class LifecycleState {
        ON_FOREGROUND,
        ON_BACKGROUND
    }

    private val _state = MutableSharedFlow<LifecycleState>(replay = 1, extraBufferCapacity = 8)
    val state: Flow<LifecycleState> = _state.asSharedFlow()

    init {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                _state.tryEmit(LifecycleState.ON_FOREGROUND)
            }

            override fun onStop(owner: LifecycleOwner) {
                _state.tryEmit(LifecycleState.ON_BACKGROUND)
            }
        }
        // Lifecycle observers are added on the main thread.
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(observer) }
    }
}
