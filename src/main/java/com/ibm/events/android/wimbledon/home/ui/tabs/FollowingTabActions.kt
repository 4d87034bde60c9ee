/*
 * Holds four caller-supplied callbacks for login prompts, player details, link targets and content
 * taps.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment

data class FollowingTabActions(
    val onShowLoginDialog: (message: String) -> Unit,
    val onNavigateToPlayerDetail: (playerId: String) -> Unit,
    val onNavigationLinkClicked: (targetUrl: String) -> Unit,
    val onContentClick: (ContentSummaryFragment) -> Unit,
)
