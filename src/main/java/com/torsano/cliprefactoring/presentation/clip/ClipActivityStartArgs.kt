/*
 * Holds the values that extractClipIntentArgs parses from the launching intent. collectionId and
 * clipId are required. The nullable fields are extras the intent may omit, and the booleans
 * default to false when absent.
 */
package com.torsano.cliprefactoring.presentation.clip

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

data class ClipActivityStartArgs(
    val collectionId: String,
    val clipId: String,
    val searchInput: SearchInput?,
    val useExternalId: Boolean,
    val defaultTheme: UiTheme.Theme?,
    val isPtrEnabled: Boolean,
    val isSingleClip: Boolean,
    val openedReason: OpenedReason,
    val initialCategory: String?,
    val analyticsContext: Map<*, *>?,
    val clipKeyTypeName: String?,
    val externalCategoryId: String?,
)
