/*
 * Posts an alert JSON to the push server at a channel URL built from the app key and the stored
 * user and channel ids, ending in the path segment each subclass passes in.
 */
package co.ralbevio.mobile.push.sdk.notification;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationDetails;
import co.ralbevio.mobile.push.sdk.net.ServerClient;
import co.ralbevio.mobile.push.sdk.registration.RegistrationClientImpl;
import co.ralbevio.mobile.push.sdk.util.Logger;

import org.json.JSONObject;

/** Posts an alert back to the push server under this device's channel. */
abstract class ServerAlertAction implements AlertAction {

    private final String path;

    ServerAlertAction(String path) {
        this.path = path;
    }

    @Override
    public void perform(Context context, JSONObject alert) {
        RegistrationDetails details = MceSdk.getRegistrationClient().getRegistrationDetails(context);
        try {
            // Any failure of the post is only logged and not reported to the caller; e.g. path
            // "report" posts to .../channels/<channelId>/report.
            ServerClient.post("/3.0/applications/" + RegistrationClientImpl.getAppKey(context) + "/users/"
                    + details.getUserId() + "/channels/" + details.getChannelId() + "/" + path, alert);
        } catch (Exception e) {
            Logger.e("AlertAction", "Failed to send " + path, e);
        }
    }
}
