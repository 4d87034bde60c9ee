/*
 * Bundles the modifier, category and back-click callback handed to a custom category screen.
 */
package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

import com.torsano.domain.entities.StorytellerCategory

@Keep
@Stable
data class StorytellerFollowableCategoryCustomScreen (
    val modifier: Modifier,
    val category: StorytellerCategory,
    val onBackClicked : (() -> Unit)
)
