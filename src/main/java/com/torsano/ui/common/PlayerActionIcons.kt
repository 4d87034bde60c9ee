package com.torsano.ui.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable
import kotlin.math.roundToInt

/** A themed icon of the player's action column. */
@Composable
fun StorytellerIcon(icon: StorytellerDrawable, modifier: Modifier = Modifier, contentDescription: String? = null) {
    ConditionalModifier.DrawableImage(icon, modifier, contentDescription, null)
}

/** The captions button's themed icon. */
@Composable
fun CaptionIcon(icon: StorytellerDrawable, modifier: Modifier = Modifier, contentDescription: String? = null) {
    ConditionalModifier.DrawableImage(icon, modifier, contentDescription, null)
}

/** Whether the whole element lies inside the window and the screen. */
fun LayoutCoordinates.isFullyVisible(context: Context): Boolean {
    if (!isAttached) return false
    val bounds = boundsInWindow()
    val metrics = context.resources.displayMetrics
    return bounds.width.roundToInt() == size.width && bounds.height.roundToInt() == size.height &&
        bounds.right <= metrics.widthPixels && bounds.bottom <= metrics.heightPixels
}
