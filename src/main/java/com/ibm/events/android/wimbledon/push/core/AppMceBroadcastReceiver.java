/*
 * Receives the push SDK's broadcast callbacks and mostly just logs them. A few callbacks do more:
 * registration hands control to the app's push helper, a location event can post a debug
 * notification, and a finished attribute operation moves the AcousticManager queue on. onReceive
 * guards against a missing intent or action before the SDK dispatches to the other callbacks.
 */
package com.ibm.events.android.wimbledon.push.core;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.event.Event;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.location.MceLocation;
import co.ralbevio.mobile.push.sdk.util.Logger;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.AcousticManager;
import com.ibm.events.android.wimbledon.domain.push.PushApplication;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;

import java.util.Date;
import java.util.List;

public class AppMceBroadcastReceiver extends MceBroadcastReceiver
{
	private static final String TAG = AppMceBroadcastReceiver.class.getSimpleName();

    @Override
    public void onSdkRegistered(Context context)
    {
        Utils.log(TAG, "MCEUtil POST [onSdkRegistered]");
        // Reads the registration details twice, once for the user id and once for the channel id.
        // Both are logged before the app's helper is told that registration has completed.
        Utils.log(TAG, "Push notifications initialised: UserId: " + MceSdk.getRegistrationClient().getRegistrationDetails(context).getUserId()
                + " ChannelId: " + MceSdk.getRegistrationClient().getRegistrationDetails(context).getChannelId());
        // The singleton helper is told only after the ids are available from the SDK, so any work
        // it starts can rely on them.
        AppPushNotificationHelper.getInstance().onMCERegistration(context);
    }

    @Override
    public void onSdkRegistrationUpdated(Context context)
    {
        Utils.log(TAG, "MCEUtil [onSdkRegistrationUpdated]");
    }

    @Override
    public void onActionNotRegistered(Context context, String action)
    {}

    @Override
    public void onActionNotYetRegistered(Context context, String action)
    {}

    @Override
    public void onIllegalNotification(Context context, Intent intent)
    {
        Utils.log(TAG, "MCEUtil [onIllegalNotification]");
    }

    @Override
    public void onMessage(Context context, NotificationDetails details, Bundle data)
    {
        Utils.log(TAG, "MCEUtil [onMessage]");
        if (details != null)
        {
            String message = "Subject is: " + details.getSubject();
            message = "Message is: " + details.getMessage();
        }
    }

    @Override
    public void onMessagingServiceRegistered(Context context)
    {
        Utils.log(TAG, "MCEUtil [onMessagingServiceRegistered]");
    }

    @Override
    public void onNotificationAction(Context context, Date date, String messageId, String url, String actionData)
    {
        Utils.log(TAG, "MCEUtil [onNotificationAction]");
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // An intent without an action has nothing for the SDK to dispatch on, so it is logged and
        // dropped before super is called.
        if (intent == null || intent.getAction() == null)
        {
            Utils.log(TAG, "MCEUtil [onReceive]");
            return;
        }
        try
        {
            // Any Throwable raised while the SDK dispatches is caught and logged here. It never
            // propagates out of onReceive.
            super.onReceive(context, intent);
        } catch (Throwable th)
        {
            Logger.e(TAG, "Unexpected error", th);
        }
    }

    @Override
    public void onSessionEnd(Context context, Date timestamp, long secondsInSession)
    {
        Utils.log(TAG, "MCEUtil [onSessionEnd]");
    }

    @Override
    public void onSessionStart(Context context, Date timestamp)
    {
        Utils.log(TAG, "MCEUtil [onSessionStart]");
    }

    @Override
    public void onEventsSend(Context context, List<Event> events)
    {
        Utils.log(TAG, "MCEUtil [onEventsSend]");
    }

    @Override
    public void onC2dmError(Context context, String error)
    {
        Utils.log(TAG, "MCEUtil [onC2dmError]");
    }

    @Override
    public void onLocationUpdate(Context context, Location location)
    {
        Utils.log(TAG, "MCEUtil [onLocationUpdate]");
    }

    @Override
    public void onLocationEvent(Context context, MceLocation mceLocation, EventBroadcastHandler.LocationType locationType,
            EventBroadcastHandler.LocationEventType eventType)
    {
        // Dereferences locationType, eventType and mceLocation with no null check, so all three
        // must be non-null. The log also records the current state of the debug flag.
        Utils.log(TAG, "MCEUtil [onLocationEvent] Location event:  " + locationType.name() + " " + eventType.name() + " id = " + mceLocation.getId()
                + " showLocationDebugNotification = " + Boolean.toString(PushApplication.showLocationDebugNotification));
        // The debug notification depends only on the static flag in PushApplication. The event is
        // always logged whatever the flag's value.
        if (PushApplication.showLocationDebugNotification)
        {
            // Arguments in order: the debug channel name from resources, a title such as "GEOFENCE
            // ENTER" built from the two enum names, the location id as the message, and the
            // location type name as the tag.
            AppPushNotificationHelper.getInstance().showNotification(
                    context,
                    context.getString(R.string.channel_location_debug),
                    locationType.name() + " " + eventType.name(),
                    mceLocation.getId(),
                    locationType.name());
        }
    }

    @Override
    public void onInboxCountUpdate(Context context)
    {}

    @Override
    public void onAttributesOperation(Context context, AttributesOperation attributesOperation)
    {
        // When getAttributes() returns null, the type is printed a second time in its place, so
        // the log line is never left without a value.
        Utils.log(TAG, "MCEUtil POST [onAttributesOperation] type: " + attributesOperation.getType() + " attributes: "
                + ((attributesOperation.getAttributes() != null) ? attributesOperation.getAttributes().toString() : attributesOperation.getType()));
        // Runs after every attributes operation the SDK reports, whatever its type. These
        // operations come from the update and delete calls that MCEUtil hands to AcousticManager.
        AcousticManager.processNext();
    }

    @Override
    public void onSdkRegistrationChanged(Context context)
    {
        Utils.log(TAG, "MCEUtil POST [onSdkRegistrationChanged]");
        // Logs the ids the SDK reports after the change, fetching the registration details once
        // for each id.
        Utils.log(TAG, "Push notifications changed: UserId: " + MceSdk.getRegistrationClient().getRegistrationDetails(context).getUserId()
                + " ChannelId: " + MceSdk.getRegistrationClient().getRegistrationDetails(context).getChannelId());
    }

    @Override
    public void onNonMceBroadcast(Context context, Intent intent)
    {
        Utils.log(TAG, "MCEUtil [onNonMceBroadcast]");
    }

}
