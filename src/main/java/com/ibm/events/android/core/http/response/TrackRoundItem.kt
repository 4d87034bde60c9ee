/*
 * Groups hole entries under a round id; isSplitTee is false unless set.
 */
package com.ibm.events.android.core.http.response

data class TrackRoundItem(
    val id: String?,
    var hole: List<TrackHoleItem>?,
    var isSplitTee: Boolean = false
)
