package com.torsano.data

import com.torsano.model.ClipSource

/** What the clip player opens on: a category's clips, a collection's clips, or the default feed. */
sealed interface ClipPagerContent

data class CategoryState(val categoryId: String) : ClipPagerContent

data class ClipState(val clipSource: ClipSource) : ClipPagerContent

data object EmptyState : ClipPagerContent
