/*
 * Creates a null-filled array with one slot per given flow.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke() = arrayOfNulls<Any?>(flows.size)
}
