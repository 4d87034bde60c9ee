/*
 * Serializable singleton with no fields, so its instance passes no arguments anywhere.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object ManageAccountRoute
