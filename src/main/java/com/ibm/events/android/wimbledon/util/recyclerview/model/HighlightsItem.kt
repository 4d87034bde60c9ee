/*
 * Wraps one HighlightContentItem so a modular list can show it as a highlights row.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.core.feed.json.HighlightContentItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Highlights Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class HighlightsItem(val contentItem: HighlightContentItem):
        AppModularViewItem
{
    // Returns the position of HIGHLIGHTS in its enum, so reordering that enum changes this number.
    override fun getViewType()= AppModularViewItem.Type.HIGHLIGHTS.ordinal
}
