package co.ralbevio.mobile.push.sdk.notification;

import android.content.Context;

import org.json.JSONObject;

/** An action the push server asks of the SDK inside a message (not a user's tap). */
public interface AlertAction {
    void perform(Context context, JSONObject alert);
}
