/*
 * Holds one tab's data as an immutable, Parcelable value; key, title, contentId and isEnabled have
 * no defaults, so callers must supply them.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeTab(
    val key: String,
    val title: String,
    val heroBackgroundColor: String? = null,
    val priority: Int? = null,
    val contentId: String,
    val showLiveTag: Boolean = false,
    val isChannelLive: Boolean = false,
    val isEnabled: Boolean,
) : Parcelable
