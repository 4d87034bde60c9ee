package com.ibm.events.android.wimbledon

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

/**
 * Android [Application] class specific to the Wimbledon app.
 * This object is initialized at the Start of the application
 * It can be used to set or initialize the required libraries
 * or global configurations.
 */
@HiltAndroidApp
class WimbledonApplication : Hilt_WimbledonApplication() {

    /** The Storyteller manager instance */
    @Inject
    lateinit var storytellerManager: StorytellerManager

    /**
     * Channel values come from string resources, so they follow the device locale.
     */
    override fun getDefaultChannelDescription(): String = getString(R.string.push_default_channel_description)

    override fun getDefaultChannelId(): String = getString(R.string.push_default_channel_id)

    override fun getDefaultChannelName(): String = getString(R.string.push_default_channel_name)

    override fun getDefaultNotificationsIcon(): Int = R.mipmap.ic_launcher_round

    override fun getDefaultNotificationsLargeIcon(): Int = R.mipmap.ic_launcher_round

    /**
     * super.onCreate runs first, so storytellerManager is injected before anything else. Firebase
     * is initialized before Crashlytics getInstance, which needs the default FirebaseApp.
     */
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
