/*
 * Handles uncaught exceptions of coroutines that have it in their context by logging them under
 * the model's tag with a loadPlayers prefix, and does nothing else.
 */
package com.ibm.events.android.wimbledon.viewmodel

import com.ibm.events.android.core.util.Utils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadPlayersExceptionHandler(val model: HomeViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Utils.log(model.TAG, "[loadPlayers] caught $exception")
    }
}
