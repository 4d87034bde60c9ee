package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.Composable

/**
 * Represents a single UI component entry in the catalog.
 *
 * @property displayName Human-readable name shown in the component list.
 * @property content     Composable lambda that renders the component.
 */
data class ComponentItem(
    val displayName: String,
    val content: @Composable () -> Unit
)
