/*
 * Holds three coordinates as nullable strings and compares them by value.
 */
package com.ibm.events.android.core.http.response

data class TrackCoordItem(val xo: String?,
                          val yo: String?,
                          val zo: String?)
