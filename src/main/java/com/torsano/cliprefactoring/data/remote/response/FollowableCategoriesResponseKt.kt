/*
 * Maps a followable-categories response to domain models and marks a category as followed when its
 * id or external id is in a caller-supplied set. The public toModel lowercases that set once and
 * sends every category through the private overload. That overload fills a missing id or name with
 * an empty string and a missing type with "other".
 */
@file:JvmName("FollowableCategoriesResponseKt")

package com.torsano.cliprefactoring.data.remote.response

import com.torsano.domain.usecases.attributes.StorytellerFollowableCategories
import com.torsano.domain.usecases.attributes.StorytellerFollowableCategory
import com.torsano.domain.usecases.attributes.StorytellerPlacement
import com.torsano.remote.dtos.PlacementDto

// A category counts as followed when its non-blank external id or id matches, ignoring case.
private fun FollowableCategoryResponse.isFollowed(normalizedFollowedCategories: Set<String>): Boolean {
    return listOfNotNull(externalId, id)
        .filter { it.isNotBlank() }
        .any { normalizedFollowedCategories.contains(it.lowercase()) }
}

fun FollowableCategoriesResponse.toModel(followedCategories: Set<String>): StorytellerFollowableCategories {
    // Lowercasing once here lets isFollowed compare case-insensitively without redoing it for each
    // category.
    val normalizedFollowedCategories = followedCategories.mapTo(LinkedHashSet()) { it.lowercase() }
    return StorytellerFollowableCategories(
        categories = (this.categories ?: emptyList()).map { categoryResponse ->
            categoryResponse.toModel(normalizedFollowedCategories)
        }
    )
}

private fun FollowableCategoryResponse.toModel(
    normalizedFollowedCategories: Set<String>
): StorytellerFollowableCategory {
    return StorytellerFollowableCategory(
        id = this.id ?: "",
        name = this.name ?: "",
        displayTitle = this.displayTitle,
        externalId = this.externalId,
        type = this.type ?: "other",
        placement = placement.toModel(),
        thumbnailUrl = this.thumbnailUrl,
        isFollowed = isFollowed(normalizedFollowedCategories)
    )
}

/**
 * A missing placement maps to null rather than to an empty placement.
 */
private fun PlacementDto?.toModel(): StorytellerPlacement? {
    if (this != null) {
        return StorytellerPlacement(title, code)
    }
    return null
}
