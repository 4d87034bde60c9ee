// Stand-in for Omniture's AppMeasurement library (legacy, not served): track() logs the page view that the public
// variables describe, as the library would send it; nothing is sent.
package com.omniture;

import android.content.Context;
import android.util.Log;

public class AppMeasurement {
    public String account, trackingServer, visitorNamespace, server, channel, currencyCode, pageType, zip, referrer,
            dynamicVariablePrefix, products, purchaseID, variableProvider, transactionID, campaign, state, prop1,
            eVar1, hier1, pageName, events, pageURL;

    public AppMeasurement(Context context) {
    }

    public void track() {
        Log.d("AppMeasurement", account + " page=" + pageName + " events=" + events + " url=" + pageURL);
    }
}
