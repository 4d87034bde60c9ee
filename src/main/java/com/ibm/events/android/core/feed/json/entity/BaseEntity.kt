package com.ibm.events.android.core.feed.json.entity

import androidx.room.PrimaryKey

/**
 * Room row id shared by the feed entities: the `_id` INTEGER PRIMARY KEY AUTOINCREMENT column,
 * null until the row is inserted.
 */
abstract class BaseEntity {
    @PrimaryKey(autoGenerate = true)
    var _id: Int? = null
}
