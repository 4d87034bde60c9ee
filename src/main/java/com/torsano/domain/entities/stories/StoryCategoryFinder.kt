package com.torsano.domain.entities.stories

import com.torsano.domain.entities.StorytellerCategory

internal fun Story.findCategory(category: List<String>?): StorytellerCategory? {
    // Only the first id is used; null or empty input gives null.
    val categoryId = category?.firstOrNull() ?: return null

    return when {
        // Ids starting with "following", in any case, get a fixed category not taken from this
        // story.
        categoryId.startsWith("following", true) -> StorytellerCategory("Following", "following")
        else -> this.categories.find { categoryId == it.externalId }
    }
}
