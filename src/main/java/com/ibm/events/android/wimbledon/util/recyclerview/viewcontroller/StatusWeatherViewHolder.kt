/*
 * Caches the title text view and the icon image view of the weather status row, found once when
 * the holder is built.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

class StatusWeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each field is null if the inflated layout lacks its id.
     */
    var textViewTitle: TextView? = null
    var imageViewIcon: ImageView? = null

    init {
        textViewTitle = itemView.findViewById(R.id.status_weather_title)
        imageViewIcon = itemView.findViewById(R.id.status_weather_icon)
    }
}
