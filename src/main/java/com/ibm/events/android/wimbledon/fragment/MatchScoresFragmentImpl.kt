/*
 * Binds the match scores fragment to its response adapter and to a root field of type MatchScores,
 * whose compiled selections decide which fields are parsed.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.MatchScoresFragmentSelections
import com.ibm.events.android.wimbledon.type.MatchScores

@StabilityInferred(parameters = 1)
class MatchScoresFragmentImpl : Fragment<MatchScoresFragment> {

  /**
   * Wraps the object adapter so that reading and writing cover one whole JSON object.
   */
  override fun adapter(): Adapter<MatchScoresFragment> = MatchScoresFragmentImpl_ResponseAdapter.MatchScoresFragment.obj()
  
  override fun rootField(): CompiledField = CompiledField.Builder(
  		"data",
	  	MatchScores.type
  )
  .selections(MatchScoresFragmentSelections.__root)
  .build()
  
  /**
   * All instances are equal to each other because the fragment holds no state or variables.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
  
  override fun hashCode(): Int = this::class.hashCode()  
  
  /**
   * Writes nothing, since this fragment declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  	
  }
}
