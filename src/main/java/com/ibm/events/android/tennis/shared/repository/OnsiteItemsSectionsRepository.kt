/*
 * Caches the onsite feed in three local stores (menu items, sections and flattened content rows)
 * and exposes each store as a Flow read straight from its DAO. insertFromFeed asks FeedsRepository
 * whether the feed has changed. If it has, it empties all three stores, inserts the menu items and
 * sections as received, then writes each section as a header row followed by one row per item, and
 * fires a downloaded broadcast. Otherwise it fires a no-changes broadcast and writes nothing.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context
import com.ibm.events.android.core.dao.OnsiteSectionsDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO
import com.ibm.events.android.tennis.shared.http.response.OnsiteContentEntityItem
import com.ibm.events.android.tennis.shared.http.response.OnsiteContentSectionEntityItem
import com.ibm.events.android.tennis.shared.http.response.OnsiteItemsResponse
import com.ibm.events.android.tennis.shared.http.response.OnsiteMenuEntityItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class OnsiteItemsSectionsRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val onsiteMenuItemsDAO: OnsiteMenuItemsDAO,
    private val onsiteSectionsDAO: OnsiteSectionsDAO,
    private val onsiteContentItemsDAO: OnsiteContentItemsDAO,
    private val applicationScope: CoroutineScope
) {
    /**
     * Prefix for every log line written by insertFromFeed.
     */
    private val TAG: String = OnsiteItemsSectionsRepository::class.java.simpleName

    fun getOnsiteMenuItemsFlow(): Flow<List<OnsiteMenuEntityItem>> = onsiteMenuItemsDAO.getAllFlow()
    fun getOnsiteSectionContentsFlow(): Flow<List<OnsiteContentEntityItem>> = onsiteContentItemsDAO.getAllFlow()
    fun getOnsiteSectionsFlow(): Flow<List<OnsiteContentSectionEntityItem>> = onsiteSectionsDAO.getAllFlow()

    /**
     * Returns the number of item rows written, not counting headers; for example, sections holding
     * 3 and 0 items write 5 rows (2 headers plus 3 items) and return 3. Also returns 0 for blank
     * arguments or an unchanged feed.
     */
    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: OnsiteItemsResponse?) : Int {
        // Any blank or null argument returns 0 before the change check, so no broadcast is fired.
        if(feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }

        // The same "feed_onsite_items" key is passed to both broadcasts below.
        if(feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_onsite_items")) {

            // delete all items
            onsiteMenuItemsDAO.clear()
            onsiteSectionsDAO.clear()
            onsiteContentItemsDAO.clear()

            // Onsite Menu
            var menuItemsCount = 0
            val menuItems = response?.menuItems
            if(response != null && menuItems != null) {
                // A null result from insertAll counts as 0 rows.
                menuItemsCount = onsiteMenuItemsDAO.insertAll(menuItems)?.size ?: 0
            }
            Utils.log(TAG, "[insertFromFeed] onsite menu items: $menuItemsCount")

            // Onsite Sections
            var sectionsCount = 0
            val sections = response?.contentSections
            if(response != null && sections != null) {
                sectionsCount = onsiteSectionsDAO.insertAll(sections)?.size ?: 0
            }
            Utils.log(TAG, "[insertFromFeed] onsite sections: $sectionsCount")

            // Onsite content items, built from the sections of the response
            var contentItemsCount = 0
            // The same contentSections list stored above is read again and flattened into content
            // rows.
            val secs = response?.contentSections
            if(response != null && secs != null) {
                for (section in secs) {
                    // Insert section header as ContentItem
                    val sectionHeader = OnsiteContentEntityItem(
                        section.title,
                        null,
                        section.title,
                        null,
                        null,
                        null,
                        OnsiteContentEntityItem.ContentItemType.SECTION.type,
                        null
                    )
                    onsiteContentItemsDAO.insert(sectionHeader)

                    // Insert each item as ContentItem
                    val items = section.items
                    if (items != null) {
                        for (item in items) {
                            // Each item row carries its section's title, so it can be matched to
                            // the header written just before it.
                            val contentItem = OnsiteContentEntityItem(
                                section.title,
                                item.id,
                                item.title,
                                item.link,
                                item.description,
                                item.button,
                                item.type,
                                item.photo
                            )
                            onsiteContentItemsDAO.insert(contentItem)
                            // Only item rows are counted; headers are excluded from the returned
                            // total.
                            contentItemsCount++
                        }
                    }
                }
            }
            // Logs "null" rather than 0 when the response or its sections are missing.
            Utils.log(TAG, "[insertFromFeed] onsite content Items: ${if (response != null && secs != null) contentItemsCount else null}")
            FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_onsite_items")
            return contentItemsCount
        } else {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_onsite_items")
            return 0
        }
    }
}
