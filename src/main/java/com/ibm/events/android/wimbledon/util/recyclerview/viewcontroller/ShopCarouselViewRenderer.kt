package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Registered under the SHOP_CAROUSEL ordinal, the same value ShopCarouselViewItem reports as its
 * viewType.
 */
class ShopCarouselViewRenderer(
    private val onShopItemClick: (String) -> Unit,
    private val onShopViewMoreClick: (String) -> Unit,
    private val onPageSwipe: () -> Unit
) : ModularViewRenderer<ShopCarouselViewItem, ShopCarouselViewHolder>(AppModularViewItem.Type.SHOP_CAROUSEL.ordinal) {
    private val TAG = ShopCarouselViewRenderer::class.java.simpleName

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewHolder(
        model: ShopCarouselViewItem,
        holder: ShopCarouselViewHolder,
        position: Int
    ) {
        // The same three callbacks are passed to every holder this renderer binds.
        holder.bind(model, onShopItemClick, onShopViewMoreClick, onPageSwipe)
    }

    override fun createViewHolder(parent: ViewGroup?): ShopCarouselViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies layout params.
        val view = layoutInflater.inflate(R.layout.item_compose, parent, false)
        return ShopCarouselViewHolder(view)
    }
}
