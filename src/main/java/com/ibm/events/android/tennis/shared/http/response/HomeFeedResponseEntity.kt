/*
 * Stores the home feed response as one row in the "home_feed" table. The to and from methods copy
 * its two fields across, and both field types are ones that HomeFeedConverters turns into JSON
 * text.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "home_feed")
class HomeFeedResponseEntity(
    val tabComponents: TabComponents?,
    val contentComponents: List<ContentComponent>?
) : BaseEntity() {

    fun to(): HomeFeedResponse {
        return HomeFeedResponse(tabComponents, contentComponents)
    }

    companion object {
        @JvmStatic
        fun from(response: HomeFeedResponse): HomeFeedResponseEntity {
            return HomeFeedResponseEntity(response.tabComponents, response.contentComponents)
        }
    }

}
