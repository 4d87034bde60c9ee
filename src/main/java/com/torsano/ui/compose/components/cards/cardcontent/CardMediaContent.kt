package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.card.CardMediaType
import com.torsano.ui.compose.components.cards.CardUiModel
import com.torsano.ui.compose.components.cards.CardVideoAnalyticsCallbacks
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory

/**
 * A card's media at the card's aspect ratio: its image, or its video, which plays while
 * [playWhenReady]. [onFinish] is told once the card has been seen (the image loaded while
 * selected, the video played); [onClick] gets the card's id when its video loses audio focus.
 */
@Composable
internal fun CardMediaContent(
    cardUiModel: CardUiModel,
    exoPlayerFactory: CardExoPlayerFactory,
    modifier: Modifier = Modifier,
    playWhenReady: Boolean,
    isMuted: Boolean,
    onClick: (String) -> Unit,
    onFinish: (CardUiModel) -> Unit,
    callbacks: CardVideoAnalyticsCallbacks,
) {
    val mediaModifier = modifier.fillMaxWidth().aspectRatio(cardUiModel.aspectRatio.ratio)
    when (cardUiModel.background.type) {
        CardMediaType.IMAGE ->
            CardImageContent(
                imageUrl = cardUiModel.assetUrl,
                isVisible = playWhenReady,
                modifier = mediaModifier,
                onViewed = { onFinish(cardUiModel) },
            )

        CardMediaType.VIDEO ->
            CardVideoContent(
                cardUiModel = cardUiModel,
                exoPlayerFactory = exoPlayerFactory,
                modifier = mediaModifier,
                isFocused = playWhenReady,
                isMuted = isMuted,
                onCardClick = onClick,
                onViewed = onFinish,
                callbacks = callbacks,
            )
    }
}
