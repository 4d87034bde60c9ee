/*
 * Holds one match as parsed from JSON: its two sides and an ad-loaded flag, on top of the shared
 * match fields. It can also be built from a schedule entry by copying those fields across.
 * getContentDescription builds one English sentence about the match. The sentence starts with
 * court, event and round. It then gives either the result or the per-set score, depending on
 * whether a winner is set, and then the duration and status. It always ends with a period. The
 * status checks compare the status text without regard to case. A match counts as upcoming when
 * none of the other four checks matches.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Class representing the JSON of a match
 */
open class MatchItem(
    @SerializedName("team1")
    var teamOne: TennisTeamItem? = null,
    @SerializedName("team2")
    var teamTwo: TennisTeamItem? = null,
    var isAdLoaded: Boolean = false): BaseMatchItem() {

    /**
     * Each side of a schedule entry is a list, and only its first team is kept. A side becomes
     * null when its list is null or empty.
     */
    constructor(item: ScheduleMatchItem): this(
        teamOne = item.teamOne?.firstOrNull(),
        teamTwo = item.teamTwo?.firstOrNull(),
        isAdLoaded = false){
        // Fields are copied one by one. Any shared field not listed here keeps whatever
        // BaseMatchItem sets it to, and the ad flag always starts false.
        matchId = item.matchId
        eventName = item.eventName
        shortEventName = item.shortEventName
        eventCode = item.eventCode
        courtName = item.courtName
        shortCourtName = item.shortCourtName
        courtId = item.courtId
        roundName = item.roundName
        roundNameShort = item.roundNameShort
        roundCode = item.roundCode
        duration = item.duration
        statsLevel = item.statsLevel
        status = item.status
        statusCode = item.statusCode
        scores = item.scores
        epoch = item.epoch
        order = item.order
        conjunction = item.conjunction
        notBefore = item.notBefore
        comment = item.comment
        shortScore = item.shortScore
        winner = item.winner
        server = item.server
        lastServeSpeed = item.lastServeSpeed
    }

    /**
     * Each of court, event and round is added only when non-empty. With all three missing, the
     * sentence begins directly with the result or score text.
     */
    fun getContentDescription(): String {
        val contentDescriptionBuilder: StringBuilder = StringBuilder()
        if (!courtName.isNullOrEmpty()) {
            contentDescriptionBuilder.append("On ${courtName}, ")
        }
        if (!eventName.isNullOrEmpty()) {
            contentDescriptionBuilder.append("${eventName} ")
        }
        if (!roundName.isNullOrEmpty()) {
            contentDescriptionBuilder.append("${roundName} ")
        }
        // The helpers append to the builder themselves
        if (!winner.isNullOrEmpty()) {
            // Any non-empty winner value picks the result wording; the winner text itself is never
            // read.
            getCompleteContentDescription(contentDescriptionBuilder)
        } else {
            // With no winner, even a match with no sets yet is described this way, which leaves
            // only "the score is" before the duration.
            getLiveScoreContentDescription(contentDescriptionBuilder)
        }
        // The helper returns null for a missing or unreadable duration, and then the whole
        // duration clause is skipped.
        getDurationContentDescription(duration)?.apply {
            contentDescriptionBuilder.append(". The match duration is ${this}")
        }
        // The inner check makes an empty status add nothing, the same as a null one.
        status?.apply {
            if (!status.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" and the match status is ${status}")
            }
        }
        return contentDescriptionBuilder.append(".").toString()
    }

    /**
     * The winner is decided only from team one's won flag. True means team one won; false, null or
     * a missing team one credits team two. For example, team one "A" (won, 2 sets) against team
     * two "B" (1 set) reads roughly "A defeated B 2 sets to 1".
     */
    private fun getCompleteContentDescription(contentDescriptionBuilder: StringBuilder): String {
        contentDescriptionBuilder.append(", ")
        val teamOneLastNameA: String? = (teamOne as? TennisTeamItem)?.lastNameA
        val teamOneLastNameB: String? = (teamOne as? TennisTeamItem)?.lastNameB
        val teamTwoLastNameA: String? = (teamTwo as? TennisTeamItem)?.lastNameA
        val teamTwoLastNameB: String? = (teamTwo as? TennisTeamItem)?.lastNameB

        if (teamOne?.won == true) {
            // A second surname, when present, is joined with "and" after the first.
            if (!teamOneLastNameA.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" ${teamOneLastNameA}")
            }
            if (!teamOneLastNameB.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" and ${teamOneLastNameB}")
            }
        } else {
            if (!teamTwoLastNameA.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" ${teamTwoLastNameA}")
            }
            if (!teamTwoLastNameB.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" and ${teamTwoLastNameB}")
            }
        }
        contentDescriptionBuilder.append(" defeated ")
        // The losing side is the other team: team one whenever its won flag is not true,
        // otherwise team two.
        if (teamOne?.won != true) {
            if (!teamOneLastNameA.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" ${teamOneLastNameA}")
            }
            if (!teamOneLastNameB.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" and ${teamOneLastNameB}")
            }
        } else {
            if (!teamTwoLastNameA.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" ${teamTwoLastNameA}")
            }
            if (!teamTwoLastNameB.isNullOrEmpty()) {
                contentDescriptionBuilder.append(" and ${teamTwoLastNameB}")
            }
        }
        if (teamOne?.won == true) {
            contentDescriptionBuilder.append(" ${teamOne?.totalSetsWon} sets to ${teamTwo?.totalSetsWon} ")
        } else {
            contentDescriptionBuilder.append(" ${teamTwo?.totalSetsWon} sets to ${teamOne?.totalSetsWon} ")
        }

        return contentDescriptionBuilder.toString()
    }

    private fun getLiveScoreContentDescription(contentDescriptionBuilder: StringBuilder): String {
        contentDescriptionBuilder.append("the score is")
        val teamOneLastNameA: String? = (teamOne as? TennisTeamItem)?.lastNameA
        val teamOneLastNameB: String? = (teamOne as? TennisTeamItem)?.lastNameB
        val teamTwoLastNameA: String? = (teamTwo as? TennisTeamItem)?.lastNameA
        val teamTwoLastNameB: String? = (teamTwo as? TennisTeamItem)?.lastNameB
        // Sets are read in order, with team one's score at index 0 and team two's at index 1. A
        // set is skipped unless both scoreDisplay values exist.
        scores?.sets?.forEachIndexed { setIndex, setValue ->
            val teamOneScoreDisplay: String? = setValue?.getOrNull(0)?.scoreDisplay
            val teamTwoScoreDisplay: String? = setValue?.getOrNull(1)?.scoreDisplay
            if (teamOneScoreDisplay != null && teamTwoScoreDisplay != null) {
                if (!teamOneLastNameA.isNullOrEmpty()) {
                    contentDescriptionBuilder.append(" ${teamOneLastNameA}")
                }
                if (!teamOneLastNameB.isNullOrEmpty()) {
                    contentDescriptionBuilder.append(" and ${teamOneLastNameB}")
                }
                contentDescriptionBuilder.append(" ${teamOneScoreDisplay} games to")
                if (!teamTwoLastNameA.isNullOrEmpty()) {
                    contentDescriptionBuilder.append(" ${teamTwoLastNameA}")
                }
                if (!teamTwoLastNameB.isNullOrEmpty()) {
                    contentDescriptionBuilder.append(" and ${teamTwoLastNameB}")
                }
                contentDescriptionBuilder.append(" ${teamTwoScoreDisplay}")
                contentDescriptionBuilder.append(" games in set ")
                // Set numbers are spoken 1-based, so index 0 is "set 1".
                contentDescriptionBuilder.append(setIndex + 1)
                // The check uses the size of the whole list. With three sets, indexes 0 and 1 are
                // followed by ", and" and index 2 is not.
                if (scores?.sets?.size != null && scores?.sets!!.size - 1 > setIndex) {
                    contentDescriptionBuilder.append(", and")
                }
            }
        }
        return contentDescriptionBuilder.toString()
    }

    /**
     * Reads the duration as HH:mm. For example, "02:15" gives "2 hours and 15 minutes". Null,
     * empty or unparseable input, or any of the caught exceptions, returns null.
     */
    private fun getDurationContentDescription(duration: String?): String? {
        if(duration != null && duration.isNotEmpty()) {
            try {
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val inputDate = sdf.parse(duration)
                val formattedString = String.format(
                    "%d hours and %d minutes",
                    inputDate?.hours ?: 0,
                    inputDate?.minutes ?: 0)
                return formattedString
            } catch (e: NullPointerException) {
                // do nothing
            } catch (e: IllegalArgumentException) {
                // do nothing
            } catch (e: ParseException) {
                // do nothing
            }
        }
        return null
    }

    fun isStatusInProgress(): Boolean {
        // Returns false for a null or blank status. Otherwise the whole string must match without
        // regard to case, so "In Progress" counts but "in progress " with a trailing space does
        // not.
        return status != null && !status?.isBlank()!! && status!!.equals("in progress", true)
    }

    fun isStatusCompleted(): Boolean {
        return status != null && !status?.isBlank()!! && status!!.equals("completed", true)
    }

    fun isStatusPostponed(): Boolean {
        return status != null && !status?.isBlank()!! && status!!.equals("postponed", true)
    }

    fun isStatusRetired(): Boolean {
        return status != null && !status?.isBlank()!! && status!!.equals("retired", true)
    }

    fun isStatusUpcomingMatch(): Boolean {
        // Also returns true for a null, blank or unrecognised status, since none of the four
        // checks matches those.
        return !isStatusInProgress() && !isStatusPostponed() && !isStatusRetired() && !isStatusCompleted()
    }
}
