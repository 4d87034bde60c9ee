// Stand-in for the Conviva LivePass 2.x SDK (legacy): what a player's state manager tells the monitor.
package com.conviva.monitor;

import com.conviva.StreamInfo;
import com.conviva.StreamerError;

import java.util.Map;

public interface IMonitorNotifier {
    void Log(String message);
    void OnError(StreamerError error);
    void OnMetadata(Map<String, String> metadata);
    void SetPlayingState(int playingState);
    void SetStream(StreamInfo stream);
}
