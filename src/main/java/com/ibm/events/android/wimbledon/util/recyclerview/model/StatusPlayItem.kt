/*
 * Holds two title and text pairs for a status play row; either text may be null, and the view type
 * is the STATUS_PLAY ordinal.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class StatusPlayItem(val leftTitle: String,val leftText:String?,val rightTitle:String,val rightText:String?
) : AppModularViewItem, IViewItem {
    override fun getViewType(): Int {
        return AppModularViewItem.Type.STATUS_PLAY.ordinal
    }
}
