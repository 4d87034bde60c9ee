/*
 * Wraps a content list component as a list row whose view type is the CONTENT_LIST ordinal of
 * AppModularViewItem.Type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.tennis.shared.http.response.ContentListContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class ContentListViewItem(

        val component: ContentListContentComponent

) : AppModularViewItem {

    override fun getViewType() = AppModularViewItem.Type.CONTENT_LIST.ordinal
}
