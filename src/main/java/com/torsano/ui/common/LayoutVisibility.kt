package com.torsano.ui.common

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Whether a laid-out element shows on the screen now, whole or in part. */
object LayoutVisibility {
    fun isInView(coordinates: LayoutCoordinates, context: Context): Boolean {
        if (!coordinates.isAttached) return false
        val bounds = coordinates.boundsInWindow()
        val metrics = context.resources.displayMetrics
        return bounds.width > 0f && bounds.height > 0f &&
            bounds.left < metrics.widthPixels && bounds.top < metrics.heightPixels
    }
}
