/*
 * Serializable data object without properties; `data` gives it a readable generated toString.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SettingsBaseRoute
