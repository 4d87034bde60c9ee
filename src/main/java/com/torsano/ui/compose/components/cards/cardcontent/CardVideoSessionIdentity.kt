package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.runtime.Immutable

// Identity of a card's video session; saveableKey combines the card id and the URL.
@Immutable
internal data class CardVideoSessionIdentity(
  val cardId: String,
  val url: String
) {
  /**
   * For cardId "c1" and url "v.mp4" the key is "c1::v.mp4".
   */
  val saveableKey = "$cardId::$url"
}
