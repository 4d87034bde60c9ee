/*
 * Exposes a composition-wide background theme, defaulting to unspecified color and elevation.
 */
package com.ibm.events.android.wimbledon.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: changing the provided value recomposes the entire providing subtree.
 */
val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }
