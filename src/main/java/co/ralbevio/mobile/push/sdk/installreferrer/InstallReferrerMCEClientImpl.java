/*
 * Checks the app's install referrer once per install, using the Play Install Referrer library on a
 * background thread. enableInstallReferrer returns at once when the stored flag is set; otherwise
 * it starts a thread that reaches checkInstallReferrer through the static runInstallReferrerCheck.
 * The flag is written only after an OK setup response and a successful fetch, so an unsupported,
 * unavailable or failed check runs again on a later enable call.
 */
package co.ralbevio.mobile.push.sdk.installreferrer;

import android.content.Context;
import android.os.RemoteException;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.util.Logger;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;


public class InstallReferrerMCEClientImpl implements InstallReferrerMCEClient {

    private final static String TAG = "InstallReferrerClient";
    /**
     * Preference key of the boolean that marks the referrer as fetched; it is read with a false
     * default, so a fresh install runs the check.
     */
    private final static String PREF_KEY = "checkedInstallReferrer";

    // Entry point used by the background runnable started in enableInstallReferrer
    public static void runInstallReferrerCheck(InstallReferrerMCEClientImpl impl, Context context) {
        impl.checkInstallReferrer(context);
    }

    @Override
    public void enableInstallReferrer(Context context) {
       boolean checked = Preferences.getBoolean(context, PREF_KEY, false);
       if (checked) {
           return;
       }
        Logger.d(TAG, "SDK enable install referrer was called");
       // The connection is started off the calling thread, and the result arrives later through
       // the listener callback, not in this method.
       new Thread(() -> runInstallReferrerCheck(this, context)).start();

    }

    private void checkInstallReferrer(final Context context) {
        // A new client is built for each check and is closed with endConnection on every path
        // through the setup callback.
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();


        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:


                        ReferrerDetails response = null;
                        try {
                            response = referrerClient.getInstallReferrer();
                        } catch (RemoteException e) {
                            Logger.e(TAG, "Failed InstallReferrerMCEClientImpl.enableInstallReferrer.onInstallReferrerSetupFinished", e);
                            // On RemoteException the flag stays unset, so the next enable call
                            // tries again.
                            referrerClient.endConnection();
                            return;
                        }

                        if (response.getInstallReferrer() != null) {
                            Logger.d(TAG, "Install referrer url fetch success");
                        }
                        // Stored even when the referrer string is null, since a completed OK fetch
                        // counts as checked.
                        Preferences.setBoolean(context, PREF_KEY, true);
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        break;
                }
                // Runs after every response code, including codes the switch does not list.
                referrerClient.endConnection();
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }
}
