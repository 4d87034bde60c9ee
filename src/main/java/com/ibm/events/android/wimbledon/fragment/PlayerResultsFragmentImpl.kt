/*
 * Describes the player results fragment to Apollo. rootField builds a field named data of type
 * PlayerResults that carries the generated selections, and adapter returns the response adapter
 * wrapped by obj().
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerResultsFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerResults

class PlayerResultsFragmentImpl : Fragment<PlayerResultsFragment> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = PlayerResults.type,
    )
    .selections(PlayerResultsFragmentSelections.__root)
    .build()
  }

  /**
   * The fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<PlayerResultsFragment> {
    return PlayerResultsFragmentImpl_ResponseAdapter.PlayerResultsFragment.obj()
  }

  /**
   * Instances hold no state, so equality and hash code depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == PlayerResultsFragmentImpl::class.java

  override fun hashCode(): Int = PlayerResultsFragmentImpl::class.hashCode()
}
