/*
 * Runs the use case that saves the user activity status once, as a suspend coroutine block.
 */
package com.torsano

import kotlinx.coroutines.CoroutineScope

private class SaveUserActivityStatusLambda : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Storyteller.saveUserActivityStatusUseCase.get().execute()
    }
}
