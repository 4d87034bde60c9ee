/*
 * Adds a gallery row type to the base debug-info adapter. Items whose type equals "Gallery" get
 * view type 3, a GridLayout holder, and one looping Lottie tile for each title/animation pair in
 * their value. getItemViewType routes each item and onCreateViewHolder builds the matching holder.
 * onBindViewHolder lets the base class bind first and then refills the grid, and the base class
 * handles all other types.
 */
package com.ibm.events.android.wimbledon.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogAdapter
import com.ibm.events.android.core.util.debuginfo.DebugInfoManager
import com.ibm.events.android.wimbledon.R

class AppDebugInfoDialogAdapter : DebugInfoDialogAdapter() {

    private val TAG : String = AppDebugInfoDialogAdapter::class.java.simpleName

    companion object {
        const val TYPE_GALLERY_NAME = "Gallery"

        /**
         * Must differ from every view type the base adapter returns, or onCreateViewHolder would
         * give that row a gallery holder.
         */
        internal const val TYPE_GALLERY = 3
    }

    /**
     * A null item or null type makes equals false, so the row falls through to the base type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position) as DebugInfoManager.DebugInfoItem?
        if (item?.type.equals(TYPE_GALLERY_NAME))
            return TYPE_GALLERY

        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Utils.log(TAG,"[onBindViewHolder] position "+position)
        super.onBindViewHolder(viewHolder,position)

        val item = items?.get(position) as DebugInfoManager.DebugInfoItem?

        if (getItemViewType(position) == TYPE_GALLERY) {
            val holder = viewHolder as? GalleryViewHolder

            if (holder != null) {

                // Recycled holders still carry their old tiles, so the grid is emptied before
                // refilling, and a value that is not a list leaves it empty.
                holder.layout.removeAllViews()

                (item?.value as? List<Pair<String,Int>>)?.onEachIndexed { _, value ->
                    val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.debug_info_animation_item, holder.layout, false)
                    // Pair.first becomes the title and Pair.second is the resource passed to
                    // setAnimation.
                    view.findViewById<TextView?>(R.id.animation_title)?.text = value.first
                    val iv = view.findViewById<LottieAnimationView?>(R.id.animation_view)
                    holder.layout.addView(view)

                    // Set before the animation loads, and each tile then loops forever at double
                    // speed.
                    iv?.imageAssetsFolder = "animation_images/"
                    iv?.setAnimation(value.second)
                    iv?.repeatCount = LottieDrawable.INFINITE
                    iv?.speed = 2F
                    iv?.playAnimation()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Utils.log(TAG,"[onCreateViewHolder] "+viewType)

        val holder : RecyclerView.ViewHolder =
        if (viewType == TYPE_GALLERY) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.debug_info_gallery, parent, false)
            GalleryViewHolder(view)
        }
        else {
            super.onCreateViewHolder(parent, viewType)
        }

        return holder
    }

    inner class GalleryViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Throws while the holder is created if debug_info_gallery has no GridLayout with id
         * layout.
         */
        val layout : GridLayout = v.findViewById<GridLayout>(R.id.layout)!!
    }
}
