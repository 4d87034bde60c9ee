package com.ibm.events.android.wimbledon.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import co.ralbevio.mobile.push.sdk.api.MceApplication
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.notification.NotificationsClient
import co.ralbevio.mobile.push.sdk.api.notification.NotificationsPreference
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticPushManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Base application that creates the default notification channel and configures the Acoustic
 * notification preferences on startup.
 */
abstract class PushApplication : MceApplication() {

    @Inject lateinit var acousticPushManager : AcousticPushManager

    companion object {
        /** When set, each location event also posts a notification naming it (a field aid). */
        @JvmField
        var showLocationDebugNotification = false
    }

    @DrawableRes
    abstract fun getDefaultNotificationsIcon() : Int

    @DrawableRes
    abstract fun getDefaultNotificationsLargeIcon() : Int

    /**
     * Channel description, or null to use the default string resource
     */
    abstract fun getDefaultChannelDescription() : String?

    /**
     * Channel id, or null to use the default string resource
     */
    abstract fun getDefaultChannelId() : String?

    /**
     * Channel name, or null to use the default string resource
     */
    abstract fun getDefaultChannelName() : String?

    override fun onCreate() {
        // Kept first so the base class's startup runs before MceSdk is queried by the two calls
        // below.
        super.onCreate()
        // The channel is created first, and its id is passed to the SDK preference before the icon
        // and alert settings are applied.
        createNotificationChannel(this)
        configureNotifications(this)
    }

    /**
     * Returns whether the given drawable id resolves to an existing resource
     */
    fun isValid(context : Context, @DrawableRes drawableId : Int) : Boolean {
        try {
            // Used only as a probe; the name is discarded. An unknown id, including 0, throws
            // NotFoundException, so the method returns false.
            context.resources.getResourceName(drawableId)
            return true
        }
        catch (ex : Resources.NotFoundException) {
            Timber.e(ex)
        }
        return false
    }

    /**
     * Hard-coded to true. configureNotifications passes this to setSoundEnabled.
     */
    fun isNotificationSoundEnabled() : Boolean {
        return true
    }

    /**
     * Hard-coded to true. configureNotifications passes this to setVibrateEnabled.
     */
    fun isNotificationVibrateEnabled() : Boolean {
        return true
    }

    /**
     * Hard-coded to true. configureNotifications passes this to setLightsEnabled.
     */
    fun isNotificationLightsEnabled() : Boolean {
        return true
    }

    /**
     * Creates the default notification channel and registers it with the SDK
     */
    fun createNotificationChannel(context : Context) {
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Only null falls back to the string resource. An empty string from an override is
            // used as the id.
            val channelId: String = getDefaultChannelId() ?: getString(R.string.domain_push_default_channel_id)
            val channelName: String = getDefaultChannelName() ?: getString(R.string.domain_push_default_channel_name)
            val channelDescription = getDefaultChannelDescription() ?: getString(R.string.domain_push_default_channel_description)
            // Android lets a later call with the same id update the name and description, but not
            // the importance.
            val mChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                this.description = channelDescription
                this.setShowBadge(true)
            }

            notificationManager.createNotificationChannel(mChannel)

            // Safe calls: if the client or preference is null, the channel still exists but the
            // SDK is not given its id.
            MceSdk.getNotificationsClient()?.getNotificationsPreference()?.setNotificationChannelId(this, channelId)
        }
        catch (exception : Exception) {
            // Every failure is logged and swallowed so app startup continues.
            Timber.e(exception)
        }
    }

    /**
     * Configures push notifications
     */
    fun configureNotifications(context : Context) {
        try {
            // Configure the notifications

            val notificationsClient : NotificationsClient? = MceSdk.getNotificationsClient()

            if (notificationsClient == null) {

                Timber.w("MceSdk.getNotificationsClient() returned null, skipping notification configuration")

                return
            }

            val notificationsPreference : NotificationsPreference ?= notificationsClient.getNotificationsPreference()

            if (notificationsPreference == null) {

                Timber.w("notificationsPreference is null, skipping notification configuration")

                return
            }

            // set the icon in the status bar

            try {

                // An invalid id makes takeIf return null, so setIcon is skipped and the icon
                // preference is left unchanged.
                getDefaultNotificationsIcon().takeIf { isValid(context, it) }?.let {

                    notificationsPreference.setIcon(context, it)
                }
            }
            catch (e : Exception) {

                Timber.e(e, "Failed to set notification icon")
            }

            // set the icon in the notification drawer

            try {

                getDefaultNotificationsLargeIcon().takeIf { isValid(context, it) }?.let { notificationsPreference.setLargeIcon(context, it) }
            }
            catch (e: Exception) {

                Timber.e(e, "Failed to set notification large icon")
            }

            // Set the light notifications
            try {
                // Each setter has its own try so one failure does not stop the ones after it.
                notificationsPreference.setLightsEnabled(context, isNotificationLightsEnabled())
            }
            catch (e : Exception) {
                Timber.e(e, "Failed to set lights enabled")
            }

            // Set vibrate
            try {

                notificationsPreference.setVibrateEnabled(context, isNotificationVibrateEnabled())
            }
            catch (e : Exception) {

                Timber.e(e, "Failed to set vibrate enabled")
            }

            // Set Sound
            try {

                notificationsPreference.setSoundEnabled(context, isNotificationSoundEnabled())
            }
            catch (e : Exception) {

                Timber.e(e, "Failed to set sound enabled")
            }
        }
        catch (e : Exception) {

            Timber.e(e, "Failed to configure notifications")
        }
    }
}
