/*
 * Binds DrawFragment to Apollo's fragment machinery by supplying its response adapter and a root
 * field of type Draw carrying DrawFragmentSelections.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.DrawFragmentSelections
import com.ibm.events.android.wimbledon.type.Draw

@StabilityInferred(parameters = 1)
class DrawFragmentImpl : Fragment<DrawFragment> {
  override fun adapter(): Adapter<DrawFragment> =
      DrawFragmentImpl_ResponseAdapter.DrawFragment.obj()

  override fun rootField(): CompiledField {
    // The root field is named data and typed Draw, with the fragment's selection set attached
    // beneath it.
    return CompiledField.Builder(
      name = "data",
      type = Draw.type
    )
      .selections(DrawFragmentSelections.__root)
      .build()
  }

  /**
   * The class has no properties, so there is nothing to write.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
  }

  /**
   * Having no state, any two instances compare equal, and hashCode returns the class hash to stay
   * consistent with that.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }
}
