/*
 * Describes the image fragment to the Apollo runtime: adapter() supplies the JSON reader and
 * writer, and rootField() builds a field named "data" of type Image carrying the selections from
 * ImageFragmentSelections. serializeVariables writes nothing.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ImageFragmentSelections
import com.ibm.events.android.wimbledon.type.Image

class ImageFragmentImpl : Fragment<ImageFragment> {
  override fun adapter(): Adapter<ImageFragment> = ImageFragmentImpl_ResponseAdapter.ImageFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = Image.type
    ).selections(
        selections = ImageFragmentSelections.__root
    ).build()


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Equality depends only on class, so any two ImageFragmentImpl instances are equal and hash
   * alike.
   */
  override fun equals(other: Any?): Boolean = 
        other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
