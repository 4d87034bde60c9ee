/*
 * Wraps Compose content in a Material theme whose colour set follows the system dark mode unless
 * the caller passes darkTheme. The type scale always comes from wimTypography.
 */
package com.ibm.events.android.wimbledon.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val LightColors = lightColors(
    primary = green,
    primaryVariant = greyVeryDark,
    secondary = purple,
    background = white,
    surface = white,
    onPrimary = white,
    onSecondary = white,
    onBackground = black,
    onSurface = black,
)

/**
 * The dark set keeps the same primary and secondary accents and differs only in its background and
 * surface colours and the colours on them: dark grey behind white text.
 */
private val DarkColors = darkColors(
    primary = green,
    primaryVariant = greyVeryDark,
    secondary = purple,
    background = greyVeryDark,
    surface = greyVeryDark,
    onPrimary = white,
    onSecondary = white,
    onBackground = white,
    onSurface = white,
)

/** The Material theme of the older Compose screens and list cells. */
@Composable
fun WimbledonTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only colours and typography are set, so shapes keep Material's defaults.
    MaterialTheme(
        colors = if (darkTheme) DarkColors else LightColors,
        typography = wimTypography,
        content = content
    )
}
