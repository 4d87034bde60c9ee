/*
 * Holds the views of one live video row, looked up by id once when the holder is created, so
 * binding code can set them without repeated lookups.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

/**
 * Live video item holder
 */
@Deprecated("No longer used")
class LiveVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
   var container: View? = view.findViewById(R.id.live_video_container)
   var imageViewVideoImage: ImageView? = view.findViewById(R.id.live_video_image)
   /**
    * Never looked up here, so this and the overlay stay null unless other code assigns them.
    */
   var imageViewIcon: ImageView? = null
   var imageViewOverlay: ImageView? = null
   var textViewLiveText: TextView? = view.findViewById(R.id.live_video_text)
   var textViewLiveTitle: TextView? = view.findViewById(R.id.live_video_title)
   var onAirIndicator: TextView? = view.findViewById(R.id.live_video_indicator_on_air)
   var offAirIndicator: TextView? = view.findViewById(R.id.live_video_indicator_off_air)

}
