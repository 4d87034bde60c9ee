package com.ibm.events.android.core.videoplayer

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import unnamed.PlayerListenerDefaults

/**
 * Base Player.Listener that forwards most callbacks to PlayerListenerDefaults. Errors, playback
 * state, track changes and automatic transitions are passed to the fragment. With no fragment,
 * those callbacks only log.
 */
abstract class VideoEventListener(
    private val videoPlayerFragment: VideoPlayerFragment? = null
) : Player.Listener {

    private val TAG = javaClass.simpleName

    /**
     * Gates the debug log calls below. While it is true they are skipped.
     */
    private var quietMode = true

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        PlayerListenerDefaults.onAudioAttributesChanged(this, audioAttributes)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        PlayerListenerDefaults.onAudioSessionIdChanged(this, audioSessionId)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        PlayerListenerDefaults.onAvailableCommandsChanged(this, availableCommands)
    }

    override fun onCues(cueGroup: CueGroup) {
        PlayerListenerDefaults.onCues(this, cueGroup)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        PlayerListenerDefaults.onDeviceInfoChanged(this, deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        PlayerListenerDefaults.onDeviceVolumeChanged(this, volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        PlayerListenerDefaults.onEvents(this, player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        PlayerListenerDefaults.onIsLoadingChanged(this, isLoading)
    }

    /**
     * This override, like the other log-only overrides, does not call PlayerListenerDefaults. It
     * only logs when quiet mode is off.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!quietMode) Utils.log(TAG, "[onIsPlayingChanged] isPlaying=$isPlaying")
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (!quietMode) Utils.log(TAG, "[onLoadingChanged] isLoading=$isLoading")
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        PlayerListenerDefaults.onMaxSeekToPreviousPositionChanged(this, maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        PlayerListenerDefaults.onMediaItemTransition(this, mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        PlayerListenerDefaults.onMediaMetadataChanged(this, mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        PlayerListenerDefaults.onMetadata(this, metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        PlayerListenerDefaults.onPlayWhenReadyChanged(this, playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        if (!quietMode) Utils.log(TAG, "[onPlaybackParametersChanged] ")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        PlayerListenerDefaults.onPlaybackStateChanged(this, playbackState)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        if (!quietMode) Utils.log(TAG, "[onPlaybackSuppressionReasonChanged] playbackSuppressionReason=$playbackSuppressionReason")
    }

    /**
     * The fragment's error message is shown for every player error, whether or not logging is on.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (!quietMode) Utils.log(TAG, "[onPlayerError] error=${error.message}")
        videoPlayerFragment?.showErrorMessage()
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        PlayerListenerDefaults.onPlayerErrorChanged(this, error)
    }

    /**
     * This combined callback, not onPlaybackStateChanged, is what passes playWhenReady and state
     * to the fragment.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        videoPlayerFragment?.updatePlaybackState(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        PlayerListenerDefaults.onPlaylistMetadataChanged(this, mediaMetadata)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        PlayerListenerDefaults.onPositionDiscontinuity(this, oldPosition, newPosition, reason)
    }

    override fun onRenderedFirstFrame() {
        PlayerListenerDefaults.onRenderedFirstFrame(this)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        if (!quietMode) Utils.log(TAG, "[onRepeatModeChanged] repeatMode=$repeatMode")
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        PlayerListenerDefaults.onSeekBackIncrementChanged(this, seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        PlayerListenerDefaults.onSeekForwardIncrementChanged(this, seekForwardIncrementMs)
    }

    override fun onSeekProcessed() {
        if (!quietMode) Utils.log(TAG, "[onSeekProcessed]")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        if (!quietMode) Utils.log(TAG, "[onShuffleModeEnabledChanged] shuffleModeEnabled=$shuffleModeEnabled")
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        PlayerListenerDefaults.onSkipSilenceEnabledChanged(this, skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        PlayerListenerDefaults.onSurfaceSizeChanged(this, width, height)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (!quietMode) Utils.log(TAG, "[onTimelineChanged]")
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        PlayerListenerDefaults.onTrackSelectionParametersChanged(this, parameters)
    }

    override fun onTracksChanged(tracks: Tracks) {
        // The defaults are called first, before the language check below.
        PlayerListenerDefaults.onTracksChanged(this, tracks)
        if (!quietMode) Utils.log(TAG, "[onTracksChanged]")
        // The setting must equal the exact string "true". Any other value leaves the track check
        // off.
        if (CoreSettings.getInstance().getSetting("enable_live_video_language_switch").equals("true")) {
            videoPlayerFragment?.checkTracksInfo()
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        PlayerListenerDefaults.onVideoSizeChanged(this, videoSize)
    }

    override fun onVolumeChanged(volume: Float) {
        PlayerListenerDefaults.onVolumeChanged(this, volume)
    }

    /**
     * List-based overload, forwarded to the defaults alongside the CueGroup one.
     */
    override fun onCues(cues: List<Cue>) {
        PlayerListenerDefaults.onCues(this, cues)
    }

    /**
     * Discontinuity reasons are handled in this single-argument overload. The three-argument one
     * only forwards to the defaults.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        when(reason) {
            // An automatic move to the next item is treated as the current video completing.
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                Utils.log(TAG, "[onPositionDiscontinuity] reason=DISCONTINUITY_REASON_PERIOD_TRANSITION")
                videoPlayerFragment?.onVideoCompleted()
            }
            // Seek adjustments are only logged. All other reasons are ignored.
            Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> {
                Utils.log(TAG, "[onPositionDiscontinuity] reason=DISCONTINUITY_REASON_SEEK_ADJUSTMENT")
            }
        }
    }
}
