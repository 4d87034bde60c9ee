// Stand-in for the Akamai Media Analytics plugin SDK: what the plugin asks the player about.
package com.akamai.android.analytics;

public interface PluginCallBacks {
    String viewSize();
    String videoSize();
    String streamURL();
    float streamLength();
    float streamHeadPosition();
    String serverIP();
    float playBackRate();
    boolean isLive();
    float getFps();
    int droppedFrames();
    long bytesLoaded();
    boolean isPlaying();
}
