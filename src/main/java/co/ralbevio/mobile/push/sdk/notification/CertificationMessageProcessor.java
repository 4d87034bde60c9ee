/*
 * Runs the alert actions that a push message lists under "certifiedPushMessages", looking each one
 * up in AlertActionRegistry.
 */
package co.ralbevio.mobile.push.sdk.notification;

import android.content.Context;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.message.MessageProcessor;
import co.ralbevio.mobile.push.sdk.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the server's certification messages: each alert in "certifiedPushMessages" names an
 * alert action ("certify", "report") that is run with it. Such messages show no notification.
 */
public class CertificationMessageProcessor implements MessageProcessor {

    @Override
    public void init(Context context, JSONObject initOptions) {
    }

    @Override
    public boolean process(Context context, Bundle message) {
        // Without this key, the message is reported as not handled here.
        String json = message.getString("certifiedPushMessages");
        if (json == null) {
            return false;
        }
        // A parse error or a failing action stops the loop. Alerts before it have already run.
        try {
            JSONArray alerts = new JSONArray(json);
            for (int i = 0; i < alerts.length(); i++) {
                JSONObject alert = alerts.getJSONObject(i);
                // An alert whose action name is missing or unregistered is skipped.
                AlertAction action = AlertActionRegistry.getAlertAction(alert.optString("action"));
                if (action != null) {
                    action.perform(context, alert);
                }
            }
        } catch (Exception e) {
            Logger.e("Certification", "Bad certification message", e);
        }
        // Reports the message as handled even when parsing failed, so it never shows a
        // notification.
        return true;
    }
}
