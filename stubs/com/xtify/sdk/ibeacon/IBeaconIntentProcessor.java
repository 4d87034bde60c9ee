// Stand-in for the Xtify SDK's iBeacon intent service (not served): takes the beacon intents the SDK sends, and
// logs them when the manager's debug switch is on.
package com.xtify.sdk.ibeacon;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class IBeaconIntentProcessor extends IntentService {

    public IBeaconIntentProcessor() {
        super("IBeaconIntentProcessor");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (IBeaconManager.debug) Log.d("IBeaconIntentProcessor", "beacon intent " + intent);
    }
}
