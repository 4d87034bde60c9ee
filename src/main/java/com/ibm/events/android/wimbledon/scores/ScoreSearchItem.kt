/*
 * Common supertype for score search results, each exposing nullable display text.
 */
package com.ibm.events.android.wimbledon.scores

sealed interface ScoreSearchItem {
  val text: String?
}
