// Stand-in for the Conviva LivePass 2.x SDK (legacy): what the SDK needs from the platform.
package com.conviva.platforms;

import com.conviva.utils.CallableWithParameters;

import java.util.Map;
import java.util.concurrent.Callable;

public interface PlatformApi {
    String getDevice();
    String getDeviceVersion();
    String getDeviceType();
    String getOS();
    String getOSVersion();
    String getPlatform();
    double epochTimeMs();
    void consoleLog(String msg);
    void consoleErr(String msg);
    Map<String, Object> jsonDecode(String json);
    void jsonEncode(Object data, CallableWithParameters.With1<String> onComplete);
    void saveLocalData(String data, CallableWithParameters.With1<Boolean> onSaved);
    void loadLocalData(CallableWithParameters.With2<Boolean, String> onLoaded);
    Callable<Void> createTimer(Callable<Void> action, int msDelay, String locName);
    Callable<Void> httpRequest(Boolean fPost, String url, String postData, String headers,
                               CallableWithParameters.With2<Boolean, String> onComplete);
}
