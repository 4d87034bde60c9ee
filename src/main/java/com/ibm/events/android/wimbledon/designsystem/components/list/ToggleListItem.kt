/*
 * Renders one row of a toggle list: a switch, a title and an optional indented subtitle, coloured
 * by a state derived from the enabled and selected flags. The composable keeps no checked state of
 * its own. The caller's selected flag drives the switch, the accessibility toggle state and the
 * colours, and both user actions are reported back by index. Tapping the row and flipping the
 * switch go to separate callbacks, so a caller that wants either action to change the value must
 * update selected itself. A remembered focus flag adds a border around the row while it has focus.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleSwitch
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * A composable for a list item with a toggle switch, label and selection state
 * @param modifier Optional modifier for the item
 * @param title The text title for the item
 * @param subtitle Optional subtitle for the item
 * @param index The item's index passed to the callbacks
 * @param selected When true, the item will display in the selected state (default is false)
 * @param enabled When true, the item will display in an active state (default is true)
 * @param height Not applied to the layout
 * @param minHeight Not applied to the layout
 * @param onItemSelected Callback that will pass the item's index when clicked
 * @param onItemCheckedChange Callback that will pass the item's index and new checked state when changed
 */
@Composable
fun ToggleListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    index: Int,
    selected: Boolean = false,
    enabled: Boolean = true,
    height: Dp = SizeTokens.size55,
    minHeight: Dp = SizeTokens.size66,
    onItemSelected: (Int) -> Unit,
    onItemCheckedChange: (Int, Boolean) -> Unit
){
    // Disabled is tested before selected, so an item with enabled=false and selected=true gets
    // DISABLED colours and its row click is turned off.
    val interactionState = when {
        !enabled -> ListItemState.DISABLED
        selected -> ListItemState.SELECTED
        else -> ListItemState.DEFAULT
    }
    // Selected is tested first here, the reverse of interactionState. With enabled=false and
    // selected=true, screen readers hear "On", and "Disabled" is announced only for unselected
    // disabled items.
    val stateLabel = when {
        selected -> "On"
        !enabled -> "Disabled"
        else -> "Off"
    }

    // Both colours are picked from interactionState, so they follow the disabled-before-selected
    // order above.
    val backgroundColor = getBackgroundColor(interactionState, false, AppColorTokens.Layer.layer01)
    val textColor = getTextColor(interactionState)

    // Remembered so the same source survives recomposition and is handed to noRippleClickable each
    // time.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Written by onFocusChanged below; each change recomposes the row and adds or removes the
    // focus border.
    var hasFocus by remember {
        mutableStateOf(false)
    }

    // Background and borders come before padding in the chain, so the padded area is both coloured
    // and part of the clickable region. The row click sends only the index to onItemSelected.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor.value)
            .bottomBorder(SizeTokens.size1, borderColour = AppColorTokens.Border.strong)
            .then(
                if (hasFocus) {
                    // The border is drawn only while focused; the else branch returns the plain
                    // Modifier so the chain is otherwise unchanged.
                    Modifier.border(
                        width = SizeTokens.size2,
                        color = AppColorTokens.Focus.default,
                        shape = ShapeTokens.rectangle
                    )
                } else {
                    Modifier
                }
            )
            .onFocusChanged { hasFocus = it.isFocused }
            .semantics(mergeDescendants = true) {
                // mergeDescendants folds the switch and both texts into one accessibility node,
                // announced as a switch whose toggle state follows selected only, not enabled.
                role = Role.Switch
                toggleableState = if (selected) ToggleableState.On else ToggleableState.Off
                stateDescription = stateLabel
                // A polite live region lets screen readers announce the new stateDescription when
                // selected changes, without cutting off current speech.
                liveRegion = LiveRegionMode.Polite
            }
            .noRippleClickable(
                interactionSource = interactionSource,
                enabled = interactionState != ListItemState.DISABLED
            ) { onItemSelected(index) }
            .padding(SpacingTokens.spacing05)
            .focusGroup()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The switch reports the index and its requested new value, but checked stays equal to
            // selected until the caller recomposes with a new value. Its contentDescription reuses
            // the title.
            ToggleSwitch(
                checked = selected,
                enabled = enabled,
                contentDescription = title
            ) { onItemCheckedChange(index, it) }
            Spacer(modifier = Modifier.width(SpacingTokens.spacing05))
            // weight(1f) gives the title all the width left after the switch and spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = textColor.value,
                    style = TypographyTokens.Heading.Medium.heading12
                )
            }
        }
        // A null subtitle leaves out the second row entirely.
        subtitle?.let {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Indents the subtitle by the same spacing05 gap used after the switch plus
                // SizeTokens.size40, so it starts right of the row's left edge.
                Spacer(modifier = Modifier.width(SpacingTokens.spacing05 + SizeTokens.size40))
                Text(
                    text = it,
                    color = textColor.value,
                    style = TypographyTokens.HelperText.helperText01
                )
            }
        }
    }
}

/**
 * Stacks five items that all use the default selected and enabled flags, so only the DEFAULT state
 * is shown. The first four carry a subtitle and the last has none.
 */
@StandardPreviews
@Composable
private fun ToggleListItemPreview(){
        Column {
            ToggleListItem(
                title = "Title",
                subtitle = "Subtitle",
                index = 0,
                onItemSelected = {},
                onItemCheckedChange = { _, _ -> }
            )
            ToggleListItem(
                title = "Title",
                subtitle = "Subtitle",
                index = 1,
                onItemSelected = {},
                onItemCheckedChange = { _, _ -> }
            )
            ToggleListItem(
                title = "Title",
                subtitle = "Subtitle",
                index = 2,
                onItemSelected = {},
                onItemCheckedChange = { _, _ -> }
            )
            ToggleListItem(
                title = "Title",
                subtitle = "Subtitle",
                index = 3,
                onItemSelected = {},
                onItemCheckedChange = { _, _ -> }
            )
            ToggleListItem(
                title = "Title",
                index = 1,
                onItemSelected = {},
                onItemCheckedChange = { _, _ -> }
            )
        }
}
