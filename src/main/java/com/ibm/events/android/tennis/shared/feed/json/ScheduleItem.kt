/*
 * Holds one schedule day as read from the feed. Title, message, url and the flag values are
 * exposed to Java as plain fields through @JvmField, while the other values stay private behind
 * get and set methods.
 */
package com.ibm.events.android.tennis.shared.feed.json

class ScheduleItem (
    @JvmField var title: String? = null,
    @JvmField var message: String? = null,
    @JvmField var messageShort: String? = null,
    private var displayDay: String? = null,
    private var tournDay: Int? = 0,
    private var order: Int? = 0,
    @JvmField var url: String? = null,
    @JvmField var urlFavorites: String? = null,
    private var feedUrl: String? = null,
    @JvmField var quals: Boolean = false,
    private var epoch: Long? = 0,
    private var matchCount: Int? = 0,
    private var winnerCount: Int? = 0,
    @JvmField var released: Boolean = false,
    @JvmField var currentDay: Boolean = false,
    @JvmField var practice: Boolean = false
) {

    fun getDisplayDay(): String? {
        return displayDay
    }

    fun setDisplayDay(displayDay: String?) {
        this.displayDay = displayDay
    }

    fun getTournDay(): Int? {
        return tournDay
    }

    fun setTournDay(tournDay: Int?) {
        this.tournDay = tournDay
    }

    fun getOrder(): Int? {
        return order
    }

    /**
     * Accepts null, which ScheduleEntityItem.fromScheduleItem then stores as the text "null".
     */
    fun setOrder(order: Int?) {
        this.order = order
    }

    fun getFeedUrl(): String? {
        return feedUrl
    }

    fun setFeedUrl(feedUrl: String?) {
        this.feedUrl = feedUrl
    }

    fun getEpoch(): Long? {
        return epoch
    }

    /**
     * The value is kept as given, with no unit or range check.
     */
    fun setEpoch(epoch: Long?) {
        this.epoch = epoch
    }

    fun getMatchCount(): Int? {
        return matchCount
    }

    fun setMatchCount(matchCount: Int?) {
        this.matchCount = matchCount
    }

    fun getWinnerCount(): Int? {
        return winnerCount
    }

    fun setWinnerCount(winnerCount: Int?) {
        this.winnerCount = winnerCount
    }
}
