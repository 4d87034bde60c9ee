/*
 * Inflates the weather status row and binds a StatusWeatherItem to it. The icon comes from the
 * current conditions' iconPath. The title joins a temperature string, localised by the user's unit
 * preferences, with the short weather phrase. A tap passes the WeatherItem to a WeatherListener,
 * and onDestroy nulls that listener so later taps reach nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusWeatherItem
import java.util.Locale

class StatusWeatherViewRenderer(type: Int, private var listener: WeatherListener?): ModularViewRenderer<StatusWeatherItem, StatusWeatherViewHolder>(type) {

    interface WeatherListener {
        fun onWeatherClick(weatherItem: WeatherItem?)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun bindViewHolder(model: StatusWeatherItem, holder: StatusWeatherViewHolder, position: Int) {

        // With no weather data, the row's text, icon and click handler are cleared and the method returns.
        val weatherItem = model.weatherItem ?: run {
            holder.textViewTitle?.text = ""
            holder.imageViewIcon?.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
            return
        }
        ImageHelper.loadImage(weatherItem.current.iconPath, holder.imageViewIcon)

        val context = holder.itemView.context
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

        // Both unit preferences default to true when unset. The two flags and the current
        // temperature go to WeatherItem.getLocalisedString.
        val useCForTemp = sharedPrefs.getBoolean(context?.getString(R.string.pref_temp_units), true)
        val useKMForDistance = sharedPrefs.getBoolean(context?.getString(R.string.pref_miles_units), true)
        val localisedTemp = WeatherItem.getLocalisedString(
                weatherItem.current.temp, useCForTemp, useKMForDistance)

        val weatherPhrase = weatherItem.current.phrase32char
        // With a temperature string T and a phrase P, the title reads "T P", with one space
        // between them.
        val weatherString = String.format(Locale.UK, "%s %s", localisedTemp, weatherPhrase)

        holder.textViewTitle?.text = weatherString
        // The lambda captures this bind's non-null item, so a tap reports the data shown when the
        // row was bound.
        holder.itemView.setOnClickListener { listener?.onWeatherClick(weatherItem) }
    }

    override fun createViewHolder(parent: ViewGroup?): StatusWeatherViewHolder =
            StatusWeatherViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_status_weather, parent,false))
}
