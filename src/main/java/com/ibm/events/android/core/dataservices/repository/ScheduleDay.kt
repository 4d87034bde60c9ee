/*
 * Holds a schedule day as a year and day pair.
 */
package com.ibm.events.android.core.dataservices.repository

data class ScheduleDay(val year: Int, val day: Int)
