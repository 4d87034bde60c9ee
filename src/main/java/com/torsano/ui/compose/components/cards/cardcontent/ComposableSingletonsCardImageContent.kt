package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.torsano.ui.compose.components.cards.CardLoadingBackground

// Placeholder shown while the card image is loading
internal val cardImageLoadingContent:
    @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { _: AsyncImagePainter.State.Loading ->
        CardLoadingBackground()
    }

// Placeholder shown when the card image failed to load
internal val cardImageErrorContent:
    @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    { _: AsyncImagePainter.State.Error ->
        CardLoadingBackground()
    }

// Shows the loaded card image
internal val cardImageSuccessContent:
    @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
    { _: AsyncImagePainter.State.Success ->
        SubcomposeAsyncImageContent()
    }
