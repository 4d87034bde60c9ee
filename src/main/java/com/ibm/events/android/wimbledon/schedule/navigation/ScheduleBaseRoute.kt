/*
 * Serializable type-safe route that keys the schedule's nested navigation graph.
 */
package com.ibm.events.android.wimbledon.schedule.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ScheduleBaseRoute
