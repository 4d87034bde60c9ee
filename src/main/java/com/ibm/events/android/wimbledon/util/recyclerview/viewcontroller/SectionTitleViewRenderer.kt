package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.SectionTitleItem

/**
 * SectionTitleView hold view model items for display heading in the list.
 * Not an interactive or displaying any event behaviour.
 */
@Deprecated("No longer used")
class SectionTitleViewRenderer(type: Int) : ModularViewRenderer<SectionTitleItem, SectionTitleViewHolder>(type){


    /**
     * Binding Section Title Row Item to its view holder
     *
     * @param model Current Section Title data model
     * @param holder Current holder instance
     * @param position Position
     */
    override fun bindViewHolder(model: SectionTitleItem, holder: SectionTitleViewHolder, position: Int) {
        // Rows without a title view stay blank; the title is the only bound value.
        holder.mTextTitle?.text = model.title
    }

    /**
     * Creating new instance of view holder by inflating item layouts
     *
     * @param parent
     * @return
     */
    override fun createViewHolder(parent: ViewGroup?): SectionTitleViewHolder {
        // Inflated with parent for layout params but not attached; RecyclerView adds it.
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.item_section_title, parent, false)
        return SectionTitleViewHolder(v)
    }

}
