/*
 * Effect cleanup that, on disposal, sets the system bar colour to black and marks both the status
 * and navigation bars as not light, so their icons are drawn light against the black bars.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import android.graphics.Color
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowCompat

internal class SystemBarsDisposable(private val window: Window) : DisposableEffectResult {
    override fun dispose() {
        applySystemBarColor(window, Color.BLACK)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }
}
