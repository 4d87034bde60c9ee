/*
 * Defines a closed set of exception types, each with a fixed message, so callers can throw a
 * failure and branch on its kind with an exhaustive when. Subtypes that need no context are
 * singleton objects. The rest are data classes that wrap an optional underlying exception as the
 * cause, and two of them are equal when their causes are equal.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
sealed class StorytellerError private constructor(msg: String, cause: Exception? = null) :
    Exception(msg, cause) {

    @Keep
    object InvalidUserError : StorytellerError("User id is not valid. Ensure the API key is correct.")

    /**
     * If link is null, the string template puts the text null into the message.
     */
    @Keep
    data class InvalidDeepLinkError(val link: String?) : StorytellerError("Unable to open content. Ensure $link is a valid Storyteller deep link")

    @Keep
    object ContentNotFoundError : StorytellerError("Unable to load content for user. Ensure the API key is correct.")

    /**
     * Declaring cause as a property includes it in data class equality and overrides Throwable's
     * cause with the same value passed to the superclass.
     */
    @Keep
    data class GenericError(override val cause: java.lang.Exception? = null) : StorytellerError("Unclassified Storyteller exception", cause)

    @Keep
    data class InvalidAPIKeyError(override val cause: java.lang.Exception? = null) : StorytellerError("Storyteller initialization error. Ensure the correct API key is used,", cause)

    @Keep
    data class JSONParseError(override val cause: java.lang.Exception? = null) : StorytellerError("Storyteller initialization error. Problem with parsing settings", cause)

    @Keep
    data class NetworkError(override val cause: java.lang.Exception? = null) : StorytellerError("Problem with getting the data from network. ", cause)

    @Keep
    data class InitializationError(override val cause: java.lang.Exception? = null) : StorytellerError("Storyteller initialization error. Cannot initialise.", cause)

    @Keep
    data class NetworkTimeoutError(override val cause: java.lang.Exception? = null) : StorytellerError("Storyteller initialization error. Ensure the device has access to network.", cause)

    @Keep
    data class SettingsError(override val cause: java.lang.Exception? = null) : StorytellerError("Unable to load settings. Please check connection and try again", cause)

    @Keep
    data class OperationNotOnMainThreadError(override val cause: java.lang.Exception? = null) : StorytellerError("This operation should be run on the main thread", cause)

    @Keep
    data class CollectionDoesNotHaveClipWithIdError(override val cause: java.lang.Exception? = null) : StorytellerError("Collection does not have clip with id", cause)

    @Keep
    data class ListDoesNotHaveStoryWithIdError(override val cause: java.lang.Exception? = null) : StorytellerError("List does not have story with id", cause)

    @Keep
    data class SheetIdError(override val cause: java.lang.Exception? = null): StorytellerError("The sheet id is not valid", cause)

    /**
     * Unlike the other wrappers, this cause has no default and cannot be null, so an underlying
     * exception must always be supplied.
     */
    @Keep
    data class VideoInitializationError(override val cause: java.lang.Exception): StorytellerError("Unable to initialize exo-player. Too many encoders in use", cause)
}
