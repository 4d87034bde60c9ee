/*
 * Room row for the social_twitter table that mirrors SocialTwitterItem. to() and from() copy order
 * and id in constructor position order, so a new field has to be added to both classes and both
 * copies.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "social_twitter")
class SocialTwitterEntityItem(
        val order: Int = 0,
        val id: String? = null) : BaseEntity() {

    fun to() = SocialTwitterItem(order, id)

    companion object {
        @JvmStatic
        fun from(item: SocialTwitterItem) = SocialTwitterEntityItem(
                item.order, item.id)
    }
}
