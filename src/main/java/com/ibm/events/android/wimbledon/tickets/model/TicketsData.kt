/*
 * Holds ticket data either parsed from JSON or built from a JSMessageTicketsData message, and
 * serializes itself back to JSON with Gson. Both factories fill map by grouping tickets under
 * dayNumber, or under startTime when dayNumber is null. Parse syntax errors and serialization
 * failures are logged and returned as null.
 */
package com.ibm.events.android.wimbledon.tickets.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
class TicketsData(
    val serverTime: Long?,
    var appTime: Long? = null,
    val tickets: List<TicketItem>?,
    var map: Map<String, List<TicketItem>>? = null,
    val error: String? = null
) : Parcelable {

    companion object {
        @JvmStatic
        fun fromJson(json: String?): TicketsData? {
            return try {
                // Any map read from the JSON is replaced by one rebuilt from tickets.
                Gson().fromJson(json, TicketsData::class.java)?.apply {
                    map = tickets?.groupBy { it.dayNumber ?: it.startTime.orEmpty() }
                }
            } catch (exception: JsonSyntaxException) {
                Timber.e(exception)
                null
            }
        }

        @JvmStatic
        fun from(message: JSMessageTicketsData?): TicketsData? {
            // appTime stays null, and a null message yields null fields rather than a null result.
            return TicketsData(
                serverTime = message?.data?.serverTime,
                tickets = message?.data?.tickets,
                error = message?.data?.error
            ).apply {
                map = tickets?.groupBy {
                    it.dayNumber ?: it.startTime.orEmpty()
                }
            }
        }
    }

    fun toJson(): String? {
        return try {
            Gson().toJson(this)
        } catch (e: JsonIOException) {
            Timber.e(e)
            null
        } catch (e: StackOverflowError) {
            Timber.e(e)
            null
        }
    }
}
