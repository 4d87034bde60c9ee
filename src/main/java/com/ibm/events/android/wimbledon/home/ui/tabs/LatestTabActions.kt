/*
 * Holds eight caller-supplied callbacks for story lists, login prompts, banner, clock and link
 * clicks, content taps and news or video navigation.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment

data class LatestTabActions(
    val onViewAllStories: (component: String, storyType: String) -> Unit,
    val onShowLoginDialog: (message: String) -> Unit,
    val onAmexBannerClick: () -> Unit,
    val onNavigationLinkClicked: (targetUrl: String) -> Unit,
    val onContentClick: (ContentSummaryFragment) -> Unit = {},
    val onRolexClockClick: (targetUrl: String) -> Unit,
    val onNavigateToNews: () -> Unit,
    val onNavigateToVideos: () -> Unit
)
