package com.torsano.domain.ads.entities

import androidx.annotation.Keep

/**
 * Template ids for custom native ads shown in stories and in clips.
 */
@Keep
data class StorytellerCustomNativeTemplateIds(
    val stories: String,
    val clips: String,
)
