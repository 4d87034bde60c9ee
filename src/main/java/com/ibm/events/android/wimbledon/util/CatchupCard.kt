/*
 * Immutable value holder for one catch-up card, with optional player, match and opponent ids that
 * default to null.
 */
package com.ibm.events.android.wimbledon.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CatchupCard(
	val content: String?,
	val source: String?,
	val updateTime: String?,
	val newFlag: Boolean?,
	val playerId: String? = null,
	val matchId: String? = null,
	val opponentId: String? = null,
)
