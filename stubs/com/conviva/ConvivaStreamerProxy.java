// Stand-in for the Conviva LivePass 2.x SDK (legacy, not in the served conviva-core-sdk): what the
// monitor asks a player proxy.
package com.conviva;

public interface ConvivaStreamerProxy {
    void Cleanup();
    int GetBufferLengthMs();
    double GetCPUPercent();
    int GetCapacityKbps(StreamInfo stream);
    int GetDroppedFrames();
    int GetIsLive();
    double GetMemoryPercent();
    int GetMinBufferLengthMs();
    int GetPlayheadTimeMs();
    double GetRenderedFrameRate();
    String GetServerAddress();
    int GetStartingBufferLengthMs();
    StreamerStateManager GetStreamerStateManager();
    String GetStreamerType();
    int GetStreamerVersion();
    double GetTotalLoadedBytes(StreamInfo stream);
}
