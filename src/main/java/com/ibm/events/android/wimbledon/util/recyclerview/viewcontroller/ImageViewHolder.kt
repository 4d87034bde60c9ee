/*
 * Holds the image view of an image row, looked up once; it is null if the layout lacks it.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

@Deprecated("No longer used")
class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView? = view.findViewById(R.id.item_imageview)
}
