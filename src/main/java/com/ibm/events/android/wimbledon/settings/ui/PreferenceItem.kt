package com.ibm.events.android.wimbledon.settings.ui

/**
 * Represents a preference option with its title, selection state and selection callback.
 */

data class PreferenceItem(
    val title: String,
    val isSelected: Boolean,
    val onSelected: () -> Unit
)
