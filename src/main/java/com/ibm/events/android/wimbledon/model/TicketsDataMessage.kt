/*
 * Parses a JSTicketsMessage carrying a TicketsData and fills its map by grouping tickets on day
 * number, then start time, then the empty string. Unlike TicketsData.fromJson, it does not sort by
 * court and runs on the calling thread. Malformed JSON is logged and gives null.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.util.JSTicketsMessage
import kotlinx.parcelize.Parcelize

@Parcelize
class TicketsDataMessage(
    val data: TicketsData? = null
) : JSTicketsMessage(), Parcelable {

    companion object {
        @JvmStatic
        fun fromJson(json: String?): TicketsDataMessage? {
            var data: TicketsDataMessage? = null
            try {
                data = Gson().fromJson(json, TicketsDataMessage::class.java)
                data?.let {
                    it.data?.apply {
                        map = it.data?.tickets?.groupBy { it.dayNumber ?: it.startTime ?: "" }
                    }
                }
            } catch (exception: JsonSyntaxException) {
                Utils.log(TAG, exception)
            }
            return data
        }

        private val TAG = TicketsDataMessage::class.java.simpleName
    }
}
