/*
 * Looks up the map row's title and image views once per inflated row so each bind reuses them;
 * both are nullable and callers use safe calls.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

@Deprecated("No longer used")
class MapViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textTitle: TextView? = view.findViewById(R.id.item_map_title)
    val imageView: ImageView? = view.findViewById(R.id.item_map_imageview)
}
