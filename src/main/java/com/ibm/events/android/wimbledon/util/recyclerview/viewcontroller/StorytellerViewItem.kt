/*
 * Carries a story component and its display limit to the renderer, reporting the STORYTELLER
 * ordinal as its view type so it matches that renderer.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.tennis.shared.http.response.StorytellerItemContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class StorytellerViewItem(
    val component: StorytellerItemContentComponent,
    val displayLimit: Int = 0
) : AppModularViewItem {
    override fun getViewType(): Int =
        AppModularViewItem.Type.STORYTELLER.ordinal
}
