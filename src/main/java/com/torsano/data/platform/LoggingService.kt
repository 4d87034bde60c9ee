package com.torsano.data.platform

/**
 * The SDK's log: each message goes to the device log under the tag its caller names, or
 * "Storyteller" when it names none.
 */
interface LoggingService {
    fun log(message: String, logTag: String = "Storyteller")

    fun d(message: String, tag: String = "Storyteller")

    fun debug(message: String, tag: String = "Storyteller")

    fun info(message: String, tag: String = "Storyteller")

    fun error(message: String, throwable: Throwable? = null, tag: String = "Storyteller")
}

/** An error under the default tag. */
fun LoggingService.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

/** An error without a throwable under [tag]. */
fun LoggingService.logE(message: String, tag: String = "Storyteller") = error(message, null, tag)
