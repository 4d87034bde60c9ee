/*
 * Converts a PlayerFragment into a PlayerData, or into null when the first name, last name,
 * country code or gender is missing. Both public functions delegate to toPlayerData and differ
 * only in name format and in which thumbnail style they use by default.
 */
package com.ibm.events.android.wimbledon.players.util

import com.ibm.events.android.wimbledon.fragment.PlayerFragment
import com.ibm.events.android.wimbledon.util.ImageUrlMapper

object PlayersUtils {

  private fun toPlayerData(
    playerFragment: PlayerFragment,
    imageUrlMapper: ImageUrlMapper?,
    isShortName: Boolean,
    isTransparentThumbnail: Boolean,
  ): PlayerData? {
    val firstName = playerFragment.firstName ?: return null
    val lastName = playerFragment.lastName ?: return null
    val countryCode = playerFragment.country ?: return null
    val gender = playerFragment.gender ?: return null
    val id = playerFragment.id

    // With firstName "Jane" and lastName "Doe", the short form gives "J. Doe" and the full form
    // gives "Doe, Jane".
    val displayName =
        if (isShortName) {
          // Initial is omitted entirely when the first name is empty
          val initial = firstName.firstOrNull()?.let { "$it. " }.orEmpty()
          "$initial$lastName"
        } else {
          "$lastName, $firstName"
        }

    // Only a gender starting with uppercase F maps to LADIES, and any other value, including
    // lowercase "f", becomes GENTLEMEN. A missing or non-numeric seedValue becomes 0, and with no
    // imageUrlMapper both image URLs are null.
    return PlayerData(
        id = id,
        name = displayName,
        country = playerFragment.countryLong ?: "",
        countryCode = countryCode,
        seed = playerFragment.seedValue?.toIntOrNull() ?: 0,
        gender = if (gender.startsWith("F")) Gender.LADIES else Gender.GENTLEMEN,
        playerImageUrl =
            if (isTransparentThumbnail) {
              imageUrlMapper?.playerThumbUrlTrans(playerFragment.id)
            } else {
              imageUrlMapper?.playerThumbUrl(playerFragment.id)
            },
        flagUrl = imageUrlMapper?.flagUrl(countryCode),
    )
  }

  fun toPlayer(
    playerFragment: PlayerFragment,
    imageUrlMapper: ImageUrlMapper? = null,
    isTransparentThumbnail: Boolean = false,
  ): PlayerData? {
    return toPlayerData(playerFragment, imageUrlMapper, false, isTransparentThumbnail)
  }

  /**
   * Defaults to the transparent thumbnail, whereas toPlayer defaults to the plain one.
   */
  fun toPlayerShortName(
    playerFragment: PlayerFragment,
    imageUrlMapper: ImageUrlMapper? = null,
    isTransparentThumbnail: Boolean = true,
  ): PlayerData? {
    return toPlayerData(playerFragment, imageUrlMapper, true, isTransparentThumbnail)
  }
}
