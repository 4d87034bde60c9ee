/*
 * Tells the Apollo runtime how to handle the tennis-set fragment. adapter() returns the object
 * that reads and writes MatchScoreTennisSetFragment values, and rootField() builds a field named
 * "data" of type MatchScoreTennisSet that carries the fragment's selection set.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.MatchScoreTennisSetFragmentSelections
import com.ibm.events.android.wimbledon.type.MatchScoreTennisSet

@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType",
  "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION",
  "DeprecatedCallableAddReplaceWith", "DEPRECATION_ERROR")
public class MatchScoreTennisSetFragmentImpl : Fragment<MatchScoreTennisSetFragment> {
  /**
   * Instances hold no state, so any two instances of this exact class are equal, and hashCode
   * returns the class's hash to match.
   */
  public override fun `equals`(other: Any?): Boolean = other != null && other::class ==
      MatchScoreTennisSetFragmentImpl::class

  public override fun hashCode(): Int =
      MatchScoreTennisSetFragmentImpl::class.hashCode()

  /**
   * The body is empty, so no variables are written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  public override fun adapter(): Adapter<MatchScoreTennisSetFragment> =
      MatchScoreTennisSetFragmentImpl_ResponseAdapter.MatchScoreTennisSetFragment.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MatchScoreTennisSet.type
  )
    .selections(MatchScoreTennisSetFragmentSelections.__root)
    .build()
}
