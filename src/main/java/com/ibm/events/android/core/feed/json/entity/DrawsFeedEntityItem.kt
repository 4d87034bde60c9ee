/*
 * Holds one entry of the draws feed as a Room row in the draws_feed table and converts it to and
 * from the feed's DrawsFeedItem. The two methods copy the same six fields in opposite directions,
 * so a row built by fromDrawsFeedItem turns back into an item with equal values. The item's
 * feedUrl maps to the feedURL property here.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.feed.json.DrawsFeedItem

@Entity(tableName = "draws_feed")
class DrawsFeedEntityItem(
    @ColumnInfo(name = "_order")
    var order: Int = 0,
    @ColumnInfo(name = "id")
    var id: String? = null,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "url")
    var url: String? = null,
    @ColumnInfo(name = "feed_url")
    var feedURL: String? = null,
    @ColumnInfo(name = "webview_url")
    var webviewURL: String? = null
) : BaseEntity() {

    companion object {
        @JvmStatic
        fun fromDrawsFeedItem(item: DrawsFeedItem) : DrawsFeedEntityItem {
            // The row starts with the default values and then every field is overwritten, so none
            // of the defaults remain.
            val entityItem = DrawsFeedEntityItem()
            with(item) {
                entityItem.order = order
                entityItem.id = id
                entityItem.title = title
                entityItem.url = url
                entityItem.feedURL = feedUrl
                entityItem.webviewURL = webviewURL
            }
            return entityItem
        }
    }

    fun toDrawsFeedItem(): DrawsFeedItem {
        val item = DrawsFeedItem()
        with(item) {
            // Inside with, this refers to the new DrawsFeedItem, so the labelled this@ names are
            // needed to read the row's own fields.
            this.order = this@DrawsFeedEntityItem.order
            this.id = this@DrawsFeedEntityItem.id
            this.title = this@DrawsFeedEntityItem.title
            this.url = this@DrawsFeedEntityItem.url
            this.feedUrl = this@DrawsFeedEntityItem.feedURL
            this.webviewURL = this@DrawsFeedEntityItem.webviewURL
        }
        return item
    }

}
