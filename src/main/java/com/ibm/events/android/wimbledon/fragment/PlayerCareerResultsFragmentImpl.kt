/*
 * Describes the career-results fragment to the Apollo runtime. rootField builds a compiled field
 * named "data" of the PlayerCareerResults type, carrying this fragment's selection set. adapter
 * supplies the response adapter that maps JSON to PlayerCareerResultsFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerCareerResultsFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerCareerResults

class PlayerCareerResultsFragmentImpl : Fragment<PlayerCareerResultsFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = PlayerCareerResults.type
  )
  .selections(PlayerCareerResultsFragmentSelections.__root)
  .build()

  /**
   * The body is empty, so no variables are written for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<PlayerCareerResultsFragment> = PlayerCareerResultsFragmentImpl_ResponseAdapter.PlayerCareerResultsFragment.obj()

  /**
   * Instances carry no fields, so all of them compare equal; hashCode returns the class hash to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PlayerCareerResultsFragmentImpl::class

  override fun hashCode(): Int = PlayerCareerResultsFragmentImpl::class.hashCode()
}
