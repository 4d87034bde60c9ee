package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarState
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarType
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary

/**
 *
 * Data class to store player-specific information and UI configurations.
 * This consolidates information into a single object.
 *
 */
data class PlayerData(
    val firstName: String,
    val lastName: String? = null,
    val rankingText: String? = null,
    val flagImageUrl: String = "",
    val isFavouriteVisible: Boolean = true,
    val favouriteImage: Int? = IconsLibrary.favouriteFilled,
    val avatarType: AvatarType = AvatarType.PLAYER_STANDARD,
    val avatarStyle: AvatarStyle = AvatarStyle.DEFAULT,
    val avatarState: AvatarState = AvatarState.DEFAULT,
    val avatarUrl: String? = null,
)
