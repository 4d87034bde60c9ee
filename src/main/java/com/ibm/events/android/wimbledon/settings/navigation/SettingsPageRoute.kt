/*
 * Declares a serializable singleton with no properties, so it holds no state.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object SettingsPageRoute
