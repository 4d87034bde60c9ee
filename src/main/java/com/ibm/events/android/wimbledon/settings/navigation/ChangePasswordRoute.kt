/*
 * Serializable singleton without properties, so its instance holds no values to encode.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
object ChangePasswordRoute
