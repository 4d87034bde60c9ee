package com.torsano.domain.entities.stories

/** Finds which of a story's categories a request or search was made for. */
object StoryCategoryFinder {
    /** The name of the story's first category named in [categories]; null when none is. */
    fun findCategory(story: Story, categories: List<String>?): String? =
        story.categories.firstOrNull { category ->
            categories.orEmpty().any { it == category.name || it == category.externalId }
        }?.name
}
