package com.torsano.cliprefactoring.presentation.clip.followablecategory

import android.view.Window

/** Paints the status and navigation bars of [window] in [color]. */
@Suppress("DEPRECATION")
internal fun applySystemBarColor(window: Window, color: Int) {
    window.statusBarColor = color
    window.navigationBarColor = color
}
