/*
 * Row holding only a fixed title string that is given at construction.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Section Header
 *
 * Title passed in at construction
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class SectionTitleItem(val title: String): AppModularViewItem {

    /**
     * Reports the SECTION_TITLE ordinal.
     */
    override fun getViewType() = AppModularViewItem.Type.SECTION_TITLE.ordinal
}
