/*
 * Describes the scoring status property fragment to the Apollo runtime. adapter() supplies the
 * JSON reader and writer for the data class, and rootField() gives the fragment's selection set on
 * the ScoringStatusProperty type under a field named data. The fragment takes no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ScoringStatusPropertyFragmentSelections
import com.ibm.events.android.wimbledon.type.ScoringStatusProperty

@StabilityInferred(parameters = 1)
class ScoringStatusPropertyFragmentImpl : Fragment<ScoringStatusPropertyFragment> {
  /**
   * obj() wraps the field-level adapter so that it reads and writes a whole JSON object, opening
   * and closing the braces around the three fields.
   */
  override fun adapter(): Adapter<ScoringStatusPropertyFragment> =
      ScoringStatusPropertyFragmentImpl_ResponseAdapter.ScoringStatusPropertyFragment.obj()

  /**
   * Left empty because the fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ScoringStatusProperty.type)
      .selections(ScoringStatusPropertyFragmentSelections.__root)
      .build()

  /**
   * With no state to compare, any two instances of this class are equal, and hashCode uses the
   * class alone to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean =
      other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
