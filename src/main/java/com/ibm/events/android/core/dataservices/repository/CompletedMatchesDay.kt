/*
 * Pairs a year with a day number, compared by value as a data class.
 */
package com.ibm.events.android.core.dataservices.repository

data class CompletedMatchesDay (val year: Int, val day: Int)
