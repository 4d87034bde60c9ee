package com.ibm.events.android.wimbledon.util

/**
 * Bridge callbacks called from web page JavaScript. Every argument is nullable, so implementations
 * must handle null IDs, URLs and payloads.
 */
interface JSInterface {
  /** Shares link [url] to user's selected apps. */
  fun share(url: String?)

  /** Launches map activity. */
  fun map()

  /** Opens video saved in [contentId]. */
  fun video(contentId: String?)

  /** Opens catchup for [playerId]. */
  fun catchup(playerId: String?)

  /** Refreshes user. */
  fun refreshUser()

  // My Schedule

  /** Adds match to manage schedule with [matchid]. */
  fun addMatch(matchid: String?)

  /** Removes match from manage schedule with [matchid]. */
  fun removeMatch(matchid: String?)

  /** Opens manage schedule. */
  fun favouriteManage()

  // My Articles

  /** Adds [cmsId] article to article feed. */
  fun addArticle(cmsId: String?)

  /** Removes [cmsId] article from article feed. */
  fun removeArticle(cmsId: String?)

  /** Adds [playerId] player to manage schedule. */
  fun addPlayerFavorite(playerId: String?)

  /** Removes [playerId] player from manage schedule. */
  fun removePlayerFavorite(playerId: String?)

  /** Receives webview [message] from js. */
  fun webviewMessage(message: String?)

  /** Receives [scores] from js. */
  fun liveScores(scores: String?)
}
