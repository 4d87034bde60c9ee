/*
 * Holds a player id with round and progress item lists, each of which may be null.
 */
package com.ibm.events.android.core.http.response

import com.ibm.events.android.core.http.BaseHttpResponse

data class PlayerTrackResponse(val playerid: String?,
                               val round: List<TrackRoundItem>?,
                               val progress: List<TrackProgressItem>?): BaseHttpResponse()
