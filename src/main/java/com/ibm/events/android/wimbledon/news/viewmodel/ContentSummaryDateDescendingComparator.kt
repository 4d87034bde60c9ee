package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment

/**
 * A comparator for sorting articles by date, newest first
 */
private class ContentSummaryDateDescendingComparator : Comparator<ContentSummaryFragment?> {
  /**
   * b and a are swapped so newer dates come first; null dates or items sort last.
   */
  override fun compare(a: ContentSummaryFragment?, b: ContentSummaryFragment?) =
    compareValues(b?.date, a?.date)
}
