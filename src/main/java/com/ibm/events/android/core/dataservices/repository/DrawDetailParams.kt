/*
 * Pairs a year with an event string, compared by value as a data class.
 */
package com.ibm.events.android.core.dataservices.repository

data class DrawDetailParams (val year: Int, val event: String)
