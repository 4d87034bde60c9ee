/*
 * Keeps the last seen hash for each feed in a feed table and decides whether a feed must be
 * reloaded. shouldUpdateFeed reads the stored row for the name and URL and compares hashes. When
 * the hash has changed it writes the new one through updateFeedHash, so a true result already
 * marks the feed as current. Most logging is suppressed while isQuietMode is true, and nothing
 * here changes it.
 */
package com.ibm.events.android.core.repository

import com.ibm.events.android.core.dao.FeedDAO
import com.ibm.events.android.core.feed.json.entity.FeedsEntityItem
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedsRepository @Inject constructor(
    private val feedDAO: FeedDAO
) : BaseRepository() {

    /**
     * Gates the verbose logs only. The log in the update branch of updateFeedHash prints
     * regardless.
     */
    private var isQuietMode = true

    suspend fun getFeedHash(feedName: String): String? {
        return getFeedEntity(feedName)?.hash
    }

    suspend fun shouldUpdateFeed(feedUrl: String, feedHash: String, feedRate: String, feedName: String): Boolean {
        if (!isQuietMode) Utils.log("FeedsRepository","[shouldUpdateFeed] feedName=$feedName feedUrl=$feedUrl hash=$feedHash")
        // The lookup uses name and URL together, so the same name under a different URL counts as
        // having no stored hash.
        val existingHash = getFeedEntity(feedName, feedUrl)?.hash
        if (!isQuietMode) Utils.log("FeedsRepository", "[shouldUpdateFeed] existingHash=$existingHash")

        // always load if value is equals 1
        if (existingHash == "1") {
            if (!isQuietMode) Utils.log("FeedsRepository", "hash value is 1; updating feed - $feedName")
            // Passing true overwrites the existing row. The forced reload therefore ends unless
            // the new hash is itself "1".
            updateFeedHash(feedUrl, feedHash, feedName, feedRate, true)
            return true
        }

        // The comparison ignores case, so "ABC" and "abc" match and no write happens. A null
        // existingHash never matches, because feedHash is non-null.
        if (feedHash.equals(existingHash, ignoreCase = true)) {
            if (!isQuietMode) Utils.log("FeedsRepository", "feed - $feedName has the same hash")
            return false
        }

        if (!isQuietMode) Utils.log("FeedsRepository", "hash value is different; updating feed - $feedName")
        // The flag is false when no hash is stored. With no row at all, updateFeedHash inserts
        // one. A row holding a null hash is left untouched, yet true is still returned.
        updateFeedHash(feedUrl, feedHash, feedName, feedRate, existingHash != null)
        return true
    }

    private suspend fun updateFeedHash(feedUrl: String, feedHash: String?, feedName: String, feedRate: String, shouldUpdate: Boolean) {
        if (!isQuietMode) Utils.log("FeedsRepository","[updateFeedHash] feedName=$feedName feedHash=$feedHash shouldUpdate=$shouldUpdate")
        // The row is read again here rather than passed in from shouldUpdateFeed.
        val existingFeed = getFeedEntity(feedName, feedUrl)
        if (existingFeed != null) {
            if (!isQuietMode) Utils.log("FeedsRepository", "[updateFeedHash] feed $feedName has a record.")
            if (shouldUpdate) {
                Utils.log("FeedsRepository", "[updateFeedHash] updating $feedName")
                existingFeed.hash = feedHash
                // lastUpdated holds epoch milliseconds written as a decimal string.
                existingFeed.lastUpdated = System.currentTimeMillis().toString()
                existingFeed.rate = feedRate
                existingFeed.url = feedUrl
                feedDAO.update(existingFeed)
            }
        } else {
            if (!isQuietMode) Utils.log("FeedsRepository", "[updateFeedHash] feed $feedName has no record, inserting it.")
            // The arguments follow the constructor order: name, hash, timestamp, rate, URL.
            val feedsEntityItem = FeedsEntityItem(feedName, feedHash, System.currentTimeMillis().toString(), feedRate, feedUrl)
            feedDAO.insert(feedsEntityItem)
        }
    }

    /**
     * Looks up by name alone, without the URL. Only getFeedHash uses it.
     */
    private suspend fun getFeedEntity(feedName: String): FeedsEntityItem? {
        return feedDAO.getFeedEntityItem(feedName)
    }

    private suspend fun getFeedEntity(feedName: String, feedUrl: String): FeedsEntityItem? {
        return feedDAO.getFeedEntityItem(feedName, feedUrl)
    }
}
