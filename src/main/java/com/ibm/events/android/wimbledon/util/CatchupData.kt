/*
 * A plain class rather than a data class, so instances compare by reference.
 */
package com.ibm.events.android.wimbledon.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CatchupData(
	val title: String?,
	val text: String?,
	val cards: List<CatchupCard>?
)
