/*
 * Shows a card's video in Compose with an ExoPlayer from a CardExoPlayerFactory, and covers it
 * with the card's playcard image until playback starts. CardVideoContent picks a text placeholder
 * in inspection mode and the real player otherwise. ExoPlayerViewInternal keeps one player per
 * card id and URL pair and sends its events to the caller and to a CardVideoAnalyticsTracker. It
 * plays only while the card is focused and the lifecycle is RESUMED, and it saves the playback
 * position so a recreated player resumes where it stopped.
 */
package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.domain.entities.VideoStartReason
import com.torsano.ui.compose.components.cards.CardUiModel
import com.torsano.ui.compose.components.cards.CardVideoAnalyticsCallbacks
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import com.torsano.ui.compose.components.cards.exoplayerfactory.doOnEvent
import com.torsano.ui.customviews.PlayerEvent
import com.torsano.ui.player.rememberPlayerView

/**
 * Media usage with movie content type, shared at module level.
 */
internal val audioAttributes: AudioAttributes = AudioAttributes.Builder()
    .setUsage(C.USAGE_MEDIA)
    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
    .build()

@Composable
internal fun CardVideoContent(
    cardUiModel: CardUiModel,
    exoPlayerFactory: CardExoPlayerFactory,
    modifier: Modifier = Modifier,
    isFocused: Boolean,
    isMuted: Boolean,
    onCardClick: (String) -> Unit = {},
    onViewed: (CardUiModel) -> Unit,
    callbacks: CardVideoAnalyticsCallbacks = CardVideoAnalyticsCallbacks(),
) {
    val assetUrl = cardUiModel.assetUrl
    // A null or blank asset URL draws nothing at all, not even the playcard image.
    if (!assetUrl.isNullOrBlank()) {
        val inspection = LocalInspectionMode.current
        // Keyed on card id and URL so a new card or URL shows the cover image again. In inspection
        // mode it starts false, so previews show only the placeholder box.
        var isCardImageContentVisible by remember(
            cardUiModel.id, assetUrl) {
            mutableStateOf(!inspection)
        }

        Box(
            modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            if (LocalInspectionMode.current) {
                ExoPlayerPreview(url = assetUrl)
            } else {
                // The cover is hidden only when playback reports true; pausing leaves it hidden,
                // while a playback error, through onRendered, brings it back.
                ExoPlayerViewInternal(
                    cardId = cardUiModel.id,
                    url = assetUrl,
                    factory = exoPlayerFactory,
                    isFocused = isFocused,
                    isMuted = isMuted,
                    onPlayingChanged = { isPlaying ->
                        if (isPlaying)
                            isCardImageContentVisible = false
                    },
                    onRendered = { isCardImageContentVisible = true },
                    onClick = { onCardClick(cardUiModel.id) },
                    onViewed = { onViewed(cardUiModel) },
                    onStarted = { reason -> callbacks.onStarted(cardUiModel, reason) },
                    onHeartbeat = { position -> callbacks.onHeartbeat(cardUiModel, position) },
                    onCompleted = { position -> callbacks.onCompleted(cardUiModel, position) },
                )
            }

            // The playcard image covers the video until playback starts
            if (isCardImageContentVisible) {
                CardImageContent(cardUiModel.playcardUrl, false) {}
            }
        }
    }
}

