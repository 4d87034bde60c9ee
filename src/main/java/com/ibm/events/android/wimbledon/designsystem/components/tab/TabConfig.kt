package com.ibm.events.android.wimbledon.designsystem.components.tab

/**
 * Configuration for the Tab component
 */
data class TabConfig(
    val state: TabState = TabState.Default,
    val alignment: TabAlignment = TabAlignment.Center,
    val size: TabSize = TabSize.Medium,
    val theme: TabTheme = TabTheme.Default,
    val showTag: Boolean = false,
    val isShowingLive: Boolean = false,
    val showBadge: Boolean = false,
    val tabText: String? = null,
    val accessibilityLabel: String? = null
)
