package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.formatCount
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.toPainter
import com.torsano.ui.util.ClickState
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.util.LocalPlayerEvents
import com.torsano.ui.util.isTvDevice
import com.torsano.ui.util.tvSurfaceScale

/**
 * Maps a theme Lottie resource to a playback of its raw resource, or null when no animation is set.
 */
fun ThemeBuilder.StorytellerResource.StorytellerLottie?.toLottieRawState(
	triggerTimestamp: Long,
): ClipLikeAnimationPlayback? =
	when (this) {
		is ThemeBuilder.StorytellerResource.StorytellerLottie.AnimationResource ->
			ClipLikeAnimationPlayback(rawRes, triggerTimestamp)
		null -> null
	}

/**
 * A composable component that renders a like action button for clips, featuring Lottie animations,
 * click handling, and like count display.
 *
 * @param clipId Unique identifier for the clip; a new id resets the per-clip animation state
 * @param isLiked Current liked state of the current user for this clip
 * @param likeCount Current like count (0 or greater shows count, < 0 hides count)
 * @param theme UI theme configuration containing visual styles and resources
 * @param modifier Modifier for the root container
 * @param pendingLikeState When true, the button gets a white background, a black icon and is enlarged on TV
 * @param enabled Whether the like count is shown
 * @param onClickAction Click callback invoked when the button is clicked
 */
