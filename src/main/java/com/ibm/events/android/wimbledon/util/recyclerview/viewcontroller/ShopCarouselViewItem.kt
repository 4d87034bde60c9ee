/*
 * Holds a shop carousel's title, component and optional item group, and reports the SHOP_CAROUSEL
 * ordinal, the same value its renderer registers under.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.tennis.shared.http.response.ShopCarouselComponent
import com.ibm.events.android.tennis.shared.http.response.ShopGroup
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class ShopCarouselViewItem(
    val title: String,
    val component: ShopCarouselComponent,
    val group: ShopGroup?
) : AppModularViewItem {
    override fun getViewType(): Int =
        AppModularViewItem.Type.SHOP_CAROUSEL.ordinal
}
