/*
 * After each global layout positioning, passes the callback whether LayoutVisibility.isInView
 * judges the element to be in view, using its coordinates and the current Context.
 */
package com.torsano.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext

fun Modifier.onVisibilityChanged(callback: (Boolean) -> Unit): Modifier =
    composed {
        val context = LocalContext.current
        this.onGloballyPositioned { layoutCoordinates ->
            callback(LayoutVisibility.isInView(layoutCoordinates, context))
        }
    }
