/*
 * A process-wide map from action type to notification action, backed by a ConcurrentHashMap;
 * registering null removes the type.
 */
package co.ralbevio.mobile.push.sdk.api.notification;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The notification actions by action type. */
public final class MceNotificationActionRegistry {

    private static final Map<String, MceNotificationAction> ACTIONS = new ConcurrentHashMap<>();

    private MceNotificationActionRegistry() {
    }

    public static void registerNotificationAction(Context context, String type, MceNotificationAction action) {
        if (action == null) {
            // Needed because a ConcurrentHashMap cannot store null values.
            ACTIONS.remove(type);
        } else {
            ACTIONS.put(type, action);
        }
    }

    public static MceNotificationAction getNotificationAction(String type) {
        // The null check is needed because ConcurrentHashMap.get(null) throws; an unknown type
        // also gives null.
        return type == null ? null : ACTIONS.get(type);
    }
}
