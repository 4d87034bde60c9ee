/*
 * Stores a draws feed entry as a row of the Room table draws_feed and converts it to and from
 * DrawsFeedItem. fromDrawsFeedItem copies the six fields into a new row object and toDrawsFeedItem
 * copies them back, so a field added to one side must be added to both methods.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity
import com.ibm.events.android.tennis.shared.feed.json.DrawsFeedItem

import kotlin.jvm.JvmStatic

@Entity(tableName = "draws_feed")
class DrawsFeedEntityItem: BaseEntity {

    var order: Int = 0

    var id: String? = null

    var title: String? = null

    var url: String? = null

    /**
     * Stored under the column feed_url, while DrawsFeedItem spells this property feedUrl, so the
     * two copy methods map it by hand.
     */
    @ColumnInfo(name = "feed_url")
    var feedURL: String? = null

    @ColumnInfo(name = "webview_url")
    var webviewURL: String? = null

    /**
     * No-argument constructor that delegates with every field at its default: order 0 and the rest
     * null.
     */
    constructor() : this(order = 0)

    constructor(order: Int = 0, id: String? = null, title: String? = null, url: String? = null, feedURL: String? = null,
                webviewURL: String? = null) {

        this.order = order
        this.id = id
        this.title = title
        this.url = url
        this.feedURL = feedURL
        this.webviewURL = webviewURL
    }

    fun toDrawsFeedItem() = DrawsFeedItem().apply {
        order = this@DrawsFeedEntityItem.order
        id = this@DrawsFeedEntityItem.id
        title  = this@DrawsFeedEntityItem.title
        url = this@DrawsFeedEntityItem.url
        feedUrl = this@DrawsFeedEntityItem.feedURL
        webviewURL = this@DrawsFeedEntityItem.webviewURL
    }

    companion object {

        @JvmStatic
        fun fromDrawsFeedItem(item: DrawsFeedItem) = DrawsFeedEntityItem(
            order = item.order,
            id = item.id,
            title = item.title,
            url = item.url,
            feedURL = item.feedUrl,
            webviewURL = item.webviewURL
        )
    }
}
