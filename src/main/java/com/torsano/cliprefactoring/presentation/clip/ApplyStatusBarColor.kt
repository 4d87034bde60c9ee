/*
 * Sets the window's status bar colour and icon appearance while a composable stays in composition.
 * StatusBarColorEffect finds the Activity from the composition's Context and registers an
 * ApplyStatusBarColor instance as the DisposableEffect body, keyed on colour and activity. When
 * either key changes, the old effect is disposed before a new one applies the new colour.
 * WindowInsetsDisposable receives the window, the controller and the captured earlier values.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat

private class ApplyStatusBarColor(
    private val activity: Activity,
    private val color: Color
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val window = activity.window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // The previous status bar state is handed to the dispose result
        val previousColor = window.statusBarColor
        val previousAppearance = insetsController.isAppearanceLightStatusBars
        window.statusBarColor = color.toArgb()
        // A luminance above 0.5 selects a light bar appearance, meaning dark icons: white (1.0)
        // gives true, black (0.0) gives false, and exactly 0.5 gives false.
        insetsController.isAppearanceLightStatusBars = color.luminance() > 0.5f
        return WindowInsetsDisposable(window, previousColor, insetsController, previousAppearance)
    }
}

/** Colours the status bar (and its icons to match) while in composition; outside an Activity it does nothing. */
@Composable
internal fun StatusBarColorEffect(color: Color) {
    // The safe cast also fails for a wrapping Context that is not an Activity itself.
    val activity = LocalContext.current as? Activity ?: return
    DisposableEffect(color, activity, effect = ApplyStatusBarColor(activity, color))
}
