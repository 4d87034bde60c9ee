/*
 * Immutable holder of the selected tab index, which defaults to zero.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

data class UserInteractionState(
    val selectedTabIndex: Int = 0
)
