/*
 * Home and media navigation requests; each stamps its creation time by default, so repeated
 * requests normally compare unequal.
 */
package com.ibm.events.android.core.utils

sealed class NavigationEvent {
    data class UpdateHomeTab(val tabKey: String, val timestamp: Long = System.currentTimeMillis()) : NavigationEvent()
    data class RefreshHome(val timestamp: Long = System.currentTimeMillis()) : NavigationEvent()
    data class NavigateToVideoAndRadio(val timestamp: Long = System.currentTimeMillis()) : NavigationEvent()
}
