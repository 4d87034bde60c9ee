/*
 * Handles an arriving push message: its string map is copied into a Bundle and offered to the
 * registered message processors. If none consumes it, its "alert" JSON is parsed into
 * NotificationDetails, and the action registered for the alert's action type decides whether a
 * notification is posted; with no such action it is posted. Posting reads sound, vibration,
 * lights, icons, channel and grouping from the notifications preference, and attaches a tap intent
 * to NotificationActionActivity carrying the details and the notification id. A parsed message is
 * then broadcast as MESSAGE; an alert that fails to parse is broadcast as ILLEGAL_NOTIFICATION
 * instead.
 */
package co.ralbevio.mobile.push.sdk.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.message.MessageProcessor;
import co.ralbevio.mobile.push.sdk.api.message.MessageProcessorRegistry;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationAction;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationsPreference;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an arriving push message into a notification on the app's channel. The message data
 * holds "alert", a JSON object with subject, message and action (type, name and its values);
 * tapping the notification runs the action registered for that type.
 */
public final class NotificationsUtility {

    private static final String TAG = "NotificationsUtility";
    /**
     * Preference key holding the last notification permission state seen, so
     * checkOsNotificationsStatus logs only on a change.
     */
    private static final String NOTIFICATIONS_ENABLED = "MCE_OS_NOTIFICATIONS_ENABLED";
    /**
     * Keys of the extras put on the tap intent in showNotification; package-private so other
     * classes of this package can read them back.
     */
    static final String EXTRA_DETAILS = "mceNotificationDetails";
    static final String EXTRA_NOTIFICATION_ID = "mceNotificationId";
    /**
     * Seeded with the current time modulo 100000 (0 to 99999) and raised by one per notification;
     * each id is also the PendingIntent request code, so notifications posted in one process get
     * distinct PendingIntents and FLAG_UPDATE_CURRENT does not overwrite another one's extras.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private NotificationsUtility() {
    }

    /** Records whether the user allows notifications, logging a change. */
    public static void checkOsNotificationsStatus(Context context) {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // The default read is the opposite of the current state, so the first call always counts
        // as a change: with nothing stored and enabled true, the default is false, they differ,
        // and true is logged and saved.
        if (enabled != Preferences.getBoolean(context, NOTIFICATIONS_ENABLED, !enabled)) {
            Logger.i(TAG, "OS notifications enabled: " + enabled);
            Preferences.setBoolean(context, NOTIFICATIONS_ENABLED, enabled);
        }
    }

    /**
     * Runs on the caller's thread and returns early, with no broadcast, when a processor consumes
     * the message or the data has no "alert" entry.
     */
    public static void handlePushMessage(Context context, Map<String, String> data) {
        Bundle message = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            message.putString(entry.getKey(), entry.getValue());
        }
        // A processor is consulted only when its registry key is present in the data; the first
        // one returning true consumes the message, and nothing is shown or broadcast.
        for (Map.Entry<String, MessageProcessor> processor : MessageProcessorRegistry.getMessageProcessors().entrySet()) {
            if (data.containsKey(processor.getKey()) && processor.getValue().process(context, message)) {
                return;
            }
        }
        String alert = data.get("alert");
        if (alert == null) {
            Logger.w(TAG, "Push message without alert: " + data.keySet());
            return;
        }
        try {
            // A malformed alert, or one without "message", throws JSONException here and ends in
            // the ILLEGAL_NOTIFICATION branch.
            NotificationDetails details = parseAlert(new JSONObject(alert), data.get("attribution"), data.get("mailingId"));
            MceNotificationAction action = MceNotificationActionRegistry.getNotificationAction(details.getActionType());
            // An unknown or absent action type gives a null action and the notification is shown;
            // only a registered action can suppress it.
            if (action == null || action.shouldDisplayNotification(context, details, message)) {
                showNotification(context, details);
            }
            // MESSAGE goes out whether or not the notification was shown, with both the parsed
            // details and the raw payload.
            Bundle extras = new Bundle();
            extras.putSerializable(MceBroadcastReceiver.EXTRA_NOTIFICATION_DETAILS, details);
            extras.putBundle(MceBroadcastReceiver.EXTRA_PAYLOAD, message);
            EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.MESSAGE, extras);
        } catch (JSONException e) {
            Bundle extras = new Bundle();
            extras.putParcelable(MceBroadcastReceiver.EXTRA_INTENT, new Intent().putExtras(message));
            EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.ILLEGAL_NOTIFICATION, extras);
            Logger.e(TAG, "Illegal push message", e);
        }
    }

    /**
     * Every key of the action object, type and name included, lands in the payload as a string;
     * nested values become their JSON text, e.g. {"type":"url","n":2} gives {type=url, n=2}. Only
     * "message" is required; subject, type and name fall back to null.
     */
    private static NotificationDetails parseAlert(JSONObject alert, String attribution, String mailingId) throws JSONException {
        JSONObject action = alert.optJSONObject("action");
        Map<String, String> payload = new HashMap<>();
        if (action != null) {
            for (Iterator<String> keys = action.keys(); keys.hasNext(); ) {
                String key = keys.next();
                payload.put(key, action.get(key).toString());
            }
        }
        return new NotificationDetails(alert.optString("subject", null), alert.getString("message"),
                action != null ? action.optString("type", null) : null, action != null ? action.optString("name", null) : null,
                payload, attribution, mailingId);
    }

    private static void showNotification(Context context, NotificationDetails details) {
        NotificationsPreference preference = MceSdk.getNotificationsClient().getNotificationsPreference();
        int id = NEXT_ID.incrementAndGet();
        Intent tap = new Intent(context, NotificationActionActivity.class)
                .putExtra(EXTRA_DETAILS, details)
                .putExtra(EXTRA_NOTIFICATION_ID, id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, tap,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Each enabled option adds its flag, e.g. sound and lights on with vibration off gives
        // DEFAULT_SOUND | DEFAULT_LIGHTS.
        int defaults = (preference.isSoundEnabled(context) ? NotificationCompat.DEFAULT_SOUND : 0)
                | (preference.isVibrateEnabled(context) ? NotificationCompat.DEFAULT_VIBRATE : 0)
                | (preference.isLightsEnabled(context) ? NotificationCompat.DEFAULT_LIGHTS : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, preference.getNotificationChannelId(context))
                .setSmallIcon(preference.getIcon(context))
                .setContentTitle(details.getSubject())
                .setContentText(details.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(details.getMessage()))
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // A large icon resource id of 0 means no large icon.
        if (preference.getLargeIcon(context) != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), preference.getLargeIcon(context)));
        }
        // Grouping by attribution needs both the preference and an attribution in the message.
        if (preference.isGroupByAttribution(context) && details.getAttribution() != null) {
            builder.setGroup(details.getAttribution());
        }
        try {
            // Posting throws SecurityException when the app may not post notifications; it is
            // logged, and the MESSAGE broadcast still follows.
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            Logger.w(TAG, "Notifications not allowed", e);
        }
    }
}
