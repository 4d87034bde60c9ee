/*
 * Queues the daily check and the token pushes on the registration thread of
 * RegistrationClientImpl, so they run after any registration already queued there. The time of the
 * last check lives in preferences and gates onAppStartup; onNewToken skips that gate.
 */
package co.ralbevio.mobile.push.sdk.registration;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.SdkState;
import co.ralbevio.mobile.push.sdk.messaging.MessagingManager;
import co.ralbevio.mobile.push.sdk.util.Logger;

/**
 * Checks in with the push server once a day: a registered device whose push token changed
 * sends the new token.
 */
public final class PhoneHomeManager {

    private static final String TAG = "PhoneHomeManager";
    private static final String LAST_PHONE_HOME = "MCE_LAST_PHONE_HOME";
    /**
     * 24 hours in milliseconds, 86,400,000.
     */
    private static final long INTERVAL = 24 * 60 * 60 * 1000L;

    private PhoneHomeManager() {
    }

    public static void onAppStartup(final Context context) {
        long last = Preferences.getLong(context, LAST_PHONE_HOME, 0L);
        // With nothing stored, last is 0, so the first check always runs.
        if (System.currentTimeMillis() - last < INTERVAL) {
            return;
        }
        RegistrationClientImpl.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!SdkState.REGISTERED.equals(MceSdk.getRegistrationClient().getSdkState(context))) {
                    return;
                }
                // The time is stored only once the SDK is registered, so an unregistered device
                // checks again at each startup; it is stored before the token update, so a failed
                // update waits a full interval.
                Preferences.setLong(context, LAST_PHONE_HOME, System.currentTimeMillis());
                String token = MessagingManager.getToken(context);
                String stored = MceSdk.getRegistrationClient().getRegistrationDetails(context).getPushToken();
                // A null token from the messaging layer is not sent.
                if (token != null && !token.equals(stored)) {
                    Logger.d(TAG, "Push token changed; sending it");
                    RegistrationClientImpl.updateToken(context, token);
                }
            }
        });
    }

    /** Called by the messaging service when the push transport gives a new token. */
    public static void onNewToken(final Context context, final String token) {
        RegistrationClientImpl.runInBackground(new Runnable() {
            @Override
            public void run() {
                RegistrationClientImpl.updateToken(context, token);
            }
        });
    }
}
