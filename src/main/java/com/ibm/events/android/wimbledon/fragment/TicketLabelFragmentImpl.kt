/*
 * Describes the ticket label fragment to the Apollo runtime. It supplies the adapter that decodes
 * the data, a root field named data with the fragment's selections, and no variables to serialize.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.TicketLabelFragmentSelections
import com.ibm.events.android.wimbledon.type.TicketLabel

class TicketLabelFragmentImpl : Fragment<TicketLabelFragment> {
  override fun adapter(): Adapter<TicketLabelFragment> =
      TicketLabelFragmentImpl_ResponseAdapter.TicketLabelFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", TicketLabel.type)
      .selections(TicketLabelFragmentSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Instances carry no state, so any two of this class are equal, and hashCode comes from the
   * class alone to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()
}
