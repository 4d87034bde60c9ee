package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerName
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * PlayerNameListItem is a reusable Composable component that displays a player's name along with a favorite icon and a chevron icon.
 * It is typically used in lists to represent individual players.
 *
 * @param modifier The modifier to be applied to the component.
 * @param index The index of the list item.
 * @param firstName The first name of the player.
 * @param lastName The last name of the player.
 * @param favouriteIcon The resource ID for the favorite icon.
 * @param chevronIcon The resource ID for the chevron icon.
 * @param state The current state of the list item, determining its background color.
 * @param onItemSelected Callback function to be invoked when the item is selected.
 * Example usage:
 * ```
 * PlayerNameListItem(
 *      index = 0,
 *      firstName = "Player",
 *      lastName = "One",
 *      favouriteIcon = R.drawable.favouriteFilled,
 *      chevronIcon = R.drawable.chevronRight,
 *      state = ListItemState.DEFAULT,
 *      onItemSelected = { /* Handle item selection */ }
 * )
 * ```
 */
@Composable
fun PlayerNameListItem(
    modifier: Modifier = Modifier,
    index: Int,
    firstName: String,
    lastName: String? = null,
    middleName: String? = null,
    nameSuffix: String? = null,
    isFavourite: Boolean = true,
    @DrawableRes favouriteIcon: Int?,
    @DrawableRes chevronIcon: Int,
    state: ListItemState? = ListItemState.DEFAULT,
    minHeight: Dp = SizeTokens.size40,
    maxHeight: Dp = SizeTokens.size40,
    onItemSelected: (Int) -> Unit
) {
    // Both values are read through property delegation, so a change of state recomposes the row
    // with the new colours.
    val backgroundColor by getBackgroundColor(state ?: ListItemState.DEFAULT)
    val iconTint by getIconTint(state ?: ListItemState.DEFAULT)

    // Background comes before the click handler and padding, so the colour and the touch area
    // cover the full row, padding included. Padding is applied last, so it only insets the
    // content. With the default min and max both at size40, the row has a fixed height.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(minHeight, maxHeight)
                .background(backgroundColor)
                .noRippleClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = state != ListItemState.DISABLED,
                    onClick = {
                        onItemSelected(index)
                    }
                )
                .padding(start = SpacingTokens.spacing05, end = SizeTokens.size14),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This uses the same enabled rule as the click handler, so only DISABLED dims the name.
        // LOADING and null stay enabled.
        PlayerName(
            firstName = firstName,
            lastName = lastName,
            favouriteImage = if (isFavourite) favouriteIcon else null,
            enabled = state != ListItemState.DISABLED,
            style =
                PlayerNameConfig.Style(
                    size = PlayerNameConfig.Size.Small,
                    position = PlayerNameConfig.Position.Standard,
                    layout = PlayerNameConfig.Layout.Horizontal
                )
        )

        // The weighted spacer takes all leftover width, which pins the loader or chevron to the
        // end edge however long the name is.
        Spacer(modifier = Modifier.weight(1f))

        // A null state falls through to the else branch, so it shows the chevron like DEFAULT.
        // LOADING swaps the chevron for a loader in the same trailing slot.
        when (state) {
            ListItemState.LOADING -> {
                ProgressLoader(
                    type = LoaderType.SMALL
                )
            }
            else -> {
                // The chevron is decorative, so it has no content description. The whole row
                // carries the click.
                Icon(
                    painter = painterResource(chevronIcon),
                    contentDescription = null,
                    modifier = Modifier.size(IconSizeTokens.iconSize20),
                    tint = iconTint
                )
            }
        }
    }
}

@StandardPreviews
@Composable
private fun PlayerNameListItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No state is passed here, so this item shows the DEFAULT appearance.
        PlayerNameListItem(
            index = 0,
            firstName = "Player",
            lastName = "One",
            favouriteIcon = IconsLibrary.favouriteFilled,
            chevronIcon = IconsLibrary.chevronRight,
            onItemSelected = {}
        )
        PlayerNameListItem(
            index = 1,
            firstName = "Player",
            lastName = "Two",
            favouriteIcon = IconsLibrary.favouriteFilled,
            chevronIcon = IconsLibrary.chevronRight,
            state = ListItemState.SELECTED,
            onItemSelected = {}
        )
        PlayerNameListItem(
            index = 2,
            firstName = "Player",
            lastName = "Three",
            favouriteIcon = IconsLibrary.favouriteFilled,
            chevronIcon = IconsLibrary.chevronRight,
            state = ListItemState.LOADING,
            onItemSelected = {}
        )
        PlayerNameListItem(
            index = 3,
            firstName = "Player",
            lastName = "Four",
            favouriteIcon = IconsLibrary.favouriteFilled,
            chevronIcon = IconsLibrary.chevronRight,
            state = ListItemState.DISABLED,
            onItemSelected = {}
        )
    }
}
