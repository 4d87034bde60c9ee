/*
 * Maps weather data between a Room row in the "weather" table and the WeatherItem and
 * WeatherResponse objects. The two companion factories build a row from either source, and
 * toWeatherItem turns a stored row back into a WeatherItem. The four fields update, day, hour and
 * current make the round trip unchanged.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity
import com.ibm.events.android.tennis.shared.feed.json.WeatherCurrentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayParentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourParentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.tennis.shared.http.response.WeatherResponse

/**
 * The update field is stored in the "_update" column, while the other three keep their own names
 * as column names.
 */
@Entity(tableName = "weather")
class WeatherEntityItem(
    @ColumnInfo(name = "_update")
    val update: String?,
    @ColumnInfo(name = "day")
    val day: WeatherDayParentItem?,
    @ColumnInfo(name = "hour")
    val hour: WeatherHourParentItem?,
    @ColumnInfo(name = "current")
    val current: WeatherCurrentItem?
) : BaseEntity() {

    fun toWeatherItem(): WeatherItem {
        // The fields are assigned by reference onto a new WeatherItem, so its day, hour and
        // current objects are shared with this row rather than copied.
        return WeatherItem().apply {
            this.update = this@WeatherEntityItem.update
            this.day = this@WeatherEntityItem.day
            this.hour = this@WeatherEntityItem.hour
            this.current = this@WeatherEntityItem.current
        }
    }

    companion object {
        @JvmStatic
        fun fromWeatherItem(item: WeatherItem): WeatherEntityItem {
            return WeatherEntityItem(
                item.update,
                item.day,
                item.hour,
                item.current
            )
        }

        @JvmStatic
        fun fromWeatherResponse(response: WeatherResponse): WeatherEntityItem {
            return WeatherEntityItem(
                response.update,
                response.day,
                response.hour,
                response.current
            )
        }
    }

}
