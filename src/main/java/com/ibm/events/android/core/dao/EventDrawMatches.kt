/*
 * Room relation result joining one draw row with every draws_matches row that shares its
 * event_name column value.
 */
package com.ibm.events.android.core.dao

import androidx.room.Embedded
import androidx.room.Relation

import com.ibm.events.android.core.feed.json.entity.DrawEntityItem
import com.ibm.events.android.core.feed.json.entity.DrawMatchEntityItem

data class EventDrawMatches(
    @Embedded val draw: DrawEntityItem,
    @Relation(parentColumn = "event_name", entityColumn = "event_name")
    val matches: List<DrawMatchEntityItem>
)
