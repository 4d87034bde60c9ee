/*
 * Opens a clip collection by external id from a coroutine, validating the collection first. An
 * invalid collection is reported to the listener as ContentNotFoundError, and ClipActivity is not
 * started. A valid one starts ClipActivity with a DEEPLINK reason and with the listener wrapped
 * together with a main-looper Handler. If the start throws, the failure is logged and reported as
 * a GenericError.
 */
package com.torsano

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.torsano.cliprefactoring.presentation.clip.ClipActivity
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import kotlinx.coroutines.CoroutineScope

internal class OpenCollectionByExternalIdAction(
    private val collectionId: String,
    private val listener: EventListener,
    private val activity: Activity,
    private val source: String?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isValid = Storyteller.clipCollectionValidateUseCase.validate(collectionId)
        if (!isValid) {
            Storyteller.loggingService.info("Storyteller.openCollectionByExternalId: collection is empty or has no valid clips, collectionId: $collectionId")
            listener.onEvent(LoadingError(StorytellerError.ContentNotFoundError))
            return
        }

        // A finishing or destroyed activity is replaced by its application context, so the start
        // still has a context to use.
        val context = if (activity.isFinishing || activity.isDestroyed) {
            Storyteller.loggingService.info("Storyteller.openCollectionByExternalId: activity is destroyed or finishing, starting ClipActivity from application context")
            activity.applicationContext
        } else {
            activity
        }

        val uiHandler = Handler(Looper.getMainLooper())
        val handledEventListener = HandlerEventListener(listener, uiHandler)

        try {
            // A null source is passed as an empty category string.
            ClipActivity.start(
                context = context,
                collectionId = collectionId,
                category = source.orEmpty(),
                reason = OpenedReason.DEEPLINK,
                clipId = null,
                listener = handledEventListener,
                isExternalId = true
            )
        } catch (t: Throwable) {
            // Throwables that are not Exceptions, such as Errors, are wrapped in a
            // RuntimeException so that GenericError always receives an Exception.
            val exception = if (t is Exception) t else RuntimeException(t)

            Storyteller.loggingService.error(
                message = "Storyteller.openCollectionByExternalId: failed to start ClipActivity",
                cause = t,
                tag = "Storyteller"
            )
            // As in the validation branch, this error goes to the listener directly, not to the
            // Handler-wrapped one.
            listener.onEvent(LoadingError(StorytellerError.GenericError(exception)))
        }
    }
}
