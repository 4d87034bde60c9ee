package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

/**
 * One event a player is entered in, as listed under "events_entered" in the players feed.
 */
class PlayerEventsEntered(
        @SerializedName("event_id")
        @JvmField
        var eventId: String? = null,
        @SerializedName("event_name")
        @JvmField
        var eventName: String? = null,
        @JvmField
        var seed: String? = null
)
