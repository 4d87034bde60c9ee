/*
 * Defers a call that takes a context and two strings until the executor receiving this Runnable
 * runs it. variant decides which of three manager classes gets the call.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class AppConfigFetchTask implements Runnable {
    // Selects which manager performs the work.
    public final int variant;
    public final Context context;
    public final String firstValue;
    public final String secondValue;

    /**
     * The three-argument form always sets variant 0, which routes to the gatekeeper manager.
     */
    public AppConfigFetchTask(Context context, String firstValue, String secondValue) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.context = context;
        this.secondValue = secondValue;
    }

    public AppConfigFetchTask(Context context, int variant, String firstValue, String secondValue) {
        this.variant = variant;
        this.context = context;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // 0 and 1 are the only explicit cases, so 2 or any other value reaches the on-device
        // processing manager.
        switch (variant) {
            case 0:
                FetchedAppGateKeepersManager.b(this.context, this.firstValue, this.secondValue);
                break;
            case 1:
                FetchedAppSettingsManager.b(this.context, this.firstValue, this.secondValue);
                break;
            default:
                OnDeviceProcessingManager.b(this.context, this.firstValue, this.secondValue);
                break;
        }
    }
}
