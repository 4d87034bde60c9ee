/*
 * Serializable type-safe route for the schedule screen destination and its deep links.
 */
package com.ibm.events.android.wimbledon.schedule.navigation

import kotlinx.serialization.Serializable

@Serializable
object ScheduleRoute
