package com.torsano.cliprefactoring.domain.usecase.clip

/**
 * Which clip instructions a first-time viewer is shown besides the common ones: none more, using
 * a clip's tags, opening category pages, or both.
 */
enum class ClipVariant {
    CLEAN,
    TAGS,
    CATEGORY_PAGES,
    TAGS_AND_CATEGORY_PAGES,
}
