package com.torsano.domain.entities

import com.torsano.Storyteller
import com.torsano.Storyteller.StorytellerEventTrackingOptions.FunctionalFeature

/** Whether the app turned off the ordering of lists by viewed state. */
val Storyteller.Companion.disableViewedOrdering: Boolean
    get() = FunctionalFeature.VIEWED_ORDERING in eventTrackingOptions.disabledFunctionalFeatures

/** Whether the SDK is off: it has not been initialized (no valid key). */
val Storyteller.Companion.isDisabled: Boolean
    get() = !isInitialized()
