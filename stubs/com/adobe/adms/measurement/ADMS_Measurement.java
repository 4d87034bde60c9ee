// Stand-in for Adobe's ADMS_Measurement library (3.x, not served): keeps the variables set on the shared instance
// and logs them on track(), as the library would send them; nothing is sent.
package com.adobe.adms.measurement;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class ADMS_Measurement {
    private static ADMS_Measurement instance;
    private final Map<String, String> vars = new TreeMap<>();
    private boolean debugLogging;

    public static synchronized ADMS_Measurement sharedInstance(Context context) {
        if (instance == null) instance = new ADMS_Measurement();
        return instance;
    }

    public void configureMeasurement(String reportSuiteIds, String trackingServer) {
        set("rsid", reportSuiteIds);
        set("server", trackingServer);
    }

    private void set(String key, String value) {
        if (value == null) vars.remove(key);
        else vars.put(key, value);
    }

    public void setAppSection(String value) { set("section", value); }

    public void setChannel(String value) { set("channel", value); }

    public void setCurrencyCode(String value) { set("currencyCode", value); }

    public void setGeoZip(String value) { set("zip", value); }

    public void setGeoState(String value) { set("state", value); }

    public void setProducts(String value) { set("products", value); }

    public void setPurchaseID(String value) { set("purchaseID", value); }

    public void setTransactionID(String value) { set("transactionID", value); }

    public void setCampaign(String value) { set("campaign", value); }

    public void setEvents(String value) { set("events", value); }

    public void setAppState(String value) { set("appState", value); }

    public String getAppState() { return vars.get("appState"); }

    public void setProp(int index, String value) { set("prop" + index, value); }

    public void setEvar(int index, String value) { set("eVar" + index, value); }

    public void setHier(int index, String value) { set("hier" + index, value); }

    public void setDebugLogging(boolean debugLogging) { this.debugLogging = debugLogging; }

    public void track() {
        // Unlike the library, which sends a hit on every track() call, this stub only logs the
        // current variables and only after setDebugLogging(true); the variables stay set for later
        // calls.
        if (debugLogging) Log.d("ADMS_Measurement", "track " + vars);
    }
}
