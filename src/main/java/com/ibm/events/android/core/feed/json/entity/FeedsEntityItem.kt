/*
 * Room table "feeds" with one row per feed record. As a data class, equality and hashCode use only
 * these five constructor fields, not anything BaseEntity declares.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "feeds")
data class FeedsEntityItem(

    @ColumnInfo(name = "type")
    var type: String? = null,

    @ColumnInfo(name = "hash")
    var hash: String? = null,

    @ColumnInfo(name = "last_updated")
    var lastUpdated: String? = null,

    @ColumnInfo(name = "rate")
    var rate: String? = null,

    @ColumnInfo(name = "url")
    var url: String? = null,
) : BaseEntity()
