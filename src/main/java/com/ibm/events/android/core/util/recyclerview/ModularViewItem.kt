package com.ibm.events.android.core.util.recyclerview

/**
 * An item of a modular list; its view type picks the [ModularViewRenderer] that draws it.
 */
interface ModularViewItem {
    fun getViewType(): Int
}
