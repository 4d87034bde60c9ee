package com.ibm.events.android.wimbledon.news.viewmodel

import kotlinx.coroutines.flow.Flow

/**
 * Creates the array that holds the latest value of each combined flow.
 */
private class CombineArrayFactory(
  private val flows: Array<Flow<*>>,
) {
  operator fun invoke(): Array<Any?> {
    // One null slot per flow, so slot indexes line up with the flows' order.
    return arrayOfNulls(flows.size)
  }
}
