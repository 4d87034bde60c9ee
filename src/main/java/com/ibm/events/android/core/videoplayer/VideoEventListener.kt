/*
 * Subclasses extend this abstract listener, and the optional fragment given at construction is
 * reached only through null-safe calls, so a listener built without one still works. A private
 * quiet flag gates most diagnostic logs, while the discontinuity handler logs every time. Track
 * changes reach the fragment only when a core setting enables live language switching.
 */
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

/**
 * Base Player.Listener that forwards most callbacks to the Player.Listener defaults. Errors, playback
 * state, track changes and automatic transitions are passed to the fragment. With no fragment,
 * those callbacks only log.
 */
abstract class VideoEventListener(
    private val videoPlayerFragment: VideoPlayerFragment? = null
) : Player.Listener {

    /**
     * javaClass gives the runtime class, so log lines carry the concrete subclass's simple name
     * rather than this base class's name.
     */
    private val TAG = javaClass.simpleName

    /**
     * Starts true, so each log call guarded by it is skipped until it is set to false; being
     * private, only this class can change it.
     */
    private var quietMode = true

    /**
     * Overrides that only call super keep the Player.Listener default; as overrides in an abstract
     * class they stay open, so a subclass can still replace any of them.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super.onAudioAttributesChanged(audioAttributes)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
    }

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    /**
     * This override, like the other log-only overrides, does not call the Player.Listener default. It
     * only logs when quiet mode is off.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!quietMode) Utils.log(TAG, "[onIsPlayingChanged] isPlaying=$isPlaying")
    }

    /**
     * The other loading callback, onIsLoadingChanged, keeps the default instead; this one skips it
     * and only logs when quiet mode is off.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (!quietMode) Utils.log(TAG, "[onLoadingChanged] isLoading=$isLoading")
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Logs only the method name; the new speed and pitch carried in the parameters are not
        // included.
        if (!quietMode) Utils.log(TAG, "[onPlaybackParametersChanged] ")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        if (!quietMode) Utils.log(TAG, "[onPlaybackSuppressionReasonChanged] playbackSuppressionReason=$playbackSuppressionReason")
    }

    /**
     * Every reported error reaches the fragment whether or not quiet mode lets the message be
     * logged; with no fragment nothing is shown.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (!quietMode) Utils.log(TAG, "[onPlayerError] error=${error.message}")
        videoPlayerFragment?.showErrorMessage()
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    /**
     * Passes both values to the fragment unchanged and skips the default, so the fragment sees the
     * play-when-ready flag together with the playback state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        videoPlayerFragment?.updatePlaybackState(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        if (!quietMode) Utils.log(TAG, "[onRepeatModeChanged] repeatMode=$repeatMode")
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    /**
     * Has no override modifier, so it is an ordinary method rather than one of the Player.Listener
     * overrides; it logs under the same quiet-mode rule.
     */
    fun onSeekProcessed() {
        if (!quietMode) Utils.log(TAG, "[onSeekProcessed]")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        if (!quietMode) Utils.log(TAG, "[onShuffleModeEnabledChanged] shuffleModeEnabled=$shuffleModeEnabled")
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
    }

    /**
     * Logs without the timeline or reason and skips the default; timeline changes are not passed
     * on to the fragment.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (!quietMode) Utils.log(TAG, "[onTimelineChanged]")
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    /**
     * Defaults and logging run first. The fragment is asked to check tracks only when the setting
     * string equals "true" exactly, since equals is case-sensitive, so "True" would not enable it.
     */
    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        if (!quietMode) Utils.log(TAG, "[onTracksChanged]")
        if (CoreSettings.getInstance().getSetting("enable_live_video_language_switch").equals("true")) {
            videoPlayerFragment?.checkTracksInfo()
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }

    /**
     * Overload taking a plain cue list, beside the CueGroup version above; both keep the defaults.
     */
    override fun onCues(cues: List<Cue>) {
        super.onCues(cues)
    }

    /**
     * Reason-only overload, separate from the three-argument version above. An automatic
     * transition, such as playback moving on to the next item, logs and tells the fragment the
     * video completed; a seek adjustment only logs. Both logs ignore quiet mode, and any other
     * reason, such as a user seek, does nothing.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        when(reason) {
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                Utils.log(TAG, "[onPositionDiscontinuity] reason=DISCONTINUITY_REASON_PERIOD_TRANSITION")
                videoPlayerFragment?.onVideoCompleted()
            }
            Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> {
                Utils.log(TAG, "[onPositionDiscontinuity] reason=DISCONTINUITY_REASON_SEEK_ADJUSTMENT")
            }
        }
    }
}
