/*
 * Keeps a name-to-AlertAction map that processors look up by the action string of an alert.
 */
package co.ralbevio.mobile.push.sdk.notification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The alert actions by name. */
public final class AlertActionRegistry {

    /**
     * ConcurrentHashMap allows registration and lookup from different threads. It rejects null
     * names and null actions with a NullPointerException.
     */
    private static final Map<String, AlertAction> ACTIONS = new ConcurrentHashMap<>();

    private AlertActionRegistry() {
    }

    public static void registerAlertAction(String name, AlertAction action) {
        // Registering a name again replaces the earlier action.
        ACTIONS.put(name, action);
    }

    public static AlertAction getAlertAction(String name) {
        // An unknown name returns null.
        return ACTIONS.get(name);
    }
}
