/*
 * Stores one menu entry in the onsite_menu_items table as nullable id, text and link strings.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "onsite_menu_items")
class OnsiteMenuEntityItem(
        var id: String? = null,
        var text: String? = null,
        var link: String? = null
) : BaseEntity() {

    /**
     * Lists the known menu entries, each with a fixed string key.
     */
    enum class ItemType(val id: String) {
        GROUNDS_MAP("groundsMap"),
        FAN_ACCESS("fanAccess"),
        FOOD_ORDERING("foodOrdering"),
        AMEX_ONSITE("amexOnsite"),
        ASK_OPEN("askOpen"),
        VISITS("visits")
    }
}
