/*
 * Holds one scorecard entry: a stable id, its type, an optional match and the composable that
 * draws it.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

import com.ibm.events.android.wimbledon.fragment.MatchFragment

@Immutable
data class ScorecardItem(
    val id: String,
    val type: ScorecardType,
    val match: MatchFragment? = null,
    val content: @Composable () -> Unit,
)
