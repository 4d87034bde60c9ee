/*
 * Gives the app the SDK's clients and keeps the session count across activities. The three clients
 * are static singletons created when the class loads. handleOnPause stamps the pause time, and
 * handleOnResume compares it with the stored start time and the configured timeout. It then
 * broadcasts SESSION_END and SESSION_START events as needed and clears the pause. Both methods
 * need a stored configuration with sessions enabled to have any effect on resume.
 */
package co.ralbevio.mobile.push.sdk.api;

import android.content.Context;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.SdkPreferences;
import co.ralbevio.mobile.push.sdk.api.attribute.QueuedAttributesClient;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationsClient;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationClient;
import co.ralbevio.mobile.push.sdk.attributes.QueuedAttributesClientImpl;
import co.ralbevio.mobile.push.sdk.registration.RegistrationClientImpl;

/** Entry point of the push SDK's clients, and the session bookkeeping of the app's activities. */
public final class MceSdk {

    private static final RegistrationClient REGISTRATION_CLIENT = new RegistrationClientImpl();
    private static final NotificationsClient NOTIFICATIONS_CLIENT = new NotificationsClient();
    private static final QueuedAttributesClient QUEUED_ATTRIBUTES_CLIENT = new QueuedAttributesClientImpl();

    private MceSdk() {
    }

    public static RegistrationClient getRegistrationClient() {
        return REGISTRATION_CLIENT;
    }

    public static NotificationsClient getNotificationsClient() {
        return NOTIFICATIONS_CLIENT;
    }

    public static QueuedAttributesClient getQueuedAttributesClient() {
        return QUEUED_ATTRIBUTES_CLIENT;
    }

    /** Starts a session when none is open or the last one was paused longer than the timeout. */
    public static void handleOnResume(Context context) {
        // With no stored configuration or sessions turned off, resume changes nothing, and not
        // even the pause stamp is cleared.
        MceSdkConfiguration configuration = SdkPreferences.getMceConfiguration(context);
        if (configuration == null || !configuration.isSessionsEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        long start = SdkPreferences.getSessionStart(context);
        long pause = SdkPreferences.getSessionPause(context);
        // The timeout is configured in minutes, e.g. 20 becomes 1200000 ms.
        long timeout = configuration.getSessionTimeout() * 60_000L;
        // Example: start at 1000000, pause at 1600000, timeout 1200000; resuming at 3000000 is
        // 1400000 ms after the pause, so the session ends.
        if (start > 0 && pause > 0 && now - pause > timeout) {
            Bundle end = new Bundle();
            end.putLong(MceBroadcastReceiver.EXTRA_TIME, pause);
            // The session is dated at its pause, not at the resume, and its length uses integer
            // division to whole minutes: (1600000 - 1000000) / 60000 = 10.
            end.putLong(MceBroadcastReceiver.EXTRA_LENGTH, (pause - start) / 60_000L);
            EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.SESSION_END, end);
            // Zeroing the local start makes the next block open a new session in this same call.
            start = 0;
        }
        if (start == 0) {
            SdkPreferences.setSessionStart(context, now);
            Bundle begin = new Bundle();
            begin.putLong(MceBroadcastReceiver.EXTRA_TIME, now);
            EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.SESSION_START, begin);
        }
        // Clearing the pause means a later resume without a pause in between never ends the
        // session.
        SdkPreferences.setSessionPause(context, 0L);
    }

    public static void handleOnPause(Context context) {
        SdkPreferences.setSessionPause(context, System.currentTimeMillis());
    }
}
