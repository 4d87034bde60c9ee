/*
 * Carries an optional weather feed entry into a status weather row, identified by the
 * STATUS_WEATHER ordinal; a null entry is accepted.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class StatusWeatherItem(val weatherItem: WeatherItem? ):
        AppModularViewItem, IViewItem {

    override fun getViewType(): Int {
        return AppModularViewItem.Type.STATUS_WEATHER.ordinal
    }

}
