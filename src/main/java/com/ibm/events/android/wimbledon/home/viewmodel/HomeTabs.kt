/*
 * Fixed set of tabs, each pairing a lowercase key with a display title.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

enum class HomeTabs(val key: String, val title: String) {
    LATEST("latest", "Latest"),
    FOLLOWING("following", "Following"),
    VIDEO_AND_RADIO("videoandradio", "Video and Radio"),
}
