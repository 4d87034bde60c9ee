/*
 * Callbacks for SDK start-up, each taking one input: a metadata bundle, a plugin's JSON for an
 * action, notification type or message processor, the configuration, or a reinitialization
 * request.
 */
package co.ralbevio.mobile.push.sdk.api;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/** Hooks the app gets while the SDK starts. */
public interface SdkInitLifecycleCallbacks {
    void handleMetadata(Bundle bundle);

    void onPluginActionLoad(JSONObject jsonObject);

    void onPluginNotificationTypeLoad(JSONObject jsonObject);

    void onPluginMessageProcessorLoad(JSONObject jsonObject);

    void onSdkReinitializeNeeded(Context context);

    void onStart(MceSdkConfiguration mceSdkConfiguration);
}
