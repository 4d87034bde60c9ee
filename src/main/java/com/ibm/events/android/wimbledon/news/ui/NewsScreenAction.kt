/*
 * Bundles the news screen's click callbacks; video playback is optional and absent by default.
 */
package com.ibm.events.android.wimbledon.news.ui

data class NewsScreenAction(
    val onNewsClick: (articleId: String) -> Unit,
    val onShowLoginDialog: (articleId: String) -> Unit,
    val onAddFavPlayersClick: () -> Unit,
    val onVideoClick: ((videoUrl: String, thumbnailUrl: String) -> Unit)? = null
)
