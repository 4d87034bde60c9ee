/*
 * Draws two overlapping player avatars, each with a flag pinned to it, inside a constraint layout
 * scope, then records the resulting constraints. Each pass marks the shared tracker, rebuilds the
 * four references, and constrains each child through its own constraint class driven by the
 * display configuration. It ends by registering a side effect that passes the scope's container to
 * the start and end states or to the channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatar

import kotlinx.coroutines.channels.Channel

internal class DoublePlayerAvatarsLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val config: PlayerDisplayConfig,
    private val avatarSize: AvatarSize,
    private val firstZ: Float,
    private val firstPlayer: PlayerData,
    private val secondZ: Float,
    private val secondPlayer: PlayerData,
    private val flagSize: FlagSize
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written on every pass so that the shared tracker state records that the content ran.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a source that is already set is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Resets the scope before this pass creates its references, so each pass starts from
            // the same point.
            reset()
            // Destructures four references in a fixed order: both avatars first, then the two
            // flags.
            val (firstAvatar, secondAvatar, firstFlag, secondFlag) = createRefs()

            PlayerAvatar(
                modifier = Modifier
                    .constrainAs(firstAvatar, FirstAvatarConstraints(config, secondAvatar, avatarSize))
                    .zIndex(firstZ),
                type = firstPlayer.avatarType,
                size = avatarSize,
                style = firstPlayer.avatarStyle,
                state = firstPlayer.avatarState,
                colors = colorsThemeForAvatar(config.theme, config.dataWin),
                imageUrl = firstPlayer.avatarUrl
            )

            PlayerAvatar(
                modifier = Modifier
                    .constrainAs(secondAvatar, SecondAvatarConstraints(config, firstAvatar, avatarSize))
                    .zIndex(secondZ),
                type = secondPlayer.avatarType,
                size = avatarSize,
                style = secondPlayer.avatarStyle,
                state = secondPlayer.avatarState,
                colors = colorsThemeForAvatar(config.theme, config.dataWin),
                imageUrl = secondPlayer.avatarUrl,
            )

            Flag(
                modifier = Modifier
                    .constrainAs(firstFlag, FirstFlagConstraints(firstAvatar, config))
                    .zIndex(firstZ + 0.1f),
                flagImageUrl = firstPlayer.flagImageUrl,
                size = flagSize,
                color = colorsThemeForFlag(config.theme, config.dataWin)
            )

            Flag(
                modifier = Modifier
                    .constrainAs(secondFlag, SecondFlagConstraints(secondAvatar, config))
                    .zIndex(secondZ + 0.1f),
                flagImageUrl = secondPlayer.flagImageUrl,
                size = flagSize,
                color = colorsThemeForFlag(config.theme, config.dataWin)
            )

            // SideEffect runs after each successful composition, so the recorded set reflects the
            // constraints applied above.
            SideEffect(DoublePlayerAvatarsSideEffect(scope, start, end, channel))
        }
    }
}
