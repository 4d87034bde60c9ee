/*
 * Renders one row of a radio-style list: a radio button or a small loader, a one-line title, and
 * an optional two-line subtitle indented under the title. The ListItemState passed in drives the
 * text color, whether clicks are enabled, which leading control is shown and what state
 * accessibility services announce. One remembered MutableInteractionSource is given both to the
 * row's click modifier and to the press check that picks the background color. Selection is not
 * stored here: the caller gets the index through onItemSelected and must pass SELECTED back for
 * the row to show as chosen.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.WimRadioButton
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Composable function to create a RadioListItem with WimRadioButton.
 *
 * @param title The title of the list item.
 * @param subtitle The subtitle or description of the list item.
 * @param index The index of the list item.
 * @param state Optional [ListItemState] to specify the state of the list item.
 * @param horizontalPadding Minimum height of the list item. Defaults to size55 from [SizeTokens].
 * @param verticalPadding Maximum height of the list item. Defaults to size66 from [SizeTokens].
 * @param onItemSelected Lambda that is invoked when an item is selected. It receives the index of the item.
 */
@Composable
fun RadioListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    index: Int,
    state: ListItemState? = ListItemState.DEFAULT,
    horizontalPadding: Dp = SizeTokens.size55,
    verticalPadding: Dp = SizeTokens.size66,
    onItemSelected: (Int) -> Unit
) {
    
    // remember keeps the same source across recompositions, because the click modifier and the
    // pressed-state read below must observe the same object.
    val interactionSource = remember { MutableInteractionSource() }

    // State to store the background color of the radio list item
    val itemBackgroundColor = animateColorAsState(
        targetValue = when {
            // A press takes priority over every state. SELECTED and all other states resolve to
            // the same layer01 target, so only pressing changes the animated color.
            interactionSource.collectIsPressedAsState().value -> AppColorTokens.Layer.active01
            state == ListItemState.SELECTED -> AppColorTokens.Layer.layer01
            else -> AppColorTokens.Layer.layer01
        },
        label = "radioBackgroundColorAnimation"
    )

    // A null state is treated as DEFAULT for color. The result is read through .value in the Text
    // calls below.
    val textColor = getTextColor(state = state ?: ListItemState.DEFAULT)
    val selected = state == ListItemState.SELECTED
    // Only DISABLED turns clicks off, so a LOADING row stays clickable. A null state gives enabled
    // true and selected false.
    val enabled = state != ListItemState.DISABLED
    // These strings are exposed as the accessibility state description. A null or DEFAULT state
    // falls through to "Not selected".
    val stateDescription = when {
        state == ListItemState.LOADING -> "Loading"
        selected -> "Selected"
        state == ListItemState.DISABLED -> "Disabled"
        else -> "Not selected"
    }

    // horizontalPadding serves as the minimum height and verticalPadding as the maximum.
    // Background, border, semantics and click come before padding, so they span the whole row
    // including its inner spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = horizontalPadding, max = verticalPadding)
            .background(itemBackgroundColor.value)
            .bottomBorder(SizeTokens.size1, AppColorTokens.Border.strong)
            .semantics(mergeDescendants = true) {
                role = Role.RadioButton
                this.selected = selected
                this.stateDescription = stateDescription
            }
            .noRippleClickable(interactionSource = interactionSource, enabled = enabled) {
                // The row and the inner radio button both report the same index, so a tap on
                // either gives the same result.
                onItemSelected(index)
            }
            .padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // While loading, the loader takes the radio button's place in a box of the same size,
            // so the title does not shift.
            if (state == ListItemState.LOADING) {
                Box(
                    modifier = Modifier.size(SizeTokens.size20),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressLoader(
                        modifier = Modifier.padding(SizeTokens.size1),
                        type = LoaderType.SMALL
                    )
                }
            } else {
                // The empty clearAndSetSemantics block strips the inner button's own semantics, so
                // screen readers do not find a second radio button inside the merged row.
                Box(
                    modifier = Modifier.size(SizeTokens.size20).clearAndSetSemantics {  },
                    contentAlignment = Alignment.Center
                ) {
                    WimRadioButton(
                        selected = selected,
                        enabled = enabled,
                        size = IconSizeTokens.iconSize17_5,
                        onClick = { onItemSelected(index) }
                    )
                }
            }
            Spacer(modifier = Modifier.width(SpacingTokens.spacing05))
            // weight(1f) gives the title all remaining width, which lets a long title ellipsize
            // instead of pushing past the row. The fixed height matches the leading box so the
            // text centers against it.
            Box(
                modifier = Modifier.height(SizeTokens.size20).weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = title,
                    color = textColor.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTokens.Heading.Medium.heading12,
                )
            }
        }

        // The subtitle row is added whenever subtitle is non-null, including an empty string.
        subtitle?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The indent equals the leading box width plus the gap after it, so the subtitle
                // starts exactly under the title.
                Spacer(
                    modifier = Modifier.width(
                        (SpacingTokens.spacing05 + SizeTokens.size20)
                    )
                )
                Text(
                    text = subtitle,
                    color = textColor.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TypographyTokens.HelperText.helperText01.copy(letterSpacing = negative2PercentLetterSpacing())
                )
            }
        }
    }
}

/**
 * Shows the four main states stacked. The first item omits state and so uses the DEFAULT default.
 */
@StandardPreviews
@Composable
private fun RadioListItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RadioListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 0,
            onItemSelected = {})
        RadioListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 1,
            state = ListItemState.SELECTED,
            onItemSelected = {})
        RadioListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 2,
            state = ListItemState.LOADING,
            onItemSelected = {})
        RadioListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 3,
            state = ListItemState.DISABLED,
            onItemSelected = {})
    }
}
