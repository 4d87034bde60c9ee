/*
 * Holds one team's score for a set as read by the team-score adapter: __typename must be present,
 * while score, scoreDisplay, tiebreak and tiebreakDisplay may each be null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType",
  "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION",
  "DeprecatedCallableAddReplaceWith", "DEPRECATION_ERROR")
public data class MatchScoreTennisSetTeamScoreFragment(
  public val __typename: String,
  public val score: String?,
  public val scoreDisplay: String?,
  public val tiebreak: String?,
  public val tiebreakDisplay: String?,
) : Fragment.Data
