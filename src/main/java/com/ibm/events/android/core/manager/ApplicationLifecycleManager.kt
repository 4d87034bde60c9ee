package com.ibm.events.android.core.manager

import androidx.lifecycle.ProcessLifecycleOwner
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Manager to represent application lifecycle process observation for use within the
 * Mobile Events SDK, or when integrating into an existing app that uses the SDK
 *
 * A central instance of this class provides an event flow of application lifecycle state:
 * - Data flow is produced by a foreground/background observer registered on the
 * ProcessLifecycleOwner for the client app, which sends new values into a callbackFlow
 * - The observer is removed again once the flow is closed
 */
@Singleton
class ApplicationLifecycleManager @Inject constructor(
    private val applicationScope: CoroutineScope
) {

    private val TAG = ApplicationLifecycleManager::class.java.simpleName

    /**
     * Enum for representing the state of the application lifecycle
     */
    enum class ApplicationLifecycleState {
        ON_BACKGROUND,
        ON_FOREGROUND
    }

    /**
     * Flow of application lifecycle state, set up by registerObserver()
     */
    lateinit var lifecycleEvents: Flow<ApplicationLifecycleState>

    /**
     * Init block that sets up the lifecycle event flow
     * ---
     * registerObserver() is an @ExperimentalCoroutineApi
     */
    init {
        registerObserver()
    }

    /**
     * Function wrapper to build the lifecycle event flow, which registers a new observer on the
     * ProcessLifecycleOwner. The observer sends the application foreground/background state
     * into the flow.
     */
    @ExperimentalCoroutinesApi
    fun registerObserver() {

        // The flow is cold, so each collector runs this block and registers its own observer;
        // nothing is attached until collection starts.
        lifecycleEvents = callbackFlow<ApplicationLifecycleState> {

            /**
             * Foreground/background observer: upon lifecycle changes from the
             * ProcessLifecycleOwner, sends the respective state into the flow
             * using trySend(), as the callbacks are not suspending
             */
            val observer = object : ForegroundBackgroundObserver {

                override fun onBackground() {
                    super.onBackground()
                    // trySend never suspends; if the buffer is full, the state is dropped rather
                    // than blocking the lifecycle callback.
                    trySend(ApplicationLifecycleState.ON_BACKGROUND)
                }

                override fun onForeground() {
                    super.onForeground()
                    trySend(ApplicationLifecycleState.ON_FOREGROUND)
                }
            }

            /**
             * Attach the observer to the default ProcessLifecycleOwner for the client
             * application running the SDK, on the main thread
             */
            applicationScope.launch(Dispatchers.Main) {
                // Lifecycle observers must be added and removed on the main thread, whatever
                // dispatcher the collector runs on.
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            }

            /**
             * When the flow is closed, this block is run
             * Remove the observer again on the main thread
             */
            awaitClose {
                // awaitClose keeps the producer open until the collector cancels; without it,
                // callbackFlow fails as soon as the block returns.
                Utils.log(TAG, "[awaitClose] closing flow and removing observer")
                // The producer scope is already cancelled here, so removal is launched in
                // applicationScope to make sure it still runs.
                applicationScope.launch(Dispatchers.Main) {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
