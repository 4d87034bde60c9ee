/*
 * Shows a horizontal, lazily composed row of player avatars built from image URLs, with an
 * optional section title above it and an add button at the end. A tap on an avatar reports that
 * avatar's list position through onItemClicked, and the add button calls onAddClicked directly.
 * Player names are matched to avatars by position and are used only as accessibility descriptions.
 * Semantics present the row to accessibility services as a single-row grid with zero-based
 * columns, listing the avatars first and the add button last.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarState
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarType
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatar
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * A carousel to browse and manage a list of player avatars, with section header,
 * top alignment, and consistent spacing.
 */
@Composable
fun PlayerCarousel(
    modifier: Modifier = Modifier,
    title: String? = null,
    playerAvatarList: List<String>,
    playerNames: List<String>? = null,
    avatarColor: AvatarColors? = null,
    onItemClicked: (Int) -> Unit,
    onAddClicked: () -> Unit,
) {
    // The column fills the available width and wraps its height, so the header sits directly above
    // the row with no extra space.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is composed only when title is non-null; an empty string still produces a
        // header.
        title?.let {
            SectionHeader(
                modifier = Modifier.fillMaxWidth(),
                type = SectionHeaderType.MEDIUM,
                title = it,
            )
        }
        // The reported column count grows with the list, so seven avatars are announced as a
        // collection of eight columns.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05)
                .semantics {
                    // One row: every avatar plus the trailing add button
                    collectionInfo = CollectionInfo(1, playerAvatarList.size + 1)
                },
            horizontalArrangement = Arrangement.spacedBy(SizeTokens.minus16),
        ) {
            // The index drives the click callback, the semantics column and the name lookup.
            // Because getOrNull is used, a missing or shorter playerNames list never throws. For
            // example, with seven avatars and five names, avatars 5 and 6 get a null content
            // description.
            itemsIndexed(playerAvatarList) { index, imageUrl ->
                val playerName = playerNames?.getOrNull(index)
                // The source is remembered per item so it survives recomposition. The same
                // instance goes to both the clickable and PlayerAvatar, so the avatar sees the
                // same presses that trigger the click.
                val interaction = remember { MutableInteractionSource() }

                // Clicks show no ripple and report the position rather than the URL, so callers
                // must map the index back to their own list.
                PlayerAvatar(
                    modifier = Modifier
                        .noRippleClickable(interactionSource = interaction) { onItemClicked(index) }
                        .semantics {
                            // The arguments are row 0, row span 1, column index and column span 1.
                            // For example, the third avatar (index 2) is announced as column 2.
                            collectionItemInfo = CollectionItemInfo(0, 1, index, 1)
                        },
                    type = AvatarType.PLAYER_STANDARD,
                    size = AvatarSize.SMALL,
                    style = AvatarStyle.DEFAULT,
                    state = AvatarState.DEFAULT,
                    colors = avatarColor,
                    imageUrl = imageUrl,
                    contentDescription = playerName,
                    source = interaction,
                )
            }

            // The trailing item is always present. With an empty avatar list the collection has
            // one column, and the button is column 0.
            item {
                // The button is sized with SizeTokens.size64, and its English content description
                // is fixed rather than taken from a parameter.
                UtilityButton(
                    modifier = Modifier.semantics {
                        // The add button sits after the last avatar
                        collectionItemInfo = CollectionItemInfo(0, 1, playerAvatarList.size, 1)
                    },
                    iconRes = IconsLibrary.addLarge,
                    contentDesc = "Add Favorite Player",
                    state = UtilityButtonState.DEFAULT,
                    theme = UtilityButtonTheme.DEFAULT,
                    size = SizeTokens.size64,
                    onClick = onAddClicked,
                )
            }
        }
    }
}

/**
 * The preview shows seven avatars with matching names plus the add button, giving eight semantic
 * columns, and both callbacks do nothing.
 */
@StandardPreviews
@Composable
private fun PlayerCarouselPreview() {
        // Custom AvatarColors are passed here, so the preview shows the non-default colour path.
        PlayerCarousel(
            title = "Featured Players",
            playerAvatarList = listOf(
                "https://example.com/player1.png",
                "https://example.com/player2.png",
                "https://example.com/player3.png",
                "https://example.com/player4.png",
                "https://example.com/player5.png",
                "https://example.com/player6.png",
                "https://example.com/player7.png",
            ),
            playerNames = listOf(
                "Player 1","Player 2","Player 3",
                "Player 4","Player 5","Player 6","Player 7",
            ),
            avatarColor = AvatarColors(
                border = AppColorTokens.Data.highlightInverse,
                background = AppColorTokens.Background.white,
                content = AppColorTokens.Border.lightInverse,
            ),
            onItemClicked = {},
            onAddClicked = {},
        )
}
