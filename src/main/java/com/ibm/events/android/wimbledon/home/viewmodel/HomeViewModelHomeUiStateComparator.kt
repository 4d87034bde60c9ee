/*
 * Sorts any RoleItem keyed "player" ahead of the others; two players or two non-players compare as
 * 0, so a following comparator decides.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.model.RoleItem

import java.util.Comparator

internal class HomeViewModelHomeUiStateComparator : Comparator<RoleItem> {
    override fun compare(o1: RoleItem, o2: RoleItem): Int =
        compareValues(
            if (o1.key == "player") 0 else 1,
            if (o2.key == "player") 0 else 1,
        )

}
