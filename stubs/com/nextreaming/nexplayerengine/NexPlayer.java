// Stand-in for the NexPlayer SDK (NexStreaming, not served): the player's state, properties, content
// information and listener, as the Conviva proxy reads them.
package com.nextreaming.nexplayerengine;

import java.util.EnumMap;
import java.util.Map;

public class NexPlayer {
    public enum NexErrorCode { NONE, HAS_NO_EFFECT, INVALID_PARAMETER, INVALID_STATE, UNKNOWN }

    public enum NexProperty { INITIAL_BUFFERING_DURATION, RE_BUFFERING_DURATION }

    public interface IListener {
        void onAsyncCmdComplete(NexPlayer mp, int command, int result, int param1, int param2);
        void onAudioRenderCreate(NexPlayer mp, int samplingRate, int channelNum);
        void onAudioRenderDelete(NexPlayer mp);
        void onBuffering(NexPlayer mp, int progressInPercent);
        void onBufferingBegin(NexPlayer mp);
        void onBufferingEnd(NexPlayer mp);
        void onDataInactivityTimeOut(NexPlayer mp);
        void onDownloaderAsyncCmdComplete(NexPlayer mp, int msg, int param1, int param2);
        void onDownloaderError(NexPlayer mp, int msg, int param1);
        void onDownloaderEventBegin(NexPlayer mp, int param1, int param2);
        void onDownloaderEventComplete(NexPlayer mp, int param1);
        void onDownloaderEventProgress(NexPlayer mp, int param1, int param2, long param3, long param4);
        void onDownloaderEventState(NexPlayer mp, int param1, int param2);
        void onEndOfContent(NexPlayer mp);
        void onError(NexPlayer mp, NexErrorCode errorCode);
        void onPauseSupervisionTimeOut(NexPlayer mp);
        void onRTSPCommandTimeOut(NexPlayer mp);
        void onRecording(NexPlayer mp, int recDuration, int recSize);
        void onRecordingEnd(NexPlayer mp, int success);
        void onRecordingErr(NexPlayer mp, int err);
        void onSignalStatusChanged(NexPlayer mp, int pre, int now);
        void onStartAudioTask(NexPlayer mp);
        void onStartVideoTask(NexPlayer mp);
        void onStateChanged(NexPlayer mp, int pre, int now);
        void onStatusReport(NexPlayer mp, int msg, int param1);
        void onTextRenderInit(NexPlayer mp, int numTracks);
        void onTextRenderRender(NexPlayer mp, int trackIndex, NexClosedCaption textInfo);
        void onTime(NexPlayer mp, int millisec);
        void onTimedMetaRenderRender(NexPlayer mp, NexID3TagInformation timedMeta);
        void onTimeshift(NexPlayer mp, int currentTime, int totalTime);
        void onTimeshiftErr(NexPlayer mp, int err);
        void onVideoRenderCapture(NexPlayer mp, int width, int height, int pixelbyte, Object bitmap);
        void onVideoRenderCreate(NexPlayer mp, int width, int height, Object rgbBuffer);
        void onVideoRenderDelete(NexPlayer mp);
        void onVideoRenderRender(NexPlayer mp);
    }

    private IListener mListener;
    private int mState;
    private int mBufferStatus;
    private NexContentInformation mContentInfo = new NexContentInformation();
    private final Map<NexProperty, Integer> mProperties = new EnumMap<>(NexProperty.class);
    private final int[] mContentInfoInts = new int[16];

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        int pre = mState;
        mState = state;
        if (mListener != null) mListener.onStateChanged(this, pre, state);
    }

    /**
     * Nothing in this stub writes mBufferStatus, so this always returns 0; the real player reports
     * the buffer of the content it plays.
     */
    public int getBufferStatus() {
        return mBufferStatus;
    }

    public NexContentInformation getContentInfo() {
        return mContentInfo;
    }

    /**
     * Nothing in this stub fills the array, so every index gives 0, whereas the real player reads
     * these values from the open content.
     */
    public int getContentInfoInt(int index) {
        return index >= 0 && index < mContentInfoInts.length ? mContentInfoInts[index] : 0;
    }

    public int getProperty(NexProperty property) {
        Integer v = mProperties.get(property);
        return v == null ? 0 : v;
    }

    public void setProperty(NexProperty property, int value) {
        mProperties.put(property, value);
    }
}
