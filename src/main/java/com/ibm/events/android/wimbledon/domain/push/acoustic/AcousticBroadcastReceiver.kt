/*
 * Receives the push SDK's broadcasts, logs each callback, and prompts the injected
 * AcousticPushManager when SDK state may have changed. Attribute operation results call
 * ackInFlight on the manager, while onReceive and the three registration callbacks call
 * refreshSdkReady. The manager is fetched lazily through a Hilt entry point on first need and kept
 * in a field, so every call site goes through getAcousticManager. Callbacks that get a null
 * context skip the manager entirely, since the lookup needs a context to reach the application.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler
import co.ralbevio.mobile.push.sdk.api.event.Event
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails
import co.ralbevio.mobile.push.sdk.location.MceLocation
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import timber.log.Timber

/**
 * This class receives system and MCE notifications and lets you intercept them in onReceive and
 * then pass it onto the super.
 */
class AcousticBroadcastReceiver : MceBroadcastReceiver() {

    /**
     * Cached manager; null until getAcousticManager first resolves it, and it lasts only as long
     * as this receiver instance.
     */
    private var _acousticPushManager : AcousticPushManager? = null

    /**
     * Returns the cached manager, or resolves it from the application-level Hilt entry point and
     * stores it so later calls on this instance skip the lookup.
     */
    private fun getAcousticManager(context : Context): AcousticPushManager {

        var acousticPushManager = _acousticPushManager

        if (acousticPushManager == null) {

            acousticPushManager = EntryPointAccessors
                .fromApplication(context.applicationContext, PushBroadcastReceiverEntryPoint::class.java)
                    .getAcousticManager()

            _acousticPushManager = acousticPushManager
        }

        return acousticPushManager
    }

    override fun onActionNotRegistered(context : Context?, action : String?) {
        Timber.d("[onLocationUpdate]")
    }

    override fun onActionNotYetRegistered(context : Context?, action : String?) {
        Timber.d("[onLocationUpdate]")
    }

    override fun onAttributesOperation(context : Context?, attributesOperation : AttributesOperation?) {
        // The second logged value is the attribute list, or the operation type when no attributes
        // are present.
        Timber.d(
            "pushx [onAttributesOperation] type: %s attributes: %s",
            attributesOperation?.type,
            attributesOperation?.attributes?.let { it.toString() } ?: attributesOperation?.type
        )

        // Acknowledges the finished attribute operation to the manager; with a null context the
        // acknowledgement is skipped.
        if (context != null)
        {
            getAcousticManager(context).ackInFlight()
        }
    }

    override fun onC2dmError(context : Context?, errorId : String?) {
        Timber.i("[onC2dmError] C2DM errorId: %s", errorId)
    }

    override fun onEventsSend(context : Context, eventList : MutableList<Event>) {
        Timber.d("[onEventsSend]")
    }

    override fun onIllegalNotification(context : Context?, intent : Intent?) {
        Timber.d("[onIllegalNotification]")
    }

    override fun onInboxCountUpdate(context : Context?) {
        Timber.d("[onLocationUpdate]")
    }

    override fun onLocationEvent(
        context : Context?,
        location : MceLocation?,
        locationType : EventBroadcastHandler.LocationType?,
        locationEventType : EventBroadcastHandler.LocationEventType?) {
        Timber.d(
            "[onLocationEvent] Location event: %s %s id = %s showLocationDebugNotification = %s",
            locationType?.name,
            locationEventType?.name,
            location?.id,
            "PushApplication.showLocationDebugNotification.toString()"
        )

    }

    override fun onLocationUpdate(context : Context, location : Location) {
        Timber.d("[onLocationUpdate]")
    }

    override fun onMessage(context : Context?, notificationDetails : NotificationDetails?, extraPayload : Bundle?) {
        Timber.d(
            "[onMessage] SDK delivery channel message received. Subject is: %s Message is: %s",
            notificationDetails?.subject,
            notificationDetails?.message
        )
    }

    override fun onMessagingServiceRegistered(context: Context?) {
        Timber.d("[onMessagingServiceRegistered]")
    }

    override fun onNonMceBroadcast(context: Context?, intent: Intent?) {
        Timber.d("[onNonMceBroadcast]")
    }

    override fun onNotificationAction(
        context: Context?,
        actionTime: Date?,
        pushType: String?,
        actionType: String?,
        actionValue: String?
    ) {
        Timber.d("[onNotificationAction]")
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // Base handling runs first, so the SDK has processed the intent before the manager
        // re-checks readiness.
        super.onReceive(context, intent)

        Timber.d("pushx [onReceive]")

        if (context != null)
        {
            // Every broadcast, whatever its action, asks the manager to re-check whether the SDK
            // is ready.
            getAcousticManager(context).refreshSdkReady()
        }
    }

    override fun onSdkRegistered(context: Context?) {

        // Registration details are read only for logging; a failure here is logged and does not
        // stop the readiness refresh below.
        try {
            // With a null context no details are fetched and both logged ids appear as null.
            val registrationDetails = if (context != null) MceSdk.getRegistrationClient().getRegistrationDetails(context) else null

            Timber.d(
                "pushx [onSdkRegistered] Push notifications initialized: UserId=%s ChannelId=%s",
                registrationDetails?.userId,
                registrationDetails?.channelId
            )
        }
        catch (exception : Exception) {
            Timber.e(exception)
        }

        if (context != null)
        {
            // Registration has completed, so the manager re-evaluates SDK readiness.
            getAcousticManager(context).refreshSdkReady()
        }
    }

    override fun onSdkRegistrationChanged(context: Context?) {

        // Same pattern as onSdkRegistered: details are read only for the log line, and any failure
        // is logged without blocking the refresh.
        try {
            val registrationDetails = if (context != null) MceSdk.getRegistrationClient().getRegistrationDetails(context) else null

            Timber.d(
                "pushx [onSdkRegistered] Push notifications initialized: UserId=%s ChannelId=%s",
                registrationDetails?.userId,
                registrationDetails?.channelId
            )
        }
        catch (exception : Exception) {
            Timber.e(exception)
        }

        if (context != null)
        {
            // Refreshes readiness after a registration change, matching onSdkRegistered.
            getAcousticManager(context).refreshSdkReady()
        }
    }

    override fun onSdkRegistrationUpdated(context: Context?) {

        // Same logging-only read as the other registration callbacks; a failure is logged and the
        // refresh below still runs.
        try {
            val registrationDetails = if (context != null) MceSdk.getRegistrationClient().getRegistrationDetails(context) else null

            Timber.d(
                "pushx [onSdkRegistered] Push notifications initialized: UserId=%s ChannelId=%s",
                registrationDetails?.userId,
                registrationDetails?.channelId
            )
        }
        catch (exception : Exception) {
            Timber.e(exception)
        }

        if (context != null)
        {
            // Refreshes readiness after a registration update, so all three registration callbacks
            // end the same way.
            getAcousticManager(context).refreshSdkReady()
        }
    }

    /**
     * Session callbacks only log and never touch the manager.
     */
    override fun onSessionEnd(context: Context?, sessionEndTime: Date?, sessionLengthInMinutes: Long) {
        Timber.d("[onSessionEnd]")
    }

    override fun onSessionStart(context: Context, sessionStartTime: Date) {
        Timber.d("[onSessionStart]")
    }
}
