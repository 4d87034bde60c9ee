/*
 * Binds GalleryFragment to Apollo's Fragment contract. adapter() supplies the response adapter
 * that reads JSON into the data class, and rootField() builds the selection tree rooted at a
 * "data" field of Gallery type.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.GalleryFragmentSelections
import com.ibm.events.android.wimbledon.type.Gallery

class GalleryFragmentImpl : Fragment<GalleryFragment> {
  override fun adapter(): Adapter<GalleryFragment> =
      GalleryFragmentImpl_ResponseAdapter.GalleryFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Gallery.type
        ).selections(GalleryFragmentSelections.__root).build()


  /**
   * The fragment takes no variables, so nothing is written for any withDefaultValues.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
    ) {
    return
  }

  /**
   * Instances hold no state, so equality and hashCode depend only on the runtime class.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }
}
