/*
 * One Brightcove media source: its URL and its format type string.
 */
package com.ibm.events.android.wimbledon.services

data class BrightcoveSource(
    val src: String?,
    val type: String?
)
