/*
 * Describes the player bio details fragment to the GraphQL client: its root field and selections,
 * the adapter that parses its results, and its variables, of which it has none.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerBioDetailsFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerBioDetails

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public class PlayerBioDetailsFragmentImpl : Fragment<PlayerBioDetailsFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerBioDetails.type
  ).selections(selections = PlayerBioDetailsFragmentSelections.__root).build()

  /**
   * Wraps the fragment adapter in an object adapter, which opens and closes the JSON object around
   * it.
   */
  override fun adapter(): Adapter<PlayerBioDetailsFragment> =
      PlayerBioDetailsFragmentImpl_ResponseAdapter.PlayerBioDetailsFragment.obj()

  /**
   * Left empty because the fragment takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Equality depends on the class alone, so all instances are interchangeable. hashCode hashes the
   * same class to stay consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      PlayerBioDetailsFragmentImpl::class

  override fun hashCode(): Int = PlayerBioDetailsFragmentImpl::class.hashCode()
}
