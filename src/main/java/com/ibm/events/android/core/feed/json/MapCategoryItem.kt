/*
 * Parcelable map category holding display text, links, a thumbnail and its MapItem list. @JvmField
 * makes the marked members plain fields for Java callers rather than getters.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MapCategoryItem(
    @JvmField var id: String? = null,
    @JvmField var title: String? = null,
    var detailType: String? = null,
    var detailText: String? = null,
    var beforeVisit: String? = null,
    var offsite: String? = null,
    @JvmField var detailURL: String? = null,
    @JvmField var thumbUrl: String? = null,
    @JvmField var mapItems: List<MapItem>? = null,
    @JvmField var updateIcon: Boolean = false
) : Parcelable
