/*
 * Home screen configuration holding whether any channel is live, false by default.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

data class HomeConfig(
    val isAnyChannelLive: Boolean = false
)
