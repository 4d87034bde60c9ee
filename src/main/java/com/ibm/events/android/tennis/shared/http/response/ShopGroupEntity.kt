/*
 * Room entity for the shop table that mirrors ShopGroup field for field. The from and to methods
 * copy the two values across unchanged.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "shop")
class ShopGroupEntity(val shopUrl: String?, val items: List<ShopItem>?) : BaseEntity() {
    companion object {
        @JvmStatic
        fun from(item: ShopGroup): ShopGroupEntity {
            return ShopGroupEntity(item.shopUrl, item.items)
        }
    }

    fun to(): ShopGroup {
        return ShopGroup(shopUrl, items)
    }
}
