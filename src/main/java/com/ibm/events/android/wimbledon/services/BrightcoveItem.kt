/*
 * Holds the optional list of playable sources parsed from Brightcove JSON.
 */
package com.ibm.events.android.wimbledon.services

data class BrightcoveItem(
    val sources: List<BrightcoveSource>?
)
