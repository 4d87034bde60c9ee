/*
 * Models two kinds of score chip: each subclass maps its own fields onto the shared primary text,
 * optional secondary text and size, so code can read any chip through the base class.
 */
package com.ibm.events.android.wimbledon.designsystem.components.chip

import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Being sealed, a when over chip types can cover both subclasses without an else branch.
 */
sealed class ScoreChipType(
    val primaryText: String,
    val secondaryText: String?,
    val chipWidth: Dp,
    val chipHeight: Dp,
) {

    /**
     * A null dateLabel passes straight through as a null secondaryText.
     */
    data class DateChip(
        val dayNumber: String,
        val dateLabel: String?,
        val width: Dp = SizeTokens.size55,
        val height: Dp = SizeTokens.size64
    ) : ScoreChipType(
        primaryText = dayNumber,
        secondaryText = dateLabel,
        chipWidth = width,
        chipHeight = height
    )

    /**
     * The secondaryText is always null, and the default width is size46 rather than size55.
     */
    data class RoundChip(
        val roundNumber: String,
        val width: Dp = SizeTokens.size46,
        val height: Dp = SizeTokens.size64
    ) : ScoreChipType(
        primaryText = roundNumber,
        secondaryText = null,
        chipWidth = width,
        chipHeight = height
    )
}
