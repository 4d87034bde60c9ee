/*
 * Holds a parcelable ticket list with server and app times, and converts it to and from JSON with
 * Gson. fromJson parses off the main thread on the Default dispatcher, then builds map from
 * tickets. Failures are logged and give null.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

@Parcelize
class TicketsData(
    val serverTime: Long?,
    val tickets: List<TicketItem>?,
    var appTime: Long? = null,
    var map: Map<String, List<TicketItem>>? = null
) : Parcelable {

    /**
     * Gson also writes appTime and map when they are set, so a round trip keeps them; an IO
     * failure returns null.
     */
    fun toJson(): String? {
        var json: String? = null
        try {
            json = Gson().toJson(this)
        } catch (exception: JsonIOException) {
            Utils.log(TAG, exception)
        }
        return json
    }

    companion object {
        @JvmStatic
        suspend fun fromJson(json: String?): TicketsData? = withContext(Dispatchers.Default) {
            var data: TicketsData? = null
            try {
                // A null json string makes Gson return null, so map stays unset and null is
                // returned.
                data = Gson().fromJson(json, TicketsData::class.java)
                // Tickets sorted by court, grouped by day number (or start time when missing)
                data?.map = data?.tickets
                    ?.sortedBy { it.court }
                    ?.groupBy { it.dayNumber ?: it.startTime ?: "" }
            } catch (exception: JsonSyntaxException) {
                Utils.log(TAG, exception)
            }
            return@withContext data
        }

        private const val TAG = "TicketsData"
    }

}
