/*
 * Tells the Apollo runtime how to handle the team-score fragment. adapter() returns the object
 * that converts MatchScoreTennisSetTeamScoreFragment values to and from JSON, and rootField()
 * builds a field named "data" of type MatchScoreTennisSetTeamScore carrying the fragment's
 * selections.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.MatchScoreTennisSetTeamScoreFragmentSelections
import com.ibm.events.android.wimbledon.type.MatchScoreTennisSetTeamScore

@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType",
  "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION",
  "DeprecatedCallableAddReplaceWith", "DEPRECATION_ERROR")
public class MatchScoreTennisSetTeamScoreFragmentImpl :
    Fragment<MatchScoreTennisSetTeamScoreFragment> {
  /**
   * With no state to compare, equality depends only on the runtime class, and hashCode uses that
   * class's hash so the two stay consistent.
   */
  public override fun `equals`(other: Any?): Boolean = other != null && other::class ==
      MatchScoreTennisSetTeamScoreFragmentImpl::class

  public override fun hashCode(): Int =
      MatchScoreTennisSetTeamScoreFragmentImpl::class.hashCode()

  /**
   * This fragment declares no variables, so nothing is written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  /**
   * obj() is called here without buffering, unlike the team wrappers in the tennis-set adapter.
   */
  public override fun adapter(): Adapter<MatchScoreTennisSetTeamScoreFragment> =
      MatchScoreTennisSetTeamScoreFragmentImpl_ResponseAdapter.MatchScoreTennisSetTeamScoreFragment.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MatchScoreTennisSetTeamScore.type
  )
    .selections(MatchScoreTennisSetTeamScoreFragmentSelections.__root)
    .build()
}
