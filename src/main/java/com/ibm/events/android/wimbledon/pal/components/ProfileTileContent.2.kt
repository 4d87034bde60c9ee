/*
 * Composable content that places a small avatar and, for a non-null flag URL, a flag constrained
 * to it inside a constraint layout scope. Writing contentTracker on each composition invalidates
 * ProfileTileMeasurePolicy, which reads that state while measuring. After commit, the rebuilt
 * constraints are cloned and either seed the start and end states or go to the channel.
 */
package com.ibm.events.android.wimbledon.pal.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerStandardAvatar
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import kotlinx.coroutines.channels.Channel

class ProfileTileContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val avatarColors: AvatarColors,
    private val avatarImageUrl: String?,
    private val flagImageUrl: String?,
    private val subtitle: String?
) : @Composable () -> Unit {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced; any other value already stored is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition declared, so refs and constraints are rebuilt from
        // scratch instead of accumulating.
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
        // The flag is composed only for a non-null URL; its border is strong when the subtitle is
        // null, empty or whitespace such as "  ", and white for any other text.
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
        // The first composition seeds both sets; later ones hand the new set to the channel.
        SideEffect {
            // Cloned so the stored set is a snapshot that the next reset and rebuild of the scope
            // cannot change.
            val constraints = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = constraints
                // After seeding, end refers to the same set object as start.
                end.value = start.value
            } else {
                // trySend does not suspend, which suits the non-coroutine SideEffect block.
                channel.trySend(constraints)
            }
        }
    }
}
