/*
 * Wraps a NexPlayer so that playback events feed a StreamerStateManager while the listener the app
 * had already set still gets every callback. The constructor pulls that listener out of the player
 * through reflection and then installs this proxy as the player's listener. Each callback updates
 * state where relevant and then forwards to the saved listener if one was found. Bitrate is
 * re-read from the current video track on status reports, and play state is polled from getState
 * on time ticks and at buffering end. Metadata and further state changes come from async command
 * completions, getters answer the ConvivaStreamerProxy queries (several with fixed values), and
 * Cleanup restores the saved listener.
 */
package com.conviva.streamerProxies;

import com.conviva.ConvivaStreamerProxy;
import com.conviva.StreamInfo;
import com.conviva.StreamerError;
import com.conviva.StreamerStateManager;
import com.conviva.utils.TLog;
import com.conviva.utils.Utils;
import com.nextreaming.nexplayerengine.NexClosedCaption;
import com.nextreaming.nexplayerengine.NexID3TagInformation;
import com.nextreaming.nexplayerengine.NexPlayer;
import com.nextreaming.nexplayerengine.NexStreamInformation;
import com.nextreaming.nexplayerengine.NexTrackInformation;
import com.nextreaming.nexplayerengine.NexUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements both the query interface and the player's listener interface, so one object answers
 * queries and also receives the events those answers are built from.
 */
