/*
 * A Room row of the countries table holding a code and a display name, copied to and from the
 * plain CountryItem one field at a time.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "countries")
class CountryEntityItem(
        var code: String? = null,
        var display: String? = null
) : BaseEntity() {

    fun toCountryItem() = CountryItem(code, display)

    companion object {
        @JvmStatic
        fun fromCountryItem(item: CountryItem) = CountryEntityItem(item.code, item.display)
    }
}
