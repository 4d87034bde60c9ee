/*
 * Renders STORYTELLER items. createViewHolder inflates item_compose and gives the new view its
 * parent's ViewModelStoreOwner. bindViewHolder passes the shared HomeViewModel, the item's
 * component and display limit, and the listener to StorytellerViewHolder.bind.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel

class StorytellerViewRenderer(
    private var listener: StorytellerViewListener?,
    private val viewModel: HomeViewModel
) : ModularViewRenderer<StorytellerViewItem, StorytellerViewHolder>
    (AppModularViewItem.Type.STORYTELLER.ordinal) {

    private val TAG: String = StorytellerViewRenderer::class.java.simpleName

    /**
     * Receives the title and collection id from a story row's "view all" action; either one may be
     * null.
     */
    interface StorytellerViewListener {
        fun onStoriesViewAllClick(title: String?, collectionId: String?)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewHolder(
        model: StorytellerViewItem,
        holder: StorytellerViewHolder,
        position: Int
    ) {
        holder.bind(viewModel, model.component, model.displayLimit, listener)
    }

    override fun createViewHolder(parent: ViewGroup?): StorytellerViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_compose, parent, false)
        // The inflated view is not yet attached, so the owner is copied from the parent; a null
        // parent or no owner found sets null.
        view.setViewTreeViewModelStoreOwner(parent?.let {
            it.findViewTreeViewModelStoreOwner()
        })
        return StorytellerViewHolder(view)
    }
}