public class NexPlayerProxy implements ConvivaStreamerProxy,
        NexPlayer.IListener {

    private static final String TAG = "CONVIVA";
    private Utils _utils = null;
    private NexPlayer _streamer = null;
    /**
     * Listener that was on the player before this proxy replaced it; null when reflection found
     * none or failed, in which case callbacks are still handled here but not forwarded.
     */
    private NexPlayer.IListener _iListenerOrig = null;
    /**
     * Last reported bitrate, in the units of mBandWidth divided by 1000; the -1 start value makes
     * the first reading that isn't -1 count as a change.
     */
    private int _bitrate = -1;
    /**
     * Last time value passed to onTime, returned as is by GetPlayheadTimeMs; 0 until the first
     * tick.
     */
    private int _playheadSec = 0;
    protected StreamerStateManager _streamerStateManager = null;

    /**
     * Takes an Object and casts it, so an argument that isn't a NexPlayer throws
     * ClassCastException, while a null argument skips the listener swap entirely.
     */
    public NexPlayerProxy(Object streamer) throws Exception {
        _streamer = (NexPlayer) streamer;
        if (_streamer != null) {
            try {
                // Matches only fields whose declared type is exactly IListener; if several match,
                // the last one in the array is kept because the loop never stops early.
                Field[] listeners = NexPlayer.class.getDeclaredFields();

                for (Field fl : listeners) {
                    Class type = fl.getType();
                    if (NexPlayer.IListener.class.equals(type)) {
                        // Needed because the field may be private; an access failure lands in the
                        // catch below.
                        fl.setAccessible(true);
                        _iListenerOrig = (NexPlayer.IListener) fl.get(_streamer);
                    }
                }
            } catch (Exception e) {
                // A reflection failure is only logged; construction goes on and the proxy still
                // takes over as listener, with nothing to forward to.
                TLog.i(TAG, "Cannot create NexPlayerProxy: " + e.toString());
            }

            // Reading comes first: if setListener stores into the scanned field, reading it
            // afterwards would return this proxy itself.
            _streamer.setListener(this);
        }
        // These are created even for a null player, so a state manager exists though no listener
        // was installed to feed it.
        _utils = Utils.getInstance();
        _streamerStateManager = new StreamerStateManager();

    }

    /**
     * Returns the track info of the video track now playing, or null. With NexUtils on the
     * classpath its helper does the lookup; otherwise mCurrVideoStreamID indexes the stream array
     * and that stream's tracks are searched for the one whose mTrackID equals the stream's
     * mCurrTrackID.
     */
    private NexTrackInformation getNexTrackInformation() {
        NexTrackInformation trackInfo = null;

        if (_utils.classExists("com.nextreaming.nexplayerengine.NexUtils")) {
            trackInfo = NexUtils
                    .extractCurrentNexTrackInformation(_streamer.getContentInfo());
        } else {
            NexStreamInformation videoStreamInfo = null;
            if (_streamer != null && _streamer.getContentInfo() != null) {
                // An out-of-range index or a null stream array throws and is caught; a null slot
                // just yields null. Either way the track search below is skipped.
                try {
                    int currentVideoStreamId = _streamer.getContentInfo().mCurrVideoStreamID;
                    videoStreamInfo = _streamer.getContentInfo().mArrStreamInformation[currentVideoStreamId];
                } catch (Exception e) {
                    videoStreamInfo = null;
                }

                if (videoStreamInfo != null) {
                    NexTrackInformation[] arrVideoTrackInfo = videoStreamInfo.mArrTrackInformation;

                    // First match wins and null entries are skipped. Example: track IDs 10, 11, 12
                    // with mCurrTrackID 11 return the second entry.
                    for (int idx = 0; idx < arrVideoTrackInfo.length; ++idx) {
                        NexTrackInformation candidate = arrVideoTrackInfo[idx];

                        if (candidate != null) {

                            int trackId = candidate.mTrackID;
                            int streamId = videoStreamInfo.mCurrTrackID;
                            if (trackId == streamId) {
                                trackInfo = candidate;
                                break;
                            }
                        }
                    }

                }

            }
        }

        if (trackInfo == null) {
            TLog.i(TAG, "No bitrate information available.");
        }

        return trackInfo;
    }

    /**
     * Converts bandwidth by integer division, so 2,499,999 becomes 2499, and pushes a new
     * StreamInfo only when that value differs from the last one; repeated reports at the same rate
     * cause no update.
     */
    private void updateBitrate() {

        NexTrackInformation trackInfo = getNexTrackInformation();
        if (trackInfo != null) {
            int newBitrate = trackInfo.mBandWidth / 1000;
            if (newBitrate != _bitrate) {
                TLog.i(TAG, "onStatusReport, new bitrate: " + newBitrate);
                _bitrate = newBitrate;
                StreamerStateManager manager = _streamerStateManager;
                // The CDN name and resource are copied from the manager's current values, so only
                // the bitrate changes in the stream the manager holds.
                StreamInfo streamInfo =
                        new StreamInfo(_bitrate, manager.GetCdnName(), manager.GetResource());
                _streamerStateManager.SetStream(streamInfo);

            }
        }
    }

    /**
     * Reads getState on every call; any state code other than the three handled leaves the
     * manager's state as it was. Called on each onTime tick and at buffering end, which is how a
     * BUFFERING state set by onBufferingBegin gets replaced.
     */
    private void updatePlayerState() {

        // Map the player's state codes (3, 4, 2) to playing states
        if (_streamer != null &&
                _streamerStateManager != null) {

            if (_streamer.getState() == 3) {
                _streamerStateManager.SetPlayingState("PLAYING");

            } else if (_streamer.getState() == 4) {
                _streamerStateManager.SetPlayingState("PAUSED");
            } else if (_streamer.getState() == 2) {
                _streamerStateManager.SetPlayingState("STOPPED");
            }
        }

    }

    // interface ConvivaStreamerProxy
    public void Cleanup() {
        // The original listener goes back on the player before references are dropped. Any getter
        // or callback that uses _streamer or _streamerStateManager throws after this.
        if (_streamer != null) {
            _streamer.setListener(_iListenerOrig);
        }
        // With the saved listener dropped, callbacks that only forward do nothing if the player
        // still delivers them.
        _iListenerOrig = null;
        _streamer = null;
        _streamerStateManager = null;
        _utils = null;
    }

    public int GetBufferLengthMs() {
        // Asks the player on each call; with a null player this throws.
        return _streamer.getBufferStatus();
    }

    /**
     * Fixed -1 here and in GetCapacityKbps, GetDroppedFrames, GetMemoryPercent, GetStreamerVersion
     * and GetTotalLoadedBytes; nothing is measured.
     */
    public double GetCPUPercent() {
        return -1.0;
    }

    /**
     * Fixed value, not derived from the player.
     */
    public int GetCapabilities() {
        return 7;
    }

    public int GetCapacityKbps(StreamInfo stream) {
        return -1;
    }

    public int GetDroppedFrames() {
        return -1;
    }

    /**
     * Always 0 whatever content is loaded; the player is not asked.
     */
    public int GetIsLive() {
        return 0;
    }

    public double GetMemoryPercent() {
        return -1.0;
    }

    public int GetMinBufferLengthMs() {
        return _streamer.getProperty(NexPlayer.NexProperty.RE_BUFFERING_DURATION);
    }

    /**
     * Returns the value last stored by onTime without calling the player.
     */
    public int GetPlayheadTimeMs() {
        return _playheadSec;
    }

    /**
     * Uses content info key 5, the same key onAsyncCmdComplete reads as the frame rate; the int
     * result widens to double.
     */
    public double GetRenderedFrameRate() {
        return _streamer.getContentInfoInt(5);
    }

    public String GetServerAddress() {
        return null;
    }

    public int GetStartingBufferLengthMs() {
        return _streamer.getProperty(NexPlayer.NexProperty.INITIAL_BUFFERING_DURATION);
    }

    public StreamerStateManager GetStreamerStateManager() {
        return _streamerStateManager;
    }

    public String GetStreamerType() {
        return "NexPlayer";
    }

    public int GetStreamerVersion() {
        return -1;
    }

    public double GetTotalLoadedBytes(StreamInfo stream) {
        return -1;
    }

    /**
     * Updates the state manager from the completed command number, then forwards. The state is
     * chosen from the command alone; result is passed on but never checked, and command numbers
     * not listed change nothing here.
     */
    public void onAsyncCmdComplete(NexPlayer player, int command, int result,
                                   int param1, int param2) {
        // Commands 1 and 2 take the same path and report duration and frame rate as metadata.
        switch (command) {
            case 1:
            case 2:

                int duration = player.getContentInfoInt(1);
                int frameRate = player.getContentInfoInt(5);
                _utils.log("onAsyncCmdComplete(): OPEN duration (ms) = " + duration + ", frameRate = "
                        + frameRate);
                // Only positive values go in the map, and the map is sent even when empty.
                // Example: duration 120000 with frame rate 0 gives {duration=120000}.
                Map<String, String> metadataTags = new HashMap<String, String>();

                if (duration > 0) {
                    String durationStr = Integer.toString(duration);

                    metadataTags.put("duration", durationStr);
                }

                if (frameRate > 0) {
                    String frameRateStr = Integer.toString(frameRate);
                    metadataTags.put("framerate", frameRateStr);
                }

                _streamerStateManager.OnMetadata(metadataTags);

                break;
            case 3:
                _streamerStateManager.SetPlayingState("PLAYING");
                _utils.log("onAsyncCmdComplete(): PLAYING");
                break;
            case 8:
                _streamerStateManager.SetPlayingState("STOPPED");
                _utils.log("onAsyncCmdComplete(): STOPPED");
                break;
            case 9:
                _streamerStateManager.SetPlayingState("PAUSED");
                _utils.log("onAsyncCmdComplete(): PAUSED");
                break;
            case 10:
                _streamerStateManager.SetPlayingState("PLAYING");
                _utils.log("onAsyncCmdComplete(): RESUME");
                break;
            default:
                break;
        }

        // Forwarding comes after the state update, so the saved listener runs with the manager
        // already changed.
        if (_iListenerOrig != null) {
            _iListenerOrig.onAsyncCmdComplete(player, command, result, param1, param2);
        }
    }

    /**
     * Forwarders like this one take nothing from the event; they exist so the saved listener keeps
     * getting every callback it had before the swap.
     */
    public void onAudioRenderCreate(NexPlayer player, int samplingRate, int channelNum) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onAudioRenderCreate(player, samplingRate, channelNum);
        }
    }

    public void onAudioRenderDelete(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onAudioRenderDelete(player);
        }
    }

    public void onBuffering(NexPlayer player, int progressInPercent) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onBuffering(player, progressInPercent);
        }
    }

    /**
     * BUFFERING is set unconditionally and stays until a later callback sets another state, such
     * as updatePlayerState at buffering end or on a time tick.
     */
    public void onBufferingBegin(NexPlayer player) {
        _streamerStateManager.SetPlayingState("BUFFERING");

        if (_iListenerOrig != null) {
            _iListenerOrig.onBufferingBegin(player);
        }
    }

    public void onBufferingEnd(NexPlayer player) {

        updatePlayerState();

        if (_iListenerOrig != null) {
            _iListenerOrig.onBufferingEnd(player);
        }
    }

    public void onDataInactivityTimeOut(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDataInactivityTimeOut(player);
        }
    }

    public void onDownloaderAsyncCmdComplete(
            NexPlayer player,
            int msg,
            int param1,
            int param2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderAsyncCmdComplete(player, msg, param1, param2);
        }
    }

    public void onDownloaderError(NexPlayer player, int msg, int param1) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderError(player, msg, param1);
        }
    }

    public void onDownloaderEventBegin(NexPlayer player, int param1, int param2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderEventBegin(player, param1, param2);
        }
    }

    public void onDownloaderEventComplete(NexPlayer player, int param1) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderEventComplete(player, param1);
        }
    }

    public void onDownloaderEventProgress(
            NexPlayer player,
            int param1,
            int param2,
            long param3,
            long param4) {
        if (_iListenerOrig != null) {
            _iListenerOrig
                    .onDownloaderEventProgress(player, param1, param2, param3, param4);
        }
    }

    public void onDownloaderEventState(NexPlayer player, int param1, int param2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderEventState(player, param1, param2);
        }
    }

    /**
     * End of content is only forwarded; the playing state is left for updatePlayerState or a
     * command completion to change.
     */
    public void onEndOfContent(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onEndOfContent(player);
        }
    }

    /**
     * The error is reported under the enum constant's name before the state becomes ERROR, and it
     * is still passed on to the saved listener.
     */
    public void onError(NexPlayer player, NexPlayer.NexErrorCode errorCode) {
        _utils.log("Proxy: onError (errorCode: " + errorCode + ")");
        StreamerError error = StreamerError.makeUnscopedError(errorCode.name(), 1);
        this._streamerStateManager.OnError(error);
        this._streamerStateManager.SetPlayingState("ERROR");
        if (_iListenerOrig != null) {
            _iListenerOrig.onError(player, errorCode);
        }
    }

    public void onPauseSupervisionTimeOut(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onPauseSupervisionTimeOut(player);
        }
    }

    public void onRTSPCommandTimeOut(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRTSPCommandTimeOut(player);
        }
    }

    public void onRecording(NexPlayer player, int recDuration, int recSize) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRecording(player, recDuration, recSize);
        }
    }

    public void onRecordingEnd(NexPlayer player, int success) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRecordingEnd(player, success);
        }
    }

    public void onRecordingErr(NexPlayer player, int err) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRecordingErr(player, err);
        }
    }

    public void onSignalStatusChanged(NexPlayer player, int pre, int now) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onSignalStatusChanged(player, pre, now);
        }
    }

    public void onStartAudioTask(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onStartAudioTask(player);
        }

    }

    public void onStartVideoTask(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onStartVideoTask(player);
        }
    }

    /**
     * State changes are not used here; play state is polled through getState in updatePlayerState
     * instead.
     */
    public void onStateChanged(NexPlayer player, int pre, int now) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onStateChanged(player, pre, now);
        }
    }

    /**
     * Every status report re-reads the bitrate, whatever msg is.
     */
    public void onStatusReport(NexPlayer player, int msg, int param1) {
        updateBitrate();

        if (_iListenerOrig != null) {
            _iListenerOrig.onStatusReport(player, msg, param1);
        }
    }

    public void onTextRenderInit(NexPlayer player, int numTracks) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTextRenderInit(player, numTracks);
        }
    }

    public void onTextRenderRender(NexPlayer player, int trackIndex, NexClosedCaption textInfo) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTextRenderRender(player, trackIndex, textInfo);
        }
    }

    /**
     * Stores the tick as the playhead and re-polls the player state, so the reported state follows
     * the player at the rate of time callbacks.
     */
    public void onTime(NexPlayer player, int timeMs) {
        _playheadSec = timeMs;

        updatePlayerState();

        if (_iListenerOrig != null) {
            _iListenerOrig.onTime(player, timeMs);
        }
    }

    public void onTimedMetaRenderRender(NexPlayer player, NexID3TagInformation timedMeta) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTimedMetaRenderRender(player, timedMeta);
        }
    }

    public void onTimeshift(NexPlayer player, int currentTime, int totalTime) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTimeshift(player, currentTime, totalTime);
        }
    }

    public void onTimeshiftErr(NexPlayer player, int err) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTimeshiftErr(player, err);
        }
    }

    public void onVideoRenderCapture(
            NexPlayer player,
            int width,
            int height,
            int pixelbyte,
            Object bitmap) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderCapture(player, width, height, pixelbyte, bitmap);
        }
    }

    public void onVideoRenderCreate(
            NexPlayer player,
            int width,
            int height,
            Object rgbBuffer) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderCreate(player, width, height, rgbBuffer);
        }
    }

    public void onVideoRenderDelete(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderDelete(player);
        }
    }

    /**
     * Like the other forwarders, it does nothing once Cleanup has cleared the saved listener.
     */
    public void onVideoRenderRender(NexPlayer player) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderRender(player);
        }
    }
}
