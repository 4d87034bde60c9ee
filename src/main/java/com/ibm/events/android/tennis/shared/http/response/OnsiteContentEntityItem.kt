/*
 * Describes one row of the onsite_content_items table, where every field is a nullable string.
 * Only sectionTitle has no default, so callers must pass it.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "onsite_content_items")
class OnsiteContentEntityItem(
        var sectionTitle: String?,
        var id: String? = null,
        var title: String? = null,
        var link: String? = null,
        var desciption: String? = null,
        var button: String? = null,
        var type: String? = null,
        var photo: String? = null
) : BaseEntity() {
    /**
     * Pairs each content kind with a fixed string key.
     */
    enum class ContentItemType(val type: String) {
        VIDEO("video"),
        ARTICLE("article"),
        PHOTO("photo"),
        LINK("link"),
        SECTION("sectionTitle"),
        GALLERY("gallery")
    }
}
