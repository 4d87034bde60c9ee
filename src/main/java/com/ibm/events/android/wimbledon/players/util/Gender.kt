/*
 * Two player categories that PlayerData stores for each player.
 */
package com.ibm.events.android.wimbledon.players.util

enum class Gender {
  LADIES, GENTLEMEN
}
