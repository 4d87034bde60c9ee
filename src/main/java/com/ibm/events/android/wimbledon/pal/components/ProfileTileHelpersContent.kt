/*
 * Composable content that draws the same avatar and optional flag as ProfileTileContent, but
 * reports helper changes instead of passing constraint sets around. It writes contentTracker so
 * the measure policy runs again, then rebuilds the scope's refs. It compares the scope's
 * helpersHashCode from before the rebuild with the value after it, and only a difference schedules
 * onHelpersChanged.
 */
package com.ibm.events.android.wimbledon.pal.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerStandardAvatar
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

class ProfileTileHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val avatarColors: AvatarColors,
    private val avatarImageUrl: String?,
    private val flagImageUrl: String?,
    private val subtitle: String?
) : @Composable () -> Unit {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Taken before reset so the comparison below sees the value left by the previous
        // composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (
            avatarRef,
            flagRef,
        ) = scope.createRefs()
        PlayerStandardAvatar(
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        ref = avatarRef,
                        constrainBlock = avatarConstraint,
                    )
            },
            size = AvatarSize.X_SMALL,
            style = AvatarStyle.DEFAULT,
            colors = avatarColors,
            imageUrl = avatarImageUrl,
        )
        // Same border rule as ProfileTileContent: strong for a null or blank subtitle, white
        // otherwise.
        flagImageUrl?.let { imageUrl ->
            val flagBorder = if (subtitle.isNullOrBlank()) {
                AppColorTokens.Border.strong
            } else {
                AppColorTokens.Border.white
            }
            Flag(
                modifier = with(scope) {
                    Modifier
                        .constrainAs(
                            ref = flagRef,
                            constrainBlock = flagConstraint(avatarRef),
                        )
                },
                flagImageUrl = imageUrl,
                color = flagBorder,
            )
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, so a discarded
            // composition never triggers it; when the hash is equal before and after, no effect is
            // registered.
            SideEffect(effect = onHelpersChanged)
        }
    }
}
