/*
 * Maps a ListItemState to the colours and utility button state a list item uses. The three colour
 * helpers return animated Compose State values, so a change of state moves smoothly to the new
 * colour rather than switching at once.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * A header always gets selectedBackgroundColor, whatever its state, so even a DISABLED header
 * keeps the selected background.
 */
@Composable
fun getBackgroundColor(
    state: ListItemState,
    isHeader: Boolean = false,
    selectedBackgroundColor: Color = AppColorTokens.Layer.selected01
) = animateColorAsState(
    targetValue = if (isHeader || state == ListItemState.SELECTED) {
        selectedBackgroundColor
    } else {
        AppColorTokens.Layer.layer01
    },
    label = "backgroundColorAnimation"
)

@Composable
fun getTextColor(state: ListItemState) = animateColorAsState(
    targetValue = when (state) {
        ListItemState.DISABLED -> AppColorTokens.TextColor.disabled
        else -> AppColorTokens.TextColor.primary
    },
    label = "textColorAnimation"
)

@Composable
fun getIconTint(state: ListItemState) = animateColorAsState(
    targetValue = when (state) {
        ListItemState.DISABLED -> AppColorTokens.Icon.disabled
        else -> AppColorTokens.Icon.primary
    },
    label = "iconTintAnimation"
)

/**
 * This mapping is not animated. LOADING falls through to DEFAULT together with DEFAULT itself.
 */
fun getUtilityButtonState(state: ListItemState): UtilityButtonState = when (state) {
    ListItemState.DISABLED -> UtilityButtonState.DISABLED
    ListItemState.SELECTED -> UtilityButtonState.ACTIVE
    else -> UtilityButtonState.DEFAULT
}
