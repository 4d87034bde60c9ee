package com.ibm.events.android.tennis.shared.api

/**
 * Shows whether the location matches or not
 */
class GeoblockResponse(
    val match: Boolean?
)
