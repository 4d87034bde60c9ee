/*
 * Immutable scroll position pair; both fields default to zero.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

data class TabScrollState(
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0
)
