/*
 * Draws a fixed-height player tile in Compose. It renders either a centred loader, when the theme
 * is Loading, or an avatar, a name-and-subtitle column and a favourite toggle placed with
 * ConstraintLayout. The tile keeps no state of its own: isSelected sets both the toggle's visual
 * state and all the spoken favourite wording. onFavouriteToggle is wired to the visible toggle and
 * also to a custom accessibility action, while onClick is bound to the whole tile. The tile
 * replaces its subtree's semantics with one assembled description, so screen readers hear a single
 * sentence instead of the children's labels. A preview stacks three variants: with subtitle,
 * without subtitle, and loading.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerName
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * ProfileTile component displays a player's profile information in a tile format.
 * It includes the player's avatar, name, country/subtitle, seed number, and a favorite button.
 *
 * @param modifier [Modifier] for the ProfileTile
 * @param theme [ProfileTileTheme] for the ProfileTile
 * @param playerName [String] to be displayed as the player name
 * @param subtitle [String]? to be displayed below the player name
 * @param rankingText [String]? to display ranking
 * @param isFavouriteVisible [Boolean] to show the favourite indicator
 * @param avatarImageUrl [String]? to be displayed
 * @param avatarColors [AvatarColors]? for the avatar
 * @param flagImageUrl [String]? to be displayed
 * @param isSelected [Boolean] to determine if the profile is selected or not.
 * @param toggleIcon icon resource of the favourite toggle button
 * @param onFavouriteToggle to toggle the selection.
 * @param onClick invoked when the tile is clicked
 */
