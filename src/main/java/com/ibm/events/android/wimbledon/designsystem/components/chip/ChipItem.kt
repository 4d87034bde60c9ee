package com.ibm.events.android.wimbledon.designsystem.components.chip

/**
 * Data model for a single chip.
 *
 * @param text        Display label
 * @param showBadge   Whether a badge is shown on the chip
 * @param isEnabled   Whether the chip is enabled
 * @param leadingIcon Optional leading icon
 */
data class ChipItem(
    val text: String,
    val showBadge: Boolean = false,
    val isEnabled: Boolean = true,
    val leadingIcon: Int? = null,
)
