package co.ralbevio.mobile.push.sdk.api.notification;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;

/** What happens when the user taps a push notification whose action has this type. */
public interface MceNotificationAction {
    void init(Context context, JSONObject initOptions);

    void update(Context context, JSONObject updateOptions);

    boolean shouldDisplayNotification(Context context, NotificationDetails notificationDetails, Bundle sourceBundle);

    boolean shouldSendDefaultEvent(Context context);

    void handleAction(Context context, String type, String name, String attribution, String mailingId,
            Map<String, String> payload, boolean fromNotification);
}
