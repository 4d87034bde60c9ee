package com.conviva.streamerProxies;

import com.conviva.ConvivaStreamerProxy;
import com.conviva.StreamInfo;
import com.conviva.StreamerStateManager;

/**
 * This class implements the default streamer proxy for AIF
 * It returns not available for most metrics, the user should override
 * this class and provide implementation for supported metrics
 */
public abstract class AudienceInsightStreamerProxy implements ConvivaStreamerProxy {

    //Implementation of most of the methods is purposely empty.
    public double GetRenderedFrameRate() {
        // -1 here and in the other numeric getters marks the metric as not available; subclasses
        // override only the metrics they support.
        return -1.0;
    }

    public double GetTotalLoadedBytes(StreamInfo streamInfo) {
        return -1.0;
    }

    public int GetDroppedFrames() {
        return -1;
    }

    public double GetCPUPercent() {
        return -1.0;
    }

    public double GetMemoryPercent() {
        return -1.0;
    }

    public int GetPlayheadTimeMs() {
        return -1;
    }

    /**
     * Null marks the value as not available.
     */
    public String GetStreamerType() {
        return null;
    }

    public int GetStreamerVersion() {
        return -1;
    }

    /**
     * Returns 0 rather than the -1 used by the other unsupported metrics.
     */
    public int GetIsLive() {
        return 0;
    }

    public int GetCapacityKbps(StreamInfo streamInfo) {
        return -1;
    }

    public String GetServerAddress() {
        return null;
    }

    public int GetBufferLengthMs() {
        return -1;
    }

    public int GetMinBufferLengthMs() {
        return -1;
    }

    public int GetStartingBufferLengthMs() {
        return -1;
    }

    public void Cleanup(){

    }

    private StreamerStateManager _streamerStateManager = null;

    /**
     * Created on the first call and reused afterwards, so every caller of this proxy gets the same
     * state manager.
     */
    public StreamerStateManager GetStreamerStateManager() {
        if(_streamerStateManager == null) {
            _streamerStateManager = new StreamerStateManager();
        }
        return _streamerStateManager;
    }
}
