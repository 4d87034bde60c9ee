/*
 * Parcelable map point. Coordinates default to 0.0 and flags to false, but each nullable text
 * field has no default and must be passed.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MapItem(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var category: String?,
    @JvmField var title: String?,
    var subTitle: String?,
    var excludeFromMap: Boolean = false,
    @JvmField var courtId: String?,
    @JvmField var tileImageUrl: String?,
    var markerId: String?,
    @JvmField var flipped: Boolean = false
) : Parcelable
