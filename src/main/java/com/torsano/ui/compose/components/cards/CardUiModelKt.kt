/*
 * Builds a CardUiModel from a domain Card field by field.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.card.Card
import com.torsano.domain.entities.card.CardTheme

/**
 * The theme comes from the caller, not the card; CardCollection.toUiModel passes the collection's
 * theme, and cardId becomes id.
 */
fun Card.toUiModel(theme: CardTheme) = CardUiModel(
    id = cardId,
    title = title,
    subHeading = subHeading,
    background = background,
    aspectRatio = aspectRatio,
    textOverContent = textOverContent,
    action = action,
    theme = theme,
    interactionStatus = interactionStatus,
    buttonText = buttonText,
    isLive = isLive,
    hasAudio = hasAudio,
)
