/*
 * Serializable singleton route object with no arguments, used as AppDestination.Help's route.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HelpRoute
