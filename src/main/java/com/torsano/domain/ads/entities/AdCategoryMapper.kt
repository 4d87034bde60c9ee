package com.torsano.domain.ads.entities

import com.torsano.domain.entities.StorytellerCategory

/**
 * Maps an item's categories to the values an ad request carries.
 */
object AdCategoryMapper {
    /** The external ids of the categories that have one, in order. */
    fun toExternalIds(categories: List<StorytellerCategory>): List<String> =
        categories.mapNotNull { it.externalId?.takeIf(String::isNotBlank) }

    /** The names of the categories, in order, as a request's targeting values. */
    fun toCategories(categories: List<StorytellerCategory>): ArrayList<String> =
        categories.mapTo(ArrayList()) { it.name }
}
