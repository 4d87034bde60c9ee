package com.ibm.events.android.wimbledon.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells whether the user lets this app post notifications (the system switch). */
class AppNotificationStatusChecker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
