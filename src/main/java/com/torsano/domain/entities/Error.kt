/*
 * Defines a closed set of failures that are also Exceptions, so callers can throw them or match
 * them exhaustively with when. Each subtype fixes its own message, and most pass an optional
 * underlying exception through as the cause.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes.
 */
@Keep
sealed class Error(message: String, cause: Exception? = null): Exception(message, cause) {
    @Keep
    data class InitiailizationError(override val cause: Exception? = null): Error("Storyteller initialization error. Cannot initialise.", cause)
    @Keep
    data class InvalidAPIKeyError(override val cause: Exception? = null): Error("Storyteller initialization error. Ensure the correct API key is used,", cause)
    @Keep
    data class NetworkTimeoutError(override val cause: Exception? = null): Error("Storyteller initialization error. Ensure the device has access to network.", cause)

    @Keep
    data class JSONParseError(override val cause: Exception? = null): Error("Storyteller initialization error. Problem with parsing settings", cause)

    @Keep
    object InvalidUserError: Error("User id is not valid. Ensure the API key is correct.")

    @Keep
    object ContentNotFoundError: Error("Unable to load content for user. Ensure the API key is correct.")

    @Keep
    data class InvalidDeepLinkError(val link: String?): Error("Unable to open content. Ensure $link is a valid Storyteller deep link")

    @Keep
    data class VideoInitializationError(override val cause: Exception): Error("Unable to initialize exo-player. Too many encoders in use", cause)
    @Keep
    data class NetworkError(override val cause: Exception? = null): Error("Problem with getting the data from network. ", cause)

    @Keep
    data class SettingsError(override val cause: Exception? = null): Error("Unable to load settings. Please check connection and try again", cause)
    @Keep
    data class StorytellerError(override val cause: Exception? = null): Error("Unclassified Storyteller exception", cause)
    @Keep data class OperationNotOnMainThreadError(override val cause: Exception? = null): Error("This operation should be run on the main thread", cause)
    @Keep data class CollectionDoesNotHaveClipWithIdError(override val cause: Exception? = null): Error("Collection does not have clip with id", cause)
}
