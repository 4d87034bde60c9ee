/*
 * Wraps catchup data and a player photo URL as a list item whose view type is the CATCHUP ordinal,
 * so reordering that enum changes the value.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class CatchupViewItem(val data: CatchupData, val playerPhotoUrl: String): AppModularViewItem {
    override fun getViewType(): Int {
        return AppModularViewItem.Type.CATCHUP.ordinal
    }
}
