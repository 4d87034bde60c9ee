/*
 * Room row for the stubs table that mirrors StubItem field for field. fromStubItem and toStubItem
 * move all seven fields across, so a field added to either class must be added to both
 * constructors and to both copies.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "stubs")
class StubEntityItem(
        var id: String? = null,
        var title: String? = null,
        var text: String? = null,
        var stubbed: Boolean = false,
        var link: StubItemLink? = null,
        var state: String? = null,
        var backgroundResId: Int = 0
) : BaseEntity() {
    
    companion object {
        @JvmStatic
        fun fromStubItem(item: StubItem) = StubEntityItem(
                item.id, item.title, item.text, item.stubbed, item.link, item.state, item.backgroundResId)
    }

    /**
     * Starts from StubItem's defaults and then overwrites every field, because StubItem exposes
     * them as mutable properties.
     */
    fun toStubItem(): StubItem {
        val ret = StubItem()
        ret.id = id
        ret.title = title
        ret.text = text
        ret.stubbed = stubbed
        ret.link = link
        ret.state = state
        ret.backgroundResId = backgroundResId
        return ret
    }
}
