/*
 * Room entity for the settings table that stores string key/value pairs, with the key kept in a
 * column named _key.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "settings")
class SettingsEntityItem(
        @ColumnInfo(name = "_key")
        val key: String? = null,
        val value: String? = null
) : BaseEntity()
