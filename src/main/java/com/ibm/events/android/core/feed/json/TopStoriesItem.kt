/*
 * Extends UpdatesItem with a title so a top story can be saved to and restored from a database
 * row. getContentValues adds the title column to the values the parent builds. fromCursor rebuilds
 * an item from the row the cursor points at, including an images list stored as JSON.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.reflect.TypeToken

class TopStoriesItem : UpdatesItem() {
    var title: String? = null
        get() = field

    override fun getContentValues(): ContentValues? {
        val contentValues = super.getContentValues()

        contentValues.put("title", title)

        return contentValues
    }

    companion object {
        fun fromCursor(cursor: Cursor?): TopStoriesItem {
            val topStoriesItem = TopStoriesItem()
            // A null or empty cursor returns an item with nothing filled in.
            if (cursor != null && cursor.count != 0) {
                topStoriesItem.order = cursor.getInt(cursor.getColumnIndex("_order"))
                topStoriesItem.header = cursor.getString(cursor.getColumnIndex("header"))
                topStoriesItem.headline = cursor.getString(cursor.getColumnIndex("headline"))
                topStoriesItem.description = cursor.getString(cursor.getColumnIndex("description"))
                topStoriesItem.type = cursor.getString(cursor.getColumnIndex("type"))
                topStoriesItem.cmsId = cursor.getString(cursor.getColumnIndex("cmsId"))
                // Some column names differ from their properties, such as content_id, share_url
                // and _order.
                topStoriesItem.contentId = cursor.getString(cursor.getColumnIndex("content_id"))
                topStoriesItem.url = cursor.getString(cursor.getColumnIndex("url"))
                topStoriesItem.shareUrl = cursor.getString(cursor.getColumnIndex("share_url"))
                topStoriesItem.date = cursor.getString(cursor.getColumnIndex("date"))
                topStoriesItem.time = cursor.getString(cursor.getColumnIndex("time"))
                topStoriesItem.players = cursor.getString(cursor.getColumnIndex("players"))
                topStoriesItem.title = cursor.getString(cursor.getColumnIndex("title"))
                val images = cursor.getString(cursor.getColumnIndex("images"))
                // When the images column is null, the list keeps its default instead of being
                // parsed from null.
                if (images != null) {
                    // The anonymous TypeToken subclass keeps the ArrayList<ImageItemPhoto> element
                    // type at runtime, so Gson builds ImageItemPhoto objects.
                    topStoriesItem.images = UpdatesItem.gson.fromJson<ArrayList<ImageItemPhoto>>(images, object : TypeToken<ArrayList<ImageItemPhoto>>() {}.type)
                }
            }
            return topStoriesItem
        }
    }
}
