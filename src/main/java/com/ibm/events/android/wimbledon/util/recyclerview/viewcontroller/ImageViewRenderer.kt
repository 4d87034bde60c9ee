/*
 * Binds ImageViewItem models into rows inflated from a fixed layout. Each row shows the item's
 * image resource and reports taps to an ImageViewListener until onDestroy clears it.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.ImageViewItem

@Deprecated("No longer used")
class ImageViewRenderer(type: Int, private var mListener: ImageViewListener?) : ModularViewRenderer<ImageViewItem, ImageViewHolder>(type) {

    override fun onDestroy() {
        super.onDestroy()
        // After this, taps on rows that are already bound do nothing.
        mListener = null
    }

    override fun bindViewHolder(model: ImageViewItem, holder: ImageViewHolder, position: Int) {
        val imageView = holder.imageView
        imageView?.setImageResource(model.imageResId)
        // The handler captures this model, so rebinding the row replaces it with the new item.
        imageView?.setOnClickListener {
            mListener?.onImageClick(model)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_imageview, parent, false))
    }

    interface ImageViewListener {
        fun onImageClick(item: ImageViewItem?)
    }
}
