/*
 * Connects a media3 MediaController to AudioService and exposes playback as StateFlows for UI
 * state, current position and duration. The controller is built asynchronously. Each public
 * command uses the controller directly once the future has completed. Before that, play and
 * setMediaItems instead add a listener to the future that repeats the command after connection. A
 * Player.Listener attached on connection turns player events into UI state, and starts or stops a
 * once-per-second position poll on the main dispatcher. release() frees the controller, and the
 * next play or setMediaItems call builds a new one.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.audio

import android.content.ComponentName
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A handler class for managing audio playback using MediaController and MediaSession.
 */
class AudioPlayerHandler(
    private val context: Context
) {
    companion object {
        private const val TAG = "AudioPlayerHandler"
    }

    /**
     * Session token for AudioService; every controller built by initializeController connects
     * through it.
     */
    private val sessionToken = SessionToken(context, ComponentName(context, AudioService::class.java))
    /**
     * Null before the first build, after a failed connection and after release. Non-null while
     * connecting or connected, which is what prevents a second build.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    private val _uiState = MutableStateFlow(AudioUiState())
    val uiState: StateFlow<AudioUiState> = _uiState.asStateFlow()

    private val _currentPosition = MutableStateFlow(0L)
    val currentPosition: StateFlow<Long> = _currentPosition.asStateFlow()

    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration.asStateFlow()

    /**
     * Uses the main dispatcher, so the position poll reads the controller on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Handle of the running position poll; each startProgressUpdate call replaces it.
     */
    private var progressJob: Job? = null

    /**
     * Added to the controller once it connects. It folds player callbacks into _uiState and
     * _duration and drives the position poll.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Buffering is recomputed on every state change, so moving from BUFFERING to any other
            // state clears the flag.
            _uiState.update { it.copy(isBuffering = playbackState == Player.STATE_BUFFERING) }
            if (playbackState == Player.STATE_READY) {
                _duration.value = getController()?.duration ?: 0L
                // Clear error on successful playback transition
                _uiState.update { it.copy(errorMessage = null) }
            }
        }

        // The poll runs only while the player reports isPlaying. Pausing, stalling or failing
        // turns it off through the else branch.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            _uiState.update { it.copy(isPlaying = isPlaying) }
            if (isPlaying) {
                // Also clear error when we start playing
                _uiState.update { it.copy(errorMessage = null) }
                startProgressUpdate()
            } else {
                stopProgressUpdate()
            }
        }

        // Falls back to fixed live-radio text when the item, title or subtitle is missing. For
        // example, an item made by MediaItem.fromUri has no metadata, so both fallbacks apply.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            _uiState.update {
                it.copy(
                    title = mediaItem?.mediaMetadata?.title?.toString() ?: "Live Radio Stream",
                    subtitle = mediaItem?.mediaMetadata?.subtitle?.toString()
                        ?: "This is a live radio stream of the Wimbledon tournament.",
                    mediaId = mediaItem?.mediaId
                )
            }
            // Duration is refreshed because it belongs to the new item.
            _duration.value = getController()?.duration ?: 0L
        }

        // Besides setting the message, this resets the playing, buffering and radio flags, so the
        // UI drops back to an inactive state.
        override fun onPlayerError(error: PlaybackException) {
            _uiState.update {
                it.copy(
                    errorMessage = error.localizedMessage ?: "An error occurred during playback",
                    isPlaying = false,
                    isBuffering = false,
                    isRadioActive = false
                )
            }
            Timber.tag(TAG).e(error, "Player error")
        }
    }

    /**
     * Returns the controller only once the future has completed. A pending future yields null
     * instead of blocking, and a failed one is logged and yields null.
     */
    private fun getController(): MediaController? {
        return if (controllerFuture?.isDone == true) {
            try {
                controllerFuture?.get()
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Error getting MediaController")
                null
            }
        } else {
            null
        }
    }

    /**
     * Connection starts as soon as the handler is constructed.
     */
    init {
        initializeController()
    }

    /**
     * Returns early while a future exists, so repeated calls from play or setMediaItems build only
     * one controller. If the connection fails, the future is set to null so that a later call can
     * try again.
     */
    private fun initializeController() {
        if (controllerFuture != null) return

        val future = MediaController.Builder(context, sessionToken).buildAsync()
        future.addListener({
            try {
                val controller = future.get()
                controller.addListener(listener)
                // Copies the current player state, because the listener only reports changes made
                // after it is attached.
                syncState(controller)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Error connecting to MediaController")
                controllerFuture = null
            }
        }, MoreExecutors.directExecutor())
        controllerFuture = future
    }

    /**
     * Same field mapping and fallbacks as the listener, but errorMessage and isRadioActive are
     * left untouched.
     */
    private fun syncState(controller: MediaController) {
        _uiState.update {
            it.copy(
                isPlaying = controller.isPlaying,
                isBuffering = controller.playbackState == Player.STATE_BUFFERING,
                title = controller.currentMediaItem?.mediaMetadata?.title?.toString()
                    ?: "Live Radio Stream",
                subtitle = controller.currentMediaItem?.mediaMetadata?.subtitle?.toString()
                    ?: "This is a live radio stream of the Wimbledon tournament.",
                mediaId = controller.currentMediaItem?.mediaId
            )
        }
        _duration.value = controller.duration
    }

    /**
     * If the controller is not connected yet, playback is deferred to a listener on the future and
     * runs once the connection completes. Each call made before connection queues its own deferred
     * play.
     */
    fun play(url: String) {
        // Clear error before resuming/starting
        _uiState.update { it.copy(errorMessage = null) }

        // Ensure controller is initialized
        initializeController()

        val controller = getController()
        if (controller != null) {
            // MediaItem.fromUri gives the default mediaId, so playWithController matches this item
            // against the playlist by URI.
            val mediaItem = MediaItem.fromUri(url)
            playWithController(controller, mediaItem)
        } else {
            // If not ready, we add to the future listener
            controllerFuture?.addListener(
                { playUrlWhenReady(this, url) },
                MoreExecutors.directExecutor()
            )
        }
    }

    fun play(mediaItem: MediaItem) {
        // Clear error before resuming/starting
        _uiState.update { it.copy(errorMessage = null) }

        // Ensure controller is initialized
        initializeController()

        val controller = getController()
        if (controller != null) {
            playWithController(controller, mediaItem)
        } else {
            controllerFuture?.addListener(
                { playItemWhenReady(this, mediaItem) },
                MoreExecutors.directExecutor()
            )
        }
    }

    /**
     * Example: the playlist is [A, B] and B is current. Playing A seeks to index 0 at 0 ms and
     * keeps both items. Playing C replaces the playlist with [C] and prepares it. A matched item
     * that is already current is not restarted; only play() is called.
     */
    private fun playWithController(controller: MediaController, mediaItem: MediaItem) {
        val mediaId = mediaItem.mediaId
        val uri = mediaItem.localConfiguration?.uri
        // Matching is by mediaId, and also by URI for items without their own mediaId. An item
        // already in the playlist is jumped to from its start, so the playlist is kept. Any other
        // item replaces the whole playlist.
        val existingIndex = (0 until controller.mediaItemCount).find {
            val item = controller.getMediaItemAt(it)
            // An item with its own mediaId matches on id alone. With the default id, both items
            // must share a non-null URI, so two default-id items without URIs never match.
            item.mediaId == mediaId && (mediaId != MediaItem.DEFAULT_MEDIA_ID ||
                (uri != null && item.localConfiguration?.uri == uri))
        } ?: -1

        if (existingIndex != -1) {
            if (controller.currentMediaItemIndex != existingIndex) {
                controller.seekTo(existingIndex, 0L)
            }
        } else {
            controller.setMediaItem(mediaItem)
            // A replaced playlist has to be prepared again before play() can load it.
            controller.prepare()
        }

        controller.play()
    }

    /**
     * Each URL becomes an item with the default mediaId.
     */
    fun setPlaylist(urls: List<String>) {
        setMediaItems(urls.map { MediaItem.fromUri(it) })
    }

    /**
     * Unlike play, this only loads and prepares the list and never calls play(). Before connection
     * it is deferred in the same way.
     */
    fun setMediaItems(mediaItems: List<MediaItem>) {
        // Clear error before resuming/starting
        _uiState.update { it.copy(errorMessage = null) }

        // Ensure controller is initialized
        initializeController()

        val controller = getController()
        if (controller != null) {
            controller.setMediaItems(mediaItems)
            controller.prepare()
        } else {
            controllerFuture?.addListener(
                { setMediaItemsWhenReady(this, mediaItems) },
                MoreExecutors.directExecutor()
            )
        }
    }

    /**
     * Only a UI flag that leaves the player unchanged; onPlayerError also resets it to false.
     */
    fun setRadioActive(isActive: Boolean) {
        _uiState.update { it.copy(isRadioActive = isActive) }
    }

    fun setNowPlayingBarSuppressed(isSuppressed: Boolean) {
        _uiState.update { it.copy(isNowPlayingBarSuppressed = isSuppressed) }
    }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Does nothing while disconnected or when index is at or past the end of the playlist.
     * Otherwise it starts the item from 0 ms.
     */
    fun playAtIndex(index: Int) {
        val controller = getController()
        if (controller != null && index < controller.mediaItemCount) {
            controller.seekTo(index, 0L)
            controller.play()
        }
    }

    /**
     * This and the other transport commands below are dropped silently, not deferred, while the
     * controller is not connected.
     */
    fun pause() {
        getController()?.pause()
    }

    fun resume() {
        getController()?.play()
    }

    fun next() {
        getController()?.seekToNext()
    }

    fun previous() {
        getController()?.seekToPrevious()
    }

    fun seekTo(positionMs: Long) {
        getController()?.seekTo(positionMs)
    }

    /**
     * Stops the player and clears mediaId in the UI state; the controller's playlist itself is not
     * cleared here.
     */
    fun stop() {
        getController()?.stop()

        // Clear error on stop
        clearError()

        _uiState.update { it.copy(isPlaying = false, isBuffering = false, mediaId = null) }
        stopProgressUpdate()
    }

    /**
     * Cancels any earlier poll first, so only one loop runs on the main thread. The loop writes
     * the position every 1000 ms, or 0 when no controller is available, until it is cancelled.
     */
    private fun startProgressUpdate() {
        progressJob?.cancel()
        progressJob = scope.launch {
            while (true) {
                _currentPosition.value = getController()?.currentPosition ?: 0L
                delay(1000)
            }
        }
    }

    private fun stopProgressUpdate() {
        progressJob?.cancel()
    }

    /**
     * Frees the controller and clears the future, so the next play or setMediaItems reconnects.
     * The StateFlows keep their last values.
     */
    fun release() {
        stopProgressUpdate()
        controllerFuture?.let {
            MediaController.releaseFuture(it)
        }
        controllerFuture = null
    }

    /**
     * Runs on the thread that completes the future, so get() does not block there. A failed
     * connection throws and is only logged. If release has cleared the future in the meantime,
     * nothing is played.
     */
    private fun playUrlWhenReady(handler: AudioPlayerHandler, url: String) {
        try {
            handler.controllerFuture?.get()?.let {
                val mediaItem = MediaItem.fromUri(url)
                handler.playWithController(it, mediaItem)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error playing audio")
        }
    }

    /**
     * Same deferred path as playUrlWhenReady, but the caller's item is passed unchanged, so its
     * own mediaId is used for matching.
     */
    private fun playItemWhenReady(handler: AudioPlayerHandler, mediaItem: MediaItem) {
        try {
            handler.controllerFuture?.get()?.let {
                handler.playWithController(it, mediaItem)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error playing audio")
        }
    }

    /**
     * Deferred form of setMediaItems: loads and prepares the list without playing.
     */
    private fun setMediaItemsWhenReady(
        handler: AudioPlayerHandler,
        mediaItems: List<MediaItem>
    ) {
        try {
            handler.controllerFuture?.get()?.let {
                it.setMediaItems(mediaItems)
                it.prepare()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error setting playlist")
        }
    }
}
