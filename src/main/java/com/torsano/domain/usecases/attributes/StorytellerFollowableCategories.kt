/*
 * Holds the category list that getFollowableCategories returns.
 */
package com.torsano.domain.usecases.attributes

import androidx.annotation.Keep

@Keep
public data class StorytellerFollowableCategories(
    val categories: List<StorytellerFollowableCategory>,
)
