/*
 * Passes each tapped timeline item, which may be null, together with its completion callback,
 * directly to the fragment's onItemClick.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

class HomeFragmentConfigureRenderers2 constructor(
  private val `fragment`: HomeFragment
) : Function2<TimelineContentItem?, Function0<Unit>, Unit> {
  override fun invoke(item: TimelineContentItem?, onClickProcessed: Function0<Unit>) {
    fragment.onItemClick(item, onClickProcessed)
  }
}
