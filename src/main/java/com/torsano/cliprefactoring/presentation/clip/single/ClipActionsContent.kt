/*
 * Draws the clip's vertical strip of action controls (follow, like, share, bottom bar, caption
 * toggle), pinned to the end edge of the clip. Each control appears only when its flags in the UI
 * state or theme allow it, and all but the bottom bar are hidden for ads. The counts shown are the
 * stored counts plus local adjustments from the action state. Click callbacks are wrapped in
 * remembered objects, so the same instance survives recomposition until its source callback
 * changes.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsano.cliprefactoring.presentation.clip.components.ClipCompositeContent
import com.torsano.cliprefactoring.presentation.clip.components.ClipFollowableIcon
import com.torsano.cliprefactoring.presentation.clip.components.ClipLikeAction
import com.torsano.cliprefactoring.presentation.clip.components.ClipBottomBar
import com.torsano.cliprefactoring.presentation.clip.components.ThemeToggle
import com.torsano.cliprefactoring.presentation.clip.isEntryMode
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * onLikeChanged is called with the like state read at the last composition, before any toggle.
 */
@Composable
internal fun ClipActionsContent(
    clipsSpacingTheme: UiTheme.Theme.PlayerTheme.ClipsSpacingTheme,
    uiState: ClipUiState,
    onClipTap: () -> Unit,
    onFollowAction: () -> Unit,
    onFollowDismiss: () -> Unit,
    onShareClick: () -> Unit,
    hasBottomBar: Boolean,
    onBottomBarClick: () -> Unit,
    onCaptionClick: () -> Unit,
    onLikeChanged: (isLiked: Boolean) -> Unit,
) {
    // Start, top and end all use the horizontal inset, and only the bottom uses a separate inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = clipsSpacingTheme.contentInsetHorizontal.dp,
                top = clipsSpacingTheme.contentInsetHorizontal.dp,
                end = clipsSpacingTheme.contentInsetHorizontal.dp,
                bottom = clipsSpacingTheme.contentInsetBottom.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This weighted spacer takes all the width left after the 48 dp column, which pushes
            // the actions to the end edge.
            Box(modifier = Modifier
                .fillMaxSize()
                .weight(1f))
            // Children are spaced by the theme's action spacing and packed at the bottom, so the
            // first control declared here sits highest and the caption toggle sits lowest.
            Column(
                modifier = Modifier
                    .width(48.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(clipsSpacingTheme.actionSpacing.dp, Alignment.Bottom),
                horizontalAlignment = Alignment.End
            ) {
                val theme = uiState.theme
                val clip = uiState.clip
                val actionState = uiState.actionState
                // This is null when settings or any nested level is missing, and the like and
                // share enabled flags then default to true.
                val behavior = uiState.settings?.behavior?.player?.clips

                // Follow Action
                if (clip.isFollowableEnabled && !clip.isAd) {
                    val isEntryMode = clip.followableEntryMode.isEntryMode()
                    val category = clip.followableCategory
                    val followIconUrl = category?.thumbnailUrl
                    // The label prefers the display title, then the raw name, and is null when
                    // there is no category.
                    val followLabel = category?.displayTitle ?: category?.name
                    val isFollowed = actionState.isFollowed
                    // The category status decides whether following is enabled, from the current
                    // followed flag and the category type, with a listener built from the UI
                    // state.
                    val isFollowEnabled = uiState.categoryStatus.resolveFollowState(
                        isFollowed = isFollowed,
                        category = category?.type,
                        listener = FollowStateListener(uiState),
                    )
                    ClipFollowableIcon(
                        iconUrl = followIconUrl,
                        label = followLabel,
                        isFollowed = isFollowed,
                        isFollowEnabled = isFollowEnabled,
                        isEntryMode = isEntryMode,
                        theme = theme,
                        settings = uiState.settings,
                        onTap = remember(isEntryMode, onClipTap) {
                            // The handler is rebuilt only when entry mode or the tap callback
                            // changes. A single tap goes through this handler, while a double tap
                            // calls the follow action directly.
                            FollowClickHandler(
                                isEntryMode = isEntryMode,
                                onClipTap = onClipTap,
                            )
                        },
                        onDoubleTap = onFollowAction,
                        onFollowDismiss = onFollowDismiss,
                    )
                }

                // Like Action
                if (theme.player.showLikeButton && !clip.isAd) {
                    // The displayed count adds one when the clip is liked locally, so a stored 10
                    // that is liked shows 11.
                    ClipLikeAction(
                        clipId = clip.id,
                        isLiked = actionState.isLiked,
                        likeCount = clip.likeCount + if (actionState.isLiked) 1 else 0,
                        theme = theme,
                        enabled = behavior?.likeEnabled ?: true,
                    ) { onLikeChanged(actionState.isLiked) }
                }

                // Share Action
                if (theme.player.showShareButton && !clip.isAd) {
                    // The shown count is the stored shares plus those added locally, so 5 + 2
                    // shows 7. The remembered lambda keeps one instance per onShareClick.
                    ClipCompositeContent(
                        count = clip.shareCount + actionState.extraShareCount,
                        theme = theme,
                        enabled = behavior?.shareEnabled ?: true,
                        onClick = remember(onShareClick) { { onShareClick() } }
                    )
                }

                // Bottom Bar Action
                if (hasBottomBar) {
                    // Unlike the other controls, the bottom bar is not hidden for ads, and only
                    // hasBottomBar decides whether it appears.
                    ClipBottomBar(
                        theme = theme,
                        showHint = uiState.showHint,
                        onBottomBarClick = remember(onBottomBarClick) { ActionForwarder(onBottomBarClick) },
                    )
                }

                if (actionState.showCaption && !clip.isAd) {
                    // Visibility depends on showCaption and on the clip not being an ad, while the
                    // enabled flag comes separately from captionEnabled.
                    ThemeToggle(
                        theme = theme,
                        enabled = actionState.captionEnabled,
                        onClick = remember(onCaptionClick) { CallbackForwarder(onCaptionClick) }
                    )
                }
            }
        }
    }
}
