/*
 * Room entity for the social_instagram table, with conversions to and from SocialInstagramItem.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity
import kotlin.jvm.JvmStatic

@Entity(tableName = "social_instagram")
class SocialInstagramEntityItem(
        val order: Int = 0,
        val user: SocialIGUserItem? = null,
        val id: String? = null,
        val image: SocialIGImageItem? = null
) : BaseEntity() {
    companion object {

        @JvmStatic
        fun from(item: SocialInstagramItem): SocialInstagramEntityItem {
            // Copies order, user, id and image as they are, and to() passes the same four values
            // back, so the two conversions round-trip them.
            return SocialInstagramEntityItem(item.order, item.user, item.id, item.image)
        }
    }

    fun to(): SocialInstagramItem {
        return SocialInstagramItem(order, user, id, image)
    }
}
