/*
 * Draws a clip's category avatar with a small follow-toggle badge below it, and makes both of them
 * focusable, debounced click targets. The incoming callbacks are wrapped with
 * rememberUpdatedState, so the remembered ClickState objects call whichever lambdas the caller
 * passed last. While the targets are visible, those ClickState objects are registered with the
 * event owner from LocalEvents. Focus changes flow from each Box into its ClickState's focused
 * flag, and that flag draws the white focus border. The badge loads a remote icon from the
 * settings theme and falls back to a locally built vector icon; preview mode draws only coloured
 * placeholder circles.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.torsano.R
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.debounceClickable
import com.torsano.ui.common.onFocusStateChanged
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.LocalEvents

@Composable
internal fun ClipFollowableIcon(
    imageUrl: String?,
    label: String?,
    isFollowed: Boolean,
    showIcon: Boolean,
    isFollowable: Boolean,
    theme: UiTheme.Theme,
    settingsTheme: SettingsTheme?,
    onOpenFollowableCategory: () -> Unit,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit
) {
    // May be null. Every use below goes through a safe call, so with no provider the click targets
    // are simply not registered.
    val playerEvents = LocalEvents.current
    // These wrappers are read inside lambdas captured by remember. A recomposition with new
    // callbacks therefore reaches the existing ClickState objects without rebuilding them.
    val onOpenCategory by rememberUpdatedState(onOpenFollowableCategory)
    val onFollowState by rememberUpdatedState(onFollow)
    val onUnfollowState by rememberUpdatedState(onUnfollow)

    // Written on every focus change of the avatar. Its value is read only once, when
    // categoryCallback is first built.
    val categoryDebounceState = remember {
        mutableStateOf(false)
    }
    // Remembered without keys, so it lives for the whole composition. It relies on onOpenCategory
    // to pick up callback changes.
    val categoryCallback = remember {
        ClickState({ onOpenCategory() }, categoryDebounceState.value)
    }
    val followDebounceState = remember {
        mutableStateOf(false)
    }
    // Keyed on isFollowed because the lambda captures it, so a change in follow state builds a new
    // ClickState that dispatches the other action. Example: while isFollowed is true a click calls
    // onUnfollow; once the parent passes false, the new instance calls onFollow.
    val followToggleCallback = remember(isFollowed) {
        ClickState(
            {
                if (isFollowed) onUnfollowState() else onFollowState()
            },
            followDebounceState.value
        )
    }

    // Keeps the focusable click targets known to the player while they are shown
    DisposableEffect(isFollowed, showIcon, isFollowable) {
        // Registration depends on visibility, but disposal unregisters both instances every time.
        // followToggleCallback changes with isFollowed, so the effect is keyed on it too. The old
        // instance captured by onDispose is then removed before the new one is registered.
        if (isFollowable) playerEvents?.register(categoryCallback)
        if (showIcon) playerEvents?.register(followToggleCallback)
        onDispose {
            playerEvents?.unregister(categoryCallback)
            playerEvents?.unregister(followToggleCallback)
        }
    }

    Box(
        modifier = Modifier
            .size(width = 48.dp, height = 60.dp)
    ) {
        // Previews draw flat placeholder circles and neither load images nor build icons.
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color.Yellow)
                    .align(Alignment.TopCenter),
            )

            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color.Blue)
                    .align(Alignment.BottomCenter)
            )
        } else {
            Box(
                modifier = Modifier
                    .onFocusStateChanged { focused ->
                        categoryDebounceState.value = focused
                        // The focus flag is set only for followable categories, so a
                        // non-followable avatar never shows the focus border. The debounce state
                        // is updated in both cases.
                        if (isFollowable) categoryCallback.focused.value = focused
                    }
                    .border(
                        width = 2.dp,
                        if (categoryCallback.focused.value) Color.White else Color.Transparent
                    )
                    .size(48.dp)
                    .align(Alignment.TopCenter)
                    .clip(CircleShape)
                    .border(width = 1.dp, color = Color.White, shape = CircleShape)
                    .let {
                        // Non-followable avatars get no click handler, which matches their null
                        // content description.
                        if (isFollowable) {
                            it.debounceClickable(role = Role.Image) { categoryCallback.onClick() }
                        } else {
                            it
                        }
                    }
            ) {
                val openCategoryStringDescription =
                    stringResource(id = R.string.storyteller_accessibility_openCategoryBtn)
                // Example: with the label "  News ", the trimmed label is appended, giving "<open
                // category text>: News". A null or blank label leaves just the open-category text.
                val categoryDescription = when {
                    isFollowable.not() -> null
                    else -> {
                        val imageLabel = label?.trim().orEmpty()
                        when (imageLabel.isEmpty()) {
                            true -> openCategoryStringDescription
                            false -> "$openCategoryStringDescription: $imageLabel"
                        }
                    }
                }

                // The placeholder painter is shown while imageUrl loads.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = categoryDescription,
                    modifier = Modifier
                        .fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.storyteller_story_item_round_placeholder_light),
                )
            }

            // Both icon variants use a 20-unit viewport, with a primary-coloured filled circle
            // behind a white glyph. They are rebuilt on every recomposition of this branch.
            if (showIcon) {
                val followIcon = when (isFollowed) {
                    true -> ImageVector.Builder(
                        name = "StorytellerIcFollowFollowed",
                        defaultWidth = 20.0.dp,
                        defaultHeight = 20.0.dp,
                        viewportWidth = 20.0f,
                        viewportHeight = 20.0f
                    ).apply {
                        path(fill = SolidColor(Color(theme.colors.primary.toLong()))) {
                            // Starts at the left edge, (0, 10), then draws two half-circle arcs of
                            // radius 10 that together close a full circle filling the viewport.
                            moveTo(10.0f, 10.0f)
                            moveToRelative(-10.0f, 0.0f)
                            arcToRelative(10.0f, 10.0f, 0.0f, true, true, 20.0f, 0.0f)
                            arcToRelative(10.0f, 10.0f, 0.0f, true, true, -20.0f, 0.0f)
                        }
                        path(fill = SolidColor(Color(0xFFFFFFFF)), pathFillType = PathFillType.EvenOdd) {
                            moveTo(x = 15.224f, y = 6.81f)
                            curveTo(x1 = 15.605f, y1 = 7.21f, x2 = 15.59f, y2 = 7.843f, x3 = 15.19f, y3 = 8.224f)
                            lineTo(x = 8.2f, y = 14.881f)
                            lineTo(x = 4.81f, y = 11.653f)
                            curveTo(x1 = 4.41f, y1 = 11.272f, x2 = 4.395f, y2 = 10.639f, x3 = 4.776f, y3 = 10.239f)
                            curveTo(x1 = 5.157f, y1 = 9.839f, x2 = 5.79f, y2 = 9.824f, x3 = 6.19f, y3 = 10.204f)
                            lineTo(x = 8.2f, y = 12.119f)
                            lineTo(x = 13.81f, y = 6.776f)
                            curveTo(x1 = 14.21f, y1 = 6.395f, x2 = 14.843f, y2 = 6.41f, x3 = 15.224f, y3 = 6.81f)
                            close()
                        }
                    }.build()

                    false -> ImageVector.Builder(
                        name = "StorytellerIcFollowDefault",
                        defaultWidth = 20.0.dp,
                        defaultHeight = 20.0.dp,
                        viewportWidth = 20.0f,
                        viewportHeight = 20.0f
                    ).apply {
                        path(fill = SolidColor(Color(theme.colors.primary.toLong()))) {
                            moveTo(10.0f, 10.0f)
                            moveToRelative(-10.0f, 0.0f)
                            arcToRelative(10.0f, 10.0f, 0.0f, true, true, 20.0f, 0.0f)
                            arcToRelative(10.0f, 10.0f, 0.0f, true, true, -20.0f, 0.0f)
                        }
                        // A plus sign made of a horizontal bar from x 5 to 15 and a vertical bar
                        // from y 5 to 15. Each bar is about 1.83 units thick (10.91 − 9.081),
                        // centred on 10.
                        path(fill = SolidColor(Color(0xFFFFFFFF))) {
                            moveTo(x = 5.0f, y = 10.915f)
                            horizontalLineTo(x = 9.081f)
                            verticalLineTo(y = 15.0f)
                            horizontalLineTo(x = 10.91f)
                            verticalLineTo(y = 10.915f)
                            horizontalLineTo(x = 15.0f)
                            verticalLineTo(y = 9.085f)
                            horizontalLineTo(x = 10.91f)
                            verticalLineTo(y = 5.0f)
                            horizontalLineTo(x = 9.081f)
                            verticalLineTo(y = 9.085f)
                            horizontalLineTo(x = 5.0f)
                            verticalLineTo(y = 10.915f)
                            close()
                        }
                    }.build()
                }

                // Used only as the error painter for the remote icon below.
                val followIconPainter = rememberVectorPainter(image = followIcon)

                // The URL is recomputed when isFollowed or settingsTheme changes.
                val followIcon64File = remember(isFollowed, settingsTheme) {
                    // Resolves to null when settingsTheme or any step of the chain is missing.
                    when (isFollowed) {
                        true -> settingsTheme?.behavior?.player?.followableCategoryIcons?.followIconUrl
                        else -> settingsTheme?.behavior?.player?.followableCategoryIcons?.unfollowIconUrl
                    }
                }

                val followDescription = when (isFollowed) {
                    true -> stringResource(id = R.string.storyteller_accessibility_follow)
                    else -> stringResource(id = R.string.storyteller_accessibility_unfollow)
                }

                Box(
                    modifier = Modifier
                        .onFocusStateChanged { focused ->
                            followDebounceState.value = focused
                            // The badge sets its focus flag unconditionally, unlike the avatar,
                            // because the badge exists only when showIcon is true.
                            followToggleCallback.focused.value = focused
                        }
                        .border(
                            width = 2.dp,
                            if (followToggleCallback.focused.value) Color.White else Color.Transparent
                        )
                        .size(24.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            color = Color(theme.colors.primary),
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                        .debounceClickable(role = Role.Image) { followToggleCallback.onClick() }
                ) {
                    // Keying on isFollowed throws away the AsyncImage's state when the follow
                    // state flips. Its request then starts fresh with the new URL and the new
                    // fallback icon.
                    key(isFollowed) {
                        AsyncImage(
                            model = followIcon64File,
                            contentDescription = followDescription,
                            modifier = Modifier
                                .fillMaxSize(),
                            error = followIconPainter,
                            alignment = Alignment.Center,
                        )
                    }
                }
            }
        }
    }
}
