// Stand-in for the Conviva LivePass 2.x SDK (legacy): the platform on Android (Build, org.json,
// SharedPreferences, a main-thread Handler, HttpURLConnection).
package com.conviva.platforms;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.conviva.utils.CallableWithParameters;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public class AndroidApi implements PlatformApi {
    private static final String TAG = "Conviva";
    private static final String DATA_KEY = "localData";
    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AndroidApi(Context context) {
        prefs = context.getSharedPreferences("conviva", Context.MODE_PRIVATE);
    }

    public String getDevice() { return Build.MODEL; }
    public String getDeviceVersion() { return Build.DEVICE; }
    public String getDeviceType() { return "Mobile"; }
    public String getOS() { return "ANDROID"; }
    public String getOSVersion() { return Build.VERSION.RELEASE; }
    public String getPlatform() { return "Android"; }
    public double epochTimeMs() { return System.currentTimeMillis(); }
    public void consoleLog(String msg) { Log.i(TAG, msg); }
    public void consoleErr(String msg) { Log.e(TAG, msg); }

    public Map<String, Object> jsonDecode(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, o.get(k));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    public void jsonEncode(Object data, CallableWithParameters.With1<String> onComplete) {
        Object json = data instanceof Map ? new JSONObject((Map<?, ?>) data) : JSONObject.wrap(data);
        onComplete.exec(String.valueOf(json));
    }

    public void saveLocalData(String data, CallableWithParameters.With1<Boolean> onSaved) {
        onSaved.exec(prefs.edit().putString(DATA_KEY, data).commit());
    }

    public void loadLocalData(CallableWithParameters.With2<Boolean, String> onLoaded) {
        String data = prefs.getString(DATA_KEY, null);
        onLoaded.exec(data != null, data);
    }

    public Callable<Void> createTimer(final Callable<Void> action, int msDelay, String locName) {
        final Runnable r = new Runnable() {
            public void run() {
                try {
                    action.call();
                    handler.postDelayed(this, msDelay);
                } catch (Exception e) {
                    Log.e(TAG, locName + ": " + e);
                }
            }
        };
        handler.postDelayed(r, msDelay);
        return () -> {
            handler.removeCallbacks(r);
            return null;
        };
    }

    public Callable<Void> httpRequest(Boolean fPost, String url, String postData, String headers,
                                      CallableWithParameters.With2<Boolean, String> onComplete) {
        final Thread t = new Thread(() -> {
            boolean ok = false;
            String result;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod(Boolean.TRUE.equals(fPost) ? "POST" : "GET");
                if (headers != null) c.setRequestProperty("Content-Type", headers);
                if (Boolean.TRUE.equals(fPost) && postData != null) {
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(postData.getBytes("UTF-8"));
                    }
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                }
                result = buf.toString("UTF-8");
                ok = c.getResponseCode() < 400;
            } catch (Exception e) {
                result = e.toString();
            }
            if (onComplete != null) onComplete.exec(ok, result);
        });
        t.start();
        return () -> {
            t.interrupt();
            return null;
        };
    }
}
