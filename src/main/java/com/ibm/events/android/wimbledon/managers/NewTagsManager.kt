package com.ibm.events.android.wimbledon.managers

import android.content.Context
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * This class will keep track of seen card tags in a cache to decide whether a card should show
 * a "new" tag
 */
@Singleton
class NewTagsManager @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val dataStoreManager: DataStoreManager,
    private val coreSettings: CoreSettings,
) {

    private val TAG = NewTagsManager::class.java.simpleName

    // Cache map to store cmsid (card id) and the display date
    private var tagsCache: MutableMap<String, Long> = mutableMapOf()

    // Prefix for data store keys to identify card cmsids. Will be used as prefix for map key too
    private val prefix = appContext.getString(R.string.pref_card_visited)

    /**
     * Falls back to 43200000 ms (12 hours) when the setting cannot be parsed as a Long.
     */
    private val newTagThreshold: Long =
        coreSettings.getSetting("card_new_indicator_age", "43200000").toLongOrNull()
            ?: 43200000L

    init {
        // Load values into cache
        applicationScope.launch {
            // Loading runs asynchronously, so lookups made before it completes see an empty cache.
            loadTagsCache()
        }
    }

    private fun getTagKey(tagId: String): String {
        // Uses the same resource as prefix, so saved keys pass the startsWith filter in
        // loadTagsCache.
        return String.format("%s%s", appContext.getString(R.string.pref_card_visited), tagId)
    }

    // Load all cms items from the data store and add to the cache
    private suspend fun loadTagsCache() {
        val timeNow = DateTime.now().millis

        dataStoreManager.readAllKeysSuspend<Any>()?.let {
            for (item in it) {
                val itemKey = item.key.name
                if (itemKey.startsWith(prefix)) {
                    item.value.let {
                        // Values under the prefix that are not Long are neither cached nor
                        // removed.
                        if (item.value is Long) {
                            val displayValue: Long = item.value as Long
                            // don't add expired tag into cache
                            if (displayValue < (timeNow - newTagThreshold)) {
                                Utils.log(TAG, "[loadTagsCache] remove tag")
                                // Expired entries are deleted from the data store, so it only
                                // keeps tags still inside the threshold.
                                dataStoreManager.removeLongTagSuspend(itemKey)
                            } else {
                                tagsCache[itemKey] = displayValue
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Save seen cards into the data store, using the key of cmsid and the display date of the
     * content. This method also updates the tagsCache if needed
     *
     * @param key the cmsId associated with content
     * @param value the displayDate for the content
     */
    suspend fun saveTag(key: String?, value: Long?) {
        key?.let {
            val tagKey = getTagKey(key)
            Utils.log(TAG, "[saveTag] saved tag key:$tagKey value as dispayDate:$value")
            // The first saved date wins; later saves for a cached key change nothing, and a null
            // value is never stored.
            if (!tagsCache.containsKey(tagKey) && value != null) {
                tagsCache[tagKey] = value
                dataStoreManager.writeLongTagSuspend(tagKey, value)
            }
        }
    }

    /**
     * Checks if card should have a New flag
     *
     * @param cmsId associated to the asset content
     * @param displayDate date/time when the content was set live
     *
     * @return boolean
     */
    fun shouldShowNewTag(cmsId: String?, displayDate: Long): Boolean {
        var showNewTag = false

        // make sure the card data is valid
        if (cmsId != null && !cmsId.isBlank()) {
            val tagKey = getTagKey(cmsId)
            val timeNow: Long = System.currentTimeMillis()
            // A non-positive date is never new. With the 12 hour default, content shown 13 hours
            // ago is too old, and a future date gives a negative age and counts as new.
            val not_too_old =
                (displayDate > 0) && (timeNow - displayDate) < newTagThreshold

            // Once a card is saved it never shows the tag again.
            val not_in_cache = !tagsCache.containsKey(tagKey)

            if (not_too_old && not_in_cache) {
                showNewTag = true
            }
        }

        return showNewTag
    }

}
