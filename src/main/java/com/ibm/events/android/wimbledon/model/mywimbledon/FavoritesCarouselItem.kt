/*
 * Holds a section title and favourite players as one list row.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.core.feed.json.PlayerItem
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * The favourite players' carousel, drawn by FavoritesViewRenderer.
 */
class FavoritesCarouselItem(val sectionTitle: String?, val items: List<PlayerItem>) : IViewItem {

    /**
     * Uses the FAVORITES ordinal, so reordering that enum changes this view type.
     */
    override fun getViewType() = AppModularViewItem.Type.FAVORITES.ordinal
}
