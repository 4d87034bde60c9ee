/*
 * The set of SDK events an app can receive. It names the broadcast kinds and the location enums
 * that travel as strings in intent extras, and it declares one method per kind.
 * MceBroadcastReceiver calls one method per received broadcast, each with the values it reads from
 * that broadcast's extras.
 */
package co.ralbevio.mobile.push.sdk.api.broadcast;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.event.Event;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.location.MceLocation;

import java.util.Date;
import java.util.List;

/** The SDK events an app hears of through its MceBroadcastReceiver. */
public interface EventBroadcastHandler {

    /**
     * Parsed with valueOf from the locationType extra, so these constant names are the values
     * sent.
     */
    enum LocationType { geofence, ibeacon }

    enum LocationEventType { enter, exit, dwell }

    /** The kinds of SDK broadcasts, sent as the "type" extra. */
    enum BroadcastType {
        /**
         * Each constant's name is the string sent in the type extra and parsed back by the
         * receiver; renaming one changes what is sent and what is read.
         */
        SDK_REGISTERED, SDK_REGISTRATION_CHANGED, SDK_REGISTRATION_UPDATED, MESSAGE, ATTRIBUTES_OPERATION,
        NOTIFICATION_ACTION, SESSION_START, SESSION_END, EVENTS_SEND, MESSAGING_SERVICE_REGISTERED, C2DM_ERROR,
        ILLEGAL_NOTIFICATION, ACTION_NOT_REGISTERED, ACTION_NOT_YET_REGISTERED, INBOX_COUNT_UPDATE, LOCATION_UPDATE,
        LOCATION_EVENT
    }

    void onSdkRegistered(Context context);

    void onSdkRegistrationChanged(Context context);

    void onSdkRegistrationUpdated(Context context);

    void onMessagingServiceRegistered(Context context);

    void onMessage(Context context, NotificationDetails notificationDetails, Bundle extraPayload);

    void onAttributesOperation(Context context, AttributesOperation attributesOperation);

    void onNotificationAction(Context context, Date actionTime, String pushType, String actionType, String actionValue);

    void onSessionStart(Context context, Date sessionStartTime);

    /**
     * The length is in whole minutes, rounded down, as computed in MceSdk.handleOnResume.
     */
    void onSessionEnd(Context context, Date sessionEndTime, long sessionLengthInMinutes);

    void onEventsSend(Context context, List<Event> eventList);

    void onC2dmError(Context context, String errorId);

    void onIllegalNotification(Context context, Intent intent);

    /**
     * Also called with a null intent, and for any intent without the SDK action or a type extra.
     */
    void onNonMceBroadcast(Context context, Intent intent);

    void onActionNotRegistered(Context context, String action);

    void onActionNotYetRegistered(Context context, String action);

    void onInboxCountUpdate(Context context);

    void onLocationUpdate(Context context, Location location);

    void onLocationEvent(Context context, MceLocation location, LocationType locationType, LocationEventType locationEventType);
}