@Composable
fun ProfileTile(
    modifier: Modifier = Modifier,
    theme: ProfileTileTheme? = ProfileTileTheme.Default,
    playerName: String,
    subtitle: String? = null,
    rankingText: String? = null,
    isFavouriteVisible: Boolean = false,
    avatarImageUrl: String? = null,
    // default value for avatar colour
    avatarColors: AvatarColors? = null,
    flagImageUrl: String? = null,
    isSelected : Boolean,
    toggleIcon: Int = IconsLibrary.ic_tennis_white,
    onFavouriteToggle: () -> Unit,
    onClick: () -> Unit = {}
) {
    // Early return for loading state
    if (theme == ProfileTileTheme.Loading) {
        // The loading box uses the same height token, white rounded background and strong border
        // as the loaded tile, so it takes the same space. Only the loader is drawn, and every
        // other parameter, including playerName and the callbacks, is ignored here. A null theme
        // does not match Loading, so it falls through to the normal tile.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(SizeTokens.size76)
                .background(
                    color = AppColorTokens.Background.white,
                    shape = ShapeTokens.roundedMedium
                )
                .border(
                    width = SizeTokens.size1 ,
                    color = AppColorTokens.Border.strong ,
                    shape = ShapeTokens.roundedMedium
                ),
            contentAlignment = Alignment.Center
        ) {
            ProgressLoader(type = LoaderType.SMALL)
        }
        // Returning here stops the composable, so the ConstraintLayout and its semantics never
        // compose while loading.
        return
    }
    // Accessibility content description
    val contentDescription = buildString {
        append(playerName)
        // The safe call yields null for a null subtitle, and null == true is false, so a null
        // subtitle and a blank subtitle are both skipped. For example, playerName "A. Smith",
        // subtitle "GBR", rankingText "3" and isSelected true give "A. Smith, GBR, Seed 3. Marked
        // as favorite. Button. Double tap to view profile."
        if (subtitle?.isNotBlank() == true) {
            append(", $subtitle")
        }
        // rankingText is inserted verbatim after "Seed ", so the preview's "#" is read as "Seed
        // #". A null or blank value leaves the seed part out entirely.
        rankingText?.takeIf { it.isNotBlank() }?.let { seed ->
            append(", Seed $seed")
        }
        append(". ")
        // Exactly one of the two favourite phrases is always appended, so the description states
        // the favourite status whatever the other inputs are.
        if (isSelected) {
            append("Marked as favorite. ")
        } else {
            append("Not marked as favorite. ")
        }
        // Interaction hint
        append("Button. Double tap to view profile.")
    }

    // The modifier order sets what each step covers. Semantics, background, border and click area
    // span the full tile, and the horizontal padding comes last, so it only insets the children.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size76)
            .clearAndSetSemantics {
                role = Role.Button
                this.contentDescription = contentDescription
                // clearAndSetSemantics drops the children's semantics, including the toggle's own
                // description, so favouriting is offered here as a named custom action. Its label
                // flips with isSelected, and the lambda returns true to report the action as
                // handled.
                customActions = listOf(
                    CustomAccessibilityAction(
                        if (isSelected) "Remove $playerName from favourites" else "Add $playerName to favourites"
                    ) {
                        onFavouriteToggle()
                        true
                    }
                )
            }
            .background(
                color = AppColorTokens.Background.white,
                shape = ShapeTokens.roundedMedium
            )
            .border(
                width = SizeTokens.size1,
                color = AppColorTokens.Border.strong,
                shape = ShapeTokens.roundedMedium
            )
            .clickable(
                onClickLabel = "View ${playerName} profile",
                onClick = { onClick() }
            )
            .padding(
                horizontal = SpacingTokens.spacing05
            )
    ) {
        // Three references are bound through constrainAs below. The name column links to both
        // avatar and toggle, so all three must be created together.
        val (avatar, name, toggle) = createRefs()

        // Avatar section
        ConstraintLayout(
            modifier = Modifier
                .size(SizeTokens.size44)
                .constrainAs(avatar) {
                    // Linking both top and bottom to the parent centres the fixed-size avatar
                    // vertically at the tile's start edge.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            ProfileTileAvatarContent(avatarColors, avatarImageUrl, flagImageUrl, subtitle)
        }

        // Text content
        Column(
            modifier = Modifier
                .constrainAs(name) {
                    // The column sits between the avatar's end and the toggle's start with a
                    // margin on each side. preferredWrapContent lets it size to its text but never
                    // beyond that gap, so a long name is limited to the space between avatar and
                    // toggle.
                    start.linkTo(
                        anchor = avatar.end,
                        margin = SpacingTokens.spacing04
                    )
                    end.linkTo(
                        anchor = toggle.start,
                        margin = SpacingTokens.spacing04

                    )
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
                .offset(y = SizeTokens.size1),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // rank receives rankingText as given, including null or blank, unlike the description,
            // which skips blank values. The favourite image depends only on isFavouriteVisible,
            // not on isSelected, so it can differ from the toggle's state.
            PlayerName(
                modifier = Modifier
                    .height(SizeTokens.size21),
                firstName = playerName,
                rank = rankingText,
                style = PlayerNameConfig.Style(
                    size = PlayerNameConfig.Size.Medium,
                    position = PlayerNameConfig.Position.Standard,
                    layout = PlayerNameConfig.Layout.Horizontal
                ),
                favouriteImage = if (isFavouriteVisible) IconsLibrary.favouriteFilled else null,
                previewColor = PlayerNameColors(
                    playerFirstNameColor = AppColorTokens.TextColor.primary,
                    rankingTextColor = AppColorTokens.TextColor.secondary,
                    favouriteTint = AppColorTokens.TextColor.secondary,
                    playerTextColor = AppColorTokens.TextColor.brand03,
                    flagBorderColor = AppColorTokens.Background.white
                )
            )

            // The subtitle line appears only for non-blank text, the same rule the description
            // uses. It is limited to one line and ellipsized to fit the column width.
            subtitle?.takeIf { it.isNotBlank() }?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .height(SizeTokens.size21)
                        .padding(top = SizeTokens.size2),
                    color = AppColorTokens.TextColor.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTokens.Body.Regular.body03
                )
            }
        }

        // This produces the same wording as the custom action label, for example "Add A. Smith to
        // favourites" when not selected and "Remove A. Smith from favourites" when selected.
        val toggleContentDescription = buildString {
            if (isSelected) {
                append("Remove ")
                append(playerName)
                append(" from favourites")
            } else {
                append("Add ")
                append(playerName)
                append(" to favourites")
            }
        }

        // Favourite toggle button
        ToggleButton(
            modifier = Modifier
                .constrainAs(toggle) {
                    // The toggle is pinned to the tile's end and centred vertically, and the name
                    // column's end margin is measured from it.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            iconRes = toggleIcon,
            state = if(isSelected) ToggleButtonState.TOGGLED else ToggleButtonState.DEFAULT,
            theme = ToggleButtonTheme.DEFAULT,
            contentDescription = toggleContentDescription,
            onClick = onFavouriteToggle
        )
    }
}
/**
 * The preview's callbacks are no-ops and every tile passes isSelected false, so all toggles show
 * the default state. Tapping them changes nothing, because no state is held.
 */
@StandardPreviews
@Composable
fun ProfileTilePreview() {
    // The column centres the stacked tiles on both axes, and its horizontal padding insets each
    // tile from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With subtitle
        ProfileTile(
            playerName = "Player Name",
            subtitle = "Country/Subtitle",
            rankingText = "#",
            avatarImageUrl = "https://as2.ftcdn.net/v2/jpg/12/17/44/47/1000_F_1217444764_QmkiP6Rt1oixP3JX5ibrYRdCRyjH0R0e.webp",
            flagImageUrl = "https://assets.tennis-event.example/images/flags/GBR_h.gif",
            onFavouriteToggle = {},
            isSelected = false
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing12))

        // Without subtitle
        ProfileTile(
            playerName = "Player Name",
            rankingText = "#",
            avatarImageUrl = "https://as2.ftcdn.net/v2/jpg/12/17/44/47/1000_F_1217444764_QmkiP6Rt1oixP3JX5ibrYRdCRyjH0R0e.webp",
            flagImageUrl = "https://assets.tennis-event.example/images/flags/IOA_sm.gif",
            onFavouriteToggle = {},
            isSelected = false
        )

        // After this spacer comes the loading tile. Its empty name and subtitle are never read,
        // because the Loading branch returns before they are used.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing12))

        // Loading state
        ProfileTile(
            theme = ProfileTileTheme.Loading,
            playerName = "", // Not used in loading state
            subtitle = "",
            onFavouriteToggle = {},
            isSelected = false
        )
    }
}
