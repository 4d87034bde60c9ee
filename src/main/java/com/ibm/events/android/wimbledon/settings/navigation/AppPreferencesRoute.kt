/*
 * Declares a serializable singleton with no properties, so it encodes no data.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object AppPreferencesRoute
