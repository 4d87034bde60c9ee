/*
 * Declares a propertyless serializable singleton; every reference shares the same one instance.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object EditMyDetailsRoute
