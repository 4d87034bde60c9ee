/*
 * Room row for the tournament_days table. fromTournamentDay and toTournamentDay pass order,
 * displayDate, epoch and file by position, so both conversions must change with any new field.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "tournament_days")
class TournamentDayEntity(
        var order: Int = 0,
        var displayDate: String? = null,
        var epoch: String? = null,
        var file: String? = null) : BaseEntity() {

    companion object{
        @JvmStatic
        fun fromTournamentDay(item: TournamentDay) = TournamentDayEntity(
                item.order, item.displayDate, item.epoch, item.file)
    }

    fun toTournamentDay() = TournamentDay(order, displayDate, epoch, file)
}
