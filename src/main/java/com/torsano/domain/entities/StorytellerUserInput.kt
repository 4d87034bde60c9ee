package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * The signed-in user the SDK is initialized for, by the app's own user id.
 */
@Keep
data class StorytellerUserInput(
    val externalId: String,
)
