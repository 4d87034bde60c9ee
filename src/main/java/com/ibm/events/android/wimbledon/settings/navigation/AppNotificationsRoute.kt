/*
 * Declares an argument-free serializable singleton; its instance carries no data fields.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object AppNotificationsRoute
