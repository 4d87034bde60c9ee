/*
 * Abstract base pairing a model type with a view holder type: subclasses create and bind holders,
 * while recycle, scroll and lifecycle hooks default to empty bodies.
 */
package com.ibm.events.android.core.util.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * ModularViewRenderer for handling bindings
 */
abstract class ModularViewRenderer<M : ModularViewItem, VH : RecyclerView.ViewHolder>(var type: Int) {
    abstract fun createViewHolder(parent: ViewGroup?): VH

    abstract fun bindViewHolder(model: M, viewHolder: VH, position: Int)

    open fun recycleView(holder: VH) {

    }

    open fun onScrolled(dy: Int) {

    }

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onDestroy() {

    }
}
