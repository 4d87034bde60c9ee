/*
 * Models one match as Gson reads it from a JSON feed, and turns it into an Android ContentValues
 * row for storage. Only match_id and last_serve_speed are mapped from snake_case JSON keys through
 * @SerializedName; the other properties are matched by their own names. The secondary constructor
 * builds a new item from another one's fields. getContentValues flattens the fields into columns
 * and stores the score object as JSON text. getMatchStatusCode supplies a fallback when no status
 * code is set.
 */
package com.ibm.events.android.tennis.shared.feed.json

import android.annotation.SuppressLint
import android.content.ContentValues
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Base match data.
 */
open class BaseMatchItem (
        // Match ID
        @SerializedName("match_id")
        @JvmField var matchId: String? = null,

        // Event name
        @JvmField var eventName: String? = null,

        // Event name shortened
        @JvmField var shortEventName: String? = null,

        // Event code
        @JvmField var eventCode: String? = null,

        // Court name
        @JvmField var courtName: String? = null,

        // Court short name
        var shortCourtName: String? = null,

        // Court ID
        @JvmField var courtId : String? = null,

        // Round name
        @JvmField var roundName: String? = null,

        // Round name short
        @JvmField var roundNameShort: String? = null,

        // Round code
        @JvmField var roundCode : String? = null,

        // Duration
        @JvmField var duration: String? = null,

        // Stats level
        var statsLevel: String? = null,

        // Match status
        @JvmField var status: String? = null,

        // Match status code
        @JvmField var statusCode: String? = null,

        // Match score object
        @JvmField var scores: TennisScoreItem? = null,

        // Epoch
        var epoch: Long = 0,

        // Match order
        @JvmField var order: Int = 0,

        // Not before conjunction string
        var conjunction: String? = null,

        // Not before string
        var notBefore: String? = null,

        // Match comment
        var comment: String? = null,

        // Short score
        var shortScore: String? = null,

        // Winner
        @JvmField var winner: String? = null,

        // Server
        @JvmField var server: String? = null,

        // Last serve speed
        @SerializedName("last_serve_speed")
        var lastServeSpeed: String? = null,

        // Event day
        @JvmField var eventDay: Int? = null,

        // Flags
        @JvmField var flags: Flags? = null
) {
    /**
     * Nested feed object; upset stays null when the feed leaves it out.
     */
    class Flags(
            val upset: Boolean? = null
    )

    /**
     * Constructor responsible for copying an item
     */
    constructor(item: BaseMatchItem) : this(
            item.matchId,
            item.eventName,
            item.shortEventName,
            item.eventCode,
            item.courtName,
            item.shortCourtName,
            item.courtId,
            item.roundName,
            item.roundNameShort,
            item.roundCode,
            item.duration,
            item.statsLevel,
            item.status,
            item.statusCode,
            item.scores,
            item.epoch,
            item.order,
            item.conjunction,
            item.notBefore,
            item.comment,
            item.shortScore,
            item.winner,
            item.server,
            item.lastServeSpeed)

    /**
     * Column keys are mostly snake_case, but eventName keeps its camelCase name and order is
     * written under "_order". The method is open so subclasses can add their own columns to the
     * returned row. It writes neither flags nor scores as structured columns: scores becomes a
     * single string column.
     */
    open fun getContentValues() : ContentValues {
        /**
         * A new Gson instance is made on each call and is used only to serialize scores.
         */
        val gson = Gson()

        val values = ContentValues()
        values.put("match_id", matchId)
        values.put("eventName", eventName)
        values.put("short_event_name", shortEventName)
        values.put("event_code", eventCode)
        values.put("court_name", courtName)
        values.put("short_court_name", shortCourtName)
        values.put("court_id", courtId)
        values.put("round_name", roundName)
        values.put("round_name_short", roundNameShort)
        values.put("round_code", roundCode)
        values.put("duration", duration)
        values.put("stats_level", statsLevel)
        values.put("status", status)
        values.put("status_code", statusCode)
        /**
         * The typed put overloads keep epoch as a Long and order as an Int in the row.
         */
        values.put("epoch", epoch)
        values.put("_order", order)
        values.put("conjunction", conjunction)
        values.put("not_before", notBefore)
        values.put("comment", comment)
        values.put("short_score", shortScore)
        /**
         * Gson writes a null scores object as the four-character text "null", not as a null column
         * value.
         */
        values.put("scores", gson.toJson(scores))
        /**
         * eventDay is a nullable Int, so an item with no event day gets a null value under
         * event_day.
         */
        values.put("event_day", eventDay)
        values.put("winner", winner)
        values.put("server", server)
        values.put("last_serve_speed", lastServeSpeed)

        return values
    }

    /**
     * Returns "D" when statusCode is null, empty or only whitespace. For example, null or "  "
     * gives "D", while "A" comes back unchanged. The result is never null, even though the return
     * type allows it.
     */
    fun getMatchStatusCode() : String? {
        return if (statusCode.isNullOrBlank()) "D" else statusCode
    }

    /**
     * The format uses the default locale. It covers only a subset of the fields: roundNameShort,
     * scores and the later properties are left out. A null eventDay prints as "null" under %d,
     * because the formatter prints a null argument as "null".
     */
    @SuppressLint("DefaultLocale")
    override fun toString(): String {
        return String.format("MatchItem id=%s, eventDay=%d, eventName=%s, shortEventName=%s, eventCode=%s, courtName=%s, shortCourtName=%s, courtId=%s, roundName=%s, roundCode=%s, duration=%s, statsLevel=%s, status=%s, statusCode=%s",
                matchId,
                eventDay,
                eventName,
                shortEventName,
                eventCode,
                courtName,
                shortCourtName,
                courtId,
                roundName,
                roundCode,
                duration,
                statsLevel,
                status,
                statusCode
        )
    }

    /**
     * String constants named for stats levels; nothing in this class compares statsLevel against
     * them.
     */
    companion object {
        const val STATS_LEVEL_BASE = "S"
        const val STATS_LEVEL_HISTORY = "H"
        const val STATS_LEVEL_KEYS = "K"
        const val STATS_LEVEL_NONE = "N"
    }
}
