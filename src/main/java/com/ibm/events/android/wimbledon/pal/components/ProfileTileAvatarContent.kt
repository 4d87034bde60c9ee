/*
 * Places a small avatar and, when a flag URL is given, a flag anchored to it inside one
 * ConstraintLayout, using the ProfileTileTopStart and ProfileTileBelowAvatar constraint blocks.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerStandardAvatar
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * The profile tile's avatar with the player's flag over its lower start corner. A null or blank
 * subtitle gives the flag the strong border, any other subtitle the white one.
 */
@Composable
internal fun ProfileTileAvatarContent(
    avatarColors: AvatarColors?,
    avatarImageUrl: String?,
    flagImageUrl: String?,
    subtitle: String?,
) {
    ConstraintLayout {
        // flagRef is used only when flagImageUrl is non-null.
        val (avatarRef, flagRef) = createRefs()
        // Null colors or a null image URL are handed to PlayerStandardAvatar as they are.
        PlayerStandardAvatar(
            modifier = Modifier.constrainAs(avatarRef, ProfileTileTopStart),
            size = AvatarSize.X_SMALL,
            style = AvatarStyle.DEFAULT,
            colors = avatarColors,
            imageUrl = avatarImageUrl,
        )
        // A null URL draws no flag, though a blank one still does. Border: subtitle "" or null
        // gives strong, "Centre Court" gives white.
        flagImageUrl?.let { imageUrl ->
            Flag(
                modifier = Modifier.constrainAs(flagRef, ProfileTileBelowAvatar(avatarRef)),
                flagImageUrl = imageUrl,
                color = if (subtitle.isNullOrBlank()) AppColorTokens.Border.strong else AppColorTokens.Border.white,
            )
        }
    }
}
