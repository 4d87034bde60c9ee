/*
 * Remembers the 20 most recently added ids, shared process-wide, with both methods locked on the
 * same object.
 */
package com.torsano.ui.list

import java.util.LinkedList

internal object LastUserActivity {
    private var userActivityId = LinkedList<Long>()

    const val FILTER_SIZE = 20

    @Synchronized
    fun contains(id: Long) = userActivityId.contains(id)

    @Synchronized
    fun remember(id: Long) {
        // A repeated id is stored again and takes its own slot.
        userActivityId.add(id)
        if (userActivityId.size > FILTER_SIZE) userActivityId.removeAt(0)
    }
}
