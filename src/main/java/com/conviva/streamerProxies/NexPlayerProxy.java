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
 * Takes over the NexPlayer listener slot, feeds playing state, bitrate, metadata and errors into a
 * StreamerStateManager, and passes every callback on to the listener that was installed before.
 */
public class NexPlayerProxy implements ConvivaStreamerProxy,
        NexPlayer.IListener {

    private static final String TAG = "CONVIVA";
    private Utils _utils = null;
    private NexPlayer _streamer = null;
    private NexPlayer.IListener _iListenerOrig = null;
    private int _bitrate = -1;
    /**
     * Holds the last timeMs passed to onTime, and 0 until the first call.
     */
    private int _playheadSec = 0;
    protected StreamerStateManager _streamerStateManager = null;

    /**
     * Must read the existing listener before setListener(this) below; reading it afterwards would
     * capture this proxy and forward every callback back to itself.
     */
    public NexPlayerProxy(Object streamer) throws Exception {
        _streamer = (NexPlayer) streamer;
        if (_streamer != null) {
            try {
                // Every declared field of type NexPlayer.IListener is read, so if there are
                // several, the last one in reflection order becomes _iListenerOrig.
                Field[] listeners = NexPlayer.class.getDeclaredFields();

                for (Field fl : listeners) {
                    Class type = fl.getType();
                    if (NexPlayer.IListener.class.equals(type)) {
                        fl.setAccessible(true);
                        _iListenerOrig = (NexPlayer.IListener) fl.get(_streamer);
                    }
                }
            } catch (Exception e) {
                // A reflection failure is only logged and the proxy still installs itself;
                // _iListenerOrig then stays null and the app's listener stops getting callbacks.
                TLog.i(TAG, "Cannot create NexPlayerProxy: " + e.toString());
            }

            _streamer.setListener(this);
        }
        // These are created even when the streamer is null, so state reporting does not depend on
        // a player.
        _utils = Utils.getInstance();
        _streamerStateManager = new StreamerStateManager();

    }

    private NexTrackInformation getNexTrackInformation() {
        NexTrackInformation trackInfo = null;

        if (_utils.classExists("com.nextreaming.nexplayerengine.NexUtils")) {
            trackInfo = NexUtils
                    .extractCurrentNexTrackInformation(_streamer.getContentInfo());
        } else {
            NexStreamInformation videoStreamInfo = null;
            if (_streamer != null && _streamer.getContentInfo() != null) {
                try {
                    // A stream id outside the array or a null content field throws here, and that
                    // is treated as having no track information.
                    int currentVideoStreamId = _streamer.getContentInfo().mCurrVideoStreamID;
                    videoStreamInfo = _streamer.getContentInfo().mArrStreamInformation[currentVideoStreamId];
                } catch (Exception e) {
                    videoStreamInfo = null;
                }

                if (videoStreamInfo != null) {
                    NexTrackInformation[] arrVideoTrackInfo = videoStreamInfo.mArrTrackInformation;

                    for (int idx = 0; idx < arrVideoTrackInfo.length; ++idx) {
                        NexTrackInformation candidate = arrVideoTrackInfo[idx];

                        if (candidate != null) {

                            int trackId = candidate.mTrackID;
                            // The matching track is the one whose id equals the stream's current
                            // track id; null entries are skipped, and no match leaves trackInfo
                            // null.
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

    private void updateBitrate() {

        NexTrackInformation trackInfo = getNexTrackInformation();
        if (trackInfo != null) {
            // Integer division truncates, for example 2500999 gives 2500.
            int newBitrate = trackInfo.mBandWidth / 1000;
            // A new StreamInfo is published only when the value changes. Because _bitrate starts
            // at -1, any first reading other than -1 is published.
            if (newBitrate != _bitrate) {
                TLog.i(TAG, "onStatusReport, new bitrate: " + newBitrate);
                _bitrate = newBitrate;
                StreamerStateManager manager = _streamerStateManager;
                StreamInfo streamInfo =
                        new StreamInfo(_bitrate, manager.GetCdnName(), manager.GetResource());
                _streamerStateManager.SetStream(streamInfo);

            }
        }
    }

    private void updatePlayerState() {

        // Map the player's state codes (3, 4, 2) to playing states
        if (_streamer != null &&
                _streamerStateManager != null) {

            // Any other player state leaves the current playing state unchanged, for example
            // BUFFERING set by onBufferingBegin.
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
        _iListenerOrig = null;
        _streamer = null;
        _streamerStateManager = null;
        _utils = null;
    }

    public int GetBufferLengthMs() {
        return _streamer.getBufferStatus();
    }

    public double GetCPUPercent() {
        return -1.0;
    }

    public int GetCapabilities() {
        return 7;
    }

    public int GetCapacityKbps(StreamInfo stream) {
        return -1;
    }

    public int GetDroppedFrames() {
        return -1;
    }

    public int GetIsLive() {
        return 0;
    }

    public double GetMemoryPercent() {
        return -1.0;
    }

    public int GetMinBufferLengthMs() {
        return _streamer.getProperty(NexPlayer.NexProperty.RE_BUFFERING_DURATION);
    }

    public int GetPlayheadTimeMs() {
        return _playheadSec;
    }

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

    public void onAsyncCmdComplete(NexPlayer arg0, int command, int arg2,
                                   int arg3, int arg4) {
        // Commands 1 and 2 take the same path and report duration and frame rate as metadata.
        switch (command) {
            case 1:
            case 2:

                int duration = arg0.getContentInfoInt(1);
                int frameRate = arg0.getContentInfoInt(5);
                _utils.log("onAsyncCmdComplete(): OPEN duration (ms) = " + duration + ", frameRate = "
                        + frameRate);
                Map<String, String> metadataTags = new HashMap<String, String>();

                // Values of zero or less are left out, so OnMetadata may get an empty map.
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

        // Here and in every other callback, the proxy updates its own state first and then
        // forwards the unchanged arguments.
        if (_iListenerOrig != null) {
            _iListenerOrig.onAsyncCmdComplete(arg0, command, arg2, arg3, arg4);
        }
    }

    public void onAudioRenderCreate(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onAudioRenderCreate(arg0, arg1, arg2);
        }
    }

    public void onAudioRenderDelete(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onAudioRenderDelete(arg0);
        }
    }

    public void onBuffering(NexPlayer arg0, int cmd) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onBuffering(arg0, cmd);
        }
    }

    public void onBufferingBegin(NexPlayer arg0) {
        _streamerStateManager.SetPlayingState("BUFFERING");

        if (_iListenerOrig != null) {
            _iListenerOrig.onBufferingBegin(arg0);
        }
    }

    public void onBufferingEnd(NexPlayer arg0) {

        // No fixed state is set here; it is read back from the player, so BUFFERING stays until
        // the player reaches one of the mapped states.
        updatePlayerState();

        if (_iListenerOrig != null) {
            _iListenerOrig.onBufferingEnd(arg0);
        }
    }

    public void onDataInactivityTimeOut(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDataInactivityTimeOut(arg0);
        }
    }

    public void onDownloaderAsyncCmdComplete(
            NexPlayer arg0,
            int arg1,
            int arg2,
            int arg3) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderAsyncCmdComplete(arg0, arg1, arg2, arg3);
        }
    }

    public void onDownloaderError(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderError(arg0, arg1, arg2);
        }
    }

    public void onDownloaderEventBegin(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderEventBegin(arg0, arg1, arg2);
        }
    }

    public void onDownloaderEventComplete(NexPlayer arg0, int arg1) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderEventComplete(arg0, arg1);
        }
    }

    public void onDownloaderEventProgress(
            NexPlayer arg0,
            int arg1,
            int arg2,
            long arg3,
            long arg4) {
        if (_iListenerOrig != null) {
            _iListenerOrig
                    .onDownloaderEventProgress(arg0, arg1, arg2, arg3, arg4);
        }
    }

    public void onDownloaderEventState(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onDownloaderEventState(arg0, arg1, arg2);
        }
    }

    public void onEndOfContent(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onEndOfContent(arg0);
        }
    }

    public void onError(NexPlayer arg0, NexPlayer.NexErrorCode errorCode) {
        _utils.log("Proxy: onError (errorCode: " + errorCode + ")");
        // The error is reported before the ERROR state is set, then the callback is forwarded.
        StreamerError error = StreamerError.makeUnscopedError(errorCode.name(), 1);
        this._streamerStateManager.OnError(error);
        this._streamerStateManager.SetPlayingState("ERROR");
        if (_iListenerOrig != null) {
            _iListenerOrig.onError(arg0, errorCode);
        }
    }

    public void onPauseSupervisionTimeOut(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onPauseSupervisionTimeOut(arg0);
        }
    }

    public void onRTSPCommandTimeOut(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRTSPCommandTimeOut(arg0);
        }
    }

    public void onRecording(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRecording(arg0, arg1, arg2);
        }
    }

    public void onRecordingEnd(NexPlayer arg0, int cmd) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRecordingEnd(arg0, cmd);
        }
    }

    public void onRecordingErr(NexPlayer arg0, int cmd) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onRecordingErr(arg0, cmd);
        }
    }

    public void onSignalStatusChanged(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onSignalStatusChanged(arg0, arg1, arg2);
        }
    }

    public void onStartAudioTask(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onStartAudioTask(arg0);
        }

    }

    public void onStartVideoTask(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onStartVideoTask(arg0);
        }
    }

    public void onStateChanged(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onStateChanged(arg0, arg1, arg2);
        }
    }

    public void onStatusReport(NexPlayer arg0, int arg1, int arg2) {
        // Every status report triggers a fresh track lookup, but the manager is only updated when
        // the bitrate changes.
        updateBitrate();

        if (_iListenerOrig != null) {
            _iListenerOrig.onStatusReport(arg0, arg1, arg2);
        }
    }

    public void onTextRenderInit(NexPlayer arg0, int arg1) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTextRenderInit(arg0, arg1);
        }
    }

    public void onTextRenderRender(NexPlayer arg0, int arg1, NexClosedCaption arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTextRenderRender(arg0, arg1, arg2);
        }
    }

    public void onTime(NexPlayer arg0, int timeMs) {
        // Every time tick also refreshes the playing state from the player.
        _playheadSec = timeMs;

        updatePlayerState();

        if (_iListenerOrig != null) {
            _iListenerOrig.onTime(arg0, timeMs);
        }
    }

    public void onTimedMetaRenderRender(NexPlayer arg0, NexID3TagInformation arg1) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTimedMetaRenderRender(arg0, arg1);
        }
    }

    public void onTimeshift(NexPlayer arg0, int arg1, int arg2) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTimeshift(arg0, arg1, arg2);
        }
    }

    public void onTimeshiftErr(NexPlayer arg0, int cmd) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onTimeshiftErr(arg0, cmd);
        }
    }

    public void onVideoRenderCapture(
            NexPlayer arg0,
            int arg1,
            int arg2,
            int arg3,
            Object arg4) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderCapture(arg0, arg1, arg2, arg3, arg4);
        }
    }

    public void onVideoRenderCreate(
            NexPlayer arg0,
            int arg1,
            int arg2,
            Object arg3) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderCreate(arg0, arg1, arg2, arg3);
        }
    }

    public void onVideoRenderDelete(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderDelete(arg0);
        }
    }

    public void onVideoRenderRender(NexPlayer arg0) {
        if (_iListenerOrig != null) {
            _iListenerOrig.onVideoRenderRender(arg0);
        }
    }
}
