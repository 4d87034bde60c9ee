/*
 * Renders one tappable row for a single-choice list, showing a title, an optional subtitle and a
 * trailing indicator picked from the row's ListItemState. The state drives everything: it picks
 * the background and text colours through getBackgroundColor and getTextColor, turns clicks off
 * when DISABLED, and chooses a checkmark, a loader or nothing at the end of the row. A tap hands
 * the caller-supplied selectedIndex back through onItemSelected. The row never changes its own
 * state, so the caller must pass a new state to show a different selection. A preview stacks one
 * row per state.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * A composable single-selection list item.
 *
 * @param modifier A Modifier for styling this component
 * @param title The title to display
 * @param subtitle The subtitle to display (defaults to `null`)
 * @param selectedIndex The index passed to [onItemSelected] when this item is pressed
 * @param state This uses the [ListItemState] enum to style this item (defaults to [ListItemState.DEFAULT])
 * @param onItemSelected A lambda click handler when item is pressed
 * @param minHeight The minimum height of this component (defaults to [SizeTokens.size56])
 * @param maxHeight The maximum height of this component (defaults to [SizeTokens.size67])
 */
@Composable
fun SingleSelectListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    selectedIndex: Int,
    state: ListItemState = ListItemState.DEFAULT,
    onItemSelected: (selectedIndex: Int) -> Unit,
    minHeight: Dp = SizeTokens.size56,
    maxHeight: Dp = SizeTokens.size67,
) {
    // The selected background colour is passed in here, and getBackgroundColor picks what to use
    // for the current state; only its value property is read below.
    val backgroundColor = getBackgroundColor(
        state = state,
        selectedBackgroundColor = AppColorTokens.Layer.selected01,
    )
    // Title and subtitle share this one colour, so both follow the state together.
    val textColor = getTextColor(state = state)

    // heightIn keeps the row between minHeight and maxHeight, so a title with a two-line subtitle
    // is held to maxHeight. The bottom border draws a divider under each row when rows are
    // stacked.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(minHeight, maxHeight)
            .background(backgroundColor.value)
            .bottomBorder(
                borderSize = SizeTokens.size1,
                borderColour = AppColorTokens.Border.strong,
            )
            .noRippleClickable(enabled = state != ListItemState.DISABLED) {
                // The click is enabled for every state except DISABLED, so LOADING and SELECTED
                // rows still report their index when tapped.
                onItemSelected.invoke(selectedIndex)
            },
        contentAlignment = Alignment.Center,
    ) {
        // The padding is applied inside the Box, so the background and bottom border reach the
        // row's edges while the text stays inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.spacing05),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text column the width that the trailing indicator leaves over,
            // so long text is ellipsized instead of pushing the checkmark or loader off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title stays on one line; any overflow ends in an ellipsis.
                Text(
                    text = title,
                    color = textColor.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTokens.Heading.Medium.heading12,
                )
                // When subtitle is null, no second Text is composed, so its top padding adds no
                // space and the title sits alone, centred in the row.
                if (subtitle != null) {
                    // The subtitle may wrap to two lines before it is ellipsized, and it uses the
                    // helper text style with its letter spacing replaced.
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(
                            top = SpacingTokens.spacing02,
                        ),
                        color = textColor.value,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TypographyTokens.HelperText.helperText01.copy(
                            letterSpacing = negative2PercentLetterSpacing(),
                        ),
                    )
                }
            }

            // DEFAULT and DISABLED fall to the else branch and show no trailing indicator.
            when (state) {
                ListItemState.SELECTED -> {
                    // Because size comes before padding, the start padding is taken out of the
                    // 20-size box, so the checkmark is drawn narrower than the full icon size. The
                    // null contentDescription means accessibility services skip the icon.
                    Icon(
                        painter = painterResource(id = IconsLibrary.checkmarkOutline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(IconSizeTokens.iconSize20)
                            .padding(start = SpacingTokens.spacing02),
                        tint = AppColorTokens.Icon.interactive1,
                    )
                }
                ListItemState.LOADING -> {
                    // Only the loader's padding is set here; its size comes from LoaderType.SMALL.
                    ProgressLoader(
                        modifier = Modifier.padding(start = SpacingTokens.spacing02),
                        type = LoaderType.SMALL,
                    )
                }
                else -> {
                    // no op
                }
            }
        }
    }
}

/**
 * Shows the rows stacked top to bottom in the order DEFAULT, SELECTED, LOADING and DISABLED, so
 * the colours and indicators of each state can be compared.
 */
@Composable
@StandardPreviews
private fun SingleSelectListItemPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // No state is passed, so this row uses the DEFAULT value. Every preview row passes index 0 and
    // a handler that does nothing, so tapping one in a preview has no effect.
    SingleSelectListItem(
        title = "Title",
        subtitle = "Subtitle",
        selectedIndex = 0,
        onItemSelected = {},
    )
    SingleSelectListItem(
        title = "Title",
        subtitle = "Subtitle",
        selectedIndex = 0,
        state = ListItemState.SELECTED,
        onItemSelected = {},
    )
    SingleSelectListItem(
        title = "Title",
        subtitle = "Subtitle",
        selectedIndex = 0,
        state = ListItemState.LOADING,
        onItemSelected = {},
    )
    // This row's click is turned off, and no trailing indicator is shown.
    SingleSelectListItem(
        title = "Title",
        subtitle = "Subtitle",
        selectedIndex = 0,
        state = ListItemState.DISABLED,
        onItemSelected = {},
    )
}
