/*
 * Holds one plan-your-visit entry read from the JSON feed: its detail type code, text, links,
 * video timing and map items. It also carries mutable display fields (image, caption lines,
 * display matrix) that sit outside the primary constructor. The companion object supplies reserved
 * negative id strings and string type codes, plus a comparator that sorts entries by video order.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.ibm.events.android.core.feed.json.MapItem

class VisitItem(
    var id: String? = null,
    var title: String? = null,
    var detailType: String? = null,
    var detailText: String? = null,
    var detailURL: String? = null,
    var detailBody: String? = null,
    var thumbUrl: String? = null,
    var beforeVisit: Boolean = false,
    var planQueue: Boolean = false,
    var offsite: Boolean = false,
    var videoText: String? = null,
    var videoDefaultImage: String? = null,
    var videoStartTime: Float = 0f,
    var videoEndTime: Float = 0f,
    var videoOrder: Int = 0,
    var videoPosition: Int = 0,
    var mapItems: ArrayList<MapItem>? = null,
) {
    var image: String? = null

    /*
    Contains the list of displayed caption lines.
     */
    var captionLines: List<String?>? = null

    /*
        Stores the image display matrix.
     */
    var imageDisplayMatrix: FloatArray? = null

    /**
     * Builds an entry with only type, id and title set. Every other property keeps its default, so
     * the booleans are false, the numbers are zero and the rest are null.
     */
    constructor(type: String?, id: String?, title: String?) : this() {
        detailType = type
        this.id = id
        this.title = title
    }

    /**
     * Each constant carries a detail-type string. These match the companion's TYPE_ codes, except
     * that "3" is named registration here and text there.
     */
    enum class PlanVisitAction(val detailType: String) {
        TYPE_NOTHING("0"),
        TYPE_MAP("1"),
        TYPE_URL("2"),
        TYPE_REGISTRATION("3"),
        TYPE_WEATHER("5")
    }

    companion object {
        /**
         * Reserved negative id strings for heading and collapsed rows, before and during a visit.
         */
        const val ID_HEADING_BEFORE = "-999"
        const val ID_COLLAPSED_BEFORE = "-997"
        const val ID_HEADING_DURING = "-998"
        const val ID_COLLAPSED_DURING = "-996"

        @Deprecated("")
        @JvmStatic
        val TYPE_CUSTOM = "0"

        @JvmStatic
        val TYPE_MAP = "1"

        @JvmStatic
        val TYPE_URL = "2"

        @JvmStatic
        val TYPE_TEXT = "3"

        @JvmStatic
        val TYPE_WATSON = "5"

        @JvmStatic
        val TYPE_ADD = "-1"
        const val ID_CUSTOM_ITEM_START = -1000

        // Orders items by their video order
        @JvmStatic
        fun getComparator(): Comparator<VisitItem> {
            // Integer.compare sorts in ascending order without the overflow risk of subtracting.
            // For example, orders 3 and 1 put the entry with order 1 first, and equal orders
            // compare as ties.
            return Comparator { lhs: VisitItem, rhs: VisitItem -> Integer.compare(lhs.videoOrder, rhs.videoOrder) }
        }

        const val ID_HIDDEN_MAP_ITEMS = "-9"
    }
}
