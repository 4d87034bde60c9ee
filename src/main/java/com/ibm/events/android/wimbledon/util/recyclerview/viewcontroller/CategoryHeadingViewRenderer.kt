package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Binds heading items to a shared Compose-backed layout; all drawing happens in
 * CategoryHeadingViewHolder.
 */
class CategoryHeadingViewRenderer :
    ModularViewRenderer<CategoryHeadingViewItem, CategoryHeadingViewHolder>(
        AppModularViewItem.Type.CATEGORY_HEADING.ordinal
    ) {

    override fun bindViewHolder(
        model: CategoryHeadingViewItem,
        holder: CategoryHeadingViewHolder,
        position: Int
    ) {
        holder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup?): CategoryHeadingViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val v: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_compose, parent, false)
        return CategoryHeadingViewHolder(v)
    }
}
