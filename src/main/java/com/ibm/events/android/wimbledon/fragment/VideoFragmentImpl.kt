/*
 * Connects VideoFragment to Apollo: adapter() supplies its JSON adapter and rootField() describes
 * the selections under a "data" field of type Video. Instances hold no state.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.VideoFragmentSelections
import com.ibm.events.android.wimbledon.type.Video

class VideoFragmentImpl : Fragment<VideoFragment> {
  override fun adapter(): Adapter<VideoFragment> = VideoFragmentImpl_ResponseAdapter.VideoFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", Video.type).selections(VideoFragmentSelections.__root)
      .build()

  /**
   * Uses the class hash so it agrees with equals, which treats any two instances as equal.
   */
  override fun hashCode() = VideoFragmentImpl::class.hashCode()

  override fun equals(other: Any?) = other != null && other::class == VideoFragmentImpl::class

  /**
   * Writes nothing, whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }
}
