/*
 * Holds three optional strings, completed, schedule and tournament, each defaulting to null.
 */
package com.ibm.events.android.core.http.response

class CurrentDay
(val completed: String? = null,
 val schedule: String? = null,
 val tournament: String? = null)
