/*
 * Draws a fixed-height row of filter controls whose contents depend on whether a search text is
 * present. Each control forwards its click to the matching lambda in FilterToolbarCallbacks. The
 * caller owns all state and calls this again with new arguments to change what is shown.
 */
package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.chip.Chip
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipVariant
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * enabled and secondary only decide whether the favorites and search buttons appear at all, and
 * both are ignored while text is non-null.
 */
@Composable
fun FilterToolbar(
    chipTitle: String,
    selected: Boolean,
    text: String?,
    callbacks: FilterToolbarCallbacks,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    secondary: Boolean = true
) {
    // The row's height is fixed at size44 and its children are top-aligned.
    Row(
        modifier = modifier
            .height(SizeTokens.size44)
            .padding(horizontal = SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
        verticalAlignment = Alignment.Top
    ) {
        // With a text set, only a closable chip is shown; its click clears the search.
        if (text != null) {
            Chip(
                text = text,
                chipVariant = ChipVariant.Medium(trailingIcon = IconsLibrary.close),
                action = { callbacks.onSearchClearClick() }
            )
        } else {
            Chip(
                text = chipTitle,
                chipVariant = ChipVariant.Medium(trailingIcon = IconsLibrary.chevronDown),
                action = { callbacks.onChipClick() }
            )
            // Takes all the width left after the chip, pushing the toggle buttons to the row's end
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            if (enabled) {
                // selected drives both the filled star and the TOGGLED state, so the icon and the
                // state always match.
                val icon = if (selected) R.drawable.ic_star_filled else R.drawable.ic_star_unfilled
                ToggleButton(
                    iconRes = icon,
                    state = if (selected) ToggleButtonState.TOGGLED else ToggleButtonState.DEFAULT,
                    onClick = { callbacks.onFavoritesToggleClick() }
                )
            }
            if (secondary) {
                // Passes no state, unlike the favorites toggle, so this button does not reflect
                // selected.
                ToggleButton(iconRes = R.drawable.ic_search, onClick = { callbacks.onSearchClick() })
            }
        }
    }
}
