/*
 * A serializable value object with a push message's subject, text, action type, name and payload,
 * attribution and mailing id. It is carried by MESSAGE broadcasts.
 */
package co.ralbevio.mobile.push.sdk.api.notification;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The parts of a push message that make its notification. */
public class NotificationDetails implements Serializable {
    private final String subject;
    private final String message;
    private final String actionType;
    private final String actionName;
    /**
     * Declared as HashMap, which is Serializable, so the object can go in an intent extra.
     */
    private final HashMap<String, String> actionPayload;
    private final String attribution;
    private final String mailingId;

    public NotificationDetails(String subject, String message, String actionType, String actionName,
            Map<String, String> actionPayload, String attribution, String mailingId) {
        this.subject = subject;
        this.message = message;
        this.actionType = actionType;
        this.actionName = actionName;
        // A null payload becomes an empty map, so getActionPayload never returns null. Copying
        // keeps the caller's later edits out.
        this.actionPayload = actionPayload != null ? new HashMap<>(actionPayload) : new HashMap<String, String>();
        this.attribution = attribution;
        this.mailingId = mailingId;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionName() {
        return actionName;
    }

    public Map<String, String> getActionPayload() {
        // Returns the internal map, so changes to it change this object.
        return actionPayload;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getMailingId() {
        return mailingId;
    }
}
