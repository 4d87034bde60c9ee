/*
 * Holds shared string constants so callers use the same literal keys for favourited sections,
 * player ids and day summaries.
 */
package com.ibm.events.android.wimbledon.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AppAnalyticsConstants {

	const val CV_SECTION_FAVORITED = "sectionFavorited"

	const val CV_PLAYER_ID_2 = "playerId"
	const val CV_CMU_PLAYER_ID = "cmu_playerID"
	const val CV_DAY_SUMMARY = "day_summary"
}
