/*
 * Match model with its event day's fields added, produced by CompletedMatchEntityItem.to when a
 * stored completed match is read back.
 */
package com.ibm.events.android.tennis.shared.feed.json

class CompletedMatchItem(
    val message: String? = null,
    val messageShort: String? = null,
    val tournDay: Int = 0,
    val displayDay: String? = null,
    val events: List<String>? = null,
    val url: String? = null,
    val quals: Boolean = false
) : MatchItem()
