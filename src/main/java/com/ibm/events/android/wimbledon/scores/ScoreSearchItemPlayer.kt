/*
 * Player entry in score search results; its text is its displayName.
 */
package com.ibm.events.android.wimbledon.scores

data class ScoreSearchItemPlayer(
  val id: String?,
  val displayName: String?,
  val seed: Int?,
  val nation: String?
): ScoreSearchItem {
  override val text: String? = displayName
}
