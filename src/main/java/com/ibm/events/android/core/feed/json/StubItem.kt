/*
 * A parcelable stub record that can be written to a database row as ContentValues and read back
 * from a Cursor, with its link kept as Gson JSON text. isStubbed lets the ignore_stub_feed setting
 * in CoreSettings override the stored stubbed flag.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable

import com.google.gson.Gson

import com.ibm.events.android.core.util.CoreSettings

import kotlinx.parcelize.Parcelize

@Parcelize
class StubItem(
        @JvmField var id: String? = null,
        @JvmField var title: String? = null,
        @JvmField var text: String? = null,
        @JvmField var stubbed: Boolean = false,
        @JvmField var link: StubItemLink? = null,
        @JvmField var state: String? = null,
        var backgroundResId: Int = 0
) : Parcelable {

    /**
     * Returns false whenever the ignore_stub_feed setting is exactly "true". A missing setting or
     * any other value, "TRUE" included, falls back to the stubbed field.
     */
    fun isStubbed(): Boolean {
        val ignoreStub = CoreSettings.instance.getSetting("ignore_stub_feed")
        if (ignoreStub != null) {
            if (ignoreStub == "true") {
                return false
            }
        }

        return stubbed
    }

    /**
     * Columns of the "stubs" table; the link is kept as JSON text.
     */
    fun getContentValues(): ContentValues = ContentValues().apply {
        put("id", id)
        put("title", title)
        put("_text", text)
        put("stubbed", stubbed)
        put("state", state)
        // Gson writes a null link as the JSON text null, and fromCursor turns that text back into
        // a null link.
        put("link", Gson().toJson(link))
    }

    companion object {
        /**
         * Each column is looked up by name, so column order in the table does not matter. stubbed
         * is true only when the stored integer is 1, and SQLite stores the Boolean put above as 1
         * or 0.
         */
        @JvmStatic
        fun fromCursor(cursor: Cursor): StubItem = StubItem(
                id = cursor.getString(cursor.getColumnIndex("id")),
                title = cursor.getString(cursor.getColumnIndex("title")),
                text = cursor.getString(cursor.getColumnIndex("_text")),
                stubbed = cursor.getInt(cursor.getColumnIndex("stubbed")) == 1,
                link = Gson().fromJson(cursor.getString(cursor.getColumnIndex("link")), StubItemLink::class.java),
                state = cursor.getString(cursor.getColumnIndex("state")))
    }
}
