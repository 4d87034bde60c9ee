// Stand-in for the Conviva LivePass 2.x SDK (legacy): the system settings, changed from a map of
// the same names.
package com.conviva.utils;

import com.conviva.platforms.PlatformApi;

import java.util.Map;

public class Settings {
    public boolean enableLogging = false;
    public boolean enablePerformanceMeasurements = false;
    public String protocolVersion = "2";
    public String pingUrl = "";
    public String pingComponentName = "sdkandroid";
    public int loadDataTimeoutMs = 10000;
    public PlatformApi platformApi = null;

    public void changeSettings(Map<String, Object> settings) {
        if (settings == null) return;
        Object v;
        if ((v = settings.get("enableLogging")) instanceof Boolean) enableLogging = (Boolean) v;
        if ((v = settings.get("enablePerformanceMeasurements")) instanceof Boolean) enablePerformanceMeasurements = (Boolean) v;
        if ((v = settings.get("protocolVersion")) instanceof String) protocolVersion = (String) v;
        if ((v = settings.get("pingUrl")) instanceof String) pingUrl = (String) v;
        if ((v = settings.get("pingComponentName")) instanceof String) pingComponentName = (String) v;
        if ((v = settings.get("loadDataTimeoutMs")) instanceof Integer) loadDataTimeoutMs = (Integer) v;
        if ((v = settings.get("platformApi")) instanceof PlatformApi) platformApi = (PlatformApi) v;
    }
}
