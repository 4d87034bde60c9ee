// The avatar layout uses ConstraintLayout's @PublishedApi internals directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerName
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import kotlinx.coroutines.channels.Channel

/**
 * Composable content for a profile tile's constraint layout. Each composition it rebuilds the
 * constraints in the given scope. A ProfileTileSideEffect then clones them: the first clone seeds
 * both start and end, and each later clone is sent through channel. contentTracker and
 * compositionSource are state owned by the caller and written here.
 */
internal class ProfileTileContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val toggleIcon: Int,
    private val isSelected: Boolean,
    private val onFavouriteToggle: () -> Unit,
    private val avatarColors: AvatarColors,
    private val avatarImageUrl: String,
    private val flagImageUrl: String,
    private val subtitle: String?,
    private val playerName: String,
    private val rankingText: String,
    private val isFavouriteVisible: Boolean,
) {
    /**
     * Order matters here. The tracker write and composition-source check run first, and
     * scope.reset() must come before createRefs. The SideEffect runs only after the composition is
     * applied, so it clones the finished constraints, not partial ones.
     */
    @Composable
    operator fun invoke() {
        /**
         * Tracks content recomposition
         */
        contentTracker.value = Unit

        /**
         * Set `CompositionSource` of `@Composable` content receiver
         */
        if (compositionSource.value == CompositionSource.Unknown) {
            // Only an Unknown source is overwritten, so a source already set elsewhere is kept.
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous pass recorded, so this pass's createRefs and constrainAs calls
        // rebuild the constraints from scratch instead of adding to the old ones.
        scope.reset()

        with(scope) {
            // Three references in destructuring order: avatar, details column and favourite
            // toggle. The constraints below refer to one another through them.
            val (avatar, details, favouriteToggle) = createRefs()

            // Avatar, laid out by its own constraint layout
            val avatarModifier = Modifier
                .size(SizeTokens.size44)
                .constrainAs(
                    ref = avatar,
                    constrainBlock = ProfileTileCenterStart,
                )
            // The avatar is a nested constraint layout with its own measurer, scope and constraint
            // set. All of them are remembered, so they survive recomposition.
            val density = LocalDensity.current
            val measurer = remember { Measurer2(density) }
            // A separate scope keeps the avatar's references apart from the outer tile's
            // references.
            val avatarScope = remember { ConstraintLayoutScope() }
            // Starts false. The measure policy and the helpers-changed callback receive this same
            // state object.
            val showLayout = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(avatarScope) }
            // neverEqualPolicy makes each write of Unit count as a change, so writing the same
            // value again still invalidates anything that read it.
            val avatarContentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            // Keyed on the measurer and the same constant it is given, so the policy is reused
            // across recompositions while the measurer stays the same.
            val measurePolicy = remember(measurer, 257) {
                ProfileTileAvatarMeasurePolicy(avatarContentTracker, measurer, constraintSet, 257, showLayout)
            }
            val onHelpersChanged = remember { ProfileTileAvatarHelpersChanged(showLayout, constraintSet) }
            // MultiMeasureLayout lets the policy measure children more than once in a pass. The
            // avatar row receives avatarScope and avatarContentTracker, the same objects the
            // constraint set and measure policy were built from.
            MultiMeasureLayout(
                modifier = avatarModifier.semantics(
                    properties = remember(measurer) {
                        // Rebuilt only when the measurer changes, because it is remembered with
                        // the measurer as key.
                        ProfileTileMeasurerSemantics(
                            measurer = measurer,
                        )
                    },
                ),
                content = {
                    ProfileTileAvatarRow(
                        contentTracker = avatarContentTracker,
                        scope = avatarScope,
                        onHelpersChanged = onHelpersChanged,
                        avatarColors = avatarColors,
                        avatarImageUrl = avatarImageUrl,
                        flagImageUrl = flagImageUrl,
                        subtitle = subtitle,
                    )()
                },
                measurePolicy = measurePolicy,
            )

            // PlayerName component colors
            val playerNameColors = PlayerNameColors(
                labelPrimary = AppColorTokens.TextColor.primary,
                labelSecondary = AppColorTokens.TextColor.secondary,
                iconDefault = AppColorTokens.TextColor.secondary,
                iconSelected = AppColorTokens.TextColor.brand03,
                iconSelectedBackground = AppColorTokens.Background.white,
            )

            // The details column fills the gap between the avatar and the toggle, as set by
            // ProfileTileToggleConstraints. The block is remembered per pair of references. The
            // size1 offset shifts the column down after constraints are solved, without changing
            // them.
            Column(
                modifier = Modifier
                    .constrainAs(
                        ref = details,
                        constrainBlock = remember(avatar, favouriteToggle) {
                            ProfileTileToggleConstraints(avatar, favouriteToggle)
                        },
                    )
                    .offset(y = SizeTokens.size1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name row is held at size21 tall, the same height given to the subtitle row
                // below.
                PlayerName(
                    Modifier.height(SizeTokens.size21),
                    playerName,
                    rankingText = rankingText,
                    isFavouriteVisible = isFavouriteVisible,
                    style = PlayerNameConfig.Style(
                        PlayerNameConfig.Size.Medium,
                        PlayerNameConfig.Position.Standard,
                        PlayerNameConfig.Layout.Horizontal,
                    ),
                    favouriteImage = IconsLibrary.favouriteFilled,
                    colors = playerNameColors,
                )
                // A null, empty or whitespace-only subtitle leaves the row out, so the centred
                // column holds only the name. The check also smart-casts subtitle to non-null for
                // Text.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .height(SizeTokens.size21)
                            .padding(top = SizeTokens.size2),
                        color = AppColorTokens.TextColor.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TypographyTokens.Body.Regular.body03,
                    )
                }
            }

            // Favourite ToggleButton component
            val toggleContentDescription: String =
                buildString {
                    // The label names the action a tap performs. With isSelected true and
                    // playerName "Name" it reads "Remove Name from favourites"; otherwise it reads
                    // "Add Name to favourites".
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
            // Placement comes from ProfileTileToggleAnchor. The state is derived only from
            // isSelected, and onFavouriteToggle is passed through unchanged, so the toggle's look
            // changes only when the caller supplies a new isSelected.
            ToggleButton(
                modifier = Modifier
                    .constrainAs(
                        ref = favouriteToggle,
                        constrainBlock = ProfileTileToggleAnchor,
                    ),
                // Use the provided icon for the favourite toggle
                iconRes = toggleIcon,
                state = if (isSelected) ToggleButtonState.TOGGLED else ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.DEFAULT,
                contentDescription = toggleContentDescription,
                onClick = onFavouriteToggle,
            )
        }

        // Recreate [ConstraintSet] after recomposition
        SideEffect(
            effect = ProfileTileSideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            ),
        )
    }
}
