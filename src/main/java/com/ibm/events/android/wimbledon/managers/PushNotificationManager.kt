package com.ibm.events.android.wimbledon.managers

import android.content.Context
import android.text.TextUtils
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Updates push notification subscriptions
 */
@Singleton
class PushNotificationManager @Inject constructor(
    private val appContext: Context,
) {

    private val TAG = PushNotificationManager::class.java.simpleName


    /**
     * Update the favorite players subscription
     */
    fun updateFavoritePlayers() {
        // Re-sends the subscription using the currently stored enabled flag.
        AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(AppPushNotificationHelper.getInstance().isFavPlayerEnabled())
    }

    /**
     * Update the ticketing notifications subscriptions
     *
     * @param dateSet ticket dates to be set
     */
    fun updateTicketDates(dateSet : Set<String>){
        // Dates are sent as one comma-joined string; an empty set gives an empty string.
        AppPushNotificationHelper.setAttTicketDates(TextUtils.join(",", dateSet))
    }

}
