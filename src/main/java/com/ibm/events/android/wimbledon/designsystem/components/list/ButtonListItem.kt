/*
 * Draws a tappable design-system list row with a leading icon, a one-line title, a state-driven
 * end icon or loader, and an optional trailing utility button. Accessibility services hear the
 * whole row as one button. Each row remembers one MutableInteractionSource and shares it between
 * the click handler and the press and focus collectors, so both press and focus restyle the row.
 * The ListItemState picks background, text, tint and utility-button state through helper
 * functions, and non-null color arguments override those picks. Every activation path reports the
 * same index to onItemSelected.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextOverflow

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState.DEFAULT
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState.DISABLED
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState.LOADING
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState.SELECTED
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Renders one row and calls onItemSelected with index when the row, its accessibility click action
 * or its trailing button is activated. minHeight and maxHeight share the same default, so the row
 * has a fixed height unless a caller passes a larger maxHeight.
 */
@Suppress("LongMethod")
@Composable
fun ButtonListItem(
    modifier: Modifier = Modifier,
    title: String,
    index: Int,
    state: ListItemState = DEFAULT,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes iconRes: Int,
    iconTint: Color? = null,
    textColor: Color? = null,
    @DrawableRes trailingIconRes: Int? = null,
    buttonText: String? = null,
    minHeight: Dp = SizeTokens.size56,
    maxHeight: Dp = SizeTokens.size56,
    showBottomBorder: Boolean = true,
    shape: Shape? = null,
    backgroundColor: Color? = null,
    onItemSelected: ((Int) -> Unit),
) {
    // The press and focus flows read here only see interactions emitted on this instance, which is
    // why the same instance is passed to noRippleClickable below. remember keeps it stable across
    // recompositions.
    val interactionForCurrentItem = remember { MutableInteractionSource() }
    val isPressed by interactionForCurrentItem.collectIsPressedAsState()

    // isPressed is an input here, so each press change recomposes the row and the background is
    // derived again with the pressed-layer color available. Each helper's result is read through
    // .value below.
    val backgroundColorForCurrentState =
        getBackgroundColor(state, isPressed, AppColorTokens.Layer.active01)
    val textColorForCurrentState = getTextColor(state)
    val iconTintColorForCurrentState = getIconTint(state)
    val utilityButtonState = getUtilityButtonState(state)
    val isFocused by interactionForCurrentItem.collectIsFocusedAsState()

    // Background and borders come before padding in this chain, so they cover the full row width
    // including the horizontal inset. The click target spans that inset too. Background and focus
    // border share one shape, defaulting to a rectangle, so the outline follows the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(
                min = minHeight,
                max = maxHeight
            ).background(
                color = backgroundColor ?: backgroundColorForCurrentState.value,
                shape = shape ?: ShapeTokens.rectangle
            ).then(
                if (showBottomBorder) {
                    // Separator drawn along the row's bottom edge. With showBottomBorder false,
                    // the bare Modifier leaves the chain unchanged.
                    Modifier.bottomBorder(SizeTokens.size1, AppColorTokens.Border.strong)
                } else {
                    Modifier
                }
            ).then(
                if (isFocused) {
                    // Drawn only while this row's interaction source reports focus.
                    Modifier.border(
                        width = SizeTokens.size2,
                        color = AppColorTokens.Focus.default,
                        shape = shape ?: ShapeTokens.rectangle
                    )
                } else {
                    Modifier
                }
            ).noRippleClickable(
                interactionSource = interactionForCurrentItem,
                enabled = state != DISABLED
            ) { onItemSelected?.invoke(index) }
            .clearAndSetSemantics {
                // clearAndSetSemantics discards the children's semantics, so the row is announced
                // once as a button named by title. This onClick action lets accessibility services
                // activate it with the same index as a tap.
                role = Role.Button
                contentDescription = title
                onClick(
                    label = "Activate",
                    action = {
                        onItemSelected?.invoke(index)
                        true
                    }
                )
            }.padding(horizontal = SpacingTokens.spacing05)
            .focusGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Optional leading icon. It always uses the state tint, unlike the end icon, which honours
        // the iconTint override.
        startIconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = SpacingTokens.spacing03)
                    .size(IconSizeTokens.iconSize16)
                    .semantics { hideFromAccessibility() },
                tint = iconTintColorForCurrentState.value
            )
        }
        // weight(1f) gives the title all width left after the icons, pushing the end icon and
        // button to the right edge. Long titles are cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics { hideFromAccessibility() },
            text = title,
            color = textColor ?: textColorForCurrentState.value,
            style = TypographyTokens.Heading.Medium.heading12,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // LOADING replaces the end icon with a small loader at the same start spacing. Every other
        // state shows iconRes.
        when (state) {
            LOADING -> {
                ProgressLoader(
                    type = LoaderType.SMALL,
                    modifier = Modifier.padding(start = SpacingTokens.spacing03)
                )
            }
            else -> {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = SpacingTokens.spacing03)
                        .size(IconSizeTokens.iconSize20)
                        .semantics { hideFromAccessibility() },
                    tint = iconTint ?: iconTintColorForCurrentState.value
                )
            }
        }
        // The utility button appears only when both trailingIconRes and buttonText are non-null,
        // and an empty buttonText, as in the preview, still counts. Its tap goes to the same
        // callback and index as the row, and its state is mapped from the row's state.
        if (trailingIconRes != null && buttonText != null) {
            UtilityButton(
                modifier = Modifier
                    .padding(start = SpacingTokens.spacing05)
                    .semantics {
                        hideFromAccessibility()
                    },
                iconRes = trailingIconRes,
                contentDesc = buttonText,
                onClick = { onItemSelected?.invoke(index) },
                state = utilityButtonState
            )
        }
    }
}

/**
 * Stacks the row in its default, SELECTED, LOADING and DISABLED states, each with a leading icon
 * and a trailing utility button, for side-by-side comparison.
 */
@StandardPreviews
@Composable
private fun ButtonListItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // state is omitted here, so this row uses the DEFAULT value.
        ButtonListItem(
            title = "Title",
            index = 0,
            startIconRes = IconsLibrary.tennis,
            iconRes = IconsLibrary.chevronRight,
            trailingIconRes = IconsLibrary.tennis,
            buttonText = "",
            onItemSelected = { }
        )
        ButtonListItem(
            title = "Title",
            index = 0,
            state = SELECTED,
            startIconRes = IconsLibrary.tennis,
            iconRes = IconsLibrary.chevronRight,
            trailingIconRes = IconsLibrary.tennis,
            buttonText = "",
            onItemSelected = { }
        )
        ButtonListItem(
            title = "Title",
            index = 0,
            state = LOADING,
            startIconRes = IconsLibrary.tennis,
            iconRes = IconsLibrary.chevronRight,
            trailingIconRes = IconsLibrary.tennis,
            buttonText = "",
            onItemSelected = { }
        )
        ButtonListItem(
            title = "Title",
            index = 0,
            state = DISABLED,
            startIconRes = IconsLibrary.tennis,
            iconRes = IconsLibrary.chevronRight,
            trailingIconRes = IconsLibrary.tennis,
            buttonText = "",
            onItemSelected = { }
        )
    }
}
