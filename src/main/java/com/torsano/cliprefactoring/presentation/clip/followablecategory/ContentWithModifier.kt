/*
 * Composable lambda that, on each composition, renders the followable category clips grid with the
 * modifier, screen state and label map captured at construction.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContentWithModifier(
    private val modifier: Modifier,
    private val state: ClipFollowableProfileScreenState,
    private val labels: Map<String, String>
) : @Composable () -> Unit {
    @Composable override fun invoke() = showFollowableCategoryClipsGrid(modifier, state, labels)
}
