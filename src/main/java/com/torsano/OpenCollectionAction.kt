/*
 * Opens a clip collection screen in four steps. It can validate the collection first. It then
 * picks a context that can still start an activity and launches ClipActivity with the listener
 * wrapped together with a main-looper Handler. Any exception thrown by the launch is reported to
 * the original listener as a LoadingError.
 */
package com.torsano

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.torsano.cliprefactoring.presentation.clip.ClipActivity
import com.torsano.data.platform.LogHelper
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError

internal suspend fun openCollectionAction(
    fails: Boolean,
    collectionId: String?,
    listener: EventListener,
    activity: Activity,
    source: String?,
    reason: OpenedReason,
    properties: Map<String, Any>?,
    collectionSlug: String?,
    backgroundDownload: Boolean,
    isDebug: Boolean
) {
    val loggingService = Storyteller.loggingService

    // Validation is skipped when fails is true or the id is null or blank. An invalid collection
    // reports ContentNotFoundError and returns before any launch is attempted.
    if (!fails && !collectionId.isNullOrBlank()) {
        val isValid = Storyteller.clipCollectionValidateUseCase.validate(collectionId)
        if (!isValid) {
            LogHelper.info(
                loggingService,
                "Storyteller.openCollection: collection is empty or has no valid clips, collectionId: $collectionId"
            )
            listener.onEvent(LoadingError(StorytellerError.ContentNotFoundError))
            return
        }
    }

    // A finishing or destroyed activity falls back to the application context, so the start is
    // still attempted.
    val safeContext = if (activity.isFinishing || activity.isDestroyed) {
        LogHelper.info(
            loggingService,
            "Storyteller.openCollection: activity is destroyed or finishing, starting ClipActivity from application context"
        )
        activity.applicationContext
    } else {
        activity
    }

    val mainHandler = Handler(Looper.getMainLooper())
    val safeListener = MainThreadEventForwarder(listener, mainHandler)
    val launchResult = runCatching {
        // A null collectionId or source becomes an empty string, and isDebug is passed on as
        // isForYouSection.
        ClipActivity.start(
            context = safeContext,
            sectionId = collectionId ?: "",
            collectionSlug = source ?: "",
            reason = reason,
            properties = properties,
            listener = safeListener,
            title = collectionSlug,
            backgroundDownload = backgroundDownload,
            isForYouSection = isDebug,
            fails = fails
        )
    }

    launchResult.onFailure { throwable ->
        loggingService.error(
            message = "Storyteller.openCollection: failed to start ClipActivity",
            throwable = throwable,
            tag = "Storyteller"
        )
        // Throwables that are not Exceptions, such as Errors, are wrapped in a RuntimeException
        // before being reported.
        val mappedError = when (throwable) {
            is Exception -> throwable
            else -> RuntimeException(throwable)
        }
        listener.onEvent(LoadingError(StorytellerError.GenericError(mappedError)))
    }
}
