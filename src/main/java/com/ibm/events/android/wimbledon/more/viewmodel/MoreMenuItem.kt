/*
 * Describes one entry in the More menu: where it leads, its drawable icon, its label, and whether
 * tapping it opens a URL.
 */
package com.ibm.events.android.wimbledon.more.viewmodel

import androidx.annotation.DrawableRes
import com.ibm.events.android.wimbledon.more.navigation.AppDestination

data class MoreMenuItem(
    val appDestination: AppDestination,
    @DrawableRes val icon: Int,
    val text: String,
    val isUrlNavigation: Boolean
)
