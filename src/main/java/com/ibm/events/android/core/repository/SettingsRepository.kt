/*
 * Stores the settings feed in a local table and exposes it as a stream. insertFromFeed first needs
 * a non-blank feed URL, hash and rate, then asks FeedsRepository whether the "feed_main" feed
 * should be updated. If it should not, a no-changes broadcast is sent. Otherwise each setting
 * value is turned into a string, a downloaded broadcast is sent, an update timestamp goes into the
 * default shared preferences, and the DAO replaces the table contents. Readers observe the rows
 * through getAllFlow.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.ibm.events.android.core.dao.SettingsDao
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.SettingsEntityItem
import com.ibm.events.android.core.http.response.SettingsResponse
import com.ibm.events.android.core.util.Utils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class SettingsRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val settingsDao: SettingsDao
) : BaseRepository() {
    private val TAG = SettingsRepository::class.simpleName

    fun getAllFlow(): Flow<List<SettingsEntityItem>> {
        // Null emissions from the DAO flow are dropped, so collectors only ever receive lists.
        return settingsDao.getAllFlow().filterNotNull()
    }

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: SettingsResponse?,
    ): Int {
        Utils.log(TAG, "coreSettings [insertFromFeed] response: " + response?.settings.toString())
        // Missing or blank feed metadata ends the call with 0, with no broadcast and no change to
        // the table or preferences.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }
        if (!feedsRepository.shouldUpdateFeed(
                feedUrl,
                feedHash,
                feedRate,
                "feed_main"
            )
        ) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_main")
            Utils.log(TAG, "coreSettings [insertFromFeed] fireSpecificDownloadedNoChangesIntent")
            return 0
        }

        val insertList = ArrayList<SettingsEntityItem>()
        // Every value is stored as a string: a Double 2.0 becomes "2.0", lists and maps become
        // JSON, and values of any other type (such as Boolean) are skipped. A null response leaves
        // insertList empty.
        response?.settings?.forEach { map ->
            val key = map.key
            when (val value = map.value) {
                is Double -> insertList.add(SettingsEntityItem(key, value.toString()))
                is String -> insertList.add(SettingsEntityItem(key, value))
                is ArrayList<*> -> insertList.add(
                    SettingsEntityItem(
                        key,
                        Gson().toJson(value)
                    )
                )
                is Map<*, *> -> insertList.add(SettingsEntityItem(key, Gson().toJson(value)))
            }
        }

        // The downloaded broadcast and the timestamp come before the table is replaced, so
        // listeners may be notified before the new rows are stored.
        FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_main")
        val editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        // The stored value is epoch milliseconds. apply() writes the preference asynchronously.
        editor.putLong("update_ts", Date().time).apply()

        // The returned count is the size of the list that clearAndInsert returns.
        val cnt = settingsDao.clearAndInsert(insertList).size
        Utils.log(TAG, "[insertFromFeed] settingsDao.insert: $cnt")
        return cnt
    }
}
