/*
 * Emits one player's avatar and country flag inside a ConstraintLayout scope and marks that the
 * content has composed. The avatar is pinned to the container start, and the flag is anchored to
 * the avatar's bottom corner on the side given by the config's player position. Colors for both
 * come from the config's theme and win flag. After composing, a remembered side effect built from
 * the scope, channel, start and end states runs after each successful composition.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatar

import kotlinx.coroutines.channels.Channel

/**
 * ConstraintLayout content for a single player: the player's avatar
 * ([PlayerAvatar]) with the country [Flag] anchored to it.
 *
 * Avatar and flag colors follow the configured theme through
 * [colorsThemeForAvatar] and [colorsThemeForFlag].
 */
internal class SinglePlayerAvatarContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val player: PlayerData,
    private val config: PlayerDisplayConfig,
    private val avatarSize: AvatarSize,
    private val flagSize: FlagSize,
) {

    /**
     * Emits the ConstraintLayout contents for one player slot.
     */
    @Composable
    operator fun invoke() {
        // Writes the shared tracker on every composition of this content.
        contentTracker.value = Unit
        // Records Content as the composition source only while it is still Unknown, so a source
        // that is already set is not overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the scope's earlier references before createRefs, so recompositions start
            // from a fresh set.
            reset()
            // Constraint refs for the avatar and its flag
            val (avatarRef, flagRef) = createRefs()
            PlayerAvatar(
                modifier = Modifier
                    .constrainAs(
                        ref = avatarRef,
                        constrainBlock = SinglePlayerAvatarStartLink,
                    ),
                type = player.avatarType,
                size = avatarSize,
                style = player.avatarStyle,
                state = player.avatarState,
                imageUrl = player.avatarUrl,
                colors = colorsThemeForAvatar(config.theme, config.dataWin),
            )
            // Keyed on the avatar ref and the data-class config, so an equal config reuses the
            // block and a changed playerPosition rebuilds it.
            val constraintBlock = remember(avatarRef, config) {
                SinglePlayerAvatarPositionLink(avatarRef, config)
            }
            Flag(
                modifier = Modifier
                    .constrainAs(
                        ref = flagRef,
                        constrainBlock = constraintBlock,
                    ),
                flagImageUrl = player.flagImageUrl,
                flagSize = flagSize,
                color = colorsThemeForFlag(config.theme, config.dataWin)
            )
            // Keyed only on scope and channel, so new start or end state objects alone do not
            // rebuild the effect.
            val sideEffect = remember(scope, channel) {
                SinglePlayerAvatarSideEffect(scope, start, end, channel)
            }
            // Runs after every successful composition of this content.
            SideEffect(sideEffect)
        }
    }
}
