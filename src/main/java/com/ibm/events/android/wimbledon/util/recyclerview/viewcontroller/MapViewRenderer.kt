/*
 * Renders a map entry row. createViewHolder inflates item_map into a MapViewHolder, and
 * bindViewHolder sets the title, its icon and the image. Clicks on the image go to MapViewListener
 * until onDestroy clears it.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.MapItem

@Deprecated("No longer used")
class MapViewRenderer(type: Int, private var mListener: MapViewListener?) : ModularViewRenderer<MapItem, MapViewHolder>(type) {

    override fun onDestroy() {
        super.onDestroy()
        mListener = null
    }

    override fun bindViewHolder(model: MapItem, holder: MapViewHolder, position: Int) {
        holder.textTitle?.text = model.title
        // The icon is placed at the start of the title; the zeros leave the other three sides
        // without a drawable.
        holder.textTitle?.setCompoundDrawablesWithIntrinsicBounds(model.iconResId, 0, 0, 0)
        holder.imageView?.setImageResource(model.imageResId)
        // Only the image is clickable. The handler captures the bound model, so a recycled row
        // reports its latest item.
        holder.imageView?.setOnClickListener { mListener?.onMapClick(model) }
    }

    override fun createViewHolder(parent: ViewGroup?): MapViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        val v = layoutInflater.inflate(R.layout.item_map, parent, false)
        return MapViewHolder(v)
    }

    interface MapViewListener {
        fun onMapClick(item: MapItem?)
    }
}
