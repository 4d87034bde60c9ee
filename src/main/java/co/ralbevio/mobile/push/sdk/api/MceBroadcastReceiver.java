/*
 * Turns the SDK's in-app broadcasts into handler calls. onReceive first checks that the intent has
 * the SDK action and a type extra, then parses the type name into a BroadcastType. It reads that
 * type's extras under the key names below and calls the matching EventBroadcastHandler method. A
 * subclass only implements the handler methods, and intents that are not SDK broadcasts reach it
 * through onNonMceBroadcast.
 */
package co.ralbevio.mobile.push.sdk.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.event.Event;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.location.MceLocation;

import java.util.Date;
import java.util.List;

/**
 * Base of the app's receiver of SDK events: onReceive turns each SDK broadcast into the call of
 * its handler method; other broadcasts go to onNonMceBroadcast.
 */
public abstract class MceBroadcastReceiver extends BroadcastReceiver implements EventBroadcastHandler {

    /**
     * Extra keys shared with the senders: MceSdk writes time and length for session events, and
     * QueuedAttributesClientImpl writes attributesOperation.
     */
    public static final String EXTRA_NOTIFICATION_DETAILS = "notificationDetails";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_ATTRIBUTES_OPERATION = "attributesOperation";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_LENGTH = "length";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    public static final String EXTRA_ACTION_TYPE = "actionType";
    public static final String EXTRA_ACTION_VALUE = "actionValue";
    public static final String EXTRA_EVENTS = "events";
    public static final String EXTRA_ERROR = "error";
    /**
     * One key with two kinds of value: a Parcelable Location for LOCATION_UPDATE and a
     * Serializable MceLocation for LOCATION_EVENT.
     */
    public static final String EXTRA_LOCATION = "location";
    public static final String EXTRA_LOCATION_TYPE = "locationType";
    public static final String EXTRA_LOCATION_EVENT_TYPE = "locationEventType";
    public static final String EXTRA_INTENT = "intent";

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public void onReceive(Context context, Intent intent) {
        // A null intent, another action or a missing type extra all go to onNonMceBroadcast, so
        // the type parsing below only sees SDK broadcasts.
        if (intent == null || !EventBroadcastUtil.ACTION.equals(intent.getAction())
                || intent.getStringExtra(EventBroadcastUtil.EXTRA_TYPE) == null) {
            onNonMceBroadcast(context, intent);
            return;
        }
        Bundle extras = intent.getExtras();
        // valueOf needs the exact constant name that EventBroadcastUtil sent; an unknown name
        // throws IllegalArgumentException.
        BroadcastType type = BroadcastType.valueOf(intent.getStringExtra(EventBroadcastUtil.EXTRA_TYPE));
        // Without a time extra the time of receipt is used, e.g. SESSION_START sent without a time
        // gets the moment onReceive runs.
        Date time = new Date(intent.getLongExtra(EXTRA_TIME, System.currentTimeMillis()));
        switch (type) {
            case SDK_REGISTERED: onSdkRegistered(context); break;
            case SDK_REGISTRATION_CHANGED: onSdkRegistrationChanged(context); break;
            case SDK_REGISTRATION_UPDATED: onSdkRegistrationUpdated(context); break;
            case MESSAGING_SERVICE_REGISTERED: onMessagingServiceRegistered(context); break;
            case MESSAGE:
                onMessage(context, (NotificationDetails) extras.getSerializable(EXTRA_NOTIFICATION_DETAILS),
                        extras.getBundle(EXTRA_PAYLOAD));
                break;
            case ATTRIBUTES_OPERATION:
                onAttributesOperation(context, (AttributesOperation) extras.getSerializable(EXTRA_ATTRIBUTES_OPERATION));
                break;
            case NOTIFICATION_ACTION:
                onNotificationAction(context, time, intent.getStringExtra(EXTRA_PUSH_TYPE),
                        intent.getStringExtra(EXTRA_ACTION_TYPE), intent.getStringExtra(EXTRA_ACTION_VALUE));
                break;
            case SESSION_START: onSessionStart(context, time); break;
            // The length is in whole minutes as MceSdk computed it; a missing extra gives 0.
            case SESSION_END: onSessionEnd(context, time, intent.getLongExtra(EXTRA_LENGTH, 0)); break;
            case EVENTS_SEND: onEventsSend(context, (List<Event>) extras.getSerializable(EXTRA_EVENTS)); break;
            case C2DM_ERROR: onC2dmError(context, intent.getStringExtra(EXTRA_ERROR)); break;
            case ILLEGAL_NOTIFICATION: onIllegalNotification(context, (Intent) intent.getParcelableExtra(EXTRA_INTENT)); break;
            case ACTION_NOT_REGISTERED: onActionNotRegistered(context, intent.getStringExtra(EXTRA_ACTION_TYPE)); break;
            case ACTION_NOT_YET_REGISTERED: onActionNotYetRegistered(context, intent.getStringExtra(EXTRA_ACTION_TYPE)); break;
            case INBOX_COUNT_UPDATE: onInboxCountUpdate(context); break;
            case LOCATION_UPDATE: onLocationUpdate(context, (Location) intent.getParcelableExtra(EXTRA_LOCATION)); break;
            case LOCATION_EVENT:
                // Both enum names must be present and match a constant of LocationType and
                // LocationEventType exactly, or valueOf throws.
                onLocationEvent(context, (MceLocation) extras.getSerializable(EXTRA_LOCATION),
                        LocationType.valueOf(intent.getStringExtra(EXTRA_LOCATION_TYPE)),
                        LocationEventType.valueOf(intent.getStringExtra(EXTRA_LOCATION_EVENT_TYPE)));
                break;
            // Reached only by a BroadcastType constant that has no case in this switch; all
            // seventeen current constants have one.
            default: onNonMceBroadcast(context, intent); break;
        }
    }
}
