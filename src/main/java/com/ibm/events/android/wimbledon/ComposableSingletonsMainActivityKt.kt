package com.ibm.events.android.wimbledon

import androidx.compose.runtime.Composable
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen

// Intentionally renders nothing
internal val renderCategoryScreen: @Composable (StorytellerFollowableCategoryCustomScreen) -> Unit = {}

// Intentionally renders nothing
internal val renderMainContent: @Composable () -> Unit = {}
