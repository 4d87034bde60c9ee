/*
 * A process-wide map from name to notification type, backed by a ConcurrentHashMap for use across
 * threads.
 */
package co.ralbevio.mobile.push.sdk.api.notification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The notification types plugins registered, by name. */
public final class MceNotificationTypeRegistry {

    private static final Map<String, MceNotificationType> TYPES = new ConcurrentHashMap<>();

    private MceNotificationTypeRegistry() {
    }

    public static void registerNotificationType(String name, MceNotificationType type) {
        // A name registered again replaces its earlier type; a null name or type throws
        // NullPointerException.
        TYPES.put(name, type);
    }

    public static MceNotificationType getNotificationType(String name) {
        return TYPES.get(name);
    }
}
