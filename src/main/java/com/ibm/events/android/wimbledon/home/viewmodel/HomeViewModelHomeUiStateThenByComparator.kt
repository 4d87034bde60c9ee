/*
 * Runs the given comparator first and falls back to ascending priority only on a tie, so ranking
 * by key comes before ranking by priority.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.model.RoleItem

import java.util.Comparator

internal class HomeViewModelHomeUiStateThenByComparator(private val thenBy: Comparator<RoleItem>) :
    Comparator<RoleItem> {
    override fun compare(o1: RoleItem, o2: RoleItem): Int {
        val superCompare = thenBy.compare(o1, o2)
        if (superCompare != 0) return superCompare
        // A null priority counts as Int.MAX_VALUE, so priorities 2, null and 1 sort as 1, 2, null.
        return compareValues(o1.priority ?: Int.MAX_VALUE, o2.priority ?: Int.MAX_VALUE)
    }
}