@Composable
private fun ExoPlayerPreview(
    modifier: Modifier = Modifier,
    url: String? = null,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Blue)
    ) {
        Text(
            text = "ExoPlayerView: $url",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ExoPlayerViewInternal(
    cardId: String,
    url: String,
    modifier: Modifier = Modifier,
    factory: CardExoPlayerFactory,
    isFocused: Boolean,
    isMuted: Boolean,
    onPlayingChanged: (Boolean) -> Unit = {},
    onRendered: (PlayerEvent) -> Unit = {},
    onClick: () -> Unit = {},
    onViewed: () -> Unit = {},
    onStarted: (VideoStartReason) -> Unit = {},
    onHeartbeat: (Float) -> Unit = {},
    onCompleted: (Float) -> Unit = {},
) {
    // Keys the player, its preparation and its saved position. A change of either card id or URL
    // counts as a new session.
    val identity = CardVideoSessionIdentity(cardId, url)
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // The player listeners are attached once per identity, so they read these holders to reach the
    // latest lambdas passed in.
    val currentOnPlayingChanged by rememberUpdatedState(newValue = onPlayingChanged)
    val currentOnRendered by rememberUpdatedState(newValue = onRendered)
    val currentOnClick by rememberUpdatedState(newValue = onClick)
    val currentOnViewed by rememberUpdatedState(newValue = onViewed)
    val currentOnStarted by rememberUpdatedState(newValue = onStarted)
    val currentOnHeartbeat by rememberUpdatedState(newValue = onHeartbeat)
    val currentOnCompleted by rememberUpdatedState(newValue = onCompleted)
    // True only when RESUMED and focused; the isPlaying listener reads it to decide whether
    // playback counts as rendered.
    val isPlaying by rememberUpdatedState(newValue = lifecycleState == Lifecycle.State.RESUMED && isFocused)
    val scope = rememberCoroutineScope()
    // Reset per card; it gates the onViewed call in the update block.
    var isRendered by remember(cardId) { mutableStateOf(false) }
    // Forwards through the current* holders, so a recomposition with new callbacks needs no new
    // tracker.
    val videoAnalyticsTracker = remember(cardId, scope) {
        CardVideoAnalyticsTracker(
            scope = scope,
            onStarted = { reason -> currentOnStarted(reason) },
            onHeartbeat = { position -> currentOnHeartbeat(position) },
            onCompleted = { position -> currentOnCompleted(position) },
        )
    }
    // The player is remembered by identity, not by tracker, so listeners reach the tracker through
    // this holder.
    val currentTracker by rememberUpdatedState(newValue = videoAnalyticsTracker)

    val player: ExoPlayer = remember(identity) {
        // If the factory gives null, error throws IllegalStateException during composition. Losing
        // audio focus is routed to onClick, each loop counts as a view for the tracker, and the
        // end of buffering passes the player's duration to the tracker.
        factory.getPlayer()?.also { player ->
            player.doOnEvent(
                onIsPlayingChanged = { playing ->
                    currentOnPlayingChanged(playing)
                    if (playing && isPlaying) {
                        // Set only when the player reports playing while focus and lifecycle also
                        // allow play.
                        isRendered = true
                    }
                    currentTracker.onPlayingChanged(playing)
                },
                onPlaybackError = { event ->
                    currentOnRendered(event)
                    currentTracker.onPlayerEvent(event)
                },
                onAudioFocusLost = { currentOnClick() },
                onPlayLoop = { currentTracker.onViewed() },
                onBufferingStateChanged = { buffering -> if (!buffering) currentTracker.onReady(player.duration) }
            )
        } ?: error("ExoPlayer is null")

    }

    val view = rememberPlayerView(player)

    // Saveable under the identity's key, starting at 0 ms, so the position survives recreation of
    // this composable.
    var playbackPosition by rememberSaveable(key = identity.saveableKey) {
        mutableLongStateOf(
            0L
        )
    }

    // Releases the tracker when it is replaced for a new card or leaves composition.
    DisposableEffect(videoAnalyticsTracker) {
        onDispose {
            videoAnalyticsTracker.release()
        }
    }

    // Rebinds the tracker whenever the card, player or tracker changes, unbinding the old pair
    // first.
    DisposableEffect(cardId, player, videoAnalyticsTracker) {
        videoAnalyticsTracker.bindPlayer(player)

        onDispose {
            videoAnalyticsTracker.unbindPlayer(player)
        }
    }

    // Compose runs onDispose callbacks in reverse order of declaration, so the position-saving
    // effect below reads currentPosition before this one releases the player.
    DisposableEffect(lifecycleOwner, player) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) player.pause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Releases the player when the identity gives a new player or the composable leaves
            // composition.
            player.release()
        }
    }

    // Each new identity prepares its URL and seeks to the saved position, for example 12000 ms
    // after returning to a card.
    DisposableEffect(identity, player) {
        prepareVideo(player, url)
        player.seekTo(playbackPosition)

        onDispose {
            // Clamped so a negative position is stored as 0.
            playbackPosition = player.currentPosition.coerceAtLeast(minimumValue = 0L)
        }
    }

    AndroidView(
        factory = { view },
        modifier = modifier
            .fillMaxSize()
            .testTag("ExoPlayerView"),
        update = {
            player.volume = if (isMuted) 0f else 1f
            if (isFocused && lifecycleState == Lifecycle.State.RESUMED) {
                // Re-run on each update pass, so play and pause follow focus, lifecycle and mute
                // state.
                player.play()
                // Reported on every update pass that plays after the first rendered playback, not
                // just once.
                if (isRendered) currentOnViewed()
            } else {
                player.pause()
            }
        }
    )
}

/**
 * Sets playWhenReady, so playback starts once the media is ready unless the update block pauses
 * it.
 */
private fun prepareVideo(player: Player, url: String) {
    player.setMediaItem(MediaItem.fromUri(url))
    player.prepare()
    player.playWhenReady = true
}
