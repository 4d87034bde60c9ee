package com.torsano.cliprefactoring.presentation.clip.navigation

import kotlinx.serialization.Serializable

/** A clips feed in the player's navigation: the collection's own (no category) or a category's. */
@Serializable
internal data class ClipListRoute(val categoryId: String? = null)
