package com.torsano.ui.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager

/** Device kind checks the lists and tiles lay out by. */
object ContextChecks {
    /** A screen at least 600dp wide at its narrowest. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isTelevision(context: Context): Boolean =
        (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION

    /** Lists don't scroll by themselves while a screen reader explores by touch. */
    @JvmStatic
    fun isAutoScrollDisabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true
}

internal val Context.isTv: Boolean
    get() = ContextChecks.isTelevision(this)
