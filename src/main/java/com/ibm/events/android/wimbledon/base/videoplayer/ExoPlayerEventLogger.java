/*
 * Logs a player's events under one tag through Utils.log. The methods without an EventTime come
 * from Player.Listener, so they arrive only when the logger is added with addListener. The
 * load-error and dropped-frame methods come from AnalyticsListener, so they need
 * addAnalyticsListener. On a tracks change the logger ignores the Tracks argument and reads the
 * mapped info of the selector given to the constructor, so what is logged is that selector's
 * mapping.
 */
package com.ibm.events.android.wimbledon.base.videoplayer;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.ibm.events.android.core.util.Utils;

import java.io.IOException;

/**
 * Logs the video player's state changes, errors, load failures, dropped frames and, when the
 * tracks change, the tracks that the track selector mapped to each renderer.
 */
public class ExoPlayerEventLogger implements Player.Listener, AnalyticsListener {

    private static final String TAG = "ExoPlayerEventLogger";

    private final MappingTrackSelector trackSelector;

    public ExoPlayerEventLogger(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    /**
     * Maps the four Player.STATE_ constants to words; any other int gives "?" instead of failing.
     */
    private static String getStateString(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                return "buffering";
            case Player.STATE_ENDED:
                return "ended";
            case Player.STATE_IDLE:
                return "idle";
            case Player.STATE_READY:
                return "ready";
            default:
                return "?";
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Utils.log(TAG, "state [" + getStateString(playbackState) + "]");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Utils.log(TAG, "playing [" + isPlaying + "]");
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // The short error code name is logged first, then the exception itself in a second call.
        Utils.log(TAG, "playerError [" + error.getErrorCodeName() + "]");
        Utils.log(TAG, error);
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        // Mapped info is null until the selector has made a selection; that case logs one line and
        // stops.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            Utils.log(TAG, "tracks [no mapped tracks]");
            return;
        }
        // One line for each renderer. For example, a player with a video renderer and an audio
        // renderer logs two lines, each with the renderer's index, its name and its number of
        // track groups, which can be 0.
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            TrackGroupArray groups = info.getTrackGroups(renderer);
            Utils.log(TAG, "renderer " + renderer + " [" + info.getRendererName(renderer) + "]: "
                    + groups.length + " track group(s)");
        }
    }

    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo,
                            @NonNull MediaLoadData mediaLoadData, @NonNull IOException error, boolean wasCanceled) {
        // Only the URI of the failed load is logged, and wasCanceled is not checked, so cancelled
        // loads are logged too.
        Utils.log(TAG, "loadError [" + loadEventInfo.uri + "]");
        Utils.log(TAG, error);
    }

    @Override
    public void onDroppedVideoFrames(@NonNull EventTime eventTime, int droppedFrames, long elapsedMs) {
        // Reports frames dropped over elapsedMs, for example "droppedFrames [5 in 1200 ms]".
        Utils.log(TAG, "droppedFrames [" + droppedFrames + " in " + elapsedMs + " ms]");
    }
}