@Composable
fun ClipLikeAction(
	clipId: String,
	isLiked: Boolean,
	likeCount: Int,
	theme: UiTheme.Theme,
	modifier: Modifier = Modifier,
	pendingLikeState: Boolean? = null,
	enabled: Boolean = true,
	onClickAction: () -> Unit,
) {
	val context = LocalContext.current
	val listeners = LocalPlayerEvents.current

	// ===== STATE FOR ANIMATION PLAYBACK =====
	val showErrorAnimation = remember { mutableStateOf(false) }
	// Remembered without a key so it survives a clipId change; the effect below compares against
	// it to tell a new clip from a like change on the same clip.
	val lastHandledClipKey = remember { mutableStateOf<String?>(clipId) }
	// Starts at the current isLiked, so the first composition plays no animation; only a later
	// change of isLiked on the same clip does.
	val lastHandledLiked = remember { mutableStateOf(isLiked) }
	// Keyed on clipId, so these three reset to their initial values for every new clip.
	val lastClickEpochMs = remember(clipId) { mutableStateOf(0L) }
	val playbackSpec = remember(clipId) { mutableStateOf<ClipLikeAnimationPlayback?>(null) }
	val lastProcessedPendingState = remember(clipId) { mutableStateOf<Boolean?>(null) }

	// ===== COMPUTED VALUES =====
	// While an animation plays, clicks are only accepted when a pending state is set
	val isAnimating = playbackSpec.value != null
	// With no pending state, clicks are blocked until playbackSpec is cleared by one of the
	// effects below.
	val canInteract = pendingLikeState != null || !isAnimating

	// The ClickState lambda is remembered once, so it reads these holders to see the latest gate
	// and callback instead of the values from the first composition.
	val gate = rememberUpdatedState(canInteract)
	val currentOnClickAction = rememberUpdatedState(onClickAction)

	val displayLiked = isLiked

	val iconRes =
		if (displayLiked) theme.player.icons.like.liked
		else theme.player.icons.like.initial

	val showButtonBackgrounds = theme.player.clips.showButtonBackgrounds
	val requestedBgSize = theme.player.clips.actionIconSize
	val desiredBgSize = (requestedBgSize ?: ClipDefaults.CLIP_ACTION_BG_DEFAULT).dp

	val playback = playbackSpec.value

	val likeAnimationRaw =
		when (val liked = theme.player.icons.like.animation.liked) {
			is ThemeBuilder.StorytellerResource.StorytellerLottie.AnimationResource -> liked.rawRes
			null -> null
		}
	val unlikeAnimationRaw =
		when (val unliked = theme.player.icons.like.animation.unliked) {
			is ThemeBuilder.StorytellerResource.StorytellerLottie.AnimationResource -> unliked.rawRes
			null -> null
		}

	val toggleAction = remember(
		displayLiked,
		likeAnimationRaw,
		unlikeAnimationRaw,
		pendingLikeState,
		playbackSpec,
		lastProcessedPendingState,
		theme,
		lastClickEpochMs,
	) {
		LikeToggleAction(
			displayLiked,
			likeAnimationRaw,
			unlikeAnimationRaw,
			pendingLikeState,
			theme,
			playbackSpec,
			lastProcessedPendingState,
			lastClickEpochMs,
		)
	}
	// Same reason: the remembered ClickState always calls the newest toggle action.
	val safeToggle = rememberUpdatedState(toggleAction)

	// Shared ClickState for both touch and DPAD interactions
	val clickState = remember {
		ClickState(
			onToggle = {
				if (gate.value) {
					safeToggle.value()
					currentOnClickAction.value()
				}
			},
			isEventInProgress = showErrorAnimation.value
		)
	}

	// Like animation composition
	val likeComp = likeAnimationRaw?.let {
		rememberLottieComposition(LottieCompositionSpec.RawRes(it))
	}

	// Unlike animation composition
	val unlikeComp = unlikeAnimationRaw?.let {
		rememberLottieComposition(LottieCompositionSpec.RawRes(it))
	}

	// Select the composition matching the current playback
	val trackedRawRes = playback?.lottieRes
	// When playback is null, trackedRawRes is null and only matches a null resource, whose
	// composition is also null, so the result is null either way.
	val lottieResult = when (trackedRawRes) {
		likeAnimationRaw -> likeComp
		unlikeAnimationRaw -> unlikeComp
		else -> null
	}
	val composition = lottieResult?.value

	// ===== LOTTIE ANIMATION STATE MANAGEMENT =====
	// Restarts for every new playback timestamp
	val animationState = key(playback?.triggerTimestamp) {
		animateLottieCompositionAsState(
			composition = composition,
			isPlaying = playback != null && composition != null,
			iterations = 1,
		)
	}

	val currentProgress = animationState.progress

	val defaultTint = remember(pendingLikeState) {
		mutableStateOf(if (pendingLikeState == true) Color.White else ClipDefaults.DEFAULT_NON_LIKE_TINT)
	}

	LaunchedEffect(clipId, isLiked, pendingLikeState, theme.player.icons.like.animation) {
		// A new clip only resets the tracked state without playing an animation
		if (lastHandledClipKey.value != clipId) {
			lastHandledClipKey.value = clipId
			lastHandledLiked.value = isLiked
			return@LaunchedEffect
		}
		// No change in liked state since the last run means there is nothing to play.
		if (lastHandledLiked.value == isLiked) return@LaunchedEffect
		lastHandledLiked.value = isLiked
		lastProcessedPendingState.value = pendingLikeState
		val animation = theme.player.icons.like.animation
		// A missing animation for the new state yields null here, so no playback starts.
		playbackSpec.value = (if (isLiked) animation.liked else animation.unliked)
			.toLottieRawState(lastClickEpochMs.value)
	}

	// A playback with no matching composition is cleared, otherwise isAnimating would stay true
	// and block clicks.
	LaunchedEffect(playback?.triggerTimestamp, lottieResult) {
		// A playback without a matching composition cannot be shown
		if (playback != null && lottieResult == null) {
			playbackSpec.value = null
		}
	}

	// With iterations = 1, progress reaching 1f marks the end; clearing the playback shows the
	// static icon again and re-enables clicks.
	LaunchedEffect(playback?.triggerTimestamp, lottieResult?.isFailure, composition, currentProgress) {
		if (playback == null) return@LaunchedEffect
		// A failed or finished animation ends the playback
		if (lottieResult?.isFailure == true || (composition != null && currentProgress >= 1f)) {
			playbackSpec.value = null
		}
	}

	// ===== INTERACTION HANDLING =====
	DisposableEffect(clickState) { listeners.bind(clickState) { clickState.process(it) } }

	// ===== MAIN COMPONENT RENDER =====
	Column(
		modifier = modifier
			.fillMaxWidth()
			.then(
				if (isTvDevice(context)) {
					Modifier.focusBorder(uiState = clickState)
				} else {
					Modifier.clickable(
						indication = null,
						interactionSource = null,
						enabled = canInteract,
					) {
						// Clicks are ignored while the error animation is showing.
						if (!showErrorAnimation.value) {
							clickState.toggle()
						}
					}
				},
			),
		verticalArrangement = Arrangement.spacedBy(4.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		val isHighlighted = pendingLikeState == true
		val iconModifier = Modifier
			.tvSurfaceScale(isHighlighted)
			.size(desiredBgSize)
		val animationModifier = iconModifier.graphicsLayer {
			// Shrinks the content to fit inside the round background
			val scale = if (showButtonBackgrounds) 0.6f else 1f
			scaleX = scale
			scaleY = scale
		}
		val colorFilter = if (showButtonBackgrounds) {
			// Black on the white highlighted background, white on the default one.
			ColorFilter.tint(if (isHighlighted) Color.Black else Color.White)
		} else {
			null
		}

		val scaledContent: @Composable () -> Unit = {
			if (playback != null && composition != null) {
				LottieAnimation(
					composition = composition,
					progress = { currentProgress },
					modifier = animationModifier,
				)
			} else {
				Image(
					painter = iconRes.toPainter(),
					contentDescription = null,
					modifier = iconModifier,
					colorFilter = colorFilter,
				)
			}
		}
		if (showButtonBackgrounds) {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.aspectRatio(1f)
					.clip(CircleShape)
					.background(color = defaultTint.value),
				contentAlignment = Alignment.Center,
			) {
				scaledContent()
			}
		} else {
			scaledContent()
		}
		// Like count display
		if (enabled && likeCount >= 0) {
			Text(
				modifier =
					Modifier.semantics {
						contentDescription =
							CountFormatter.getPluralizedContentDescription(
								context,
								likeCount,
								R.plurals.st_number_of_likes,
							)
					},
				text = formatCount(likeCount),
				color = Color.White,
				fontFamily = theme.font.getFontFamily(
					ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD
				),
				fontSize = 14.sp,
				fontWeight = FontWeight.Bold,
			)
		}
	}
}
