/*
 * Serves as the target of a notification tap. It cancels the tapped notification, runs the
 * registered MceNotificationAction for the notification's action type, and broadcasts the outcome.
 * It then finishes at once without showing anything.
 */
package co.ralbevio.mobile.push.sdk.notification;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationAction;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;

/** Started by a tap on a push notification: runs the action of its type, then closes. */
public class NotificationActionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The details may be missing from the intent, in which case no action runs.
        NotificationDetails details = (NotificationDetails) getIntent().getSerializableExtra(NotificationsUtility.EXTRA_DETAILS);
        // The notification is cancelled before its details are checked. A missing id extra cancels
        // id 0.
        NotificationManagerCompat.from(this).cancel(getIntent().getIntExtra(NotificationsUtility.EXTRA_NOTIFICATION_ID, 0));
        if (details != null) {
            MceNotificationAction action = MceNotificationActionRegistry.getNotificationAction(details.getActionType());
            Bundle extras = new Bundle();
            extras.putString(MceBroadcastReceiver.EXTRA_ACTION_TYPE, details.getActionType());
            // If no action is registered for the type, only ACTION_NOT_REGISTERED is broadcast,
            // carrying just the action type.
            if (action == null) {
                EventBroadcastUtil.broadcast(this, EventBroadcastHandler.BroadcastType.ACTION_NOT_REGISTERED, extras);
            } else {
                action.handleAction(this, details.getActionType(), details.getActionName(), details.getAttribution(),
                        details.getMailingId(), details.getActionPayload(), true);
                extras.putString(MceBroadcastReceiver.EXTRA_PUSH_TYPE, "simple");
                // Sends only the "value" entry of the payload. A payload without that entry sends
                // null.
                extras.putString(MceBroadcastReceiver.EXTRA_ACTION_VALUE, details.getActionPayload().get("value"));
                EventBroadcastUtil.broadcast(this, EventBroadcastHandler.BroadcastType.NOTIFICATION_ACTION, extras);
            }
        }
        // The activity finishes in every case, including when the details are missing.
        finish();
    }
}
