/*
 * Describes the player event fragment to Apollo: the adapter that parses its data, the selection
 * tree it covers, and the fact that it has no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerEventFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerEvent

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
public class PlayerEventFragmentImpl : Fragment<PlayerEventFragment> {
  override fun adapter(): Adapter<PlayerEventFragment> = PlayerEventFragmentImpl_ResponseAdapter.PlayerEventFragment.obj()

  /**
   * The root field is named "data" and has PlayerEvent as its type. Its child fields come from
   * PlayerEventFragmentSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerEvent.type
  ).selections(
    selections = PlayerEventFragmentSelections.__root
  ).build()

  /**
   * The body is empty, so nothing is written whatever the value of withDefaultValues.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
  }

  /**
   * Instances carry no state, so any two PlayerEventFragmentImpl objects compare equal. hashCode
   * uses the class hash so that equal objects hash the same.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PlayerEventFragmentImpl::class

  override fun hashCode(): Int = PlayerEventFragmentImpl::class.hashCode()
}
