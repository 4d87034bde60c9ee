// Stand-in for the Akamai Media Analytics plugin SDK: keeps the session's data and state locally
// (no beacons are sent).
package com.akamai.android.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsPlugin {
    private final Context context;
    private final String configXML;
    private final Map<String, String> data = new HashMap<>();
    private PluginCallBacks callBacks;
    private String state = "idle";
    private String lastError;
    private float seekFrom = -1;
    private boolean fullScreen;

    public AnalyticsPlugin(Context context, String configXML) {
        this.context = context;
        this.configXML = configXML;
    }

    public void setData(String key, String value) {
        data.put(key, value);
    }

    public void handleSessionInit(PluginCallBacks callBacks, boolean isLive) {
        this.callBacks = callBacks;
        state = "init";
    }

    public void handleFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void handlePlay() {
        state = "playing";
    }

    public void handlePause() {
        state = "paused";
    }

    public void handleResume(boolean paused) {
        state = paused ? "paused" : "playing";
    }

    public void handleBufferStart() {
        state = "buffering";
    }

    public void handleBufferEnd() {
        state = callBacks != null && callBacks.isPlaying() ? "playing" : "paused";
    }

    public void handleSeekStart(float position) {
        seekFrom = position;
        state = "seeking";
    }

    public void handleSeekEnd(float position) {
        seekFrom = -1;
        state = "playing";
    }

    public void handleEnterBackground() {
        state = "background";
    }

    public void handlePlayEnd(String reason) {
        state = "ended:" + reason;
    }

    public void handleError(String error) {
        lastError = error;
        state = "error";
    }
}
