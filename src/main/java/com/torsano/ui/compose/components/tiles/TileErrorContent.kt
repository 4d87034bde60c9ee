/*
 * Error slot for a subcomposed async image: whatever the error, it draws a round placeholder tile
 * with the given height and brush.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal class TileErrorContent(
    private val height: Dp,
    private val brush: Brush
) : @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit {
    @Composable
    override fun invoke(scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error) {
        // Scope and error are ignored.
        RoundPlaceholderTile(height, brush)
    }
}
