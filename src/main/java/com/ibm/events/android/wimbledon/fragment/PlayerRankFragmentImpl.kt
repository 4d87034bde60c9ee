/*
 * Describes the PlayerRankFragment fragment to Apollo: the adapter that parses its data, the
 * compiled root field with its selections, and empty variable serialization. The fragment has no
 * variables, so every instance is treated as equal.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerRankFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerRank

/**
 * @see PlayerRankFragment for information on the response data fields
 */
class PlayerRankFragmentImpl : Fragment<PlayerRankFragment> {
  /**
   * Wraps the root adapter with unbuffered obj(), which opens and closes the JSON object around
   * the fields.
   */
  override fun adapter(): Adapter<PlayerRankFragment> =
      PlayerRankFragmentImpl_ResponseAdapter.PlayerRankFragment.obj()

  override fun rootField(): CompiledField {
    val selections = PlayerRankFragmentSelections.__root
    // The root field is named "data", has the PlayerRank type, and carries the fragment's
    // generated selection set.
    return CompiledField.Builder(
      name = "data",
      type = PlayerRank.type
    ).selections(selections)
    .build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The fragment has no variables to write.
  }

  /**
   * Equality depends only on the class, so any two instances are equal, which matches hashCode
   * returning the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == PlayerRankFragmentImpl::class

  override fun hashCode(): Int = PlayerRankFragmentImpl::class.hashCode()
}
