/*
 * Row with a title and text that implements both AppModularViewItem and IViewItem, so it can be
 * used wherever either type is expected.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.wimbledon.model.IViewItem
import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Status Match Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class StatusMatchItem(val title: String, val text : String):
                AppModularViewItem, IViewItem {

    /**
     * Reports the STATUS_MATCH ordinal.
     */
    override fun getViewType()= AppModularViewItem.Type.STATUS_MATCH.ordinal
}
