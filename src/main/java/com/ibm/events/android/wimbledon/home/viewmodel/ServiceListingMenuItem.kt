/*
 * Immutable data for one service menu entry, with an optional URL and a drawable resource icon.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.annotation.DrawableRes

data class ServiceListingMenuItem(
    val type: String,
    val text: String,
    val url: String?,
    @DrawableRes
    val icon: Int,
    val isNavigateToExternalBrowser: Boolean
)
