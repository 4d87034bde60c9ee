/*
 * Draws one row of a multi-select list: a checkbox or small loader, a one-line title and an
 * optional two-line subtitle. The caller supplies a ListItemState, which sets the colours, whether
 * the checkbox is ticked and whether the row responds to taps. A tap on the row or on the checkbox
 * only reports the item's index through onItemSelected. The caller must then pass back a new state
 * for the row to change. The preview stacks one row for each of four states.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.WimCheckboxWithOutText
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

@Composable
fun MultiSelectListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    index: Int,
    state: ListItemState? = ListItemState.DEFAULT,
    onItemSelected: (Int) -> Unit,
    minHeight: Dp = SizeTokens.size55,
    maxHeight: Dp = SizeTokens.size66,
) {

    // A null state is styled as DEFAULT, so callers may pass null without losing colours.
    val backgroundColor = getBackgroundColor(state ?: ListItemState.DEFAULT)
    val textColor = getTextColor(state ?: ListItemState.DEFAULT)
    // Only DISABLED blocks input. A null or LOADING state leaves the row clickable.
    val isDisabled = state == ListItemState.DISABLED
    // Both tap paths share this lambda, and it never reports a checked value. For example, tapping
    // a SELECTED row at index 3 calls onItemSelected(3), and the caller decides whether that means
    // deselect.
    val onClickItem = { onItemSelected(index) }
    // Remembering the source keeps the same interaction tracking across recompositions instead of
    // creating a new one each frame.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. The background and bottom border cover the full clamped height.
    // The click area is applied before padding, so taps in the padded margin still select the row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight, max = maxHeight)
            .background(backgroundColor.value)
            .bottomBorder(SizeTokens.size1, AppColorTokens.Border.strong)
            .noRippleClickable(interactionSource = interactionSource, enabled = isDisabled.not(), onClick = onClickItem)
            .padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The when matches the raw nullable state, so null falls to the else branch and shows
            // an unticked, enabled checkbox.
            when (state) {
                // While loading, the loader replaces the checkbox, so the only way to tap is the
                // row itself.
                ListItemState.LOADING -> Box(
                    modifier = Modifier.size(SizeTokens.size20),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressLoader(
                        modifier = Modifier.padding(SizeTokens.size1),
                        type = LoaderType.SMALL,
                    )
                }

                else -> {
                    // Both branches use the same fixed size box, so switching between loader and
                    // checkbox does not shift the title sideways.
                    Box(
                        modifier = Modifier.size(SizeTokens.size20),
                        contentAlignment = Alignment.Center
                    ) {
                        // The checkbox is ticked only for SELECTED and disabled only for DISABLED.
                        // Its change callback ignores the new value and sends just the index.
                        WimCheckboxWithOutText(
                            checked = state == ListItemState.SELECTED,
                            enabled = isDisabled.not(),
                            iconSize = IconSizeTokens.iconSize15,
                            onCheckChanged = { onItemSelected(index) }
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier.width(SpacingTokens.spacing05)
            )
            // weight(1f) gives the title all width left after the icon and spacer, so long titles
            // end in an ellipsis instead of pushing the row wider.
            Box(
                modifier = Modifier
                    .height(SizeTokens.size17)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = title,
                    color = textColor.value,
                    style = TypographyTokens.Heading.Medium.heading12,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // A null subtitle drops the whole second row. An empty string still adds the indented row.
        subtitle?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This fixed indent lines the subtitle up past the icon column rather than under
                // it.
                Spacer(modifier = Modifier.width(SizeTokens.size36))
                Text(
                    text = it,
                    color = textColor.value,
                    style = TypographyTokens.HelperText.helperText01.copy(letterSpacing = negative2PercentLetterSpacing()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Shows DEFAULT (from the parameter default), SELECTED, LOADING and DISABLED with no-op callbacks,
 * so taps in the preview change nothing.
 */
@StandardPreviews
@Composable
private fun MultiSelectListItemPreview() {
    Column {
        MultiSelectListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 0,
            onItemSelected = { _ -> }
        )

        MultiSelectListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 1,
            state = ListItemState.SELECTED,
            onItemSelected = { _ -> }
        )

        MultiSelectListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 2,
            state = ListItemState.LOADING,
            onItemSelected = { _ -> }
        )

        MultiSelectListItem(
            title = "Title",
            subtitle = "Subtitle",
            index = 3,
            state = ListItemState.DISABLED,
            onItemSelected = { _ -> }
        )
    }
}
