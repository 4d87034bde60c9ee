/*
 * Draws one row of the player list as a profile tile. It looks the player up by index and marks
 * the player as a favourite when the player's id is in the selected set. Both clicks are wrapped
 * in small handler objects, ToggleFavoriteClick and NavigateToDetailClick, which forward just the
 * player id to the callbacks passed in.
 */
package com.ibm.events.android.wimbledon.players.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.pal.components.ProfileTile
import com.ibm.events.android.wimbledon.players.util.PlayerData

import timber.log.Timber

internal class PlayerItemContent(
    private val items: List<PlayerData>,
    private val selectedPlayerIds: Set<String>,
    private val onToggleFavorite: (String) -> Unit,
    private val onNavigateToPlayerDetail: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Reading by position throws IndexOutOfBoundsException when index lies outside items.
        val player = items[index]
        val isSelected = selectedPlayerIds.contains(player.id)

        Timber.d("PlayerProfileData: $player")

        // A seed of zero or below gives blank ranking text: seed 3 shows "3", seed 0 shows "". The
        // handlers are remembered per callback and player, so recomposing with the same pair
        // reuses the same instance.
        ProfileTile(
            playerName = player.name,
            subtitle = player.country,
            rankingText = player.seed.takeIf { it > 0 }?.toString() ?: "",
            avatarImageUrl = player.playerImageUrl,
            avatarColors =
                AvatarColors(
                    background = AppColorTokens.Background.grey,
                    content = AppColorTokens.TextColor.primary,
                    border = AppColorTokens.Border.white,
                ),
            flagImageUrl = player.flagUrl,
            isSelected = isSelected,
            toggleIcon = if (isSelected) IconsLibrary.starFilledWhite else IconsLibrary.starUnfilled,
            onFavouriteToggle = remember(onToggleFavorite, player) { ToggleFavoriteClick(onToggleFavorite, player) },
            onClick = remember(onNavigateToPlayerDetail, player) { NavigateToDetailClick(onNavigateToPlayerDetail, player) },
        )
    }
}
