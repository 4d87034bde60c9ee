package com.torsano.ui.compose.components.search

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Composable that renders a drawable through [SearchDrawablePainter].
 *
 * @param modifier [Modifier] parameter to be applied to the image
 * @param drawableId [Int] pointing to a specific resource for rendering
 * @param theme [UiTheme.Theme] theme passed to the painter
 * @param size [Dp] size passed to the painter
 */
@Composable
internal fun DrawableImage(
    modifier: Modifier = Modifier,
    drawableId: Int,
    theme: UiTheme.Theme,
    size: Dp = 24.dp
) {
    // Read during composition, so the painter receives the context of the hosting composition.
    val context = LocalContext.current
    // With a null contentDescription, accessibility services treat this image as decorative.
    Image(
        painter = SearchDrawablePainter(
            context = context,
            drawableId = drawableId,
            theme = theme,
            size = size
        ),
        contentDescription = null,
        modifier = modifier
    )
}
