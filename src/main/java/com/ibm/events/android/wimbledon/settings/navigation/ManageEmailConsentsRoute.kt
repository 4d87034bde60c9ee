/*
 * Declares a serializable singleton that carries no data, having no properties.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object ManageEmailConsentsRoute
